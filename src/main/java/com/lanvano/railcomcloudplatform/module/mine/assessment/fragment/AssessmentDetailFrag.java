/*
 * Shows two rows, the teacher's evaluation of the student and the student's evaluation of that
 * teacher, and submits the student's chosen term and comment. onViewCreated builds the list and
 * requests the content through the view model taken from the hosting activity, using the injected
 * teacherItem and stuId. loadData observes both the content result and the commit result, and each
 * drives the same tagged loading dialog. Tapping submit validates row 1 of the adapter and builds
 * a CommitEvaluationReq. A successful commit posts a refresh event and finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentDetailItem;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.MutualEvalComboboxItem;
import com.lanvano.railcomcloudplatform.data.model.item.MutualEvalContentItem;
import com.lanvano.railcomcloudplatform.data.model.request.CommitEvaluationReq;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalContentReq;
import com.lanvano.railcomcloudplatform.data.model.response.MutualEvalContentRes;
import com.lanvano.railcomcloudplatform.module.mine.assessment.activity.AssessmentDetailAct;
import com.lanvano.railcomcloudplatform.module.mine.assessment.adapter.AssessmentDetailAdapter;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentDetailVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

/**
 * 评价详情
 */
public class AssessmentDetailFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Package-private so the generated param injector can assign them; stuId stays 0 if the "id"
     * argument is missing.
     */
    int stuId;
    String title;
    AssessmentTeacherItem teacherItem;

    private SmartRefreshBinding binding;
    private AssessmentDetailVm viewModel;
    private MultiTypeAdapter adapter;
    /**
     * Only valid after prepareCommit has returned true; it is rebuilt on every successful
     * validation.
     */
    private CommitEvaluationReq commitReq;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setHandler(this);
        // The view model is obtained through AssessmentDetailAct instead of being created here, so
        // the requests and results belong to that activity's instance.
        viewModel = AssessmentDetailAct.obtainViewModel(requireActivity());
        // Must run before the title check below, because title is only filled from the arguments
        // here.
        Router.injectParams(this);
        applyDefaultNavigation();
        if (EmptyUtils.isNotEmpty(title)) {
            setTitle(title);
        }
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Status 0 shows the loading dialog, 1 dismisses it and renders the content, and 2
        // dismisses it and toasts the server message.
        viewModel.evalContentResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // The dialog is looked up by tag so that the instance shown while loading is the one
            // dismissed on success or failure; a new one is created only when none is attached.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 1: // 成功
                    loadingDialog.dismiss();
                    showEvalContent(resource.data);
                    break;
                case 2: // 失败
                    loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
                case 0: // 加载中
                    // The isAdded check stops repeated loading emissions from stacking a second
                    // dialog under the same tag.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });
        viewModel.commitResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 1: // 成功
                    loadingDialog.dismiss();
                    // The event key lets the teacher list screen reload so it reflects the new
                    // evaluation before this activity closes.
                    EventBus.getDefault().post(new EventItem("REFRESH_ASSESSMENT_TEACHER_LIST_FRAG"));
                    ToastUtils.showLong("评价成功");
                    getActivity().finish();
                    break;
                case 2: // 失败
                    loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
                case 0: // 加载中
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });
    }

    private void showEvalContent(MutualEvalContentRes evalContentRes) {
        // An empty response or empty content returns without adding rows, and the submit button
        // keeps whatever visibility it had.
        if (EmptyUtils.isEmpty2(evalContentRes)) {
            return;
        }
        List<MutualEvalComboboxItem> evalComboboxItems = evalContentRes.getMutualEvalCombobox();
        MutualEvalContentItem evalContentItem = evalContentRes.getMutualEvalContent();
        if (EmptyUtils.isEmpty2(evalContentItem)) {
            return;
        }
        // The submit button is only made visible when stuIsEvalStatus is 0; no other value changes
        // its visibility here.
        if (evalContentItem.getStuIsEvalStatus() == 0) binding.submitButton.setVisibility(View.VISIBLE);

        // Row order matters: index 0 is the teacher row (type 2) and index 1 is the student row
        // (type 3) with the combobox options, which prepareCommit reads back by index.
        final List<AssessmentDetailItem> datas = new ArrayList<>();
        // 老师的评价
        datas.add(new AssessmentDetailItem(2,
                evalContentItem.getTeaName(), evalContentItem.getTeaEvaluationTerms(),
                evalContentItem.getTeaComments(), evalContentItem.getStuEvalId()));
        // 学生的评价（带选项）
        datas.add(new AssessmentDetailItem(3,
                evalContentItem.getStuName(), evalContentItem.getStuEvaluationTerms(),
                evalContentItem.getStuComments(), evalComboboxItems, evalContentItem.getStuEvalId(), evalContentItem.getTermsId()));

        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews creates the adapter before requestDetail, so a result arriving later always
        // has an adapter to fill.
        initViews();
        setListeners();
        requestDetail();
    }

    private void setListeners() {
        binding.submitButton.setOnClickListener(this);
    }

    private void requestDetail() {
        // Without a teacherItem no request is sent, the list stays empty and prepareCommit later
        // refuses to submit.
        if (EmptyUtils.isEmpty2(teacherItem)) {
            return;
        }
        viewModel.loadEvalContent(new MutualEvalContentReq(stuId, teacherItem.getCourseId(), teacherItem.getTeacherId(), teacherItem.getIfSubject()));
    }

    private void initViews() {
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        // Both gestures are off because the content is loaded once from requestDetail.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(AssessmentDetailItem.class, new AssessmentDetailAdapter());
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Ids other than bt_submit are ignored.
        switch (v.getId()) {
            case R.id.bt_submit:
                if (prepareCommit()) {
                    viewModel.commitEvaluation(commitReq);
                }
                break;

        }
    }

    private boolean prepareCommit() {
        List<?> items = adapter.getItems();
        // Fewer than two rows means the content has not been shown yet, so nothing is submitted
        // and no toast appears.
        if (EmptyUtils.isEmpty2(items) || items.size() < 2) {
            return false;
        }
        if (EmptyUtils.isEmpty2(teacherItem)) {
            return false;
        }
        String courseId = teacherItem.getCourseId();
        String teacherId = teacherItem.getTeacherId();
        int ifSubject = teacherItem.getIfSubject();

        // The cast depends on showEvalContent having placed an AssessmentDetailItem at index 1,
        // the student row holding the current term id and comment.
        AssessmentDetailItem item = (AssessmentDetailItem) items.get(1);
        int termsId = item.getTermId();
        String stuComments = item.getComment();
        int stuEvalId = item.getStuEvalId();

        String tips = "";
        // termsId 0 means no option is chosen. It is checked first, so with no option and no
        // comment only "请选择评价" is shown.
        if (termsId == 0) {
            tips = "请选择评价";
        } else if (EmptyUtils.isEmpty2(stuComments)) {
            tips = "请输入评语";
        } else {
            // The literal "2" is passed unchanged to the request alongside the teacher fields and
            // stuId.
            commitReq = new CommitEvaluationReq(
                    courseId,
                    stuId,
                    ifSubject,
                    teacherId,
                    termsId,
                    stuComments,
                    "2",
                    stuEvalId
            );
            return true;
        }
        ToastUtils.showLong(tips);
        return false;
    }
}
