package com.prinetra.app.common_util.databinding.bindingAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over binding layouts, one per view type; each row gets its own {@link Presenter} (from the
 * {@link PresenterCreator} of its type), set up once with the row's binding and handed every item bound to it.
 */
public class CommonBindingAdapter extends RecyclerView.Adapter<CommonBindingAdapter.Holder> {
    /** The view type of rows made without one, and of setResId(int) / setPresenter(creator). */
    public static final int DEFAULT_TYPE = 0;

    private final SparseIntArray resIds = new SparseIntArray();
    private final SparseArray<PresenterCreator> creators = new SparseArray<>();
    private List<BindingAdapterBean> bindingAdapterBeans = new ArrayList<>();

    public void setResId(int resId) {
        resIds.put(DEFAULT_TYPE, resId);
    }

    /** Pairs of {viewType, layout}. */
    public void setResId(int[][] typeAndResIds) {
        for (int[] pair : typeAndResIds) {
            resIds.put(pair[0], pair[1]);
        }
    }

    public void setPresenter(PresenterCreator creator) {
        setPresenter(DEFAULT_TYPE, creator);
    }

    public void setPresenter(int viewType, PresenterCreator creator) {
        creators.put(viewType, creator);
    }

    public List<BindingAdapterBean> getBindingAdapterBeans() {
        return bindingAdapterBeans;
    }

    public void setBindingAdapterBeans(List<BindingAdapterBean> beans) {
        this.bindingAdapterBeans = beans == null ? new ArrayList<BindingAdapterBean>() : beans;
    }

    @Override
    public int getItemViewType(int position) {
        return bindingAdapterBeans.get(position).getViewType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId = resIds.get(viewType);
        if (resId == 0) {
            throw new IllegalStateException("no layout for view type " + viewType);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resId, parent, false);
        PresenterCreator creator = creators.get(viewType);
        Presenter presenter = creator == null ? new Presenter() : creator.createInstance();
        presenter.adapter = this;
        presenter.init(binding);
        return new Holder(binding, presenter);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.presenter.handle(bindingAdapterBeans, bindingAdapterBeans.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return bindingAdapterBeans.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final Presenter presenter;

        Holder(ViewDataBinding binding, Presenter presenter) {
            super(binding.getRoot());
            this.binding = binding;
            this.presenter = presenter;
        }
    }

    public abstract static class PresenterCreator {
        public abstract Presenter createInstance();
    }

    /**
     * Drives one row: init once with its binding, handle for each item bound to it.
     */
    public static class Presenter {
        /** The adapter the row belongs to, for presenters that change the list. */
        protected CommonBindingAdapter adapter;
        protected List<BindingAdapterBean> bindingAdapterBeans;
        protected BindingAdapterBean bindingAdapterBean;
        protected int position;

        public void init(ViewDataBinding binding) {
        }

        public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
            this.bindingAdapterBeans = bindingAdapterBeans;
            this.bindingAdapterBean = bindingAdapterBean;
            this.position = position;
        }
    }
}
