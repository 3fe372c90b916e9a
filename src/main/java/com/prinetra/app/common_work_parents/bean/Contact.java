package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.widget.pinyin.Indexable;

import java.io.Serializable;

/**
 * A teacher of the address book. sortLetter is not sent: it is filled from the pinyin of the name before sorting.
 * Two contacts are the same teacher when their ids are equal (the selection of a list relies on it).
 */
public class Contact implements Serializable, Indexable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String phone;
    private String zhiwei;
    private String head;
    private String sortLetter;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public String getHead() {
        return head;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;
        return TextUtils.equals(id, ((Contact) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
