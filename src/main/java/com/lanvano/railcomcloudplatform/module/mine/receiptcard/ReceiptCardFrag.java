/*
 * Shows a titled screen with two tabs, card-claim records and composition records, each backed by
 * its own child fragment in a ViewPager. createContentView inflates the layout and sets up
 * navigation and title. loadData then adds the tabs and attaches the pager adapter, so it needs
 * the binding that createContentView stored. ReceiptPagerAdapter supplies the fragment and the
 * title for positions 0 and 1.
 */
package com.lanvano.railcomcloudplatform.module.mine.receiptcard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TabPagerBinding2;
import com.mimetor.base.fragment.BaseTitleFragment;

public class ReceiptCardFrag extends BaseTitleFragment {
    private TabPagerBinding2 binding;

    public static ReceiptCardFrag newInstance() {
        Bundle args = new Bundle();
        ReceiptCardFrag fragment = new ReceiptCardFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_receipt_card, container, false);

        applyDefaultNavigation();
        setTitle("领卡记录");

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("领卡记录"), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("合成记录"));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the host activity's.
        ReceiptPagerAdapter adapter = new ReceiptPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both child fragments alive once made, so
        // switching tabs does not rebuild either page.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    private class ReceiptPagerAdapter extends FragmentPagerAdapter {
        public ReceiptPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Every position other than 0 gives CompoundFrag, so with a count of 2, position 1
            // gives the composition page.
            switch (position) {
                case 0:
                    return ReceiveFrag.newInstance();
                default:
                    return CompoundFrag.newInstance();
            }
        }

        @Override
        public int getCount() {
            // Must match the pages that getItem and getPageTitle cover and the two tabs added in
            // loadData.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "领卡记录";
                default:
                    return "合成记录";
            }
        }
    }
}
