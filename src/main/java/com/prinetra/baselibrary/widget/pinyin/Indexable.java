package com.prinetra.baselibrary.widget.pinyin;

/**
 * An item of an alphabetically indexed list.
 */
public interface Indexable {
}
