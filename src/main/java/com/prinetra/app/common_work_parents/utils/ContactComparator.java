package com.prinetra.app.common_work_parents.utils;

import com.prinetra.app.common_work_parents.bean.Contact;

import java.util.Comparator;

/**
 * Orders contacts by their letter A–Z, with "#" (names not starting with a letter) last.
 */
public class ContactComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact o1, Contact o2) {
        String l1 = o1.getSortLetter() == null ? "#" : o1.getSortLetter();
        String l2 = o2.getSortLetter() == null ? "#" : o2.getSortLetter();
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return l1.compareTo(l2);
    }
}
