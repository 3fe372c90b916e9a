/*
 * Feeds a ListView with AddChildBean entries, drawing each row either as an editable form or as a
 * finished summary depending on the entry's edit flag. Typing in the name field writes straight
 * back into the shared list through a per-holder TextWatcher, whose row index is refreshed on
 * every getView. The same redraw path re-evaluates the confirm button through setOption, and
 * confirming flips the entry to summary mode and may append a fresh entry. School and class are
 * picked in other activities started for a result with the row index in the bundle. mType and
 * mTouchPosition carry which name field was last touched across redraws, so focus can be restored
 * after notifyDataSetChanged rebuilds the rows.
 */
package com.prinetra.campus.component_login.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.activity.SelectCityActivity;
import com.prinetra.campus.component_login.activity.SelectGradeActivity;

import java.util.List;

public class BindAdapter extends BaseAdapter {

    private static final String TAG = "BindAdapter";
    private Context context;
    /**
     * Same list object the caller passed in and getData hands back; every edit, add and remove
     * below changes it in place.
     */
    private List<AddChildBean> vData;

    /**
     * Set to 1 by the name field's touch listener; getView restores focus only when it is 1.
     */
    private int mType;
    /**
     * Row whose name field was last touched; starts at 0 and is set to -1 before opening either
     * picker so that no row grabs focus when the list is redrawn on return.
     */
    private int mTouchPosition;
    private String mSch;
    private String mClass;

    public BindAdapter(Context context, List<AddChildBean> vData) {
        this.context = context;
        this.vData = vData;
        // The school hint doubles as a sentinel: isFullInfo treats a school equal to this text as
        // not chosen.
        mSch = context.getString(R.string.bind_sch_hint);
        mClass = context.getString(R.string.bind_class_hint);
    }

    @Override
    public int getCount() {
        return vData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.login_bind_list_item, null);
            holder = new ViewHolder(convertView);
            // Type 1 makes the watcher write into the entry's name.
            holder.nameTextWatcher = new MyTextWatcher(1, holder);
            holder.nameEt.addTextChangedListener(holder.nameTextWatcher);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This must run before setText below. setText fires afterTextChanged, which writes the
        // text into vData at the watcher's position, so a stale position would copy this row's
        // name into another entry.
        holder.updatePosition(position);

        final AddChildBean bean = vData.get(position);

        if (bean.isEdit()) {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.finishLayout.setVisibility(View.GONE);

            // The touch listener reads the row index from this tag, because one listener type
            // serves every recycled row.
            holder.nameEt.setTag(position);
            holder.nameEt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mType = 1;
                    mTouchPosition = (int) v.getTag();
                    // Returning false lets the EditText handle the touch normally, so the cursor
                    // and keyboard still work.
                    return false;
                }
            });
            holder.nameEt.setText(bean.getName());

            // After a redraw, only the touched row's field regains focus with the cursor at the
            // end. For example, after touching row 2 and typing, a rebuild refocuses row 2 and
            // clears focus on the others.
            if (position == mTouchPosition) {
                if (mType == 1) {
                    holder.nameEt.requestFocus();
                    holder.nameEt.setSelection(holder.nameEt.getText().length());
                }
            } else {
                holder.nameEt.clearFocus();
            }

            // 选择学校
            holder.tvSch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTouchPosition = -1;
                    Bundle bundle = new Bundle();
                    // "pos" sends the row index to the picker along with the request code 1002.
                    bundle.putString("str", "0");
                    bundle.putInt("pos", position);
                    ((BaseMvpActivity) context).gotoActivityForResult(SelectCityActivity.class, 1002, bundle);
                }
            });
            holder.tvSch.setText(EmptyUtils.isEmpty(bean.getSch()) ? mSch : bean.getSch());
            // An empty school shows the hint in the light colour and a real value in the dark
            // colour; the class field below follows the same rule.
            holder.tvSch.setTextColor(EmptyUtils.isEmpty(bean.getSch()) ? ContextCompat.getColor(context, R.color.tc_aaaaaa) : ContextCompat.getColor(context, R.color.tc_3f3f3f));

            //选择班级
            holder.mTvClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Class selection needs a school first. Without one it only shows a toast and
                    // leaves mTouchPosition untouched.
                    if (EmptyUtils.isEmpty(bean.getSch())) {
                        ((BaseMvpActivity) context).toast(R.string.bind_not_school);
                        return;
                    }

                    mTouchPosition = -1;
                    Bundle bundle = new Bundle();
                    // The school id and name are passed on so the class picker works within the
                    // chosen school, with request code 1010.
                    bundle.putString("sch_id", bean.getSchId());
                    bundle.putString("sch_name", bean.getSch());
                    bundle.putInt("pos", position);
                    ((BaseMvpActivity) context).gotoActivityForResult(SelectGradeActivity.class, 1010, bundle);
                }
            });
            holder.mTvClass.setText(EmptyUtils.isEmpty(bean.getBanji()) ? mClass : bean.getBanji());
            holder.mTvClass.setTextColor(EmptyUtils.isEmpty(bean.getBanji()) ? ContextCompat.getColor(context, R.color.tc_aaaaaa) : ContextCompat.getColor(context, R.color.tc_3f3f3f));

            // Setting up the form ends with deciding whether the confirm button is active.
            setOption(position, holder);
        } else {
            holder.editLayout.setVisibility(View.GONE);
            holder.finishLayout.setVisibility(View.VISIBLE);

            holder.nameTv.setText(bean.getName());
            // The index badge shows the name's first character, for example "Anna" gives "A". An
            // empty name shows "#" instead, which avoids substring on an empty string.
            holder.tvIndex.setText(EmptyUtils.isEmpty(bean.getName()) ? "#" : bean.getName().substring(0, 1));
            // Fixed labels are prefixed to class and school.
            holder.numTv.setText("班级：" + bean.getBanji());
            holder.schTv.setText("学校：" + bean.getSch());

            //编辑
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopening a finished row only flips its flag; the redraw then shows the form
                    // branch for it.
                    bean.setEdit(true);
                    vData.set(position, bean);

                    notifyDataSetChanged();
                }
            });

            //删除
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal goes by the captured object, not by index, so it does not depend on
                    // the position captured at bind time.
                    vData.remove(bean);

                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    /**
     * 获取数据
     */
    public List<AddChildBean> getData() {
        return vData;
    }

    static class ViewHolder {
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.num_tv)
        TextView numTv;
        @BindView(R.id.sch_tv)
        TextView schTv;
        @BindView(R.id.finish_layout)
        View finishLayout;

        @BindView(R.id.name_et)
        EditText nameEt;
        @BindView(R.id.tv_sch)
        TextView tvSch;
        @BindView(R.id.edit_layout)
        RelativeLayout editLayout;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.tv_class)
        TextView mTvClass;

        /**
         * Created once in getView for a new row and reused for the row's whole life.
         */
        private MyTextWatcher nameTextWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Must be called before any text is set on nameEt during a bind.
         */
        public void updatePosition(int position) {
            nameTextWatcher.updatePosition(position);
        }
    }

    /**
     * Writes edits back into vData at mPosition: type 1 sets the name and type 2 sets the num.
     * Only type 1 is created in this class.
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * Its own field, separate from the adapter's mType touch flag of the same name.
         */
        private int mType;
        private int mPosition;
        private ViewHolder mViewHolder;

        public MyTextWatcher(int type, ViewHolder viewHolder) {
            this.mType = type;
            this.mViewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // vData.get throws if mPosition is out of range, so the position must already be set
            // for the current list.
            AddChildBean bean = vData.get(mPosition);
            if (mType == 1) {
                bean.setName(editable.toString());
            } else if (mType == 2) {
                bean.setNum(editable.toString());
            }
            vData.set(mPosition, bean);

            // Re-checking here lets the confirm button turn on while the user types the last
            // missing field.
            setOption(mPosition, mViewHolder);
        }

        public void updatePosition(int position) {
            this.mPosition = position;
        }
    }

    /**
     * 设置操作
     */
    private void setOption(final int position, ViewHolder holder) {
        final AddChildBean bean = vData.get(position);

        if (isFullInfo(bean.getName(), bean.getBanji(), bean.getSch())) {
            holder.tvOption.setBackgroundResource(R.drawable.shape_rectangle_corner_20dp_solid_47aefe);
            holder.tvOption.setEnabled(true);
            holder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setEdit(false);
                    vData.set(position, bean);
                    // Confirming switches this row to the summary view and appends a new entry for
                    // the next child, unless an entry is already open at the end of the list.
                    if (!vData.get(vData.size() - 1).isEdit()) {
                        vData.add(new AddChildBean(true));
                    }

                    // The redraw shows the confirmed row as a summary and any appended entry as an
                    // empty form.
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.tvOption.setBackgroundResource(R.drawable.shape_rectangle_corner_20dp_solid_dcdcdc_stoke_1dp_dcdcdc);
            holder.tvOption.setEnabled(false);
        }
    }

    /**
     * 判断信息是否填写完整
     */
    private boolean isFullInfo(String name, String num, String sch) {
        return EmptyUtils.isNotEmpty(name)
                && EmptyUtils.isNotEmpty(num)
                && EmptyUtils.isNotEmpty(sch)
                && !mSch.equals(sch);
    }
}
