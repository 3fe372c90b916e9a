package com.prinetra.campus.component_hwknotice.view;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;

/**
 * Callbacks of the homework list; an empty page arrives as getDataHttpFail with code "100001".
 */
public interface HwkNoticeView extends BaseView {
    void onSuccess(ArrayList<Notice> list);

    void getDataHttpFail(BaseException e);
}
