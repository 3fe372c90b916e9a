package com.prinetra.app.common_work_parents.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Drives a search bar: the first EditText inside the given layout. Every change of the text goes to the listener.
 */
public class SearcherUtil {

    public interface SearcherListener {
        void textChanged(Editable text);
    }

    private final EditText editText;

    public SearcherUtil(View layoutSearch, final SearcherListener listener) {
        editText = findEditText(layoutSearch);
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null) listener.textChanged(s);
                }
            });
        }
    }

    /** The text typed, trimmed; "" when the layout has no input. */
    public String getSearchContent() {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /** Puts content in the bar (the listener hears it) with the cursor at its end. */
    public void setSearchContent(String content) {
        if (editText == null) return;
        editText.setText(content);
        editText.setSelection(editText.getText().length());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
