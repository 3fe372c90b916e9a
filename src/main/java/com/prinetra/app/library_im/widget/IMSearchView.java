/*
 * Nothing is shown until setCustomLayout inflates a layout, which replaces any earlier one. The
 * listener is read only when an event happens, so setSearchListener may be called before or after
 * the layout. A layout without et_search makes setCustomLayout throw at its first use of etSearch.
 */
package com.prinetra.app.library_im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinetra.app.library_im.R;

/**
 * A search box whose look comes from a layout (setCustomLayout) holding an EditText et_search and
 * optionally a cancel button tv_cancel. The keyboard's search action reports the text; cancel
 * clears it.
 */
public class IMSearchView extends FrameLayout {

    public interface SearchListener {
        void onSearch(CharSequence s);

        void onCancel();
    }

    private EditText etSearch;
    private SearchListener searchListener;

    public IMSearchView(Context context) {
        this(context, null);
    }

    public IMSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomLayout(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        etSearch = findViewById(R.id.et_search);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setSingleLine(true);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key gives both a down and an up event, and both are consumed. Only
                // ACTION_DOWN, or an action with no key event, calls onSearch, so one press
                // searches once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (searchListener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) searchListener.onSearch(etSearch.getText());
                    return true;
                }
                return false;
            }
        });
        // tv_cancel is optional; without it the box has no cancel handling.
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is cleared before onCancel, so the listener already sees an empty
                    // box.
                    etSearch.setText("");
                    if (searchListener != null) searchListener.onCancel();
                }
            });
        }
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /** The typed text, "" before a layout is set. */
    public String getSearchText() {
        // Guards against getSearchText being called before setCustomLayout.
        return etSearch == null ? "" : etSearch.getText().toString();
    }
}
