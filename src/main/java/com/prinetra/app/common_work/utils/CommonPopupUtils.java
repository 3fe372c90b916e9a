package com.prinetra.app.common_work.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prinetra.app.common_work.adapter.SingleChooseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

import java.util.List;

/**
 * Drop-down choosers shown under a condition button.
 */
public class CommonPopupUtils {

    /**
     * A single-choice list under the anchor (rows show the items' toString, the selected row is
     * marked). The anchor is selected while the list is open; a click closes it and reports the
     * item and its position.
     */
    public static <T> void showSingleChoose(final View anchor, int selectedPos, List<T> items, final AdapterPosClick<T> click) {
        final PopupWindow popupWindow = new PopupWindow(anchor.getContext());
        SingleChooseAdapter<T> adapter = new SingleChooseAdapter<>(new AdapterPosClick<T>() {
            @Override
            public void onClick(T t, int pos) {
                popupWindow.dismiss();
                click.onClick(t, pos);
            }
        });
        adapter.getDataList().addAll(items);
        adapter.setSelectedPos(selectedPos);
        RecyclerView recyclerView = new RecyclerView(anchor.getContext());
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        recyclerView.setAdapter(adapter);
        popupWindow.setContentView(recyclerView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setSelected(false);
            }
        });
        anchor.setSelected(true);
        popupWindow.showAsDropDown(anchor);
    }
}
