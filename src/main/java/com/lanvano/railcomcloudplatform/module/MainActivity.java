/*
 * Hosts the app's five top-level pages in a ViewPager driven by MainPagerAdapter, with a TabLayout
 * whose tabs carry a custom icon-and-text view. onCreate wires the pager to the tabs and then
 * initTabs fills each tab's view. From then on onTabSelected and onTabUnselected swap each tab's
 * icon and text colour between its selected and unselected look. The static obtain helpers give
 * fragments activity-scoped ViewModels from AppViewModelFactory. The activity also reports resume
 * and pause to Umeng analytics and asks for storage permissions at start.
 */
package com.lanvano.railcomcloudplatform.module;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.IconTextBinding2;
import com.lanvano.railcomcloudplatform.databinding.MainTabBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.image.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private MainTabBinding binding;
    private MainPagerAdapter pagerAdapter;

    /**
     * Scoped to the given activity, so every fragment that passes the same activity gets the same
     * CurriculumVm instance while that activity lives.
     */
    public static CurriculumVm obtainCurriculumVm(FragmentActivity fragment) {
        Preconditions.checkNotNull(fragment);
        return ViewModelProviders.of(fragment, AppViewModelFactory.getInstance(fragment.getApplication())).get(CurriculumVm.class);
    }

    /**
     * Runs only after setupWithViewPager has created one tab per adapter page, so getTabCount is 5
     * here. Indices 0 to 4 map to the same pages as MainPagerAdapter, and any higher index would
     * get the last tab's title and icon.
     */
    private void initTabs() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            @StringRes int titleRes;
            @DrawableRes int iconRes;
            final TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            switch (i) {
                case 0:
                    titleRes = R.string.homepage;
                    // Tab 0 starts with its selected icon variant, the same one onTabSelected
                    // uses, while the other tabs start with their unselected icons.
                    iconRes = R.drawable.icon_shouyes;
                    break;
                case 1:
                    titleRes = R.string.curriculum;
                    iconRes = R.drawable.icon_kecheng;
                    break;
                case 2:
                    titleRes = R.string.activity;
                    iconRes = R.drawable.icon_huodong;
                    break;
                case 3:
                    titleRes = R.string.ranking;
                    iconRes = R.drawable.icon_paihang;
                    break;
                case 4:
                default:
                    titleRes = R.string.mine;
                    iconRes = R.drawable.icon_wod;
            }
            assert tab != null;
            tab.setCustomView(R.layout.item_main_tab);
            View view = tab.getCustomView();
            assert view != null;
            IconTextBinding2 tabBinding = DataBindingUtil.bind(view);
            assert tabBinding != null;
            tabBinding.txt.setText(titleRes);
            // The first tab is selected before the listener is added in onCreate, so onTabSelected
            // never runs for it. Its highlighted text colour is set here by hand instead.
            if (i == 0) {
                tabBinding.txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }
            ImageLoader.getInstance().loadImage(tabBinding.icon, iconRes);
        }
    }

    public static HomePageVm obtainHomePageVm(FragmentActivity fragment) {
        Preconditions.checkNotNull(fragment);
        return ViewModelProviders.of(fragment, AppViewModelFactory.getInstance(fragment.getApplication())).get(HomePageVm.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 5 exceeds the largest distance between any two of the five pages, which is 4.
        // So no page's view is torn down as the user moves between tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
        // Must follow setupWithViewPager, which removes all tabs and creates new ones, discarding
        // any custom views set earlier.
        initTabs();
        requestStoragePermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call below so that analytics can measure each visible session
        // of this activity.
        MobclickAgent.onPause(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(mContext);
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Picks the highlighted icon for the tab's position. Positions outside 0 to 3 fall through
        // to the last tab's icon.
        @DrawableRes int iconRes;
        switch (tab.getPosition()) {
            case 0:
                iconRes = R.drawable.icon_shouyes;
                break;
            case 1:
                iconRes = R.drawable.icon_kechengs;
                break;
            case 2:
                iconRes = R.drawable.icon_huodongs;
                break;
            case 3:
                iconRes = R.drawable.icon_paihangs;
                break;
            case 4:
            default:
                iconRes = R.drawable.icon_wods;
        }
        View view = tab.getCustomView();
        // A tab with no custom view is left unchanged, whereas onTabUnselected asserts that the
        // view exists.
        if (view == null) {
            return;
        }
        IconTextBinding2 tabBinding = DataBindingUtil.bind(view);
        assert tabBinding != null;
        ImageLoader.getInstance().loadImage(tabBinding.icon, iconRes);
        tabBinding.txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        // Mirrors onTabSelected, using the plain icons and the tertiary text colour to restore a
        // tab's unselected look.
        @DrawableRes int iconRes;
        switch (tab.getPosition()) {
            case 0:
                iconRes = R.drawable.icon_shouye;
                break;
            case 1:
                iconRes = R.drawable.icon_kecheng;
                break;
            case 2:
                iconRes = R.drawable.icon_huodong;
                break;
            case 3:
                iconRes = R.drawable.icon_paihang;
                break;
            case 4:
            default:
                iconRes = R.drawable.icon_wod;
        }
        View view = tab.getCustomView();
        assert view != null;
        IconTextBinding2 tabBinding = DataBindingUtil.bind(view);
        assert tabBinding != null;
        ImageLoader.getInstance().loadImage(tabBinding.icon, iconRes);
        tabBinding.txt.setTextColor(ContextCompat.getColor(mContext, R.color.textTertiary));
    }

    /**
     * EasyPermissions runs a method carrying this annotation again once request 99 is granted. The
     * code here must therefore match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(99)
    public void requestStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // When both permissions are already held nothing more is done. Otherwise the system
        // request is made, with the given text as the rationale EasyPermissions shows when it
        // needs one.
        if (EasyPermissions.hasPermissions(this, perms)) {
        } else {
            EasyPermissions.requestPermissions(this, "需要读写Sdk卡权限！", 99, perms);
        }
    }
}
