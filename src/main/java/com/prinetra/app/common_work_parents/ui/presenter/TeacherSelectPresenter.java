/*
 * Fetches the contact list for a student, optionally filtered by a keyword, and prepares it for an
 * alphabetically indexed list. Each contact gets a one-character sort letter taken from the pinyin
 * of its name, or "#" when no A–Z letter is available. The list is then sorted with
 * ContactComparator and passed to TeacherSelectView.updateList. An empty or missing result is
 * passed on as null, and BaseException errors become a toast.
 */
package com.prinetra.app.common_work_parents.ui.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.ui.view.TeacherSelectView;
import com.prinetra.app.common_work_parents.utils.ContactComparator;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.widget.pinyin.CharacterParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;

public class TeacherSelectPresenter extends BasePresent<TeacherSelectView> {
    /**
     * stuid and kw are sent unchanged as query parameters of the same name.
     */
    public void getContact(Context context, final String stuid,
                           final String kw) {
        OkGo.<BaseBean<ArrayList<Contact>>> get(HttpConstants.GET_TALK_LIST_URL)
                .params("stuid", stuid)
                .params("kw", kw)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<Contact>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<Contact>>> response) {
                        // A null body, null extra data and an empty list all reach the view the
                        // same way, as updateList(null), so the view has to accept null.
                        if (response.body() == null ||
                                response.body().getExtraData() == null ||
                                response.body().getExtraData().size() == 0) {
                            view.updateList(null);
                        } else {
                            ArrayList<Contact> list = response.body().getExtraData();
                            CharacterParser mCharacterParser = CharacterParser.getInstance();
                            ContactComparator comparator = new ContactComparator();
                            for (Contact item : list) {
                                //汉字转换成拼音
                                String pinyin;
                                // A missing or empty name falls back to "#", which fails the
                                // letter test below and becomes the "#" group.
                                if (EmptyUtils.isEmpty(item.getName())) {
                                    pinyin = "#";
                                } else {
                                    pinyin = mCharacterParser.getSelling(item.getName());
                                }
                                if (EmptyUtils.isNotEmpty(pinyin)) {
                                    // 正则表达式，判断首字母是否是英文字母
                                    String sortString = pinyin.substring(0, 1).toUpperCase();
                                    // Only the upper-cased first pinyin character counts, and only
                                    // A–Z is kept. A pinyin starting with "zh" gives "Z", while
                                    // one starting with a digit or a symbol gives "#".
                                    if (sortString.matches("[A-Z]")) {
                                        item.setSortLetter(sortString.toUpperCase());
                                    } else {
                                        item.setSortLetter("#");
                                    }

                                } else {
                                    // An empty pinyin from the parser also lands in the "#" group.
                                    item.setSortLetter("#");
                                }
                            }
                            // Sorting comes after the loop because the comparator works on the
                            // sort letters that the loop has just set. The list is sorted in
                            // place, and that same list is passed to the view.
                            Collections.sort(list, comparator);
                            view.updateList(list);
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<Contact>>> response) {
                        super.onError(response);
                        // Only a BaseException carries a display message to toast; other failures
                        // are left to the base callback.
                        Throwable exception = response.getException();
                        if (exception instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) exception).getDisplayMessage());
                            }
                        }
                    }
                });

    }
}
