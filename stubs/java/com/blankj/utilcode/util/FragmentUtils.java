// Stand-in for utilcode (com.blankj.utilcode.util.FragmentUtils) on support fragments: the tree of added fragments.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentUtils {
    /** Every added fragment of fm, each with its added child fragments. */
    public static List<FragmentNode> getAllFragments(FragmentManager fm) {
        List<FragmentNode> nodes = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.isAdded()) nodes.add(new FragmentNode(f, getAllFragments(f.getChildFragmentManager())));
        }
        return nodes;
    }

    public static class FragmentNode {
        private final Fragment fragment;
        private final List<FragmentNode> next;

        public FragmentNode(Fragment fragment, List<FragmentNode> next) {
            this.fragment = fragment;
            this.next = next;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public List<FragmentNode> getNext() {
            return next;
        }
    }
}
