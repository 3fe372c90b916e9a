/*
 * Lets the user pick a school inside a province, city and zone that arrive as Intent extras, and
 * loads that zone's schools through the presenter into a ListView. The prov, city and area fields
 * hold the current location. The province, city and zone labels open SelectCityActivity for a
 * result, and the returned values replace those fields and start a new load through initData.
 * Tapping a row opens an enrollment web page when the IS_COMPLETE extra is true; otherwise it
 * returns the school's name and id to the caller. The search icon opens SearchSchActivity, and its
 * OK result is passed straight back to this activity's caller.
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
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.adapter.TextListAdapter;
import com.prinetra.campus.component_login.presenter.SelectSchPresenter;
import com.prinetra.campus.component_login.view.SelectSchView;

import java.util.ArrayList;

@Deprecated
public class SelectSchActivity extends BaseMvpActivity<SelectSchView, SelectSchPresenter> implements SelectSchView {
    // Views are bound by SelectSchActivity_ViewBinding
    ImageView backIv;
    TextView titleTv;
    ImageView menuIv;
    TextView tvSelectProv;
    TextView tvSelectCity;
    TextView tvSelectZone;
    ListView listSch;

    private TextListAdapter mAdapter;
    /**
     * Last list passed to showSch; the row click listener indexes it by position, so it must be
     * the same list the adapter is showing.
     */
    private ArrayList<IdAndValue> list;
    private String city, area, prov;
    /**
     * Chooses what a row tap does: open the enrollment page when true, or return the school to the
     * caller when false.
     */
    private boolean isGoToWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_select_sch;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The returned binding is not kept, because the view fields are filled by
        // SelectSchActivity_ViewBinding instead.
        getContentViewByBinding(layoutId);
    }

    @Override
    public SelectSchPresenter initPresenter() {
        return new SelectSchPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        titleTv.setText(R.string.bind_sch_title);
        backIv.setImageResource(R.drawable.ic_back);
        backIv.setVisibility(View.VISIBLE);

        menuIv.setVisibility(View.VISIBLE);
        menuIv.setImageResource(R.drawable.search_icon);

        // Defaults to false when the launching Intent has no IS_COMPLETE extra.
        isGoToWeb = getIntent().getBooleanExtra("IS_COMPLETE", false);

        prov = getIntent().getStringExtra("prov");
        tvSelectProv.setText(prov);

        city = getIntent().getStringExtra("city");
        tvSelectCity.setText(city);

        // The zone arrives under the key "zone" but is stored in area, which initData checks.
        area = getIntent().getStringExtra("zone");
        tvSelectZone.setText(area);

    }

    @Override
    protected void initData() {
        // With no zone there is no request, and whatever list is already on screen stays as it is.
        if (EmptyUtils.isEmpty(area)) {
            return;
        }
        // Only city and zone are sent; prov is shown on screen but not passed to the presenter.
        presenter.getSchData(activity, city, area);
    }

    @Override
    public void showSch(ArrayList<IdAndValue> list) {

        this.list = list;

        // A new adapter is built on each call, so a new result replaces the old rows instead of
        // adding to them.
        mAdapter = new TextListAdapter(this, this.list);
        listSch.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        listSch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (isGoToWeb) {
                    // The URL is the stored enroll_url value plus the school id as a query, so a
                    // stored value U and id 42 give U?schguid=42. This activity stays open
                    // underneath the browser.
                    WebBrowserActivity.goHere(activity, SPUtils.getInstance().getString("enroll_url") + "?schguid=" + list.get(position).getId(), null, true);
                } else {
                    // The launching Intent is reused, so its extras (prov, city, zone,
                    // IS_COMPLETE) go back to the caller along with str and id.
                    Intent intent = getIntent();
                    intent.putExtra("str", list.get(position).getName());
                    intent.putExtra("id", list.get(position).getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    /**
     * Click handler for the views that SelectSchActivity_ViewBinding wires up, dispatched on view
     * id.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.menu_iv) {
            gotoActivityForResult(SearchSchActivity.class, 1004);
        } else if (view.getId() == R.id.tv_select_prov) {
            Bundle bundle = new Bundle();
            // The province label sends "0" under "str", the city label "1" and the zone label "2".
            // Province and city share request 10020, and the zone uses 10030 and also passes the
            // current city.
            bundle.putString("str", "0");
            bundle.putBoolean("inner", true);
            gotoActivityForResult(SelectCityActivity.class, 10020, bundle);
        } else if (view.getId() == R.id.tv_select_city) {
            Bundle bundle = new Bundle();
            bundle.putString("str", "1");
            bundle.putBoolean("inner", true);
            gotoActivityForResult(SelectCityActivity.class, 10020, bundle);
        } else if (view.getId() == R.id.tv_select_zone) {
            Bundle bundle = new Bundle();
            bundle.putString("str", "2");
            bundle.putString("city", city);
            bundle.putBoolean("inner", true);
            gotoActivityForResult(SelectCityActivity.class, 10030, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtils.d("select requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Cancelled or non-OK results change nothing.
        if (resultCode == RESULT_OK) {
            // The province and city pickers share request 10020, and both replace city and zone.
            // The prov field and its text view are replaced when the result carries a province.
            if (requestCode == 10020) {
                if (intent != null) {
                    if (intent.hasExtra("prov")) {
                        prov = intent.getStringExtra("prov");
                        tvSelectProv.setText(prov);
                    }
                    // City and zone are overwritten even when the result lacks them, and become
                    // null in that case. A null zone then makes initData return without loading.
                    city = intent.getStringExtra("city");
                    tvSelectCity.setText(city);
                    area = intent.getStringExtra("zone");
                    tvSelectZone.setText(area);
                    initData();
                }
            } else if (requestCode == 10030) {
                if (intent != null) {
                    // Only the zone changes here; prov and city keep their values.
                    area = intent.getStringExtra("zone");
                    tvSelectZone.setText(area);
                    initData();
                }
            } else if (requestCode == 1004) {
                if (intent != null) {
                    LogUtils.d("search sch:" + intent.getStringExtra("str"));
                    // The search screen's Intent is forwarded unchanged as this activity's result,
                    // so the caller receives whatever extras it set, such as "str".
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Empty implementations of callbacks declared by the view type; a failed request leaves the
     * current list on screen.
     */
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void getDataHttpFail(BaseException e) {

    }
}
