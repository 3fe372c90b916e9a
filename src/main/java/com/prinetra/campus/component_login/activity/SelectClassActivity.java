/*
 * Shows a list of classes handed over by the caller, so no data is loaded here. The caller
 * supplies the list in the "class_bean" extra and the title in "level_name". Tapping a row returns
 * that row's IdAndValue under "class_bean" with RESULT_OK.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.SimpleActivity;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.adapter.TextRecycleAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class SelectClassActivity extends SimpleActivity {

    private static final String TAG = "SelectGradeActivity";
    ImageView mBackIv;
    TextView mBackTv;
    TextView mTitleTv;
    TextView mMenuTv;
    AppBarLayout mLayoutAppBarLayout;
    RecyclerView mListSch;

    private TextRecycleAdapter mAdapter;
    /**
     * This starting list is replaced in initViews by the list taken from the intent, and the
     * adapter is built on that replacement.
     */
    private ArrayList<IdAndValue> mClassList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_select_class;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBackIv.setVisibility(View.VISIBLE);
        // This is an unchecked cast; the caller must put an ArrayList of IdAndValue under this
        // key.
        mClassList = (ArrayList<IdAndValue>) getIntent().getSerializableExtra("class_bean");

        String gradeName = getIntent().getStringExtra("level_name");
        mTitleTv.setText(gradeName);

        mAdapter = new TextRecycleAdapter(mClassList, this, new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions outside the list produce no result, so a stale tap after the data has
                // changed cannot index past the end.
                if (mClassList.size() > position) {
                    Intent intent = new Intent();
                    // The cast needs IdAndValue to be Serializable at runtime, or it throws
                    // ClassCastException.
                    intent.putExtra("class_bean", (Serializable) mClassList.get(position));
                    setResult(RESULT_OK, intent);
                    finishPost();
                }
            }
        });

        mListSch.setLayoutManager(new LinearLayoutManager(this));
        // A transparent divider with spacing_3 height acts as a gap between rows, and also after
        // the last row.
        mListSch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.transparent)
                .showLastDivider()
                .sizeResId(R.dimen.spacing_3).build());
        mListSch.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Has nothing to do, because all of the data arrives in the starting intent.
     */
    @Override
    protected void initData() {


    }
}
