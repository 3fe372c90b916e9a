package com.prinetra.app.common_work.bean;

/**
 * An item of a single-choice list together with whether it is the chosen one.
 */
public class SelectBean<T> {
    private T bean;
    private boolean selected;

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
