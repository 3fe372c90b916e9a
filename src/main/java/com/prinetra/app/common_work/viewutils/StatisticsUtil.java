/*
 * Builds statistics tables in a RecyclerView and formats the related labels. installGrid must run
 * first: it gives the list a GridLayoutManager whose span sizes come from each item's data, and a
 * CommonBindingAdapter with two view types. updateGrid then casts that adapter and fills it from
 * TableListBeans. A list with one cell becomes a plain cell (type 1), and a list with several
 * cells becomes a nested grid (type 2). The getTableBeans overloads build cells from parallel
 * lists, getCenterText makes a two-line styled label, and getFromVS inflates a ViewStub once and
 * returns its binding.
 */
package com.prinetra.app.common_work.viewutils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ItemRecyclerviewBinding;
import com.prinetra.app.common_work.view.datatable.TableManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格工具类
 */
public class StatisticsUtil {

    /**
     * View type for a single TableBean cell, drawn with item_table_bean.
     */
    public static final int gridType1 = 1;
    /**
     * View type for a TableListBean, drawn as a nested RecyclerView through item_recyclerview.
     */
    public static final int gridType2 = 2;

    /**
     * ViewStub填充
     *
     * @param viewStubProxy
     * @param resLayoutId
     * @param <T>
     * @return
     */
    public static <T extends ViewDataBinding> T getFromVS(ViewStubProxy viewStubProxy, int resLayoutId) {
        // Once the stub has been inflated it is no longer in the layout, so later calls only bind
        // the existing root and ignore resLayoutId.
        if (viewStubProxy.isInflated()) {
            T mViewDataBinding = DataBindingUtil.bind(viewStubProxy.getRoot());
            return mViewDataBinding;
        }
        // The layout must be set before the stub is made visible, because making a ViewStub
        // visible is what inflates it.
        viewStubProxy.getViewStub().setLayoutResource(resLayoutId);
        viewStubProxy.getViewStub().setVisibility(View.VISIBLE);
        T mViewDataBinding = DataBindingUtil.bind(viewStubProxy.getRoot());
        return mViewDataBinding;
    }

    /**
     * RecyclerView配置GridLayoutManager
     *
     * @param context
     * @param rv
     * @param spanCount
     */
    public static void installGrid(Context context, final RecyclerView rv, final int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        // The lookup reads the item at the same adapter position, so the adapter must be the
        // CommonBindingAdapter set below before any layout pass. Example: with spanCount 4, a
        // TableBean whose span count is 2 fills half a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final BindingAdapterBean bindingAdapterBean = ((CommonBindingAdapter) rv.getAdapter()).getBindingAdapterBeans().get(position);
                if (bindingAdapterBean.getData() instanceof TableManager.TableBean) {
                    return ((TableManager.TableBean) bindingAdapterBean.getData()).getSpanCount();
                } else if (bindingAdapterBean.getData() instanceof TableManager.TableListBean) {
                    return ((TableManager.TableListBean) bindingAdapterBean.getData()).getSpanCount();
                } else {
                    // Any other data fills the whole row.
                    return spanCount;
                }
            }
        });
        rv.setLayoutManager(gridLayoutManager);
        CommonBindingAdapter adapter = new CommonBindingAdapter();
        // Each pair maps a view type to the layout inflated for it.
        adapter.setResId(new int[][]{{gridType1, R.layout.item_table_bean}, {gridType2, R.layout.item_recyclerview}});
        adapter.setPresenter(gridType1, new TableManager.SimplePresenterCreator());
        adapter.setPresenter(gridType2, new CommonBindingAdapter.PresenterCreator() {

            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemRecyclerviewBinding binding;

                    @Override
                    public void init(ViewDataBinding viewDataBinding) {
                        // The inner adapter is created once for each presenter; handle only swaps
                        // its layout manager and items when the holder is rebound.
                        binding = ((ItemRecyclerviewBinding) viewDataBinding);
                        CommonBindingAdapter adapter = new CommonBindingAdapter();
                        adapter.setResId(R.layout.item_table_bean);
                        adapter.setPresenter(new TableManager.SimplePresenterCreator());
                        binding.rvData.setAdapter(adapter);
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, final BindingAdapterBean bindingAdapterBean, int pos) {
                        super.handle(list, bindingAdapterBean, pos);
                        TableManager.TableListBean tableListBean = (TableManager.TableListBean) bindingAdapterBean.getData();
                        final CommonBindingAdapter adapter = ((CommonBindingAdapter) binding.rvData.getAdapter());
                        // A new GridLayoutManager is built on every bind because a recycled holder
                        // may next show a TableListBean with a different span count.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), tableListBean.getSpanCount());
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // Casting every inner item to TableBean holds because the inner
                                // items are built only from getTableBeans below.
                                return ((TableManager.TableBean) adapter.getBindingAdapterBeans().get(position).getData()).getSpanCount();
                            }
                        });
                        binding.rvData.setLayoutManager(gridLayoutManager);
                        adapter.setBindingAdapterBeans(BindingAdapterBean.convertList(tableListBean.getTableBeans()));
                        // The whole inner list changes on each bind, so a full refresh is used.
                        adapter.notifyDataSetChanged();
                    }
                };
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * Replaces every outer item. It needs installGrid to have run on rv first, or the adapter cast
     * fails.
     */
    public static void updateGrid(RecyclerView rv, List<TableManager.TableListBean> listTableBeans) {
        CommonBindingAdapter commonBindingAdapter = ((CommonBindingAdapter) rv.getAdapter());
        List<BindingAdapterBean> bindingAdapterBeans = new ArrayList<>();
        for (TableManager.TableListBean tableListBean : listTableBeans) {
            // Example: lists with 1, 3 and 0 cells give two outer items, a type-1 cell and a
            // type-2 nested grid. The empty list is dropped.
            if (tableListBean.getTableBeans().size() == 1) {

                bindingAdapterBeans.add(BindingAdapterBean.convert(gridType1, tableListBean.getTableBeans().get(0)));
            } else if (tableListBean.getTableBeans().size() > 1) {
                bindingAdapterBeans.add(BindingAdapterBean.convert(gridType2, tableListBean));
            }
        }
        commonBindingAdapter.setBindingAdapterBeans(bindingAdapterBeans);
        commonBindingAdapter.notifyDataSetChanged();
    }


    /**
     * text sets the row count. Every other list may be null, which gives its default, but a
     * non-null list is read at the same index and so must be at least as long as text.
     */
    public static List<TableManager.TableBean> getTableBeans(List<String> text,
                                                             List<Boolean> title,
                                                             List<Boolean> number,
                                                             List<Integer> bgColor,
                                                             List<Integer> textColor,
                                                             List<CommonClick> clicks,
                                                             List<Integer> spanCount,
                                                             List<Integer> pad_vertical) {
        List<TableManager.TableBean> tableBeans = new ArrayList<>();
        for (int i = 0; i < text.size(); i++) {
            String myText = text.get(i);
            boolean myTitle = false;
            boolean myNumber = false;
            // Unless bgColor is given, each cell gets the resource id R.color.white, not a
            // resolved color value. The other defaults are no title, no number flag, text color 0,
            // no click, span 1 and vertical padding -1.
            int myBgColor = R.color.white;
            int myTextcolor = 0;
            CommonClick click = null;
            int mySpanCount = 1;
            int myPadVertical = -1;
            if (title != null) {
                myTitle = title.get(i);
            }
            if (number != null) {
                myNumber = number.get(i);
            }
            if (bgColor != null) {
                myBgColor = bgColor.get(i);
            }
            if (textColor != null) {
                myTextcolor = textColor.get(i);
            }
            if (clicks != null) {
                click = clicks.get(i);
            }
            if (spanCount != null) {
                mySpanCount = spanCount.get(i);
            }
            if (pad_vertical != null) {
                myPadVertical = pad_vertical.get(i);
            }

            tableBeans.add(new TableManager.TableBean(myText)
                    .setTitle(myTitle)
                    .setNumber(myNumber)
                    .setBgColor(myBgColor)
                    .setTextColor(myTextcolor)
                    .setClick(click)
                    .setSpanCount(mySpanCount)
                    .setPad_vertical(myPadVertical)
            );
        }
        return tableBeans;
    }

    public static List<TableManager.TableBean> getTableBeans(List<String> text,
                                                             List<Boolean> title,
                                                             List<Boolean> number,
                                                             List<Integer> bgColor,
                                                             List<Integer> textColor,
                                                             List<CommonClick> clicks,
                                                             List<Integer> spanCount) {

        // Leaves vertical padding at its default.
        return getTableBeans(text, title, number, bgColor, textColor, clicks, spanCount, null);

    }

    public static List<TableManager.TableBean> getTableBeans(List<String> text,
                                                             List<Boolean> title,
                                                             List<Boolean> number,
                                                             List<Integer> bgColor,
                                                             List<CommonClick> clicks) {

        // Leaves text color, span count and padding at their defaults.
        return getTableBeans(text, title, number, bgColor, null, clicks, null, null);

    }

    public static List<TableManager.TableBean> getTableBeans(List<String> text,
                                                             List<Boolean> title,
                                                             List<Boolean> number,
                                                             List<Integer> bgColor) {

        // Only text, title, number and background are given; everything else uses the defaults.
        return getTableBeans(text, title, number, bgColor, null, null, null, null);

    }

    public static List<TableManager.TableBean> getTableBeans(List<String> text,
                                                             List<Boolean> title,
                                                             List<Boolean> number,
                                                             List<Integer> bgColor,
                                                             List<Integer> textColor,
                                                             List<Boolean> onlyText) {

        // Forwards textColor; clicks, span count and padding use their defaults.
        return getTableBeans(text, title, number, bgColor, textColor, null, null, null);

    }


    /**
     * 中间标题设置
     *
     * @param content
     * @param title
     * @param count
     */
    public static SpannableString getCenterText(String content, String title, int count) {
        // Example: count 5, content "days" and title "Absent" give countStr "5days" (length 5) and
        // str "5days\nAbsent" (length 12).
        String countStr = count + content;
        String str = countStr + "\n" + title;
        SpannableString ss1 = new SpannableString(str);
        // The count part, indexes 0 to 5 in the example, is drawn 1.7 times larger and in black.
        ss1.setSpan(new RelativeSizeSpan(1.7f), 0, countStr.length(), 0); //设置字体大小
        ss1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, countStr.length(), 0);//设置字体前景色
        // The title range is counted back from the end, indexes 6 to 12 in the example, so it
        // stays correct whatever the length of content. The newline between the two parts is left
        // unstyled.
        ss1.setSpan(new RelativeSizeSpan(0.8f), str.length() - title.length(), str.length(), 0); //设置字体大小
        ss1.setSpan(new ForegroundColorSpan(Color.GRAY), str.length() - title.length(), str.length(), 0);//设置字体前景色

        return ss1;
    }

}
