/*
 * A text view that shows the current choice of one drop-down and, when tapped, opens a popup list
 * anchored under itself. setData supplies the entries and the chosen one. A pick in the popup goes
 * only to the listener set by setListener, so the button's text and choice change only when the
 * caller calls setData again.
 */
package com.prinetra.campus.component_login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work_parents.ui.dialog.CommonDropSelectedPop;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

import java.util.ArrayList;

/**
 * One drop-down of the school search (province, city or area): shows the chosen value, and a tap
 * opens the list under it; a pick is handed to the listener.
 */
public class DropSelectButton extends TextView {
    private ArrayList<KeyValueBean> mList;
    private KeyValueBean mSelect;
    private AdapterPosClick<KeyValueBean> mListener;

    public DropSelectButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Set here so a view inflated from XML opens the list on tap; a later setOnClickListener
        // call would replace it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /** The entries offered and the one chosen (null: the first entry is shown). */
    public void setData(ArrayList<KeyValueBean> list, KeyValueBean select) {
        mList = list;
        mSelect = select;
        // With no choice, the first entry's value is shown but mSelect stays null, so the popup
        // gets no selection.
        if (select != null) {
            setText(select.getValue());
        } else if (EmptyUtils.isNotEmpty(list)) {
            setText(list.get(0).getValue());
        } else {
            setText("");
        }
    }

    public void setListener(AdapterPosClick<KeyValueBean> listener) {
        mListener = listener;
    }

    private void showList() {
        // Nothing opens when EmptyUtils reports the list empty.
        if (EmptyUtils.isEmpty(mList)) {
            return;
        }
        // A new popup is built on each tap from the current list and choice.
        CommonDropSelectedPop pop = new CommonDropSelectedPop(getContext());
        pop.setData(mList, mSelect);
        pop.setOnItemClickListener(new AdapterPosClick<KeyValueBean>() {
            @Override
            public void onClick(KeyValueBean entity, int position) {
                if (mListener != null) {
                    mListener.onClick(entity, position);
                }
            }
        });
        new XPopup.Builder(getContext()).atView(this).asCustom(pop).show();
    }
}
