/*
 * Shows the current child's weekly timetable as a grid with one row per class period, each row
 * holding a time cell and five course cells for Monday to Friday. initViews titles the screen with
 * the child's name and highlights today's weekday header, then initData asks CoursePresenter for
 * the timetable. onSuccess counts the morning periods into AM_NUM, raises MAX_NUM to the highest
 * period number and builds the rows. Morning rows go into ll_container and the rest into
 * ll_container2. It then fills cells by finding them through string tags made of a prefix plus
 * weekday and period numbers.
 */
package com.prinetra.campus.component_study.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.CourseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_study.R;
import com.prinetra.campus.component_study.databinding.StudyActivityCourseBinding;
import com.prinetra.campus.component_study.presenter.CoursePresenter;
import com.prinetra.campus.component_study.view.CourseItemView;
import com.prinetra.campus.component_study.view.CourseView;
import com.prinetra.campus.component_study.view.TimeItemView;

import java.util.Calendar;
import java.util.List;

/**
 * desc   :查看课表
 */
public class CourseActivity extends BaseMvpActivity<CourseView, CoursePresenter> implements CourseView {
    private static final String TAG = "CourseActivity";
    /**
     * Child whose timetable is shown; it is read in initViews and its ids are used again in
     * initData for the request.
     */
    private ChildBean currChildBean;
    // 上午节数
    private int AM_NUM = 1;
    // 最大节数
    private int MAX_NUM = 2;
    /**
     * ll_container holds the morning period rows and ll_container2 the later ones; both are
     * assigned by CourseActivity_ViewBinding and emptied on each onSuccess.
     */
    LinearLayout ll_container, ll_container2;
    /**
     * Weekday header cells, also assigned by CourseActivity_ViewBinding; initViews styles them and
     * enlarges the one for today.
     */
    TextView tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday;

    private StudyActivityCourseBinding mBinding;
    /**
     * A row is tagged CLASS_OF_THE_WEEK_LAYOUT plus its period, its time cell
     * TIME_OF_THE_WEEK_VIEW plus its period, and a course cell COURSE_OF_THE_WEEK_VIEW plus
     * weekday then period, so onSuccess can find each cell again by tag.
     */
    private static final String CLASS_OF_THE_WEEK_LAYOUT = "classOfTheWeekLayout";
    private static final String TIME_OF_THE_WEEK_VIEW = "timeOfTheWeekLayout";
    private static final String COURSE_OF_THE_WEEK_VIEW = "courseOfTheWeekView";

    @Override
    public CoursePresenter initPresenter() {
        return new CoursePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_activity_course;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Keeps the data-binding object so initViews can set the title bean on it.
        mBinding = (StudyActivityCourseBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        currChildBean = ChildBean.getChildBean();
        // The title reads the child's name, a dash and the timetable title string; its back click
        // calls finishPost.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(currChildBean.getName() + "-" + getString(R.string.sheet_class_title))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build());

        // All five headers start from the plain style so that only today's header ends up with the
        // alternate look.
        tvMonday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);
        tvTuesday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);
        tvWednesday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);
        tvThursday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);
        tvFriday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);

        // 高亮今天对应的星期
        int weekIndex = TimeUtils.getWeekIndex(System.currentTimeMillis());
        // The value is compared with Calendar's weekday constants; any other value, such as
        // Saturday or Sunday, leaves every header plain.
        switch (weekIndex) {
            case Calendar.MONDAY:
                tvMonday.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sizeOfPixel(R.dimen.font_42));
                tvMonday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_cbe8ff);
                break;
            case Calendar.TUESDAY:
                tvTuesday.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sizeOfPixel(R.dimen.font_42));
                tvTuesday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_cbe8ff);
                break;
            case Calendar.WEDNESDAY:
                tvWednesday.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sizeOfPixel(R.dimen.font_42));
                tvWednesday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_cbe8ff);
                break;
            case Calendar.THURSDAY:
                tvThursday.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sizeOfPixel(R.dimen.font_42));
                tvThursday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_cbe8ff);
                break;
            case Calendar.FRIDAY:
                tvFriday.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sizeOfPixel(R.dimen.font_42));
                tvFriday.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_cbe8ff);
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Requests the timetable for this child, identified by its id and sch_guid.
        presenter.getCourse(activity, currChildBean.getId(), currChildBean.getSch_guid());
    }

    @Override
    public void onFail(BaseException e) {

    }

    @Override
    public void onSuccess(CourseBean data) {
        // A null result leaves the grid as it was.
        if (data == null) return;
        // 先初始化上午节数，最大节数
        int morningNum = 0;
        List<CourseBean.TimesetBean> timesetBeanList = data.getTimeset();
        // Example: seven timeset entries for periods 1 to 7, four of them with apm "1", give
        // AM_NUM 4 and MAX_NUM 7. An entry with apm "1" counts toward the morning even if its
        // class number is empty, while empty class numbers are skipped when finding the maximum.
        for (CourseBean.TimesetBean bean : timesetBeanList) {
            if ("1".equals(bean.getApm())) {
                // 上午的节数
                morningNum++;
            }
            // 找出最大节数
            String maxNum = bean.getClassNum();  // 对应的是view的Tag中表示第几节
            // MAX_NUM starts at 2 and is only ever raised here, so at least two rows are built,
            // and a later response with fewer periods still gets the larger row count.
            if (EmptyUtils.isNotEmpty(maxNum) && Integer.valueOf(maxNum) > MAX_NUM) {
                MAX_NUM = Integer.valueOf(maxNum);
            }
        }
        AM_NUM = morningNum;

        // Both containers are emptied so a repeated response rebuilds the grid instead of
        // appending rows after the old ones.
        ll_container.removeAllViews();
        ll_container2.removeAllViews();
        // 每一节课一行，每行有时间和周一至周五5天的课程View
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(49));  // 课表的每一行
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(SizeUtils.dp2px(82), SizeUtils.dp2px(49));   // 时间组件的布局参数
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(SizeUtils.dp2px(54), SizeUtils.dp2px(49));   // 课程组件的布局参数
        // Periods are numbered from 1 to MAX_NUM so that row tags match the class numbers in the
        // response.
        for (int j = 1; j <= MAX_NUM; j++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(layoutParams0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // 标记该行layout
            linearLayout.setTag(CLASS_OF_THE_WEEK_LAYOUT + j);

            // 标记该行的课的time
            TimeItemView sheetItemTimeView = new TimeItemView(this);
            sheetItemTimeView.setTag(TIME_OF_THE_WEEK_VIEW + j);  // 标记该行time
            sheetItemTimeView.setLayoutParams(layoutParams1);
            sheetItemTimeView.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);
            linearLayout.addView(sheetItemTimeView);

            for (int i = 1; i <= 5; i++) {
                // 标记每个课view，后面替换内容
                CourseItemView courseOfTheWeekView = new CourseItemView(this);
                LogUtils.d(TAG + COURSE_OF_THE_WEEK_VIEW + i + j);
                // The tag is built by string concatenation, so Wednesday (i = 3) in period 2
                // becomes "courseOfTheWeekView32". The lookup below builds the same text from the
                // course's week and class number, so those strings must match the plain decimal
                // form of i and j.
                courseOfTheWeekView.setTag(COURSE_OF_THE_WEEK_VIEW + i + j);
                courseOfTheWeekView.setLayoutParams(layoutParams2);
                courseOfTheWeekView.setBackgroundResource(R.drawable.shape_rectangle_right_bottom_stroke_dcdcdc_solid_ffffff);
                // Every cell starts empty so that days without a course show blank.
                courseOfTheWeekView.setData("", "");
                linearLayout.addView(courseOfTheWeekView);
            }
            // With AM_NUM 4 and MAX_NUM 7, rows 1 to 4 go to ll_container and rows 5 to 7 go to
            // ll_container2.
            if (j <= AM_NUM) {
                // 上午的课
                ll_container.addView(linearLayout);
            } else {
                // 下午的课
                ll_container2.addView(linearLayout);
            }
        }

        List<CourseBean.InfoBean> courseTxtBeanList = data.getInfo();
        for (CourseBean.InfoBean bean : courseTxtBeanList) {
            LinearLayout courseOfTheWeekLayout;
            // The container is chosen with the same AM_NUM test that placed the rows, because
            // findViewWithTag only searches inside the view it is called on.
            if (Integer.valueOf(bean.getClassNum()) <= AM_NUM) {
                courseOfTheWeekLayout = ll_container.findViewWithTag(CLASS_OF_THE_WEEK_LAYOUT + bean.getClassNum());
            } else {
                courseOfTheWeekLayout = ll_container2.findViewWithTag(CLASS_OF_THE_WEEK_LAYOUT + bean.getClassNum());
            }
            // Courses whose period or weekday has no cell, such as a week value outside 1 to 5,
            // are passed over by these null checks.
            if (courseOfTheWeekLayout != null) {
                CourseItemView courseOfTheWeekView = courseOfTheWeekLayout.findViewWithTag(COURSE_OF_THE_WEEK_VIEW + bean.getWeek() + bean.getClassNum());
                if (courseOfTheWeekView != null) {
                    courseOfTheWeekView.setData(bean.getCourse(), bean.getTeacher_name());
                }
            }
        }

        // 设置每一行开头的时间View
        List<CourseBean.TimesetBean> timesetTxtBeanList = data.getTimeset();
        for (CourseBean.TimesetBean bean : timesetTxtBeanList) {
            // Timeset entries with no class number cannot name a row, so they are skipped.
            if (!EmptyUtils.isNotEmpty(bean.getClassNum())) continue;
            LinearLayout courseOfTheWeekLayout;
            if (Integer.valueOf(bean.getClassNum()) <= AM_NUM) {
                courseOfTheWeekLayout = ll_container.findViewWithTag(CLASS_OF_THE_WEEK_LAYOUT + bean.getClassNum());
            } else {
                courseOfTheWeekLayout = ll_container2.findViewWithTag(CLASS_OF_THE_WEEK_LAYOUT + bean.getClassNum());
            }
            if (courseOfTheWeekLayout != null) {
                TimeItemView sheetItemTimeView = courseOfTheWeekLayout.findViewWithTag(TIME_OF_THE_WEEK_VIEW + bean.getClassNum());
                if (sheetItemTimeView != null) {
                    // The time cell renders the whole timeset entry for its period.
                    sheetItemTimeView.setData(bean);
                }
            }
        }

    }

}
