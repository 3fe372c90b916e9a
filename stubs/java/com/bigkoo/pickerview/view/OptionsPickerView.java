// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): one wheel, or two where the second lists the items under the first's choice.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker w1, w2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions o) {
        super(o, R.id.optionspicker);
        w1 = wheel();
        w2 = wheel();
        w1.setOnValueChangedListener((p, before, now) -> fill2(0));
    }

    public void setPicker(List<T> options) {
        setPicker(options, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        items1 = options1;
        items2 = options2;
        w2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fill(w1, texts(options1, 0), 0);
        fill2(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        w1.setValue(option1);
        fill2(option2);
    }

    private void fill2(int index) {
        if (items2 != null && w1.getValue() < items2.size()) fill(w2, texts(items2.get(w1.getValue()), 1), index);
    }

    private String[] texts(List<T> list, int column) {
        String[] s = new String[list.size()];
        // Labels are appended to each item's text; the library draws them beside the wheel.
        for (int i = 0; i < s.length; i++) s[i] = list.get(i) + o.labels[column];
        return s;
    }

    /** Hands the wheel indexes to the listener. */
    public void returnData() {
        // The third index is always 0, there being no third wheel.
        o.optionsSelectListener.onOptionsSelect(w1.getValue(), items2 == null ? 0 : w2.getValue(), 0, root);
    }
}
