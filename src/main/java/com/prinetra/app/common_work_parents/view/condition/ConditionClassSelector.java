package com.prinetra.app.common_work_parents.view.condition;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.databinding.ConditionChecktimeSelectorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks grades and classes of a school in the selector layout: the grades (rv_level) above the classes of the grade
 * tapped (rv_class), led (with hasAll) by an "全部" entry that stands for the whole grade. In single mode one pick replaces the previous one.
 * getSelectItems answers {grades picked whole, classes picked}: the form the caller of the condition screen reads.
 */
public class ConditionClassSelector {
    private static final int SPAN = 4;
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FFFFFF");
    private static final int BG_NORMAL = Color.parseColor("#EEEEEE");
    private static final int BG_SELECTED = Color.parseColor("#47AEFE");

    private final View root;
    private final LevelAdapter levelAdapter = new LevelAdapter();
    private final ClassAdapter classAdapter = new ClassAdapter();
    /** The grade whose classes are shown. */
    private int current;
    private boolean singleChooseMode;
    private boolean hasAll = true;
    private List<BindLevelAndClassV2Bean> levels = new ArrayList<>();
    private final List<BindLevelAndClassV2Bean> selectLevels = new ArrayList<>();
    private final List<BindLevelAndClassV2Bean.BanjiBean> selectClasses = new ArrayList<>();

    public ConditionClassSelector(ConditionChecktimeSelectorBinding binding) {
        root = binding.getRoot();
        binding.rvLevel.setLayoutManager(new GridLayoutManager(root.getContext(), SPAN));
        binding.rvLevel.setAdapter(levelAdapter);
        binding.rvClass.setLayoutManager(new GridLayoutManager(root.getContext(), SPAN));
        binding.rvClass.setAdapter(classAdapter);
    }

    public void setSingleChooseMode(boolean singleChooseMode) {
        this.singleChooseMode = singleChooseMode;
    }

    public void setHasAll(boolean hasAll) {
        this.hasAll = hasAll;
    }

    /** The grades (each with its classes) to choose from. */
    public void setInitData(List<BindLevelAndClassV2Bean> levels) {
        this.levels = levels == null ? new ArrayList<BindLevelAndClassV2Bean>() : levels;
    }

    /** Starts with these grades and classes picked (matched by grade number and class guid), and shows the lists. */
    public void init(List<BindLevelAndClassV2Bean> pickedLevels, List<BindLevelAndClassV2Bean.BanjiBean> pickedClasses) {
        selectLevels.clear();
        selectClasses.clear();
        for (BindLevelAndClassV2Bean level : levels) {
            if (pickedLevels != null && hasAll) {
                for (BindLevelAndClassV2Bean picked : pickedLevels) {
                    if (picked != null && TextUtils.equals(picked.getGrade_num(), level.getGrade_num())) {
                        selectLevels.add(level);
                    }
                }
            }
            if (pickedClasses != null && level.getBanji() != null) {
                for (BindLevelAndClassV2Bean.BanjiBean banji : level.getBanji()) {
                    for (BindLevelAndClassV2Bean.BanjiBean picked : pickedClasses) {
                        if (picked != null && TextUtils.equals(picked.getClass_guid(), banji.getClass_guid())) {
                            selectClasses.add(banji);
                        }
                    }
                }
            }
        }
        if (singleChooseMode) keepFirstOnly();
        current = 0;
        for (int i = levels.size() - 1; i >= 0; i--) {
            BindLevelAndClassV2Bean level = levels.get(i);
            if (selectLevels.contains(level) || (level.getBanji() != null && containsAny(level.getBanji()))) current = i;
        }
        render();
    }

    private boolean containsAny(List<BindLevelAndClassV2Bean.BanjiBean> classes) {
        for (BindLevelAndClassV2Bean.BanjiBean banji : classes) {
            if (selectClasses.contains(banji)) return true;
        }
        return false;
    }

    /** {List of grades picked whole, List of classes picked}. */
    public Object[] getSelectItems() {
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
        levelAdapter.notifyDataSetChanged();
        classAdapter.notifyDataSetChanged();
    }

    private BindLevelAndClassV2Bean currentLevel() {
        return current >= 0 && current < levels.size() ? levels.get(current) : null;
    }

    /** The grade list: tapping a grade shows its classes. */
    private class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int pos = position;
            show((TextView) holder.itemView, levels.get(position).getGrade_name(), position == current, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    current = pos;
                    render();
                }
            });
        }

        @Override
        public int getItemCount() {
            return levels.size();
        }
    }

    /** The classes of the grade shown, after an "全部" entry for the whole grade when hasAll. */
    private class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final BindLevelAndClassV2Bean level = currentLevel();
            if (level == null) return;
            if (hasAll && position == 0) {
                show((TextView) holder.itemView, "全部", selectLevels.contains(level), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickLevel(level);
                        render();
                    }
                });
                return;
            }
            final BindLevelAndClassV2Bean.BanjiBean banji = level.getBanji().get(hasAll ? position - 1 : position);
            show((TextView) holder.itemView, banji.getClass_name(), selectClasses.contains(banji), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickClass(level, banji);
                    render();
                }
            });
        }

        @Override
        public int getItemCount() {
            BindLevelAndClassV2Bean level = currentLevel();
            if (level == null) return 0;
            int classes = level.getBanji() == null ? 0 : level.getBanji().size();
            return hasAll ? classes + 1 : classes;
        }
    }

    private RecyclerView.ViewHolder holder(ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setPadding(dp(4), dp(8), dp(4), dp(8));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        tv.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    private void show(TextView tv, String text, boolean selected, View.OnClickListener click) {
        tv.setText(text);
        tv.setSelected(selected);
        tv.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        tv.setBackgroundColor(selected ? BG_SELECTED : BG_NORMAL);
        tv.setOnClickListener(click);
    }

    private int dp(int dp) {
        return (int) (dp * root.getResources().getDisplayMetrics().density + 0.5f);
    }
}
