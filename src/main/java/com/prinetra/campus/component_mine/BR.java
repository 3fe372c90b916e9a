package com.prinetra.campus.component_mine;

public class BR {
    /**
     * Id 0 stands for every bound variable at once, so notifying it refreshes all bindings.
     */
    public static final int _all = 0;
    /**
     * The binding variable ids of this module's layouts; the values are the app-wide ids the other modules' BR
     * classes give the same names.
     */
    public static final int call = 58;
    public static final int click = 21;
    public static final int item = 1;
    public static final int qq = 59;
    public static final int title = 9;
}
