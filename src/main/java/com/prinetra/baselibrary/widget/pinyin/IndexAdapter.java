package com.prinetra.baselibrary.widget.pinyin;

/**
 * An adapter whose items can be looked up for an alphabet index.
 */
public interface IndexAdapter {

    Indexable getItem(int position);
}
