/*
 * Shows bus records as cards, one per BusInfoBean, and each card holds a nested list of that bus's
 * teachers. onCreateViewHolder inflates a card, and the ViewHolder constructor binds its views and
 * builds the inner teacher adapter once. fillView then refills the texts and swaps the teacher
 * rows on every bind. Tapping a teacher row asks for the call permission and then dials that
 * teacher. Tapping the location area hands the card's bean to the AdapterClick given to the
 * constructor.
 */
package com.prinetra.campus.component_bus.adapter;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work_parents.bean.BusInfoBean;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_bus.R;
import com.prinetra.campus.component_bus.databinding.BusItemTeacherBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BusInfoAdapter extends BaseAdapter<BusInfoAdapter.ViewHolder> {

    /**
     * Gets the bean of a card whose location area was tapped; if this is null, such taps do
     * nothing.
     */
    private final AdapterClick<BusInfoBean> adapterClick;
    /**
     * Returned by reference from getmData, so edits made through that list appear once the adapter
     * is next notified.
     */
    private List<BusInfoBean> mData = new ArrayList<>();

    public BusInfoAdapter(AdapterClick<BusInfoBean> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public List<BusInfoBean> getmData() {
        return mData;
    }

    /**
     * Only swaps the reference, null included; nothing is redrawn until the adapter is notified.
     */
    public void setmData(List<BusInfoBean> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the card to the parent itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bus_item_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position i indexes mData directly, so the list must not shrink between getItemCount and
        // binding.
        if (mData != null) {
            viewHolder.fillView(mData.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Same effect as setmData: it stores the list as given and does not notify.
     */
    public void setData(List<BusInfoBean> mData) {
        this.mData = mData;
    }

    /**
     * Not static, so onClick can reach the adapter's adapterClick.
     */
    class ViewHolder extends BaseHolder<BusInfoBean> implements View.OnClickListener{
        TextView mTvBusNumber;
        TextView mTvBusTime;
        ImageView mIvBusIcon;
        TextView mTvDriverName;
        TextView mCardNumber;
        RecyclerView rv_teacherList;
        View layout_loc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Turning off nested scrolling lets the teacher list move with the outer list instead
            // of taking the scroll gesture.
            rv_teacherList.setNestedScrollingEnabled(false);
            rv_teacherList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rv_teacherList.addItemDecoration(new BaseItemDecoration(0,SizeUtils.sizeOfPixel(R.dimen.dimen_30),0,0,new ColorDecorateDetail(0)));
            // The decoration and inner adapter are made once per holder. Recycled cards reuse
            // them, and fillView only swaps their data.
            CommonBindingAdapter adapter = new CommonBindingAdapter();
            adapter.setResId(R.layout.bus_item_teacher);
            // Each teacher row gets its own Presenter from this creator. handle reads the binding
            // stored by init, so init must have run on that presenter first.
            adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
                @Override
                public CommonBindingAdapter.Presenter createInstance() {
                    return new CommonBindingAdapter.Presenter() {
                        private BusItemTeacherBinding binding;

                        @Override
                        public void handle(List<BindingAdapterBean> list, BindingAdapterBean bindingAdapterBean, int position) {
                            super.handle(list, bindingAdapterBean, position);
                            // The cast means the list given to convertList in fillView must hold
                            // BusInfoBean.Teacher objects.
                            BusInfoBean.Teacher teacher = (BusInfoBean.Teacher) bindingAdapterBean.getData();
                            binding.teacherName.setText(teacher.getTeacher_name());
                            binding.teacherNumber.setText(teacher.getTeacher_phone());
                        }

                        @Override
                        public void init(ViewDataBinding binding) {
                            this.binding = (BusItemTeacherBinding) binding;
                            // Tapping a teacher asks for the call permission and then dials the teacher's phone
                            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cast requires the list to sit inside a FragmentActivity,
                                    // which RxPermissions uses to ask.
                                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) v.getContext());
                                    rxPermissions
                                            .request(Manifest.permission.CALL_PHONE)
                                            .subscribe(new Observer<Boolean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(Boolean aBoolean) {
                                                    if(aBoolean){
                                                        // bindingAdapterBean is not a parameter of init, so
                                                        // this is the Presenter's inherited member, read at
                                                        // tap time rather than when the listener was made.
                                                        BusInfoBean.Teacher teacher = (BusInfoBean.Teacher) bindingAdapterBean.getData();
                                                        String number = teacher.getTeacher_phone();
                                                        // ACTION_CALL dials at once, which is why CALL_PHONE
                                                        // is requested first. For example, phone 5551234
                                                        // gives the URI tel:5551234.
                                                        v.getContext().startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number)));
                                                    }else{
                                                        // On a denial no call is made; only a short toast is
                                                        // shown.
                                                        ToastUtils.showShort("请给予相关权限");
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }
                            });
                        }

                    };
                }
            });

            rv_teacherList.setAdapter(adapter);
        }

        @Override
        public void fillView(BusInfoBean data, int position) {
            // onClick later passes the inherited data field, not a value captured here.
            super.fillView(data, position);
            mTvBusNumber.setText(data.getCar_number());
            // The label prefixes are fixed in code, and the bean's value is appended after each
            // one.
            mTvBusTime.setText("运营时间 ："+data.getRun_time());
            mTvDriverName.setText(data.getDriver());
            mCardNumber.setText("编号:"+data.getBianhao());

            // The cast holds because the constructor always installs a CommonBindingAdapter on
            // this list.
            CommonBindingAdapter adapter = (CommonBindingAdapter) rv_teacherList.getAdapter();

            adapter.setBindingAdapterBeans(BindingAdapterBean.convertList(data.getTeacher_list()));
            // A full notify redraws every teacher row for the new bus, since the row count may
            // differ from the previous bus.
            adapter.notifyDataSetChanged();
            // The listener is the holder itself, so setting it on each bind reinstalls the same
            // object.
            layout_loc.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no callback the tap is ignored.
            if(adapterClick != null){
                adapterClick.onClick(data);
            }
        }
    }

}
