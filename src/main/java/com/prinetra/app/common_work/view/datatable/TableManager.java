/*
 * Builds the cell data for a table drawn through a data-binding adapter. TableBean holds one
 * cell's text and look, set through chained setters. TableListBean groups cells into a row and
 * gives the row a span count. SimplePresenterCreator makes a presenter for each item view; the
 * presenter binds the item's TableBean into an ItemTableBeanBinding and, when the cell asks for
 * it, overrides the vertical padding of the title text view.
 */
package com.prinetra.app.common_work.view.datatable;

import android.databinding.ViewDataBinding;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ItemTableBeanBinding;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.DataUtils;

import java.util.Collections;
import java.util.List;

public class TableManager {

    /**
     * One table cell. Every setter except setCanClick returns this, so a cell can be built in one
     * chained expression.
     */
    public static class TableBean {
        private CommonClick click;

        private int spanCount = 1;
        private boolean isNumber = false;
        private boolean isTitle = false;
        /**
         * Unlike bgColor, which holds a color resource id, this is the value ColorUtils.colorOfInt
         * returns for the resource.
         */
        private int textColor = ColorUtils.colorOfInt(R.color.tc_3f3f3f);
        private int bgColor = R.color.white;
        /**
         * -1 means keep the layout's padding. The presenter applies this value only when it is >=
         * 0, so 0 is a real value that removes the vertical padding.
         */
        private int pad_vertical = -1;
        private boolean canClick = true;

        private final String content;

        public TableBean(String content) {
            this.content = content;
        }

        public int getSpanCount() {
            return spanCount;
        }

        public TableBean setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public TableBean setNumber(boolean number) {
            isNumber = number;
            return this;
        }

        public TableBean setTitle(boolean title) {
            isTitle = title;
            return this;
        }

        public TableBean setClick(CommonClick click) {
            this.click = click;
            return this;
        }

        public CommonClick getClick() {
            return click;
        }

        public TableBean setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public int getBgColor() {
            // Title cells always get the fixed title background, whatever setBgColor stored.
            return isTitle ? R.color.bg_f5f5f9 : bgColor;
        }

        public int getPad_vertical() {
            return pad_vertical;
        }

        public TableBean setPad_vertical(int pad_vertical) {
            this.pad_vertical = pad_vertical;
            return this;
        }

        public String getContent() {
            // Number cells show "-" unless the text parses to a value above 0. For example "0" and
            // "-3" both become "-", while "12" stays "12". Non-number cells return the text
            // unchanged.
            return isNumber ? (DataUtils.str2Int(content) > 0 ? content : "-") : content;
        }

        public int getTextColor() {
            return textColor;
        }

        public TableBean setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }
    }

    public static class TableListBean {
        private List<TableBean> tableBeans;
        private int spanCount;

        /**
         * A row holding one cell, whose span count is 1.
         */
        public TableListBean(TableBean tableBean) {
            this(Collections.singletonList(tableBean));
        }

        public TableListBean(List<TableBean> tableBeans) {
            // The span count defaults to the number of cells, so three cells give 3. A null list
            // throws here on size().
            this(tableBeans, tableBeans.size());
        }

        public TableListBean(List<TableBean> tableBeans, int spanCount) {
            this.tableBeans = tableBeans;
            this.spanCount = spanCount;
        }

        public List<TableBean> getTableBeans() {
            return tableBeans;
        }

        public int getSpanCount() {
            return spanCount;
        }
    }

    public static class SimplePresenterCreator extends CommonBindingAdapter.PresenterCreator {

        @Override
        public CommonBindingAdapter.Presenter createInstance() {
            return new CommonBindingAdapter.Presenter() {

                private ItemTableBeanBinding binding;

                @Override
                public void init(ViewDataBinding binding) {
                    this.binding = (ItemTableBeanBinding) binding;
                }

                @Override
                public void handle(List<BindingAdapterBean> beans, BindingAdapterBean bindingAdapterBean, int position) {
                    // The base handling runs first; the cell binding below comes after it.
                    super.handle(beans, bindingAdapterBean, position);
                    // The adapter item's data must be a TableBean, or this cast throws.
                    TableBean bean = (TableBean) bindingAdapterBean.getData();
                    binding.setBean(bean);
                    // Only the top and bottom padding change; the view's current left and right
                    // padding are passed back unchanged.
                    if (bean.getPad_vertical() >= 0) {
                        binding.tvTitle.setPadding(binding.tvTitle.getPaddingLeft(), bean.getPad_vertical(), binding.tvTitle.getPaddingRight(), bean.getPad_vertical());
                    }
                }
            };
        }
    }

}
