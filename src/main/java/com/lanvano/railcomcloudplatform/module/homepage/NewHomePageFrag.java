/*
 * Hosts the new home page: a three-tab pager (microblog, information, announcement) and a chain of
 * start-up checks run through the shared home-page view model. loadData first asks for the
 * version, then registers observers that pass control down a fixed order: version check, then
 * health punch-in check, then questionnaire list. Each step only starts the next when it shows no
 * dialog of its own or when it failed. As a result, at most one prompt comes from the chain. The
 * binding and view model are set in createContentView, which must run before loadData.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.request.VersionReq;
import com.lanvano.railcomcloudplatform.data.model.response.VersionRes;
import com.lanvano.railcomcloudplatform.databinding.HeadlineTabBinding;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag3;
import com.lanvano.railcomcloudplatform.module.homepage.fragment.AnnouncementFrag;
import com.lanvano.railcomcloudplatform.module.homepage.fragment.InformationFrag;
import com.lanvano.railcomcloudplatform.module.homepage.fragment.MicroblogFrag1;
import com.lanvano.railcomcloudplatform.util.AppInfoUtil;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.widget.UpdateVersionDialog;
import com.google.common.base.Preconditions;

/**
 * 新版首页
 */

public class NewHomePageFrag extends BaseFrag3 implements View.OnClickListener {

    private HeadlineTabBinding binding;
    private HomePageVm viewModel;

    //处理版本更新
    private void handleVersion(VersionRes res) {
        if ("old".equals(res.getNowVersions())) {

            new UpdateVersionDialog(getContext(), res.getSoftPath(), res.getContent(), "", res.getIsForce(), 1, "");
        } else {
            viewModel.loadHealthCheck();
        }
    }

    /**
     * The bundle is empty; it is attached only so the fragment has a non-null arguments object.
     */
    public static NewHomePageFrag newInstance() {

        Bundle args = new Bundle();

        NewHomePageFrag fragment = new NewHomePageFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        // The pager must get its adapter before setupTabs, because setupWithViewPager builds the
        // tabs from the adapter's pages.
        setupPager();
        setupTabs();
        setRightIconVisible(false);
    }

    private void setupPager() {
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.headlineLayout.setOnClickListener(this);
    }

    /**
     * Child fragments are created lazily by position and kept by the child fragment manager.
     * getCount must stay equal to the loop bound in setupTabs.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The microblog page is obtained through a router route rather than a factory
                    // method and then cast. It breaks if the route yields another fragment type.
                    return (MicroblogFrag1) Router.build("MICROBLOG_FRAG1").getFragment(getContext());
                case 1:
                    return InformationFrag.newInstance();
                // Every position other than 0 and 1 falls here, so position 2 is the announcement
                // page.
                default:
                    return AnnouncementFrag.newInstance();
            }
        }
    }

    private void setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Assumes exactly three tabs exist after setupWithViewPager. With fewer pages, getTabAt
        // would return null and setCustomView would fail.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab1, null);
            TextView textView = view.findViewById(R.id.tv_content);
            // Tab 0 is colored as selected by hand, because the listener below is attached after
            // the initial selection and never sees it.
            if (i == 0) {
                textView.setText(getContext().getString(R.string.microblog));
                textView.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));


            } else if (i == 1) {
                textView.setText(getContext().getString(R.string.information));

            } else {
                textView.setText(getContext().getString(R.string.announcement));

            }
            tab.setCustomView(view);
        }
        // Colors switch between primary (selected) and black (unselected) on the custom view's
        // text. Reselection changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tv_content);
                textView.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tv_content);
                textView.setTextColor(requireActivity().getResources().getColor(R.color.black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    //获取版本
    private void requestVersion() {
        // The installed version name is read from the activity's package info. The view model
        // reports the answer through versionInfo.
        VersionReq req = new VersionReq("1", AppInfoUtil.getVersionName(requireActivity()), "1");
        viewModel.checkVersion(req);
    }

    // 显示问卷调查确认框
    private void showQuestionnaireDialog() {
        // Confirming routes to the questionnaire catalog screen; cancelling only closes the
        // dialog. This is the last step of the start-up chain.
        new MyAlertDialog(requireContext()).builder()
                .setTitle("\u95ee\u5377\u8c03\u67e5")
                .setMsg("\u60a8\u6709\u4e00\u4efd\u95ee\u5377\u8c03\u67e5\uff0c\u662f\u5426\u7acb\u5373\u8fdb\u5165\uff1f")
                .setPositiveButton("\u786e\u8ba4", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.build("QuestionnaireCatalogAct")
                                .go(NewHomePageFrag.this);
                    }
                })
                .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    // 显示健康打卡确认框
    private void showHealthPunchDialog() {
        // Confirming routes to the health punch-in screen. Cancelling closes the dialog and does
        // not go on to the questionnaire check.
        new MyAlertDialog(requireContext()).builder()
                .setTitle("\u5065\u5eb7\u6253\u5361")
                .setMsg("\u4eca\u5929\u5065\u5eb7\u6253\u5361\u672a\u586b\u5199\uff0c\u662f\u5426\u7acb\u5373\u8fdb\u5165\uff1f")
                .setPositiveButton("\u786e\u8ba4", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.build("HealthPunchAct")
                                .go(NewHomePageFrag.this);
                    }
                })
                .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be inflated and the view model obtained before initViews, since
        // setupPager and setupTabs read binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home_page, container, false);

        binding.setClickListener(this);
        viewModel = MainActivity.obtainHomePageVm(requireActivity());
        initViews();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        //请求版本控制
        requestVersion();

        //各种数据处理
        viewModel.questionList.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1: // 成功
                    if (EmptyUtils.isNotEmpty(resource.data)) {
                        // 如果有问卷调查
                        showQuestionnaireDialog();
                    }
                    break;
                case 0: // 加载中
                    break;
                case 2: // 失败
                    // 不处理
                    break;

            }
        });

        // A failed version request still continues the chain with the health check, so a version
        // error does not block the later prompts.
        viewModel.versionInfo.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1: // 成功

                    // The assert only runs when JVM assertions are on. With them off, null data
                    // reaches handleVersion unchecked.
                    assert resource.data != null;
                    handleVersion(resource.data);
                    break;
                case 0: // 加载中

                    break;
                case 2: // 失败
                    viewModel.loadHealthCheck();
                    break;
            }
        });

        // On success with data, a completeState of 0 shows the punch-in prompt; any other state
        // moves to the questionnaire list. Success with empty data ends the chain, while failure
        // still asks for the questionnaire list.
        viewModel.healthCheck.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1: // 成功
                    assert resource.data != null;
                    if (EmptyUtils.isNotEmpty(resource.data)) {
                        if (resource.data.getCompleteState() == 0) {
                            // 今天未完成健康打卡时
                            // 显示 健康打卡 对话框
                            showHealthPunchDialog();
                        } else {
                            viewModel.loadQuestionList();
                        }
                    }
                    break;
                case 0: // 加载中
                    break;
                case 2: // 失败
                    viewModel.loadQuestionList();
                    break;

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the headline area opens the school overview. Clicks from any other view registered
        // with this listener are ignored.
        if (v.getId() == R.id.ll_headline) {
            Router.build("SchoolOverviewAct")
                    .go(NewHomePageFrag.this);
        }

    }
}
