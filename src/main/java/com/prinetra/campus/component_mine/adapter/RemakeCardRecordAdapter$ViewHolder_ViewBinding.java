/*
 * Binds a RemakeCardRecordAdapter.ViewHolder to its row layout. The constructor looks up fifteen
 * views by id and stores each one in the matching holder field, and unbind() nulls those same
 * fields. The constructor must run before any field is read, and unbind() may be called only once
 * per instance.
 */
package com.prinetra.campus.component_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_mine.R;

public class RemakeCardRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind() sets this to null so that a second call can be
     * detected.
     */
    private RemakeCardRecordAdapter.ViewHolder target;

    /**
     * Each lookup is ButterKnife's required-view lookup. A missing id, or a view of another class,
     * throws during construction instead of leaving a null field, and the quoted text names the
     * field in that error message.
     */
    public RemakeCardRecordAdapter$ViewHolder_ViewBinding(RemakeCardRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvPayStatus'", TextView.class);
        target.mTvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'mTvRequestTime'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
        target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
        target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
        target.mTvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'mTvCardPrice'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mTvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'mTvSendAddress'", TextView.class);
        target.mTvExepressInfo = Utils.findRequiredViewAsType(source, R.id.tv_exepress_info, "field 'mTvExepressInfo'", TextView.class);
        target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
        target.mTvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'mTvPayNow'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target and clears it before nulling the fields, so a second unbind() call throws
        // instead of silently doing nothing.
        RemakeCardRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references to the row's views.
        target.mTvPayStatus = null;
        target.mTvRequestTime = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvSchool = null;
        target.mTvClass = null;
        target.mTvCardNumber = null;
        target.mTvCardPrice = null;
        target.mTvPayType = null;
        target.mTvPayTime = null;
        target.mTvOrderNumber = null;
        target.mTvSendAddress = null;
        target.mTvExepressInfo = null;
        target.mTvPreview = null;
        target.mTvPayNow = null;
    }
}
