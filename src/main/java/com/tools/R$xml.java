/*
 * A single XML id as an inlined int constant; the class has no state or instances.
 */
package com.tools;

public final class R$xml {
  public static final int boxing_file_provider = 2131886080;

  private R$xml() {}
}
