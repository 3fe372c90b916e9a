/*
 * Holds the state that a data binding layout shows for a drop-down condition button. Only the text
 * can change after construction, and each change is announced to the layout.
 */
package com.prinetra.app.common_work.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;

/**
 * The text of a drop-down condition button, whether it is open, and its click.
 */
public class CommonChooseBean extends BaseObservable {
    private String showtext;
    /**
     * This is final and never notified, so the open state shown is fixed at creation; a change
     * needs a new bean.
     */
    private final boolean selected;
    private final CommonClick click;

    public CommonChooseBean(String showtext, boolean selected, CommonClick click) {
        this.showtext = showtext;
        this.selected = selected;
        this.click = click;
    }

    @Bindable
    public String getShowtext() {
        return showtext;
    }

    public void setShowtext(String showtext) {
        this.showtext = showtext;
        // Tells bound views to read getShowtext again; without this call the label would keep its
        // old text.
        notifyPropertyChanged(BR.showtext);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public CommonClick getClick() {
        return click;
    }
}
