/*
 * Holds a single style resource id; the constructor is private.
 */
package com.norbefen.push;

public final class R$style {

	public final static int MyDialogStyle = 2131755225;

	private R$style() {
	}
}
