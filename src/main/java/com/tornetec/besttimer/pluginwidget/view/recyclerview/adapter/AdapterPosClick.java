/*
 * Callback that receives the clicked list item's data together with its adapter position.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

public interface AdapterPosClick<T> {
    void onClick(T data, int position);
}
