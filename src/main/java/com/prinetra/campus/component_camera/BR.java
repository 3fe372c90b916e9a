package com.prinetra.campus.component_camera;

/**
 * Integer ids of the bindable properties this module's bindings use; the same values as in the
 * other modules' BR classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int showTitle = 32;

  public static final int title = 9;
}
