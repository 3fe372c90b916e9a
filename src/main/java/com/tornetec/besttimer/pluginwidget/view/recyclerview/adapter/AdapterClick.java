/*
 * Callback that receives the clicked list item's data, without its position.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

public interface AdapterClick<T> {
    void onClick(T data);
}
