/*
 * Shows a teacher's profile: avatar, introduction and a vertical list of that teacher's courses.
 * Once the view exists, the header and list are set up, and a request built from teacherId goes
 * through TeacherDetailVm. The teacherInfo observer registered in loadData then shows a loading
 * dialog and, on success, fills the views through showTeacherInfo. The fragment holds no data of
 * its own; it only renders what the view model publishes.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.data.model.request.TeacherInfoReq;
import com.lanvano.railcomcloudplatform.data.model.response.TeacherInfoRes;
import com.lanvano.railcomcloudplatform.databinding.TeacherHomeBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.CourseAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.TeacherDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.TeacherDetailVm;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration3;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class TeacherDetailFrag extends BaseFragment {
    /**
     * Route parameters; Router.injectParams runs in createContentView, before onViewCreated reads
     * them.
     */
    int teacherId;
    String teacherName;

    /**
     * Taken from TeacherDetailActivity with the host activity, not created here, so
     * requestTeacherInfo and the observer in loadData use this same instance.
     */
    private TeacherDetailVm viewModel;
    private TeacherHomeBinding binding;

    /**
     * 课程列表
     */
    private MultiTypeAdapter adapter;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_teacher_detail, container, false);
        binding.setHandler(this);
        Router.injectParams(this);
        viewModel = TeacherDetailActivity.getTeacherDetailVm(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.teacherInfo.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // The dialog is looked up by tag first, so a repeated loading state reuses the one
            // already shown instead of stacking a second; a new dialog is built only when none is
            // registered.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            // Status 0 shows the dialog once; 1 and 2 close it before rendering data or toasting
            // the message. Any other status is ignored and leaves the dialog as it is.
            switch (result.status) {
                case 0://加载
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    dialogFragment.dismiss();
                    TeacherInfoRes data = result.data;
                    showTeacherInfo(data);
                    break;
                case 2://失败
                    dialogFragment.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupBackButton();
        // Sent after initViews so the adapter already exists when a success result reaches
        // showTeacherInfo.
        requestTeacherInfo();
    }

    private void initViews() {
        setupTitle();
        adjustHeaderHeight();
        initRecyclerView();
    }

    private void requestTeacherInfo() {
        viewModel.loadTeacherInfo(new TeacherInfoReq(teacherId));
    }

    private void setupBackButton() {
        binding.headLayout.ivBack.setOnClickListener(v -> getActivity().finish());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new MyItemDecoration3(    getContext()));
        adapter = new MultiTypeAdapter();
        adapter.register(CourseList.class, new CourseAdapter());
        recyclerView.setAdapter(adapter);
    }

    private void setupTitle() {
        // With no name passed in, the title keeps the text set in the layout.
        if (EmptyUtils.isNotEmpty(teacherName)) {
            binding.headLayout.tvTitle.setText(teacherName);

        }
    }

    private void adjustHeaderHeight() {
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
        headerParams.height = ScreenUtils.getStatusBarHeight();
    }

    private void showTeacherInfo(TeacherInfoRes infoRes) {
        // Null or empty data returns early, so the scroll content keeps its default visibility.
        if (EmptyUtils.isEmpty2(infoRes)) {
            return;
        }
        binding.nestScroll.setVisibility(View.VISIBLE);
        String resourceAddress = UserSession.getLoggedInUser().getResourceAddress();
        String photo = infoRes.getPhoto();
        // E.g. resource address R and photo p give R/fileResource/show/?url=p.
        String url = resourceAddress + "/fileResource/show/?url=" + photo;
        List<CourseList> courseList = infoRes.getCourseList();
        String desc = infoRes.getTeacherIntroduce();

        ImageLoader.getInstance().loadImage(binding.ivAvatar, url, R.drawable.icon_toux2, R.drawable.icon_toux2);
        // An empty course list or a blank introduction leaves the earlier items and text in place
        // rather than clearing them.
        if (EmptyUtils.isNotEmpty(courseList)) {
            adapter.setItems(courseList);
            adapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isNotEmpty(desc)) {
            binding.tvIntroduce.setText(desc);
        }
    }
}
