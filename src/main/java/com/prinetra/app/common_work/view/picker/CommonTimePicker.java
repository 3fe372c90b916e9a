/*
 * Shows a wheel date-time dialog limited to a start and end range, with a custom layout whose
 * ensure button returns the value and dismisses, and whose cancel button only dismisses. One
 * variant also sets the root background colour and a decor view. The other sets a title and submit
 * text and marks an optional anchor view selected while the dialog is open. The short overloads
 * delegate to the anchor variant with an empty title, a fixed submit label and isAfter false.
 * getOffset shifts each shown column's text toward the centre.
 */
package com.prinetra.app.common_work.view.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prinetra.app.common_work.R;

import java.util.Calendar;

public class CommonTimePicker {

    /**
     * Assigned by build before show, and read by the button listeners when clicked.
     */
    private TimePickerView timePickerView;

    public void showPicker(Context context, int backColor, ViewGroup decorViewGroup,
                           boolean[] type, Calendar nowDate, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        // type flags which of the six year-to-second columns appear; it also drives the text
        // offsets.
        timePickerView = new TimePickerBuilder(context, listener)
                .setDate(nowDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.common_time_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        View layout_operate = v.findViewById(R.id.layout_operate);
                        TextView tv_picker_ensure = (TextView) v.findViewById(R.id.tv_picker_ensure);
                        TextView tv_picker_cancel = (TextView) v.findViewById(R.id.tv_picker_cancel);
                        layout_operate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        //确定
                        tv_picker_ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        //取消
                        tv_picker_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(18)
                .setType(type)
                .setRootViewBgColor(backColor)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .setTextXOffset(getOffset(2, type), getOffset(1, type), getOffset(0, type), getOffset(3, type), getOffset(4, type), getOffset(5, type), getOffset(4, type))
                .isCenterLabel(false)
                .setDividerColor(0xffffff)
                .setDecorView(decorViewGroup)
                .build();

        timePickerView.show();
    }

    public void showPicker(Context context, boolean[] type, Calendar initTime, Calendar startTime, Calendar endTime, OnTimeSelectListener listener) {
        // Passes a null anchor, so the selected-state toggling in the full overload is skipped.
        showPicker(context, null, type, "", "确认", initTime, startTime, endTime, listener, false);
    }

    public void showPicker(Context context, View anchor, boolean[] type, Calendar initTime, Calendar startTime, Calendar endTime, OnTimeSelectListener listener) {
        showPicker(context, anchor, type, "", "确认", initTime, startTime, endTime, listener, false);
    }

    public void showPicker(Context context, View anchor, boolean[] type, String title, String submitStr, Calendar initTime, Calendar startTime, Calendar endTime, OnTimeSelectListener listener, boolean isAfter) {
        timePickerView = new TimePickerBuilder(context, listener)
                .setDate(initTime)
                .setProcessHour(isAfter)
                .setRangDate(startTime, endTime)
                .setLayoutRes(R.layout.common_time_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        View layout_operate = v.findViewById(R.id.layout_operate);
                        TextView tv_picker_ensure = (TextView) v.findViewById(R.id.tv_picker_ensure);
                        TextView tv_picker_title = (TextView) v.findViewById(R.id.tv_picker_title);
                        TextView tv_picker_cancel = (TextView) v.findViewById(R.id.tv_picker_cancel);
                        layout_operate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        //确定
                        tv_picker_ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        //取消
                        tv_picker_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });

                        // Title and submit text are applied inside customLayout, once the layout's
                        // views have been found.
                        tv_picker_title.setText(title);
                        tv_picker_ensure.setText(submitStr);
                    }
                })
                .setContentTextSize(18)
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .setTextXOffset(getOffset(2, type), getOffset(1, type), getOffset(0, type), getOffset(3, type), getOffset(4, type), getOffset(5, type), getOffset(4, type))
                .isCenterLabel(false)
                .setDividerColor(0xffffff)
                .build();

        // Both buttons end in dismiss, so the anchor is unselected whichever one is pressed.
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (anchor != null) {
                    anchor.setSelected(false);
                }
            }
        });
        // Marked selected just before showing, paired with the reset in the dismiss listener.
        if (anchor != null) {
            anchor.setSelected(true);
        }
        timePickerView.show();
    }

    /**
     * Returns 0 for a hidden column or when dest is greater than the array length. Otherwise it
     * applies the same before/after formula as the options picker: with year, month and day shown,
     * year gives 90, month 0 and day -90.
     */
    private static int getOffset(int dest, boolean[] type) {
        if (type.length < dest || !type[dest])
            return 0;
        else {
            int countBefore = 0;
            int countAfter = 0;
            for (int i = 0; i < type.length; i++) {
                if (type[i]) {
                    if (dest > i) {
                        countBefore++;
                    } else if (dest < i) {
                        countAfter++;
                    }
                }
            }
            //只有一列显示时不偏移
            if (countAfter == 0 && countBefore == 0)
                return 0;
            // Integer division. With four columns shown, month has one before and two after, so
            // 180 / 3 = 60 and the offset is -(60 - 90) = 30.
            return -(countBefore * (180 / (countAfter + countBefore)) - 90);
        }
    }

}
