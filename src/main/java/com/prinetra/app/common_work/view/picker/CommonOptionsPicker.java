/*
 * Shows a wheel options dialog with one column or with two linked columns, using a custom layout.
 * Each showPicker builds a new OptionsPickerView, stores it in the field and shows it. The ensure
 * button sends the current choice to the builder's listener and dismisses, and the cancel button
 * only dismisses. Column text offsets come from getOffset over a flags array.
 */
package com.prinetra.app.common_work.view.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prinetra.app.common_work.R;

import java.util.List;

public class CommonOptionsPicker<T> {

    /**
     * Read by the button listeners at click time, so it must be assigned by build before the
     * dialog is shown.
     */
    private OptionsPickerView<T> optionsPickerView;

    /**
     * 显示选择框
     */
    public void showPicker(Context context, List<T> options, int defaultSection, OnOptionsSelectListener listener) {

        // Only the first of three columns is flagged, so getOffset gives 0 for column 0 (no other
        // shown columns) and 0 for the hidden ones.
        final boolean[] type = {true, false, false};
        optionsPickerView = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.common_options_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        View layout_operate = v.findViewById(R.id.layout_operate);
                        TextView tv_picker_ensure = (TextView) v.findViewById(R.id.tv_picker_ensure);
                        TextView tv_picker_cancel = (TextView) v.findViewById(R.id.tv_picker_cancel);

                        // Registering even an empty listener makes the view clickable, so taps on
                        // it are consumed there.
                        layout_operate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        //确定
                        tv_picker_ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs before dismiss so the listener receives the
                                // wheel's current choice.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        //取消
                        tv_picker_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)  //字体大小
                .setLabels("", "", "")
                .setLineSpacingMultiplier(2)  //行间距
                .setTextXOffset(getOffset(0, type), getOffset(1, type), getOffset(2, type))
                .isCenterLabel(false)
                .setDividerColor(0xffffff)
                .build();

        // Options are loaded before the default index is applied, so the index refers to this
        // list.
        optionsPickerView.setPicker(options);
        optionsPickerView.setSelectOptions(defaultSection);
        optionsPickerView.show();
    }

    /**
     * 双向选择
     */
    public void showPicker(Context context, List<T> options1Items, List<List<T>> options2Items, int defaultOption1, int defaultOptions2, OnOptionsSelectListener listener) {

        // The second column is not flagged here either, so every column offset is 0.
        final boolean[] type = {true, false, false};
        optionsPickerView = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.common_options_picker, new CustomListener() {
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
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        //取消
                        tv_picker_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)  //字体大小
                .setLabels("", "", "")
                .setLineSpacingMultiplier(2)  //行间距
                .setTextXOffset(getOffset(0, type), getOffset(1, type), getOffset(2, type))
                .isCenterLabel(false)
                .setDividerColor(0xffffff)
                .build();

        // options2Items holds one inner list for each first-column item.
        optionsPickerView.setPicker(options1Items, options2Items);
        optionsPickerView.setSelectOptions(defaultOption1, defaultOptions2);
        optionsPickerView.show();
    }


    /**
     * For a shown column, counts the other shown columns before and after it and returns -(before
     * * (180 / (before + after)) - 90). With all three shown: column 0 gives 90, column 1 gives 0,
     * and column 2 gives -(2 * 90 - 90) = -90. Division is integer.
     */
    private static int getOffset(int dest, boolean[] type) {
        if (!type[dest])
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
            // A single shown column has no neighbours, and returning here avoids dividing by zero.
            if (countAfter == 0 && countBefore == 0)
                return 0;
            else
                return -(countBefore * (180 / (countAfter + countBefore)) - 90);
        }
    }
}
