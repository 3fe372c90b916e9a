/*
 * Shows a list of IdAndValue items in a ListView, one TextView per row displaying each item's
 * toString. A null list is reported as zero rows, and item ids are simply row positions. Rows are
 * recycled through a tagged ViewHolder whose view is looked up with R2 ids, the constant ids
 * ButterKnife needs in library modules.
 */
package com.prinetra.campus.component_login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.R2;

import java.util.ArrayList;

public class TextListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<IdAndValue> vData;

    public TextListAdapter(Context context, ArrayList<IdAndValue> vData) {
        this.context = context;
        this.vData = vData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here; getItem and getView still index it directly, which is
        // fine because they are only asked for rows below this count.
        if (null == vData) {
            return 0;
        }
        return vData.size();
    }

    @Override
    public Object getItem(int position) {
        return vData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // The row is inflated with no parent, so any layout params on the row's root in XML
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.login_item_text_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IdAndValue model = vData.get(position);

        // The text comes from toString, not getName as in the recycler adapter.
        holder.tv.setText(model.toString());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.tv)
        TextView tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
