// Stand-in for the data binding runtime (android.databinding.adapters): CompoundButtonBindingAdapter.setChecked.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Only a real change is set, so the button's listener does not fire on a rebind. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
