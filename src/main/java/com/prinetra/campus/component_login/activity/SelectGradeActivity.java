/*
 * Lists the grades of one school and then hands off to the class picker. initData asks the
 * presenter for the grade and class data of the "sch_id" extra. showClassData fills the grade list
 * that the adapter already holds and saves the full class list. Tapping a grade collects the
 * classes whose grade number matches the grade's id and opens SelectClassActivity with request
 * code 1011. The class it returns is passed on to this activity's caller, with "pos" added.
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

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work_parents.bean.BindLevelAndClassBean;
import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.adapter.TextRecycleAdapter;
import com.prinetra.campus.component_login.presenter.SelectGradePresenter;
import com.prinetra.campus.component_login.view.SelectGradeView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SelectGradeActivity extends BaseMvpActivity<SelectGradeView, SelectGradePresenter> implements SelectGradeView {

	private static final String TAG = "SelectGradeActivity";
	ImageView mBackIv;
	TextView mBackTv;
	TextView mTitleTv;
	TextView mMenuTv;
	ImageView mMenuIv;
	AppBarLayout mLayoutAppBarLayout;
	RecyclerView mListSch;

	private TextRecycleAdapter mAdapter;
	/**
	 * Replaced in initViews before the adapter is built. After that, this same instance is only
	 * cleared and refilled, because the adapter keeps a reference to it.
	 */
	private List<IdAndValue> mGradeList = new ArrayList<>();
	/**
	 * Reused on every tap: it is cleared, then refilled with the classes of the tapped grade.
	 */
	private ArrayList<IdAndValue> mClassList = new ArrayList<IdAndValue>();
	/**
	 * Replaced wholesale by showClassData; until then it is empty, so a tap collects no classes.
	 */
	private List<BindLevelAndClassBean.BanjiBean> mClassData = new ArrayList<BindLevelAndClassBean.BanjiBean>();

	private IdAndValue mSelectClassBean;
	private boolean mIsLevelMode = true;
	private int bindPosition;
	private String mSchoolId;

	@Override
	protected int getLayoutId() {
		return R.layout.login_activity_select_class;
	}

	@Override
	protected void setContentViewByBinding(int layoutResID) {
		getContentViewByBinding(layoutResID);
	}

	@Override
	public SelectGradePresenter initPresenter() {
		return new SelectGradePresenter();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		mBackIv.setVisibility(View.VISIBLE);
		// -1 when the caller gives no "pos"; it is added to the final result unchanged.
		bindPosition = getIntent().getIntExtra("pos", -1);
		mSchoolId = getIntent().getStringExtra("sch_id");
		String schoolName = getIntent().getStringExtra("sch_name");
		mTitleTv.setText(schoolName);

		mGradeList = new ArrayList<>();

		mAdapter = new TextRecycleAdapter(mGradeList, this, new MyItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if (mClassList != null) {
					mClassList.clear();
				}
				IdAndValue item = mGradeList.get(position);
				// 收集属于所选年级的班级
				for (int i = 0; i < mClassData.size(); i ++ ) {
					// The grade's id holds its grade number. For example, tapping a grade with id
					// "3" collects every class whose grade_num equals "3".
					if (mClassData.get(i).getGrade_num().equals(item.getId())) {
						BindLevelAndClassBean.BanjiBean banjiBean = mClassData.get(i);
						IdAndValue idAndValue = new IdAndValue(banjiBean.getClass_guid(), banjiBean.getClass_name());
						mClassList.add(idAndValue);
					}
				}
				Bundle bundle = new Bundle();
				bundle.putString("level_name", item.getValue());
				bundle.putSerializable("class_bean", mClassList);
				// The class picker answers under 1011, and onActivityResult checks for that code.
				gotoActivityForResult(SelectClassActivity.class, 1011, bundle);

			}
		});

		mListSch.setLayoutManager(new LinearLayoutManager(this));
		mListSch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
				.colorResId(R.color.transparent)
				.showLastDivider()
				.sizeResId(R.dimen.spacing_3).build());
		mListSch.setAdapter(mAdapter);
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void initData() {
		presenter.getClassData(this, mSchoolId);
	}

	@Override
	public void showClassData(BindLevelAndClassBean bindLevelAndClassBean) {

		mIsLevelMode = true;
		// The list is cleared in place rather than replaced, so the adapter, which holds this same
		// list, sees the new rows after notifyDataSetChanged.
		mGradeList.clear();

		List<BindLevelAndClassBean.GradeBean> gradeBean = bindLevelAndClassBean.getGrade();
		mClassData = bindLevelAndClassBean.getBanji();

		for (int i = 0; i < gradeBean.size(); i ++ ) {
			// The grade number becomes the id that tap handling compares against each class's
			// grade_num.
			IdAndValue idAndValue = new IdAndValue(gradeBean.get(i).getGrade_num(), gradeBean.get(i).getGrade_name());
			mGradeList.add(idAndValue);
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK answer from the class picker is forwarded. Its data already holds
		// "class_bean", and "pos" is added before it is returned.
		if (requestCode == 1011 && resultCode == RESULT_OK) {
			data.putExtra("pos", bindPosition);
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * Called by the view binding when the back icon is tapped.
	 */
	public void onViewClicked() {
		finishPost();
	}
}
