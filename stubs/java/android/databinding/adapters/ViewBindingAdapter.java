// Stand-in for the data binding runtime (android.databinding.adapters): ViewBindingAdapter.setBackground/setOnClick.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // Always calls setBackground; the library falls back to setBackgroundDrawable below API
        // 16.
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}
