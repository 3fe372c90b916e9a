package com.prinetra.app.common_work_parents.ui.view;

import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;

/**
 * The class contacts: sorted by letter, or null when the class has none.
 */
public interface ContactView extends BaseView {
    void updateList(ArrayList<Contact> contacts);
}
