package com.prinetra.app.common_work_parents.ui.view;

import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;

/**
 * The teacher list: the contacts sorted by letter, or null when there are none.
 */
public interface TeacherSelectView extends BaseView {
    void updateList(ArrayList<Contact> contacts);
}
