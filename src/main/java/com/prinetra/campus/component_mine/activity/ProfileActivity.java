/*
 * Shows the parent's profile and a child's profile as two tabs that swap fragments in one
 * container. The intent extra "pos" picks the starting tab. The child tab's fragment gets a copied
 * bundle whose "pos" is the row index sent as "POSITION2". Fragments are tagged by their class
 * string, and onActivityResult uses those tags to pass results on to whichever profile fragment is
 * visible.
 */
package com.prinetra.campus.component_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityProfileBinding;
import com.prinetra.campus.component_mine.fragment.ChildProfileFragment;
import com.prinetra.campus.component_mine.fragment.MyProfileFragment;
import com.prinetra.campus.component_mine.presenter.ProfilePresenter;
import com.prinetra.campus.component_mine.view.ProfileView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;

public class ProfileActivity extends BaseMvpActivity<ProfileView, ProfilePresenter> implements ProfileView {

    private MineActivityProfileBinding binding;
    /**
     * Base arguments for both fragments; the child tab copies it before adding its own "pos".
     */
    private Bundle mBundle;
    private int selectPosition = 0;
    private static final String TAG = "ProfileActivity";

    @Override
    public ProfilePresenter initPresenter() {
        return new ProfilePresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (MineActivityProfileBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_profile;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must be 0 or 1, since only two tabs exist; getTabAt returns null for any other index.
        selectPosition = getIntent().getIntExtra("pos", 0);
        binding.layoutTab.addTab(binding.layoutTab.newTab().setCustomView(R.layout.item_tab_simple).setText("我的资料"));
        binding.layoutTab.addTab(binding.layoutTab.newTab().setCustomView(R.layout.item_tab_simple).setText("孩子资料"));
        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        replaceFragment(MyProfileFragment.class, mBundle);
                        break;
                    case 1:
                        Bundle bundle;
                        // Copying keeps the child index out of mBundle, so the parent tab never
                        // receives it; a null mBundle gets a fresh bundle.
                        if (mBundle != null) {
                            bundle = new Bundle(mBundle);
                        } else {
                            bundle = new Bundle();
                        }
                        // Row index from MyChildrenActivity; -1 when the caller sent no
                        // "POSITION2".
                        bundle.putInt("pos", getIntent().getIntExtra("POSITION2", -1));
                        replaceFragment(ChildProfileFragment.class, bundle);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // TabLayout selects the first tab on its own when it is added, before this
                // listener exists, so select() on tab 0 later fires only a reselect; rerunning
                // onTabSelected makes sure the fragment appears.
                onTabSelected(tab);
            }
        });

        binding.layoutTab.getTabAt(selectPosition).select();
    }

    private void replaceFragment(Class<? extends Fragment> cls, Bundle bundle) {
        // The class string is the fragment tag, the same key onActivityResult uses to find the
        // fragments.
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, cls, bundle, cls.toString());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        });
    }

    /**
     * Results are forwarded only to a profile fragment that is added and visible, so a hidden tab
     * does not handle them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, MyProfileFragment.class.toString());
        if (fragment != null && fragment.isVisible()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        Fragment fragment2 = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ChildProfileFragment.class.toString());
        if (fragment2 != null && fragment2.isVisible()) {
            fragment2.onActivityResult(requestCode, resultCode, data);
        }
    }


}
