// Stand-in for the data binding runtime (android.databinding.adapters): TextViewBindingAdapter.setText.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Leaves an equal text alone, so a rebind does not reset the cursor or selection. */
    public static void setText(TextView view, CharSequence text) {
        if (TextUtils.equals(text == null ? "" : text, view.getText())) return;
        view.setText(text);
    }
}
