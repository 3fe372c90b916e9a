/*
 * Keeps two pick lists, whole grades and single classes, and redraws every button from them after
 * each tap. setSingleChooseMode, setHasAll and setInitData must run before init, because init
 * reads them to filter the incoming picks and to draw the first time. Each tap edits the lists
 * through pickLevel or pickClass and then calls render, which rebuilds all rows, so button colors
 * follow the lists. Picking a grade whole drops its classes from the picks, and picking one of its
 * classes drops the grade.
 */
package com.prinetra.app.common_work_parents.view.condition;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.databinding.ConditionChecktimeSelectorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks grades and classes of a school in the selector layout: each grade is a title followed by its classes, and
 * (with hasAll) an "全部" entry that stands for the whole grade. In single mode one pick replaces the previous one.
 * getSelectItems answers {grades picked whole, classes picked}: the form the caller of the condition screen reads.
 */
public class ConditionClassSelector {
    /**
     * Buttons per row. Each button gets equal weight, and render pads a short last row with blank
     * views so its buttons stay as wide as those in full rows.
     */
    private static final int ROW_SIZE = 4;
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FFFFFF");
    private static final int BG_NORMAL = Color.parseColor("#EEEEEE");
    private static final int BG_SELECTED = Color.parseColor("#47AEFE");

    private final ViewGroup root;
    private final LinearLayout content;
    private boolean singleChooseMode;
    /**
     * When false, no 全部 button is drawn and init ignores the picked grades, so only classes can be
     * chosen.
     */
    private boolean hasAll = true;
    /**
     * setInitData keeps the caller's list itself, not a copy, so later changes to that list show
     * on the next render.
     */
    private List<BindLevelAndClassV2Bean> levels = new ArrayList<>();
    /**
     * init stores the matching objects from levels, not the caller's beans, so the contains checks
     * in render find them whatever equality the bean class uses.
     */
    private final List<BindLevelAndClassV2Bean> selectLevels = new ArrayList<>();
    private final List<BindLevelAndClassV2Bean.BanjiBean> selectClasses = new ArrayList<>();

    public ConditionClassSelector(ConditionChecktimeSelectorBinding binding) {
        // The binding's root must be a ViewGroup, or the cast throws. The content column is
        // appended after whatever the layout already holds.
        root = (ViewGroup) binding.getRoot();
        content = new LinearLayout(root.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setSingleChooseMode(boolean singleChooseMode) {
        this.singleChooseMode = singleChooseMode;
    }

    public void setHasAll(boolean hasAll) {
        this.hasAll = hasAll;
    }

    /** The grades (each with its classes) to choose from. */
    public void setInitData(List<BindLevelAndClassV2Bean> levels) {
        // A null list becomes empty, so init picks nothing and render draws nothing.
        this.levels = levels == null ? new ArrayList<BindLevelAndClassV2Bean>() : levels;
    }

    /** Starts with these grades and classes picked (matched by grade number and class guid), and shows the lists. */
    public void init(List<BindLevelAndClassV2Bean> pickedLevels, List<BindLevelAndClassV2Bean.BanjiBean> pickedClasses) {
        selectLevels.clear();
        selectClasses.clear();
        for (BindLevelAndClassV2Bean level : levels) {
            if (pickedLevels != null && hasAll) {
                for (BindLevelAndClassV2Bean picked : pickedLevels) {
                    // Matching is by grade_num text, so a picked bean from another request still
                    // finds its grade; TextUtils.equals counts two nulls as equal.
                    if (picked != null && TextUtils.equals(picked.getGrade_num(), level.getGrade_num())) {
                        selectLevels.add(level);
                    }
                }
            }
            if (pickedClasses != null && level.getBanji() != null) {
                for (BindLevelAndClassV2Bean.BanjiBean banji : level.getBanji()) {
                    for (BindLevelAndClassV2Bean.BanjiBean picked : pickedClasses) {
                        // Classes match by class_guid across every grade, whatever grade the
                        // picked bean came from.
                        if (picked != null && TextUtils.equals(picked.getClass_guid(), banji.getClass_guid())) {
                            selectClasses.add(banji);
                        }
                    }
                }
            }
        }
        // In single mode the first matched grade wins and clears every class; with no grade, only
        // the first matched class stays. Picks of grade A and class a1 leave just A.
        if (singleChooseMode) keepFirstOnly();
        render();
    }

    /** {List of grades picked whole, List of classes picked}. */
    public Object[] getSelectItems() {
        // The lists are copied, so the caller can keep or change them without touching the
        // selector; the beans inside are shared.
        return new Object[]{new ArrayList<>(selectLevels), new ArrayList<>(selectClasses)};
    }

    private void keepFirstOnly() {
        if (!selectLevels.isEmpty()) {
            BindLevelAndClassV2Bean first = selectLevels.get(0);
            selectLevels.clear();
            selectLevels.add(first);
            selectClasses.clear();
        } else if (selectClasses.size() > 1) {
            BindLevelAndClassV2Bean.BanjiBean first = selectClasses.get(0);
            selectClasses.clear();
            selectClasses.add(first);
        }
    }

    /**
     * In multi mode a second tap on 全部 removes the grade and stops; otherwise the grade is added
     * and its classes are dropped. In single mode a tap makes this grade the only pick even when
     * it already was, so tapping cannot clear it.
     */
    private void pickLevel(BindLevelAndClassV2Bean level) {
        if (singleChooseMode) {
            selectLevels.clear();
            selectClasses.clear();
            selectLevels.add(level);
        } else if (selectLevels.remove(level)) {
            return;
        } else {
            selectLevels.add(level);
            if (level.getBanji() != null) selectClasses.removeAll(level.getBanji());
        }
    }

    /**
     * Multi mode toggles the class: adding it also drops its grade's 全部, while removing it leaves
     * the grade alone. Single mode replaces every pick with this class.
     */
    private void pickClass(BindLevelAndClassV2Bean level, BindLevelAndClassV2Bean.BanjiBean banji) {
        if (singleChooseMode) {
            selectLevels.clear();
            selectClasses.clear();
            selectClasses.add(banji);
        } else if (!selectClasses.remove(banji)) {
            selectClasses.add(banji);
            selectLevels.remove(level);
        }
    }

    private void render() {
        // Each render starts from scratch, so every button and click listener is recreated from
        // the current lists.
        content.removeAllViews();
        Context context = root.getContext();
        for (final BindLevelAndClassV2Bean level : levels) {
            TextView title = new TextView(context);
            title.setText(level.getGrade_name());
            title.setTextColor(COLOR_NORMAL);
            title.setPadding(dp(12), dp(10), dp(12), dp(4));
            content.addView(title);

            List<View> items = new ArrayList<>();
            if (hasAll) {
                items.add(item(context, "全部", selectLevels.contains(level), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickLevel(level);
                        render();
                    }
                }));
            }
            if (level.getBanji() != null) {
                for (final BindLevelAndClassV2Bean.BanjiBean banji : level.getBanji()) {
                    items.add(item(context, banji.getClass_name(), selectClasses.contains(banji), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickClass(level, banji);
                            render();
                        }
                    }));
                }
            }
            LinearLayout row = null;
            for (int i = 0; i < items.size(); i++) {
                // Every ROW_SIZE items a new row starts: 全部 plus 6 classes makes 7 items, laid out
                // as rows of 4 and 3.
                if (i % ROW_SIZE == 0) {
                    row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setPadding(dp(8), 0, dp(8), 0);
                    content.addView(row);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(dp(4), dp(4), dp(4), dp(4));
                row.addView(items.get(i), lp);
            }
            // row stays null for a grade with no items (no 全部 and no classes), and then no padding
            // is added.
            if (row != null) {
                // With 7 items, 7 % 4 = 3, so i runs only at 3 and one blank is added; a full last
                // row gives 0 and adds none.
                for (int i = items.size() % ROW_SIZE; i > 0 && i < ROW_SIZE; i++) {
                    row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
                }
            }
        }
    }

    private TextView item(Context context, String text, boolean selected, View.OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setPadding(dp(4), dp(8), dp(4), dp(8));
        tv.setSelected(selected);
        tv.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        tv.setBackgroundColor(selected ? BG_SELECTED : BG_NORMAL);
        tv.setOnClickListener(click);
        return tv;
    }

    private int dp(int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which gives 5.
        return (int) (dp * root.getResources().getDisplayMetrics().density + 0.5f);
    }
}
