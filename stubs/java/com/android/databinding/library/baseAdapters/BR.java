// Stand-in for the BR the data binding compiler generates for the baseAdapters library: it declares no bindable property.
package com.android.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
