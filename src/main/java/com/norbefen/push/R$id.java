/*
 * Holds int constants for nine view ids, each a static final field read directly; the private
 * constructor blocks instances.
 */
package com.norbefen.push;

public final class R$id {

	public final static int actionbarLayoutId = 2131296283;
	public final static int fullWebView = 2131296503;
	public final static int imgRichpushBtnBack = 2131296532;
	public final static int imgView = 2131296533;

	public final static int popLayoutId = 2131296971;
	public final static int pushPrograssBar = 2131296996;
	public final static int rlRichpushTitleBar = 2131297032;
	public final static int tvRichpushTitle = 2131297219;
	public final static int wvPopwin = 2131297677;

	private R$id() {
	}
}
