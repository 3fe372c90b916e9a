/*
 * A LinearLayout that lets the user pick a recharge amount from a three-column grid of preset
 * amounts, followed by one free-entry text field. The constructor inflates the layout and builds
 * the adapter. setList must then be called to fill the grid. Only one cell is selected at a time:
 * tapping a preset, or pressing on the text field, clears every selected flag, marks that cell and
 * refreshes the whole grid. Both paths parse the amount into currentMoney and pass it to the
 * onMoneyChangeListener, if one is set.
 */
package com.prinetra.campus.recharge.widget;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.view.JGridSpacingItemDecoration;
import com.prinetra.app.common_work.bean.SelectBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.KeyboardUtils;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.databinding.RechargeItemChooseMoneyBinding;
import com.prinetra.campus.recharge.databinding.RechargeItemChooseMoneyEdittextBinding;

import java.util.ArrayList;
import java.util.List;

public class RechargePayChooseMoneyLayout extends LinearLayout {

    private Context mContext;

    /**
     * View type keys for the preset amount cells (1) and the single free-entry cell (2). They
     * match the keys in the setResId table.
     */
    private static final int viewtype1 = 1;

    private static final int viewtype2 = 2;

    /**
     * Holds only the preset amounts, each text ending in 元. The free-entry bean is kept outside
     * this list.
     */
    private ArrayList<SelectBean<String>> mList = new ArrayList<SelectBean<String>>();

    private CommonBindingAdapter mCommonBindingAdapter;

    private onMoneyChangeListener mListener;

    /**
     * The last amount parsed from either cell type. It stays 0 until the first selection or entry,
     * and keeps its old value when the text field is emptied.
     */
    private int currentMoney = 0;

    public RechargePayChooseMoneyLayout(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_choose_money, this);
        initRecycleview();
    }

    public RechargePayChooseMoneyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_choose_money, this);
        initRecycleview();

    }

    /**
     * Returns the live preset list, not a copy, so changes to its beans appear on the next
     * refresh.
     */
    public ArrayList<SelectBean<String>> getList() {
        return mList;
    }

    /**
     * Appends one bean per amount, with only index 0 preselected, then adds one blank bean as the
     * free-entry cell, so the text field is always the last adapter position. For example,
     * ["50","100"] gives "50元" (selected), "100元", then the empty entry at position 2. The
     * listener is not called here, so currentMoney stays unchanged.
     */
    public void setList(ArrayList<String> money) {
        for (int i = 0; i < money.size(); i++) {
            SelectBean<String> selectBean = new SelectBean<String>();
            selectBean.setBean(money.get(i) + "元");
            if (i == 0) {
                selectBean.setSelected(true);
            } else {
                selectBean.setSelected(false);
            }
            mList.add(selectBean);
        }
        List<BindingAdapterBean> bindingAdapterBeans = BindingAdapterBean.convertList(viewtype1, mList);
        ArrayList<SelectBean<String>> beans = new ArrayList<SelectBean<String>>();
        beans.add(new SelectBean<String>());

        bindingAdapterBeans.addAll(BindingAdapterBean.convertList(viewtype2, beans));
        mCommonBindingAdapter.setBindingAdapterBeans(bindingAdapterBeans);
        mCommonBindingAdapter.notifyDataSetChanged();
    }

    /**
     * Runs in both constructors after inflation, because it looks up rv_money and creates the
     * adapter that setList relies on.
     */
    private void initRecycleview() {

        RecyclerView rv_money = (RecyclerView) findViewById(R.id.rv_money);
        // 创建布局管理
        rv_money.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The span count given to the decoration matches the grid's three columns, so the spacing
        // lines up.
        rv_money.addItemDecoration(new JGridSpacingItemDecoration.Builder(mContext).setDividerWidthDp(14).setDividerheightDp(15).setSpanCount(3).build());
        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.recharge_item_choose_money);

        // This table replaces the single layout set just above. It maps type 1 to the preset cell
        // and type 2 to the text-field cell.
        mCommonBindingAdapter.setResId(new int[][]{{1, R.layout.recharge_item_choose_money}, {2, R.layout
                .recharge_item_choose_money_edittext}});

        mCommonBindingAdapter.setPresenter(viewtype1, new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {

                    public RechargeItemChooseMoneyBinding mBinding;


                    @Override
                    public void init(final ViewDataBinding binding) {
                        mBinding = (RechargeItemChooseMoneyBinding) binding;
                        mBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {

                                SelectBean<String> item = (SelectBean<String>) bindingAdapterBean.getData();

                                // Single selection: every entry, including the free-entry one, is
                                // cleared before this one is marked.
                                resetSelectStatus(bindingAdapterBeans);

                                item.setSelected(true);

                                if (EmptyUtils.isNotEmpty(item.getBean())) {
                                    // Drops the final character, the 元 suffix added in setList,
                                    // and parses the rest, so "100元" becomes 100.
                                    currentMoney = Integer.valueOf(item.getBean().substring(0, item.getBean().length()-1));
                                    if (mListener != null) {
                                        mListener.onChange(currentMoney);
                                    }
                                }

                                // A full refresh, so every cell rebinds and shows its new selected
                                // flag.
                                mCommonBindingAdapter.notifyDataSetChanged();

                            }
                        });

                    }

                    // Binds the current bean so the cell shows its text and selected state.
                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean
                            bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        SelectBean<String> item = (SelectBean<String>) bindingAdapterBean.getData();
                        mBinding.setItem(item);

                    }
                };
            }
        });


        mCommonBindingAdapter.setPresenter(viewtype2, new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {

                    public RechargeItemChooseMoneyEdittextBinding mBinding;

                    public int selectPosition;


                    @Override
                    public void init(ViewDataBinding binding) {
                        mBinding = (RechargeItemChooseMoneyEdittextBinding) binding;
                        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Writes the typed text into the bean so it survives rebinding. An
                                // empty field skips parsing, so the listener is not called and
                                // currentMoney keeps its previous value.
                                SelectBean<String> item = (SelectBean<String>) bindingAdapterBean.getData();
                                item.setBean(editable.toString());
                                if (EmptyUtils.isNotEmpty(item.getBean())) {
                                    // The text must be plain digits within int range, or
                                    // Integer.valueOf throws NumberFormatException.
                                    currentMoney = Integer.valueOf(item.getBean());
                                    if (mListener != null) {
                                        mListener.onChange(currentMoney);
                                    }
                                }
                            }
                        });

                        mBinding.etMoney.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Only a press on the last adapter position, the free-entry cell
                                // added by setList, selects it.
                                if (event.getAction() == MotionEvent.ACTION_DOWN && position == bindingAdapterBeans
                                        .size() - 1) {
                                    SelectBean<String> item = (SelectBean<String>) bindingAdapterBean.getData();
                                    resetSelectStatus(bindingAdapterBeans);
                                    item.setSelected(true);
                                    mCommonBindingAdapter.notifyDataSetChanged();
                                    // Returning true below consumes the touch, so focus and the
                                    // soft keyboard are requested here. They are posted 200 ms
                                    // later so the refresh just above runs first.
                                    mBinding.etMoney.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBinding.etMoney.requestFocus();
                                            KeyboardUtils.showSoftInput(mBinding.etMoney);
                                        }
                                    }, 200);

                                    // Reports any amount already in the field again, so switching
                                    // back from a preset restores it as the current amount.
                                    if (EmptyUtils.isNotEmpty(item.getBean())) {
                                        currentMoney = Integer.valueOf(item.getBean());
                                        if (mListener != null) {
                                            mListener.onChange(currentMoney);
                                        }
                                    }
                                    return true;
                                }

                                // Other touches go on to the EditText's normal handling.
                                return false;
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean
                            bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        SelectBean<String> item = (SelectBean<String>) bindingAdapterBean.getData();
                        mBinding.setItem(item);


                    }
                };
            }
        });

        rv_money.setAdapter(mCommonBindingAdapter);
    }

    /**
     * Casts each entry's data to SelectBean. This holds because setList builds both cell types
     * from SelectBean.
     */
    private void resetSelectStatus(List<BindingAdapterBean> bindingAdapterBeans) {
        for (int j = 0; j < bindingAdapterBeans.size(); j++) {
            SelectBean<String> item2 = (SelectBean<String>) bindingAdapterBeans.get(j).getData();
            item2.setSelected(false);
        }
    }

    public onMoneyChangeListener getListener() {
        return mListener;
    }

    public void setListener(onMoneyChangeListener listener) {
        mListener = listener;
    }

    /**
     * Receives the amount as an int whenever a preset is tapped, or a non-empty amount is typed or
     * touched again.
     */
    public interface onMoneyChangeListener {
        void onChange(int money);
    }
}
