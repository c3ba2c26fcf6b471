/*
 * Learning screen with two tabs: "all" shows HomePageFrag and "mine" shows a fragment built by the
 * router. The tabs and the pager are built in onVisibleToUser, not in createContentView, so
 * nothing is paged until the fragment first becomes visible to the user.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabPagerBinding;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageFrag;
import com.mimetor.base.fragment.BaseTitleFragment;

/**
 * 学习
 */
public class LearnFrag extends BaseTitleFragment {

    private TabPagerBinding binding;

    public static LearnFrag newInstance() {
        Bundle bundle = new Bundle();
        LearnFrag fragment = new LearnFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * setupWithViewPager ties the TabLayout to the pager, so selecting a tab and swiping stay in
     * step.
     */
    private void initTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.mine));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_learn, container, false);
        binding.setFragment(this);
        setTitle("学习" );
        return binding.getRoot();
    }

    private void initViewPager() {
        LearnPagerAdapter adapter = new LearnPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both child fragments alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        initTabs();
        initViewPager();
    }

    private class LearnPagerAdapter extends FragmentPagerAdapter {
        public LearnPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds HomePageFrag; every other position asks the router for
            // "CURRICULUM_LIST_FRAG1" with this fragment as the caller.
            if (position == 0) {
                return HomePageFrag.newInstance();
            } else {
                return (Fragment) Router.build("CURRICULUM_LIST_FRAG1").getFragment(LearnFrag.this);
            }
        }

        @Override
        public int getCount() {
            // Fixed at 2, which must match the two cases in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles use the same strings as the tabs added in initTabs.
            return position != 0 ? getString(R.string.mine) : getString(R.string.all);
        }


    }
}
