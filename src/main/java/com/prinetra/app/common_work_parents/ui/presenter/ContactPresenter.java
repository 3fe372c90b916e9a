/*
 * Fetches a child's class contacts with a GET request carrying stuid, tagged with the calling
 * context, through a JsonDialogCallback. On success, nothing more happens if the view is gone.
 * Otherwise an empty or missing list is sent as null, while a non-empty one first gets a sort
 * letter for each contact, is sorted with ContactComparator and is then delivered to updateList.
 */
package com.prinetra.app.common_work_parents.ui.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.ui.view.ContactView;
import com.prinetra.app.common_work_parents.utils.ContactComparator;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.widget.pinyin.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads the class contacts of a child and sorts them by the first letter of the name's pinyin ('#' when it is
 * not a letter), as the teacher picker does.
 */
public class ContactPresenter extends BasePresent<ContactView> {
    public void getContacts(Context context, String stuid) {
        OkGo.<BaseBean<ArrayList<Contact>>>get(HttpConstants.GET_CONTACT_LIST_URL)
                .params("stuid", stuid)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<Contact>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ArrayList<Contact>>> response) {
                        super.onSimpleSuccess(response);
                        ArrayList<Contact> list = response.body().getExtraData();
                        // The view may be detached by the time the answer arrives; in that case
                        // the result is dropped.
                        if (view == null) return;
                        if (list == null || list.isEmpty()) {
                            view.updateList(null);
                            return;
                        }
                        CharacterParser parser = CharacterParser.getInstance();
                        for (Contact item : list) {
                            // Examples: pinyin "zhang" gives "Z"; pinyin starting with "3" gives
                            // "3", which fails [A-Z] and becomes "#"; an empty name gives "" and
                            // then "#".
                            String pinyin = EmptyUtils.isEmpty(item.getName()) ? "" : parser.getSelling(item.getName());
                            String letter = EmptyUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                            item.setSortLetter(letter.matches("[A-Z]") ? letter : "#");
                        }
                        // Letters sort A to Z with "#" last; Collections.sort is stable, so
                        // contacts with the same letter keep their order from the server.
                        Collections.sort(list, new ContactComparator());
                        view.updateList(list);
                    }
                });
    }
}
