package com.prinetra.campus.component_hwknotice;

/**
 * Binding variable ids of this module; the values are those the other modules' BR classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 9;
}
