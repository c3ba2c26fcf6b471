/*
 * Shows one course's detail as a header list above three tab pages. createContentView injects the
 * router arguments, gets the CurriculumVm through the hosting activity and builds a
 * memory-plus-disk cache. onViewCreated then sets up the header list and asks the view model to
 * load the course. loadData observes the result: status 0 shows a shared loading dialog, status 2
 * dismisses it and toasts the message, and status 1 dismisses it and calls showCourseDetail.
 * showCourseDetail fills the header and hands the same response to each page fragment.
 * createContentView must run before onViewCreated, because setupRecyclerView needs viewModel and
 * the injected courseId, type and banClickName.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ListTabPagerBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.CurriculumItem;
import com.lanvano.railcomcloudplatform.data.model.response.CourseDetailRes;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.CurriculumHeadViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.CurriculumDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;

public class CurriculumDetailFrag extends BaseTitleFragment implements View.OnClickListener {

    private ListTabPagerBinding binding;
    private CurriculumVm        viewModel;
    private MultiTypeAdapter    adapter;

    /**
     * Memory cache backed by a disk cache in the "obj" cache directory; isDefaultToolbar reads the
     * logged-in user from it.
     */
    private CacheDoubleUtils cache;

    /**
     * These three fields have package access so that the param injector in this package can assign
     * them when Router.injectParams runs.
     */
    String courseId;
    int    type;
    /**
     * Passed to CurriculumHeadViewBinder when the header list is set up.
     */
    boolean banClickName;

    private CourseDetailRes courseDetail;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent,
                                     Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_curriculum_detail, parent, false);

        // Must run before setupRecyclerView, which reads courseId, type and banClickName to build
        // the header and start the request.
        Router.injectParams(this);

        binding.setFragment(this);
        // The observer in loadData and the loadCourseDetail call in setupRecyclerView both go
        // through this one reference.
        viewModel = CurriculumDetailActivity.getCurriculumVm(requireActivity());

        addMenuItemWithTitle(R.integer.menu_send, getString(R.string.instructions));

        applyDefaultNavigation();
        setTitle(getString(R.string.class_detail));

        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(
                requireActivity(),"obj")
        );
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        // Only the menu_send item opens InstructionsActivity; every click is still passed on to
        // the base class.
        if (id == R.integer.menu_send) {
            Router.build("InstructionsActivity").go(this);
        }
        return super.onMenuItemClick(id, title);
    }

    /**
     * Returns the logged-in user stored under KEY_PARCELABLE_LOGGED_IN_USER; buildCourseItems uses
     * its resource address to build image URLs.
     */
    public UserBean isDefaultToolbar() {

        return cache.getParcelable(
                "KEY_PARCELABLE_LOGGED_IN_USER",
                UserBean.CREATOR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        // The observer is bound to this fragment's lifecycle, so it stops receiving results once
        // the fragment is destroyed.
        viewModel.courseDetail
                .observe(this,result -> {
                    Preconditions.checkNotNull(result);
                    // The dialog is found by tag so that an existing loading dialog is reused
                    // instead of a second one being stacked.
                    CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager()
                            .findFragmentByTag("TAG_LOADING_DIALOG");
                    if(dialogFragment==null){
                        // A newly created dialog has not been shown, so isVisible is false and the
                        // success and error branches skip dismiss.
                        dialogFragment = CustomDialogFragCompat.newInstance(null);
                    }
                    switch (result.status) {
                        // success
                        case 1:
                            if (dialogFragment.isVisible()) {
                                dialogFragment.dismiss();
                            }
                            showCourseDetail((CourseDetailRes) result.data);
                            return;
                        // error
                        case 2:
                            if (dialogFragment.isVisible()) {
                                dialogFragment.dismiss();
                            }
                            ToastUtils.showLong(result.message);
                            return;
                        // loading
                        case 0:
                            // isAdded stops the dialog from being shown twice when several loading
                            // results arrive in a row.
                            if (!dialogFragment.isAdded()) {
                                dialogFragment.show(requireFragmentManager(),
                                        "TAG_LOADING_DIALOG");
                            }
                            return;
                        default:
                            return;
                    }
                });
    }

    private void showCourseDetail(CourseDetailRes courseDetailRes) {
        courseDetail = courseDetailRes;

        // A null response leaves the header list as it was, but the tabs and pager are still set
        // up.
        if (courseDetail != null) {
            Items items = buildCourseItems(courseDetail);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("章节"), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("评论"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("成员"));
        // Links the tab layout to the pager, so tapping a tab changes the page and swiping changes
        // the selected tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // This local pager adapter shadows the adapter field, which still refers to the header
        // list adapter used above.
        CourseDetailPagerAdapter adapter = new CourseDetailPagerAdapter(
                getChildFragmentManager(),
                courseDetailRes);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours a three-page pager can have, so all pages
        // stay alive once created and switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    private void initData() {
    }

    private void initViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // The binder receives banClickName as it was when the view was created; later changes to
        // the field do not reach it.
        adapter.register(CurriculumItem.class, new CurriculumHeadViewBinder(banClickName));
        binding.rvList.setAdapter(adapter);

        // Starts the course request once per view creation; its result reaches the observer
        // registered in loadData.
        viewModel.loadCourseDetail(courseId, type);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    /**
     * Builds a single header item; with resource address R and image x.png, the cover URL is
     * R/fileResource/show/?url=x.png, and the avatar URL is built the same way from getPhoto.
     */
    private Items buildCourseItems(CourseDetailRes courseDetail) {
        Items items = new Items();

        String icon = isDefaultToolbar().getResourceAddress()
                + "/fileResource/show/?url="
                + courseDetail.getImage();
        String userIcon = isDefaultToolbar().getResourceAddress()
                + "/fileResource/show/?url="
                + courseDetail.getPhoto();

        // Arguments are matched to CurriculumItem's constructor by position; getUserName and
        // getEnrollNumber each fill two of the slots.
        items.add(new CurriculumItem(icon,
                courseDetail.getCourseName(),
                courseDetail.getUserName(),
                userIcon,
                courseDetail.getIntroduce(),
                courseDetail.getEnrollNumber(),
                courseDetail.getClassNumber(),
                courseDetail.getUserName(),
                courseDetail.getTeacherId(),
                courseDetail.getAddress(),
                courseDetail.getEnrollNumber()
        ));
        return items;
    }

    /**
     * Each page fragment is given the same course response that showCourseDetail received.
     */
    private class CourseDetailPagerAdapter extends FragmentPagerAdapter {

        private CourseDetailRes courseDetail;

        public CourseDetailPagerAdapter(FragmentManager fm, CourseDetailRes courseDetail) {
            super(fm);
            this.courseDetail = courseDetail;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle, where position 2 falls to default.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CurriculumDetailChapterFrag.newInstance(courseDetail);
                case 1:
                    return CurriculumDetailCommentFrag.newInstance(courseDetail);
                // Position 2, the last page, shows the course members.
                default:
                    return CurriculumDetailMemberFrag.newInstance(courseDetail);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "章节";
                case 1:
                    return "评论";
                default:
                    return "成员";
            }
        }

    }

}
