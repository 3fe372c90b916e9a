/*
 * Turns a list of question groups into a flat list of visible rows, and shows that list as two
 * view types. buildRows walks the groups in order and puts each group row first, followed by its
 * questions if the group is open. Tapping a group flips its open flag, rebuilds the rows and
 * redraws everything, so the group objects hold the only state that decides what is visible.
 * Tapping a question opens its answer page in the in-app web browser.
 */
package com.prinetra.campus.component_mine.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.bean.MineHelpAllQuestionFirstBean;
import com.prinetra.campus.component_mine.bean.MineHelpCommonQuestionListBean;
import com.prinetra.campus.component_mine.databinding.MineItemHelpCommonQuestionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The question groups as a two-level tree: a group row unfolds or folds its questions; a question row opens its
 * answer page.
 */
public class MineHelpAllQuestionTreeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for a group row; it is chosen by the row object's class, not by its position.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_QUESTION = 1;

    /**
     * The caller's group list. Changes to it show up only when buildRows runs again, which happens
     * on construction and on group taps.
     */
    private final List<MineHelpAllQuestionFirstBean> mGroups;
    /** The visible rows: a group, or a question of an unfolded group. */
    private final List<Object> mRows = new ArrayList<>();

    /**
     * groups must not be null, because buildRows iterates it at once.
     */
    public MineHelpAllQuestionTreeRecyclerViewAdapter(List<MineHelpAllQuestionFirstBean> groups) {
        this.mGroups = groups;
        buildRows();
    }

    /**
     * Rebuilds from scratch each time. For example, group A open with 2 questions followed by
     * group B closed gives the rows [A, q1, q2, B], with a count of 4 and types 0, 1, 1, 0.
     */
    private void buildRows() {
        mRows.clear();
        for (MineHelpAllQuestionFirstBean group : mGroups) {
            mRows.add(group);
            // An open group with a missing bean or a null question list still shows its own row,
            // just with no children.
            if (group.isOpen() && group.getMineHelpHeaderQuestionListBean() != null
                    && group.getMineHelpHeaderQuestionListBean().getList() != null) {
                mRows.addAll(group.getMineHelpHeaderQuestionListBean().getList());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a group is a question, so the cast in onBindViewHolder relies on
        // mRows holding only these two classes.
        return mRows.get(position) instanceof MineHelpAllQuestionFirstBean ? TYPE_GROUP : TYPE_QUESTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            // The group row uses a plain anonymous holder, because RecyclerView.ViewHolder is
            // abstract; its views are looked up by id on each bind.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.mine_item_help_question_group, parent, false)) {
            };
        }
        // Question rows use a binding, and the bind step fills it through setItem.
        return new QuestionHolder(MineItemHelpCommonQuestionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (row instanceof MineHelpAllQuestionFirstBean) {
            final MineHelpAllQuestionFirstBean group = (MineHelpAllQuestionFirstBean) row;
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(group.getTitle());
            // The arrow turns 90 degrees while the group is open and stays at 0 when closed.
            holder.itemView.findViewById(R.id.iv_arrow).setRotation(group.isOpen() ? 90 : 0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is captured in the listener, so the tap toggles the very group this
                    // row shows, even if positions have since shifted.
                    group.setOpen(!group.isOpen());
                    // Rows must be rebuilt before notifying; otherwise the count and types would
                    // still describe the old tree.
                    buildRows();
                    notifyDataSetChanged();
                }
            });
        } else {
            // Safe only because getItemViewType sent every non-group row to a QuestionHolder.
            final MineHelpCommonQuestionListBean question = (MineHelpCommonQuestionListBean) row;
            MineItemHelpCommonQuestionBinding binding = ((QuestionHolder) holder).binding;
            binding.setItem(question);
            binding.setClick(new CommonClick() {
                @Override
                public void onClick(View v) {
                    // Opens the question's own detail_url; the blank string and true are passed
                    // exactly as they stand.
                    WebBrowserActivity.goHere(v.getContext(), question.getDetail_url(), "", true);
                }
            });
            // Applies item and click now, so the recycled row shows the new question at once.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The count of visible rows, not of groups; it changes only after a rebuild.
        return mRows.size();
    }

    /**
     * Holds the binding so the bind step can reach it without looking up views.
     */
    static class QuestionHolder extends RecyclerView.ViewHolder {
        final MineItemHelpCommonQuestionBinding binding;

        QuestionHolder(MineItemHelpCommonQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
