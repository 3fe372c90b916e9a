/*
 * A province, then city, then district picker that starts a new copy of itself for each level, and
 * each copy filters the same region data by the choice made one level up. The "str" extra sets the
 * level: "0" for provinces, "1" for cities, anything else for districts. initData asks the
 * presenter for the region bean, and showPca turns it into the list for the current level. A tap
 * pushes the next level with the extras gathered so far. An OK result from a child is passed on to
 * this copy's own caller and the copy finishes, so the whole chain of pickers closes together.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.app.common_work_parents.bean.ProvCityAreaBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.adapter.TextListAdapter;
import com.prinetra.campus.component_login.presenter.SelectCityPresenter;
import com.prinetra.campus.component_login.view.SelectCityView;

import java.util.ArrayList;

@Deprecated
public class SelectCityActivity extends BaseMvpActivity<SelectCityView, SelectCityPresenter> implements SelectCityView {
	/**
	 * Read from the "pos" extra, or -1 when it is missing, and written back into school results so
	 * the caller can tell which slot the selection belongs to.
	 */
	private int         bindPosition;
	private TextListAdapter mAdapter;
	private String      prov;
	private String      city;
	private String zone;
	/**
	 * Rebuilt on every showPca call; click positions index into it directly.
	 */
	private ArrayList<IdAndValue> list;
	private String mode;//"0" 选省份，"1" 选城市，其他选区县
	private boolean     innerMode;//内部模式：true 选完区县后直接返回结果，false 还需继续选择学校，默认false
	
	@Override
	protected int getLayoutId() {
		return R.layout.login_activity_select_city;
	}

	@Override
	protected void setContentViewByBinding(int layoutResID) {
		getContentViewByBinding(layoutResID);
	}

	@Override
	public SelectCityPresenter initPresenter() {
		return new SelectCityPresenter();
	}
	
	ImageView backIv;
	TextView  titleTv;
	ImageView menuIv;
	ListView  listCity;
	@Override
	protected void initViews(Bundle savedInstanceState) {
		backIv.setVisibility(View.VISIBLE);
		backIv.setImageResource(R.drawable.ic_back);
		menuIv.setVisibility(View.VISIBLE);
		menuIv.setImageResource(R.drawable.search_icon);
		innerMode = getIntent().getBooleanExtra("inner",false);
		mode = getIntent().getStringExtra("str");
		bindPosition = getIntent().getIntExtra("pos", -1);
		// Only the level that needs it reads its filter value: prov is read for cities, city for
		// districts. A district screen uses the city name as its title.
		if("0".equals(mode)) {
			titleTv.setText(R.string.bind_select_prov);
		}else if("1".equals(mode)){
			prov = getIntent().getStringExtra("prov");
			titleTv.setText(R.string.bind_select_city);
		}else{
			city = getIntent().getStringExtra("city");
			titleTv.setText(city);
		}
	}

	@Override
	protected void initListener() {
		listCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if("0".equals(mode)) {
					prov = list.get(position).getValue();
					// Reusing the incoming extras carries earlier choices ("inner", "prov", "pos")
					// down to deeper levels; only the changed keys are overwritten.
					Bundle bundle = getIntent().getExtras();
					bundle.putString("str", "1");
					bundle.putInt("pos", bindPosition);
					bundle.putString("prov", prov);
					bundle.putBoolean("inner",innerMode);
					if(innerMode){
						// The request codes 10030 and 1003 are handled the same way in
						// onActivityResult, so either one forwards the child's result.
						gotoActivityForResult(SelectCityActivity.class,10030,bundle);
					}else{
						gotoActivityForResult(SelectCityActivity.class, 1003, bundle);
					}
				}else if("1".equals(mode)){
					city = list.get(position).getValue();
					// "pos" and "inner" are already in these extras from the province level, so
					// they are not put again here.
					Bundle bundle = getIntent().getExtras();
					bundle.putString("str", "2");
					bundle.putString("city",city);
					if(innerMode){
						gotoActivityForResult(SelectCityActivity.class,10030,bundle);
					}else{
						gotoActivityForResult(SelectCityActivity.class, 1003, bundle);
					}
				}else{
					// In inner mode the district is merged into this activity's own intent and
					// returned. The result therefore holds every extra gathered on the way: str,
					// prov, city and zone.
					zone = list.get(position).getValue();
					Bundle bundle = getIntent().getExtras();
					bundle.putString("zone",zone);
					if(innerMode){
						Intent intent = getIntent();
						intent.putExtras(bundle);
						setResult(RESULT_OK,intent);
						finish();
					}else{
						// Outside inner mode the district level leads to the school picker, and
						// that picker's answer comes back under request code 1001.
						gotoActivityForResult(SelectSchActivity.class, 1001, bundle);
					}
					
					
				}
			}
		});
	}

	@Override
	protected void initData() {
		presenter.getPcaData(activity);
	}
	
	@Override
	public void getDataHttpFail(BaseException e) {
	
	}
	
	@Override
	public void onSuccess(String tag) {
	
	}
	
	@Override
	public void showPca(ProvCityAreaBean bean) {
		// Each entry uses the name as both id and value. For example, at level "1" with prov set
		// to P, only the CityBean entries whose province name equals P are kept.
		list = new ArrayList<>();
		if("0".equals(mode)) {
			for (String p : bean.getProv()) {
				list.add(new IdAndValue(p, p));
			}
		}else if("1".equals(mode)){
			for (ProvCityAreaBean.CityBean cityBean : bean.getCity()) {
				if (cityBean.getProv_name().equals(prov)) {
					list.add(new IdAndValue(cityBean.getCity_name(), cityBean.getCity_name()));
				}
			}
		}else{
			for (ProvCityAreaBean.AreaBean areaBean : bean.getArea()) {
				if(areaBean.getCity_name().equals(city)){
					list.add(new IdAndValue(areaBean.getArea_name(), areaBean.getArea_name()));
				}
			}
		}
		mAdapter = new TextListAdapter(this, list);
		listCity.setAdapter(mAdapter);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On a cancel nothing is forwarded, so this level stays open and the user can choose
		// again.
		if(resultCode != RESULT_OK)return;
		if(requestCode==1003||requestCode==10030){
			if(data!=null){
				// The child's data is returned unchanged; the deeper levels have already added
				// everything they need.
				setResult(RESULT_OK,data);
				finish();
			}
		}else if(requestCode==1001) {
			if (data != null) {
				LogUtils.d("select sch:" + data.getStringExtra("str"));
				data.putExtra("pos", bindPosition);
				// -1 is the value of RESULT_OK. "pos" is added here because the school and search
				// pickers do not receive it.
				setResult(-1, data);
				finish();
			}
		}else if(requestCode==1004){
			if(data!=null){
				LogUtils.d("search sch:"+data.getStringExtra("str"));
				data.putExtra("pos",bindPosition);
				setResult(-1,data);
				finish();
			}
		}
	}
	
	/**
	 * The view binding wires this to the back and menu icons. The menu icon opens school search,
	 * whose result returns under 1004.
	 */
	public void onViewClicked(View view) {
		if (view.getId() == R.id.back_iv) {
			finish();
		} else if (view.getId() == R.id.menu_iv) {
			gotoActivityForResult(SearchSchActivity.class,1004);
		}
	}
}
