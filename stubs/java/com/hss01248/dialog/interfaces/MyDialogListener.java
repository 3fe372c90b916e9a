// Stand-in for hss01248 DialogUtil (com.hss01248.dialog.interfaces.MyDialogListener): the two buttons of an alert.
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {
    /** The first (left) button. */
    public abstract void onFirst();

    /** The second (right) button. */
    public abstract void onSecond();
}
