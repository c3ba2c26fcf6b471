/*
 * Runs a timed quiz screen that shows one question at a time. It loads the question list through a
 * view model shared with the host activity, then wraps each question in its own single-item page.
 * Choosing an answer starts or restarts a 10-second countdown. When the countdown ends or the
 * submit button is pressed, the current answer is logged and the next page is shown. After the
 * last page, all logged answers are sent through the same view model. Both load and submit results
 * drive a shared loading dialog.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AnswerItem;
import com.lanvano.railcomcloudplatform.data.model.item.AnswerListItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.request.AnswerSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.ResourceTopicReq;
import com.lanvano.railcomcloudplatform.databinding.PageSubmitBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.OnLineAnswerActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.OnlineAnswerAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.OnLineAnswerVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;

public class OnLineAnswerFrag extends BaseFrag1 implements OnlineAnswerAdapter.AnswerListener {
    /**
     * Course, section and group ids are set by Router.injectParams in createContentView, which
     * runs before requestTopic and initData read them.
     */
    int courseId;
    int sectionId;
    int groupId;
    private PageSubmitBinding binding;
    private MultiTypeAdapter adapter;
    private OnLineAnswerVm viewModel;
    private AnswerListItem currentItem;
    private CountDownTimer countDownTimer;
    private AnswerSubmitReq submitReq;
    /**
     * Handed to submitReq in initData. collectAnswer appends one entry per question answered.
     */
    private List<AnswerSubmitReq> submitLogs;
    /**
     * Each entry holds exactly one question. The list index is the question's page number minus
     * one.
     */
    private List<List> pages;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_online_answer, container, false);
        binding.setLifecycleOwner(this);
        // The view model comes from the activity, so load and submit state are shared with it.
        viewModel = OnLineAnswerActivity.getOnLineAnswerVm(requireActivity());
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Status 0 means loading, 1 success and 2 failure. A dialog found under TAG_LOADING_DIALOG
        // is reused, so this observer and the answer-list observer share one spinner.
        viewModel.submitResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragCompat;
            dialogFragCompat =(CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat==null){
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
                dialogFragCompat.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    // On success the host screen is told through an EventBus post and then
                    // finished, ending the quiz.
                    dialogFragCompat.dismiss();
                    ToastUtils.showLong("答题完成");
                    EventItem item=new EventItem("SUBMIT_HELP_TASK_SUCCESS");
                    EventBus.getDefault().post(item);
                    getActivity().finish();
                    break;
                case 2:
                    dialogFragCompat.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        viewModel.answerList.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragCompat;
            dialogFragCompat =(CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat==null){
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
                dialogFragCompat.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0:
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    dialogFragCompat.dismiss();
                    fillPages(result.data);
                    break;
                case 2:
                    dialogFragCompat.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
    }

    private void initData() {
        pages = new ArrayList<>();
        submitReq = new AnswerSubmitReq(sectionId, groupId);
        submitLogs = new ArrayList<>();
        submitReq.setSectionTopicAnswerLogAppList(submitLogs);
    }

    /**
     * Any non-empty result makes the content visible. An empty list keeps the adapter empty, so
     * there is no first page to show.
     */
    private void fillPages(final List<AnswerListItem> list) {
        binding.rlContent.setVisibility(View.VISIBLE);
        if (EmptyUtils.isEmpty2(list)) {
            return;
        }
        for (int index = 0; index < list.size(); index++) {
            AnswerListItem item = list.get(index);
            // Pages are 1-based. For 3 questions, the pages are numbered 1, 2 and 3.
            int page=index + 1;
            item.setPage(page);
            List<AnswerListItem> tempList = new ArrayList<>();
            tempList.add(item);
            pages.add(tempList);
        }
        // Only the first question is displayed. Later pages are swapped in by showPage.
        adapter.setItems(pages.get(0));
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        initRecycler();
    }

    private void initRecycler() {
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(AnswerListItem.class, new OnlineAnswerAdapter(this));
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestTopic() {
        ResourceTopicReq topicReq = new ResourceTopicReq(courseId, sectionId);
        viewModel.loadAnswerList(topicReq);
    }

    @Override
    public void onPageSelected(int position) {
        if (EmptyUtils.isNotEmpty(pages)) {
            int size = pages.size();
            // Shows the position against the total page count, for example "2/5".
            binding.tvPage.setText(position + "/" + size);
        }
    }

    @Override
    public void onAnswerSelected(AnswerListItem item) {
        currentItem = item;
        // Each question gets 10 seconds, then moves on to the next page
        if (EmptyUtils.isEmpty2(countDownTimer)) {
            // The timer is built once and reused. A later selection cancels and restarts it, so
            // every answer change restarts the full 10 seconds.
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division. For example, 9500 ms shows as 9.
                    String time = String.valueOf((int) millisUntilFinished / 1000);
                    binding.tvTime.setText(time);
                }

                @Override
                public void onFinish() {
                    // Reads currentItem when the timer fires, so it always uses the latest
                    // selection.
                    showPage(currentItem);
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start();
    }

    /**
     * Questions without options return early and leave no log entry.
     */
    private void collectAnswer(final AnswerListItem item) {
        List<AnswerItem> answerList = item.getTopicOptions();
        if (EmptyUtils.isEmpty2(answerList)) {
            return;
        }
        AnswerSubmitReq req = new AnswerSubmitReq(item.getTopicId(), item.getScore(), item.getAnswer());
        StringBuffer buffer = new StringBuffer();
        StringBuffer sb=new StringBuffer();
        for (AnswerItem answerItem : answerList) {
            if (answerItem.isSelect()) {
                // Selected option ids are joined with commas, and so are their option labels. The
                // trailing comma is removed below, so ids 4 and 7 become "4,7".
                buffer.append(answerItem.getId() + ",");
                sb.append(answerItem.getOption()+",");
            }
        }
        if (EmptyUtils.isNotEmpty(buffer.toString())) {
            buffer.deleteCharAt(buffer.length() - 1);
            // The option id is set only if at least one option is selected.
            req.setOptionId(buffer.toString());
        }
        // A fixed placeholder text is submitted when no option is selected.
        String txt="未填写";
        if (EmptyUtils.isNotEmpty(sb.toString())){
            sb.deleteCharAt(sb.length()-1);
            txt=sb.toString();
        }
        req.setSubmitAnswer(txt);
        submitLogs.add(req);
    }

    private void showPage(AnswerListItem item) {
        collectAnswer(item);
        // The page number is 1-based and pages is 0-based, so this index points at the next
        // question. For example, page 1 loads pages.get(1). On page 3 of 3, the check 3 >= 3
        // triggers submission instead.
        int index = item.getPage();
        if (index >= pages.size()) {
            viewModel.submitAnswer(submitReq);
        } else {
            List answerItems = pages.get(index);
            adapter.setItems(answerItems);
            adapter.notifyDataSetChanged();
        }
    }

    private void bindSubmitClick() {
        binding.btSubmit.setOnClickListener(v -> {
            // Nothing happens until an answer has been selected at least once.
            if (currentItem == null) {
                return;
            }
            if (EmptyUtils.isNotEmpty(countDownTimer)) {
                // Stops the countdown so it cannot advance the page a second time after this
                // manual advance.
                countDownTimer.cancel();
            }
            showPage(currentItem);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling showPage after the fragment is destroyed.
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before requestTopic, because the answer-list observer fills pages,
        // which initData creates. initViews creates the adapter that fillPages writes into.
        initData();
        initViews();
        bindSubmitClick();
        requestTopic();
    }
}
