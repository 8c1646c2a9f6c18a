/*
 * Holds two layout resource ids; private constructor blocks outside instantiation.
 */
package com.norbefen.push;

public final class R$layout {

	public final static int jpush_popwin_layout = 2131427614;
	public final static int jpush_webview_layout = 2131427615;
	private R$layout() {
	}
}
