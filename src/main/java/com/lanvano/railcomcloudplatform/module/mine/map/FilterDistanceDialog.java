/*
 * Shows a two-page bottom sheet for picking a conference and then a group. initView registers on
 * the event bus, builds the pager and starts loading experience groups. A non-empty result is
 * broadcast as ExperienceEvent, which ConferenceFrag shows. When a conference is picked,
 * ConferenceFrag posts ExperienceGroupEvent, and the handler here moves the pager one page forward
 * after 200 ms. Registration begins in initView and ends in onDestroy.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FilterDistanceBinding;
import com.lanvano.railcomcloudplatform.data.model.event.ExperienceEvent;
import com.lanvano.railcomcloudplatform.data.model.event.ExperienceGroupEvent;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroup;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.widget.ViewPagerBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.ToastUtils;

public class FilterDistanceDialog extends ViewPagerBottomSheetDialogFragment {
    private FilterDistanceBinding binding;
    private MineModel model;
    private ArrayList<ExperienceGroup> groups = new ArrayList<>();


    /**
     * Builds a new MineModel on every call, so each caller holds its own instance and none of its
     * state is shared.
     */
    public static MineModel obtainModel(FragmentActivity fragment) {
        return new MineModel(fragment.getApplication(), RepositoryProvider.createRepository(fragment.getApplication()));
    }

    public static FilterDistanceDialog newInstance() {
        Bundle args = new Bundle();
        FilterDistanceDialog fragment = new FilterDistanceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The observer is tied to this fragment's lifecycle. Status 0 does nothing, 1 posts the data
     * only when it is non-empty (an empty result leaves the conference list as it was), and 2
     * shows the message as a toast.
     */
    private void loadData(){
        model.loadExperienceGroups("","","");
        model.experienceGroupsResult.observe(this, resource-> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    break;
                case 1:
                    if (EmptyUtils.isNotEmpty(resource.data)) {
                        EventBus.getDefault().post(new ExperienceEvent((List) resource.data,true));
                    }
                    break;
                case 2:
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
    }

    @Subscribe
    public void ResfhExperienceGroup(ExperienceGroupEvent event) {
        if(event.isABoolean()){
            // The new Handler posts to the looper of the thread delivering the event; on the tap
            // path that is the main thread. After the delay, page 0 moves to page 1. On the last
            // page the request is past the end, and ViewPager clamps it to the last page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()+1, true);
                }
            }, 200);
        }
    }

    @Override
    protected void initView() {
        // Registration has to come before loadData, so this dialog is already subscribed when
        // ExperienceGroupEvent posts start arriving.
        EventBus.getDefault().register(this);
        this.model = obtainModel(requireActivity());

        this.binding = FilterDistanceBinding.bind(this.mRootView);

        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText("会务"));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText("小组"));

        // Once the adapter is attached, TabLayout fills the tabs from getPageTitle, so those
        // titles are the ones shown.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        FilterPagerAdapter adapter = new FilterPagerAdapter(this.getChildFragmentManager());
        this.binding.viewPager.setAdapter(adapter);

        loadData();
    }

    /**
     * Position 0 maps to the conference page and every other position to the group page. getCount
     * limits the pager to two, so only positions 0 and 1 occur.
     */
    private class FilterPagerAdapter extends FragmentPagerAdapter {
        public FilterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ConferenceFrag.newInstance();
                default:
                    return GroupFrag.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "会务";
                default:
                    return "小组";
            }
        }
    }

    /**
     * Unregisters here, paired with the register call in initView, so no further events reach this
     * dialog once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_filter_distance;
    }

    @Override
    protected void setListener() {
        // Only page selection is handled, and it forwards the pager to onPageChange. Scroll
        // callbacks are left empty.
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                FilterDistanceDialog.this.onPageChange(FilterDistanceDialog.this.binding.viewPager);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

}
