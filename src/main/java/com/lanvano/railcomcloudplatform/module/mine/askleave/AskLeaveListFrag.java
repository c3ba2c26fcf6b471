/*
 * Shows the approval screen as four tabs over a ViewPager, each page an AskLeaveItemFrag for one
 * audit status, plus a menu icon that routes to the AskLeave form. getItem maps the page position
 * to the status code that the page filters by.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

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
import com.lanvano.railcomcloudplatform.databinding.TopTabPagerBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class AskLeaveListFrag extends BaseTitleFragment {

  private TopTabPagerBinding binding;

  public static AskLeaveListFrag newInstance() {
    Bundle args = new Bundle();
    AskLeaveListFrag fragment = new AskLeaveListFrag();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_ask_leave_list, container, false);
    applyDefaultNavigation();
    addMenuItemWithIcon(R.integer.menu_item_confirm, R.drawable.icon_jiahaos);
    setTitle("审批");
    // Tabs are added before the pager has an adapter. Once the adapter is set, setupWithViewPager
    // rebuilds the tabs from getPageTitle, so the titles come from the adapter.
    setupTabs();
    setupPager();
    return binding.getRoot();
  }

  @Override
  protected void loadData() {

  }

  private void setupTabs() {
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all), true);
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.check_pending));
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.already_passed));
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.not_pass));
    binding.tabLayout.setupWithViewPager(binding.viewPager, true);
  }

  private void setupPager() {
    // The child fragment manager ties the pages to this fragment's lifecycle.
    LeavePagerAdapter adapter = new LeavePagerAdapter(getChildFragmentManager());
    binding.viewPager.setAdapter(adapter);
  }

  @Override
  protected boolean onMenuItemClick(int menuItemId, String title) {
    if (menuItemId == R.integer.menu_item_confirm) {
      Router.build("AskLeave").go(this);
    }
    return super.onMenuItemClick(menuItemId, title);
  }

  private class LeavePagerAdapter extends FragmentPagerAdapter {

    public LeavePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // Must match the cases handled in getItem and getPageTitle.
      return 4;
    }

    @Override
    public Fragment getItem(int position) {
      // Maps position to status: 0 is all (empty filter), 1 is "0", 2 is "1", 3 is "2". For
      // example, the third tab creates a page that loads status "1".
      String compose = "";
      switch (position) {
        case 0://全部
          compose = "";
          break;
        case 1://审核中
          compose = "0";
          break;
        case 2://已通过
          compose = "1";
          break;
        case 3://未通过
          compose = "2";
          break;
      }
      return AskLeaveItemFrag.newInstance(compose);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          return getString(R.string.all);
        case 1:
          return getString(R.string.check_pending);
        case 2:
          return getString(R.string.already_passed);
        // Position 3 and any other value fall through to the not passed title.
        default:
          return getString(R.string.not_pass);
      }
    }

  }
}
