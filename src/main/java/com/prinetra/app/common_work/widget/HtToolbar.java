/*
 * Builds a title bar on the support Toolbar from views it creates itself. A back icon sits at the
 * start and a centered single-line title sits in the middle; a tab strip can take the title's
 * place. A row of text or icon buttons sits at the end, and a divider is drawn along the bottom
 * edge. Builder gathers settings and creates a toolbar from them in build. setViewPager links the
 * tab strip and a ViewPager of fragments in both directions.
 */
package com.prinetra.app.common_work.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 通用标题栏：左侧返回，中间标题（或标签栏），右侧文字/图片按钮，可带底部分割线
 */
public class HtToolbar extends Toolbar {

    private final TextView titleView;
    private final LinearLayout rightLayout;
    private final ImageView backView;
    /**
     * Created the first time tabs are shown and null until then, so getTabLayout returns null and
     * setTabMagin does nothing before that.
     */
    private Tabs tabLayout;
    /**
     * Read at each tab tap, so it may be set before or after setViewPager.
     */
    private OnTabSelectListener tabListener;
    private final Paint dividerPaint = new Paint();
    /**
     * Divider thickness in pixels; 0 or less draws no divider.
     */
    private int dividerHeight;
    // 父类构造期间设置的标题（此时titleView尚未创建），不可带初始值
    private CharSequence initialTitle;

    public HtToolbar(Context context) {
        this(context, null);
    }

    public HtToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zero content insets so the added views are laid out from the toolbar's edges.
        setContentInsetsAbsolute(0, 0);
        // dp scales by screen density: 48 at density 2.0 gives 96 px.
        setMinimumHeight(dp(48));
        backView = new ImageView(context);
        backView.setPadding(dp(12), dp(12), dp(12), dp(12));
        backView.setVisibility(GONE);
        addView(backView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        // Takes a title that the Toolbar constructor may have passed to setTitle before titleView
        // existed.
        titleView.setText(initialTitle);
        addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // ViewGroups skip onDraw by default; this lets onDraw paint the divider.
        setWillNotDraw(false);
    }

    private int dp(int dp) {
        // Truncates toward zero: 12dp at density 1.5 is 18 px, 1dp at density 0.75 is 0.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setTitle(CharSequence title) {
        // titleView is null only while the superclass constructor runs.
        if (titleView == null) {
            initialTitle = title;
            return;
        }
        titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // The title lives in titleView, because setTitle writes there and never to the superclass.
        return titleView.getText();
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    //右侧第index个按钮
    public View getRightView(int index) {
        // Index follows the order the buttons were added; an index out of range gives null.
        return rightLayout.getChildAt(index);
    }

    public void setBackButton(int resId, OnClickListener listener) {
        backView.setImageResource(resId);
        // A resource id of 0 hides the icon, but the listener is still attached.
        backView.setVisibility(resId == 0 ? GONE : VISIBLE);
        backView.setOnClickListener(listener);
    }

    public void addRightView(View view, OnClickListener listener) {
        // Replaces any padding the view had with 12dp on the left and right and none above or
        // below.
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(listener);
        rightLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomDivider(int color, int height) {
        dividerPaint.setColor(color);
        dividerHeight = height;
        // Redraws so onDraw uses the new color and height.
        invalidate();
    }

    //显示标签栏代替标题
    public void setShowTabLayout(boolean show) {
        // The strip is inflated once and reused; later calls only switch visibility between it and
        // the title.
        if (show && tabLayout == null) {
            // CommonTabLayout reads its attributes in every constructor: inflated, so that it has a set
            tabLayout = (Tabs) android.view.LayoutInflater.from(getContext()).inflate(com.prinetra.app.common_work.R.layout.ht_toolbar_tabs, this, false);
            addView(tabLayout, new Toolbar.LayoutParams(dp(200), LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        if (tabLayout != null) {
            tabLayout.setVisibility(show ? VISIBLE : GONE);
        }
        // The title's visibility follows show even when no strip was ever created.
        titleView.setVisibility(show ? GONE : VISIBLE);
    }

    //标签栏（setShowTabLayout(true)之后）
    public Tabs getTabLayout() {
        return tabLayout;
    }

    //标签之间的间距（px）
    public void setTabMagin(int margin) {
        if (tabLayout != null) {
            // Half the margin goes on each side of a tab, converted from px to dp: a 40 px margin
            // at density 2.0 gives 10 per side.
            tabLayout.setTabPadding(margin / 2f / getResources().getDisplayMetrics().density);
        }
    }

    public void addLeftImage(int resId, OnClickListener listener) {
        setBackButton(resId, listener);
    }

    public void addRightImage(int resId, OnClickListener listener) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        addRightView(imageView, listener);
    }

    public void addRightText(String text, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addRightView(textView, listener);
    }

    public void setTabListener(OnTabSelectListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * 标签栏和ViewPager联动，页面为fragments
     */
    public void setViewPager(final ViewPager viewPager, String[] titles, FragmentActivity activity, final ArrayList<? extends Fragment> fragments, int current) {
        // Ensures the strip exists and is shown; tab i selects page i, so titles and fragments are
        // matched by position.
        setShowTabLayout(true);
        // Replaces the pager's adapter; pages are read from the fragments list on each call, in
        // list order.
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (final String title : titles) {
            // Text-only tabs: both icon ids are 0.
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager first and then tells tabListener; a reselect only
                // tells the listener.
                viewPager.setCurrentItem(position);
                if (tabListener != null) {
                    tabListener.onTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (tabListener != null) {
                    tabListener.onTabReselect(position);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab strip along, keeping both in step.
                tabLayout.setCurrentTab(position);
            }
        });
        // Sets the starting page on both the pager and the strip.
        viewPager.setCurrentItem(current);
        tabLayout.setCurrentTab(current);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerHeight > 0) {
            // Painted over the toolbar's lowest rows after its own drawing: a height of 2 fills
            // the last two pixel rows.
            canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
        }
    }

    /**
     * 标题栏里的标签栏：选中/未选中文字颜色可设
     */
    public static class Tabs extends CommonTabLayout {
        public Tabs(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * The selected text and the indicator share one color.
         */
        public void setmSelectColor(int color) {
            setTextSelectColor(color);
            setIndicatorColor(color);
        }

        public void setmUnSelectColor(int color) {
            setTextUnselectColor(color);
        }
    }

    /**
     * 标题栏的配置，build时生成HtToolbar
     */
    public static class Builder {
        private final Context context;
        private int backRes;
        /**
         * Left at 0 unless set, and build passes it as is, which is a fully transparent color.
         */
        private int backgroundColor;
        private int titleTextColor;
        /**
         * A separate flag because 0 is itself a color; without it, an unset color would make the
         * title and text buttons transparent.
         */
        private boolean titleColorSet;
        private String title;
        private int dividerColor;
        private int dividerHeight;
        /**
         * Each entry is an Integer resource id or a String text, then a click listener or null,
         * kept in call order.
         */
        private final ArrayList<Object[]> rights = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBackButton(int resId) {
            this.backRes = resId;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            this.titleColorSet = true;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBottomDivider(int color, int height) {
            this.dividerColor = color;
            this.dividerHeight = height;
            return this;
        }

        public Builder addRightImage(int resId) {
            return addRightImage(resId, null);
        }

        public Builder addRightImage(int resId, OnClickListener listener) {
            rights.add(new Object[]{resId, listener});
            return this;
        }

        public Builder addRightText(String text, OnClickListener listener) {
            rights.add(new Object[]{text, listener});
            return this;
        }

        public HtToolbar build() {
            final HtToolbar toolbar = new HtToolbar(context);
            toolbar.setBackgroundColor(backgroundColor);
            if (titleColorSet) {
                toolbar.setTitleColor(titleTextColor);
            }
            toolbar.setTitle(title);
            // The back button calls onBackPressed only when the context is an Activity; with
            // backRes left at 0 it stays hidden.
            toolbar.setBackButton(backRes, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof android.app.Activity) {
                        ((android.app.Activity) context).onBackPressed();
                    }
                }
            });
            for (Object[] right : rights) {
                View view;
                // Integer entries become icon buttons; every other entry is treated as text.
                if (right[0] instanceof Integer) {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageResource((Integer) right[0]);
                    view = imageView;
                } else {
                    TextView textView = new TextView(context);
                    textView.setText((String) right[0]);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // Text buttons take the title color when one was set; icons are not tinted.
                    if (titleColorSet) {
                        textView.setTextColor(titleTextColor);
                    }
                    view = textView;
                }
                toolbar.addRightView(view, (OnClickListener) right[1]);
            }
            // Always applied; with the default height of 0 no divider is drawn.
            toolbar.setBottomDivider(dividerColor, dividerHeight);
            // Full width and natural height, as LinearLayout params.
            toolbar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return toolbar;
        }
    }
}
