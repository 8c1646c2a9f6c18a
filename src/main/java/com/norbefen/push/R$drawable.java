/*
 * Holds int constants for five drawable resource ids; the private constructor keeps the class from
 * being instantiated elsewhere.
 */
package com.norbefen.push;

public final class R$drawable {

	public final static int jpush_ic_richpush_actionbar_back = 2131231042;
	public final static int jpush_ic_richpush_actionbar_divider = 2131231043;
	public final static int jpush_notification_icon = 2131231044;
	public final static int jpush_richpush_btn_selector = 2131231045;
	public final static int jpush_richpush_progressbar = 2131231046;
	private R$drawable() {
	}
}
