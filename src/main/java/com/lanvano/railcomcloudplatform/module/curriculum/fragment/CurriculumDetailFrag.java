package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.n;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.l;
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

public class CurriculumDetailFrag extends BaseTitleFragment implements View.OnClickListener {

    private ListTabPagerBinding binding;
    private CurriculumVm        viewModel;
    private MultiTypeAdapter    adapter;

    private com.blankj.utilcode.util.b_2 cache;

    String courseId;
    int    type;
    boolean banClickName;

    private CourseDetailRes courseDetail;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent,
                                     Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_curriculum_detail, parent, false);

        l.a(this);

        binding.setFragment(this);
        viewModel = CurriculumDetailActivity.getCurriculumVm(requireActivity());

        addMenuItemWithTitle(R.integer.menu_send, getString(R.string.instructions));

        applyDefaultNavigation();
        setTitle(getString(R.string.class_detail));

        com.blankj.utilcode.util.a_2 diskCache = com.blankj.utilcode.util.a_2.a(StorageUtils.getCacheFile(
                requireActivity(),"obj")
        );
        cache = com.blankj.utilcode.util.b_2.a(com.blankj.utilcode.util.c_2.a(), diskCache);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        if (id == R.integer.menu_send) {
            l.a("InstructionsActivity").a(this);
        }
        return super.onMenuItemClick(id, title);
    }

    public UserBean isDefaultToolbar() {

        return cache.a(
                "KEY_PARCELABLE_LOGGED_IN_USER",
                UserBean.CREATOR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        viewModel.courseDetail
                .observe(this,result -> {
                    com.google.a.a.g.a(result);
                    CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager()
                            .findFragmentByTag("TAG_LOADING_DIALOG");
                    if(dialogFragment==null){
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
                            com.blankj.utilcode.util.f_2.b(result.message);
                            return;
                        // loading
                        case 0:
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

        if (courseDetail != null) {
            Items items = buildCourseItems(courseDetail);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("章节"), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("评论"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("成员"));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        CourseDetailPagerAdapter adapter = new CourseDetailPagerAdapter(
                getChildFragmentManager(),
                courseDetailRes);
        binding.viewPager.setAdapter(adapter);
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
        adapter.register(CurriculumItem.class, new CurriculumHeadViewBinder(banClickName));
        binding.rvList.setAdapter(adapter);

        viewModel.loadCourseDetail(courseId, type);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    private Items buildCourseItems(CourseDetailRes courseDetail) {
        Items items = new Items();

        String icon = isDefaultToolbar().getResourceAddress()
                + "/fileResource/show/?url="
                + courseDetail.getImage();
        String userIcon = isDefaultToolbar().getResourceAddress()
                + "/fileResource/show/?url="
                + courseDetail.getPhoto();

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

    private class CourseDetailPagerAdapter extends n {

        private CourseDetailRes courseDetail;

        public CourseDetailPagerAdapter(FragmentManager fm, CourseDetailRes courseDetail) {
            super(fm);
            this.courseDetail = courseDetail;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CurriculumDetailChapterFrag.newInstance(courseDetail);
                case 1:
                    return CurriculumDetailCommentFrag.newInstance(courseDetail);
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
