/*
 * Titled screen that pairs a TabLayout with a ViewPager of three assessment list pages. The first
 * page is AssessmentListFrag1 and the others are AssessmentListFrag2 and AssessmentListFrag3,
 * titled from the all, has_assessment and not_assessment strings. The pages load their own data,
 * so loadData here does nothing.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ViewPageTabBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

/**
 * 师生互评主界面
 */
public class AssessmentMainFrag extends BaseTitleFragment {

    private ViewPageTabBinding binding;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_assessment_main, container, false);
        applyDefaultNavigation();
        setTitle("师生互评");
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        bindTabLayout();
        initViewPager();
    }

    private void initViewPager() {
        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        TitlePagerAdapter titlePagerAdapter = new TitlePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(titlePagerAdapter);
        // A limit of 3 with only 3 pages keeps every page alive, so each list keeps its loaded
        // items across tab switches and its empty check does not reload it.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    private void bindTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private class TitlePagerAdapter extends FragmentPagerAdapter {
        public TitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns the third list; getCount keeps positions
            // within 0 to 2.
            switch (position) {
                case 0:
                    return AssessmentListFrag1.newInstance();
                case 1:
                    return AssessmentListFrag2.newInstance();
                default:
                    return AssessmentListFrag3.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title mapping must match getItem position by position, or tabs would be labelled
            // with the wrong list.
            switch (position) {
                case 0:
                    return getString(R.string.all);
                case 1:
                    return getString(R.string.has_assessment);
                default:
                    return getString(R.string.not_assessment);
            }
        }
    }
}
