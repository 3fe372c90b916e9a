/*
 * A full-width popup that holds a CustomDatePicker with confirm and cancel buttons. show dims the
 * host activity to half opacity, and the dismiss listener restores full opacity. Each change the
 * picker reports is stored in calendar and index. Confirm passes those values to the registered
 * listener, and both buttons close the popup. The context must be an Activity, because show casts
 * it back to one.
 */
package com.prinetra.app.common_work.view.datePicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.baselibrary.utils.ScreenUtils;

import java.util.Calendar;

public class CustomDatePickerPopWindow extends PopupWindow {
    private Context context;
    private CustomDatePicker cdp;
    private TextView tv_sure;
    private TextView tv_cancel;
    /**
     * Replaced by now_date in the constructor, then by each Calendar the picker reports.
     */
    private Calendar calendar = Calendar.getInstance();
    private onDateListener listener;
    /**
     * The picker's morning/afternoon index; it stays 0 until the picker reports a change.
     */
    private int index;

    /**
     * now_date only sets where the wheels start. It is not passed to setNowData, so the picker has
     * no lower bound here.
     */
    public CustomDatePickerPopWindow(final Activity context, final Calendar now_date) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.custom_datepicker_dialog, null);
        setContentView(view);
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it, together with
        // the transparent background set below.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {

            // PopupWindow消失监听方法
            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha that show applied to the activity window.
                Window window = context.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);

            }
        });
        this.context=context;
        this.calendar=now_date;
        tv_sure= (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel= (TextView) view.findViewById(R.id.tv_cancel);
        cdp= (CustomDatePicker) view.findViewById(R.id.cdp);
        // The ChangingListener is not registered yet when this runs, so calendar stays equal to
        // now_date until the user changes a wheel.
        cdp.setDate(calendar);
        cdp.addChangingListener(new CustomDatePicker.ChangingListener() {
            @Override
            public void onChange(Calendar select_date, int time) {
                // Stores the picker's fresh Calendar, so confirm reports the latest selection.
                calendar=select_date;
                index=time;
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button reports the date; cancel only dismisses.
                if(view==tv_sure){
                    if(listener!=null){
                        listener.dateFinish(calendar,index);
                    }
                }
                dismiss();
            }
        };
        tv_sure.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }
    public void addDateListener(onDateListener onDateListener){
         this.listener=onDateListener;
    }
    public interface onDateListener{
        void dateFinish(Calendar select_date, int time);
    }



//    显示PopuWindow
    public void show(View contentView){
        // This cast works because the constructor accepts only an Activity.
        Activity activity = (Activity) context;
        Window window = activity.getWindow();

        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);

        // Anchored to the bottom of the window that holds contentView, with the full screen width
        // set in the constructor.
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
