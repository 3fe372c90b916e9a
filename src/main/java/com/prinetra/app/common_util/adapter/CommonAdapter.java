/*
 * RecyclerView adapter that shows CommonAdapterBean rows in one layout. onCreateViewHolder
 * inflates resId and pairs the new holder with a Presenter, either from the creator or a plain
 * one, then calls init with the row view once. onBindViewHolder passes the whole list, the row's
 * bean and its position to that holder's presenter. setResId must be called before rows are
 * created.
 */
package com.prinetra.app.common_util.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one item layout; each row gets its own {@link Presenter} (from the {@link PresenterCreator}),
 * set up once with the row view and handed every item bound to the row.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.Holder> {
    /**
     * The default 0 is not a layout resource, so inflation fails if this is never set.
     */
    private int resId;
    private PresenterCreator presenterCreator;
    private List<CommonAdapterBean> commonAdapterBeans = new ArrayList<>();

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setPresenter(PresenterCreator presenterCreator) {
        this.presenterCreator = presenterCreator;
    }

    public List<CommonAdapterBean> getCommonAdapterBeans() {
        return commonAdapterBeans;
    }

    public void setCommonAdapterBeans(List<CommonAdapterBean> commonAdapterBeans) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null; a
        // given list is kept as is, not copied.
        this.commonAdapterBeans = commonAdapterBeans == null ? new ArrayList<CommonAdapterBean>() : commonAdapterBeans;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        // Each holder gets its own presenter, so state kept in presenter fields stays with one
        // row; the creator must therefore return a new instance on every call.
        Presenter presenter = presenterCreator == null ? new Presenter() : presenterCreator.createInstance();
        presenter.init(view);
        return new Holder(view, presenter);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are recycled, so the same presenter's handle runs again with a different bean
        // and position.
        holder.presenter.handle(commonAdapterBeans, commonAdapterBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return commonAdapterBeans.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Stays with this holder's view for the holder's whole lifetime.
         */
        final Presenter presenter;

        Holder(View itemView, Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
        }
    }

    public interface PresenterCreator {
        Presenter createInstance();
    }

    /**
     * Drives one row: init once with its view, handle for each item bound to it.
     */
    public static class Presenter {
        protected View view;
        protected List<CommonAdapterBean> commonAdapterBeans;
        protected CommonAdapterBean commonAdapterBean;
        protected int position;

        public void init(View view) {
            this.view = view;
        }

        public void handle(List<CommonAdapterBean> commonAdapterBeans, CommonAdapterBean commonAdapterBean, int position) {
            this.commonAdapterBeans = commonAdapterBeans;
            this.commonAdapterBean = commonAdapterBean;
            this.position = position;
        }

        public List<CommonAdapterBean> getCommonAdapterBeans() {
            return commonAdapterBeans;
        }

        public CommonAdapterBean getCommonAdapterBean() {
            return commonAdapterBean;
        }
    }
}
