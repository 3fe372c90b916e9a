package com.prinetra.campus.component_leave;

/**
 * Integer ids of the bindable properties used in this module's data binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 21;

  public static final int title = 9;
}
