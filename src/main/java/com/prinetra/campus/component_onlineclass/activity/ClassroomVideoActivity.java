/*
 * Entry point that cannot be instantiated; goHere passes its arguments unchanged to
 * ClassroomVideoByPolyvActivity.goHere.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;

/**
 * 视频课程播放（非保利威课程）：同一个播放页。
 */
public class ClassroomVideoActivity {

    private ClassroomVideoActivity() {
    }

    public static void goHere(Context context, ExamVideoBean bean, int position) {
        ClassroomVideoByPolyvActivity.goHere(context, bean, position);
    }
}
