/*
 * Shows the detail of one activity looked up by the routed id: its content text, a numbered topic
 * list, the eligible grades, and its activity and sign-up periods. loadData asks ExerciseVm for
 * the activity info and observes two LiveData results, wbActivityInfos and exchangeResult. Both
 * observers share one loading dialog found by the "TAG_LOADING_DIALOG" tag, showing it while
 * loading and dismissing it on success or failure. A successful exchangeResult ends the host
 * activity with RESULT_OK, and the submit button opens the "main" route and finishes all
 * activities.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GetWbActiStuGradeListItem;
import com.lanvano.railcomcloudplatform.data.model.item.TopicListItem;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityInfoRes;
import com.lanvano.railcomcloudplatform.databinding.GradeApplyBinding;
import com.lanvano.railcomcloudplatform.databinding.NumberNameItemBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag2;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.SharingActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.AppManager;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class SharingFrag extends BaseFrag2 implements View.OnClickListener {
    private GradeApplyBinding binding6;
    private ExerciseVm viewModel;
    private SharingTopicAdapter adapter;

    String title;

    String id;
    /**
     * Accumulates every successful response; bindDetail only displays its first element.
     */
    private List<WbActivityInfoRes> items = new ArrayList<>();

    private void bindDetail(List<WbActivityInfoRes> data) {
        if (EmptyUtils.isEmpty2(data)) {
            return;
        }
        WbActivityInfoRes item = data.get(0);
        binding6.tvContent.setText(item.getWbActivityContent());
        // Topics and grades are updated only when present, so an empty list keeps whatever was
        // shown before.
        if (EmptyUtils.isNotEmpty(item.getTopicList())) {
            adapter.setItemsWithDiff(item.getTopicList());
        }
        if (EmptyUtils.isNotEmpty(item.getGetWbActiStuGradeList())) {
            binding6.tvGrade.setText(joinGrades(item.getGetWbActiStuGradeList()));
        }
        // Periods are shown as start, the separator character, then end, so "A" and "B" give
        // "A至B".
        binding6.tvTime.setText(item.getStartTime() + "至" + item.getEndTime());
        binding6.tvApplyTime.setText(item.getSignStartTime() + "至" + item.getSignEndTime());
    }

    /**
     * Joins grades with a suffix and a comma, then drops the last comma: grades 3 and 4 give
     * "3年级,4年级," and then "3年级,4年级". The empty check guarantees at least one entry, so the
     * substring length is never negative.
     */
    private String joinGrades(List<GetWbActiStuGradeListItem> items) {
        String grade = "";
        if (EmptyUtils.isEmpty2(items)) {
            return "";
        }
        for (GetWbActiStuGradeListItem item : items) {
            grade += item.getGrade() + "年级,";
        }
        return grade.substring(0, grade.length() - 1);
    }

    private void initViews() {
        // title is the routed argument, so initViews depends on Router.injectParams running first
        // in createContentView.
        setTitleText(title);
        setBackgroundRes(R.drawable.bg1);
        setTitleColor(getContext().getResources().getColor(R.color.black));
        setRightIcon(R.drawable.icon_fanhui);
        setTitleSize(18.0F);
        binding6.rvRefreshable.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SharingTopicAdapter();
        binding6.rvRefreshable.setAdapter(adapter);
        binding6.btSubmit.setOnClickListener(this);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding6 = DataBindingUtil.inflate(inflater, R.layout.frag_sharing, container, false);
        binding6.setHandler(this);
        Router.injectParams(this);
        viewModel = SharingActivity.getExerciseVm(requireActivity());
        initViews();
        return binding6.getRoot();
    }

    @Override
    protected void loadData() {
        // The request is issued before observe; LiveData delivers its latest value when the
        // observer becomes active, so a result set in between is not lost.
        viewModel.loadWbActivityInfo(id);
        viewModel.wbActivityInfos.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            // Reuses the dialog already attached under the tag, so a second loading state does not
            // stack a new one.
            if (dialogFragCompat == null) dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            switch (result.status) {
                case 2:
                    dialogFragCompat.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
                case 0:
                    // isAdded guards against showing the same dialog twice.
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    dialogFragCompat.dismiss();
                    items.addAll(result.data);
                    bindDetail(items);
                    break;
            }
        });
        viewModel.exchangeResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat == null) dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            switch (result.status) {
                case 2:
                    dialogFragCompat.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
                case 0:
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    dialogFragCompat.dismiss();
                    // On success, result.data is the message shown to the user.
                    ToastUtils.showLong(result.data);
                    // RESULT_OK is -1, the result code ShareFrag.onActivityResult checks before
                    // refreshing.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the bt_submit view is handled; other clicks do nothing.
        if (v.getId() == R.id.bt_submit) {
            Router.build("main")
                    .go(getContext());
            AppManager.finishAllActivities();
        }
    }

    /**
     * RecyclerView adapter for TopicListItem rows; bindDetail feeds it with setItemsWithDiff.
     */
    private class SharingTopicAdapter extends BaseRecyclerAdapter<TopicListItem, SharingFrag.SharingTopicAdapter.SharingTopicViewHolder> {

        @Override
        public SharingFrag.SharingTopicAdapter.SharingTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_sharing, parent, false);
            return new SharingFrag.SharingTopicAdapter.SharingTopicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SharingFrag.SharingTopicAdapter.SharingTopicViewHolder holder, int position) {
            TopicListItem item = getItem(position);
            // Numbers topics from 1: position 0 shows "1." and position 4 shows "5.".
            holder.binding.numberText.setText(String.valueOf(position + 1) + ".");
            holder.binding.nameText.setText(item.getTopicNm());
        }

        class SharingTopicViewHolder extends RecyclerView.ViewHolder {
            /**
             * Row binding created once per holder and reused whenever onBindViewHolder fills it.
             */
            NumberNameItemBinding binding;

            public SharingTopicViewHolder(View itemView) {
                super(itemView);
                binding = NumberNameItemBinding.bindItemWithDefault(itemView);
            }
        }
    }
}
