/*
 * Supplies the five top-level page fragments shown by MainActivity's ViewPager, one per tab and in
 * the same order as the tabs' titles and icons.
 */
package com.lanvano.railcomcloudplatform.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvano.railcomcloudplatform.module.curriculum.fragment.LearnFrag;
import com.lanvano.railcomcloudplatform.module.exercise.fragment.ExerciseFrag;
import com.lanvano.railcomcloudplatform.module.homepage.NewHomePageFrag;
import com.lanvano.railcomcloudplatform.module.mine.MineFrag;
import com.lanvano.railcomcloudplatform.module.ranking.fragment.RankingFrag;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of positions MainActivity's tab code handles, since
        // setupWithViewPager makes one tab per page.
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return NewHomePageFrag.newInstance();
            case 1:
                return LearnFrag.newInstance();
            case 2:
                return ExerciseFrag.newInstance();
            case 3:
                return RankingFrag.newInstance();
            case 4:
            default:
                return MineFrag.newInstance();
        }
    }
}
