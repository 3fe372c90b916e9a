/*
 * Shows a list of remake-card records: each row is inflated from the record layout, bound by
 * ButterKnife into a ViewHolder, and filled from one RemakeCardRecordBean. The adapter owns one
 * list, which setData refills in place, and rows read from it by position. Clicks on a row's pay
 * and preview views go to a single listener set through setOnItemClickListener, together with the
 * row position and bean.
 */
package com.prinetra.campus.component_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.RemakeCardRecordBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_mine.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RemakeCardRecordAdapter extends BaseAdapter<RemakeCardRecordAdapter.ViewHolder> {

    /**
     * Starts as an empty list and setData refills it in place, so the reference returned by
     * getmData stays the same list across updates.
     */
    private List<RemakeCardRecordBean> mData = new ArrayList<>();
    /**
     * May stay null; both click handlers check it before calling.
     */
    private OnRemakeRecordItemClickListener mListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params, but the list adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_remake_card_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (EmptyUtils.isNotEmpty(mData)) {
            holder.fillView(mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<RemakeCardRecordBean> getmData() {
        return mData;
    }

    /**
     * Copies the given records into the existing list with clear then addAll. The argument must
     * not be null, since addAll throws on null. No change notification is sent here, so the caller
     * must refresh the list afterward.
     */
    public void setData(List<RemakeCardRecordBean> mData) {
        if (this.mData != null) {
            this.mData.clear();
            this.mData.addAll(mData);
        } else
            this.mData = mData;
    }

    public void setOnItemClickListener(OnRemakeRecordItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Holds one row's views; the binding class fills these fields when ButterKnife.bind runs in
     * the constructor.
     */
    class ViewHolder extends BaseHolder<RemakeCardRecordBean> implements View.OnClickListener {
        TextView mTvPayStatus;
        TextView mTvRequestTime;
        ImageView mIvHead;
        TextView mTvName;
        TextView mTvSchool;
        TextView mTvClass;
        TextView mTvCardNumber;
        TextView mTvCardPrice;
        TextView mTvPayType;
        TextView mTvPayTime;
        TextView mTvOrderNumber;
        TextView mTvSendAddress;
        TextView mTvExepressInfo;
        TextView mTvPreview;
        TextView mTvPayNow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void fillView(final RemakeCardRecordBean data, final int position) {
            super.fillView(data, position);
            mTvName.setText(data.getStu_name());
            // Builds "city-area-school". With city "A", area "B" and school "S" the result is
            // "A-B-S". If city or area is missing, only "-S" remains. With no school the result is
            // "A-B" or an empty string.
            String area = "";
            if (data.getCity() != null && data.getArea() != null)
                area = data.getCity() + "-" + data.getArea();
            if (data.getSchool_name() != null) {
                area = area + "-" + data.getSchool_name();
            }
            mTvSchool.setText(area);
            mTvCardNumber.setText(data.getXuehao());
            mTvCardPrice.setText(data.getMoney());

            // Only the code "1" picks the first label; null or any other code falls through to the
            // second label.
            String payType = (data.getPay_type() != null && data.getPay_type().equals("1")) ? "支付宝支付" : "微信支付";
            mTvPayType.setText(payType);
            // Insert and pay times arrive as strings of seconds. Long.valueOf throws on null or
            // non-numeric text. Multiplying by 1000 gives milliseconds, so "90" becomes 90000 ms
            // before it is formatted as year-month-day hour:minute.
            Long str = Long.valueOf(data.getInsert_time());
            String insert_time = TimeUtils.millis2String(str * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
            mTvRequestTime.setText(insert_time);

            str = Long.valueOf(data.getPay_time());
            String pay_time = TimeUtils.millis2String(str * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
            mTvPayTime.setText(pay_time);

            // The image is loaded only when a head path is present. It comes from the shared head
            // URL prefix plus that path, with rounded corners and the default photo as the
            // placeholder.
            if (data.getHead() != null)
                ImageLoaderUtil.getInstance().loadCornerImg(ChildBean.getHeadUrl() + data.getHead(), mIvHead,
                        R.drawable.default_photo_male, SizeUtils.px2dp(12f));
            // Switching on a String throws NullPointerException when status is null. Codes outside
            // "0" to "3" leave both texts as they were. Each code puts the same text on the pay
            // button and the status label.
            switch (data.getStatus()) {
                case "0"://未支付

                    mTvPayNow.setText(R.string.service_pay_now);

                    mTvPayStatus.setText(R.string.service_pay_now);
                    break;
                case "1"://重做中
                    mTvPayNow.setText(R.string.remaking_card);
                    mTvPayStatus.setText(R.string.remaking_card);
                    break;
                case "2"://快递中
                    mTvPayNow.setText(R.string.expressing);
                    mTvPayStatus.setText(R.string.expressing);
                    break;
                case "3"://完成
                    mTvPayNow.setText(R.string.remake_finished);
                    mTvPayStatus.setText(R.string.remake_finished);
                    break;
            }

            // Listeners are replaced on every bind so that they capture this bind's data and
            // position. A pay click reaches the listener only while the status is "0".
            mTvPayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null && data.getStatus().equals("0")) mListener.onPayClick(position, data);
                }
            });

            mTvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onPreviewClick(position, data);
                }
            });

            mTvOrderNumber.setText(data.getNum());
            mTvSendAddress.setText(data.getAddress());
            // String concatenation writes "null" for a missing tracking number or company.
            String expressInfo = data.getKuaidinumber() + " " + data.getKuaidicompany();
            mTvExepressInfo.setText(expressInfo);
        }

        @Override
        public void onClick(View view) {

        }


    }

    /**
     * Receives row actions; position is the adapter position that was passed to fillView at bind
     * time.
     */
    public interface OnRemakeRecordItemClickListener {
        void onPayClick(int position, RemakeCardRecordBean obj);

        void onPreviewClick(int position, RemakeCardRecordBean obj);
    }
}
