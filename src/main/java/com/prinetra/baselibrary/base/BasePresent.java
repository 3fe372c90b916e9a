package com.prinetra.baselibrary.base;

/**
 * Holds the view between attach and detach; view is null otherwise, so presenters check it.
 */
public class BasePresent<V> {

    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
