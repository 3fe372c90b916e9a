/*
 * Compound widget that shows a whole-number month count between "-" and "+" cells, which the user
 * taps to step the count by one. The view itself is the click listener for both cells. Each
 * accepted step goes through setAmount, which keeps the count at 1 or more and refreshes the
 * middle cell, and then the listener is told the new value.
 */
package com.prinetra.campus.component_service_center.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count of months with "-" and "+" on either side (at least 1). Each change is told to the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    /**
     * Invariant: this never drops below 1.
     */
    private int amount = 1;
    private OnAmountChangeListener listener;
    private final TextView minus;
    private final TextView count;
    private final TextView plus;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = cell(context, "-");
        count = cell(context, String.valueOf(amount));
        plus = cell(context, "+");
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 32dp converted to pixels, e.g. 64 px at density 2.0.
        view.setMinWidth((int) (32 * getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    public void setAmount(int amount) {
        // Clamps the value, e.g. setAmount(0) shows 1; unlike a tap, it does not notify the
        // listener.
        this.amount = Math.max(1, amount);
        count.setText(String.valueOf(this.amount));
    }

    public int getAmount() {
        return amount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any view other than plus counts as minus.
        int next = v == plus ? amount + 1 : amount - 1;
        // At 1 a minus tap gives 0, which is dropped, so the listener is not called.
        if (next < 1) return;
        setAmount(next);
        if (listener != null) listener.onAmountChange(this, amount);
    }
}
