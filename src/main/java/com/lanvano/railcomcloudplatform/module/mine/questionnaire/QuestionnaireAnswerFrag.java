/*
 * Runs a paged questionnaire. Once the routed parameters are injected, it asks the shared
 * MineModel for the questions of questionnaire id and type. It then shows them one per page, using
 * one radio fragment per question. The previous, next and done buttons move through the pages, and
 * each forward move checks that the current question's answer flag is set. Done builds one result
 * per question from the selected options and submits it. A successful submit sets RESULT_OK on the
 * host activity and closes it. Both model results share one loading dialog, found by tag.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.QuesbankListItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuesbankoptionsItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuesresultsItem;
import com.lanvano.railcomcloudplatform.databinding.GuidePagerBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireAnswerFrag extends BaseTitleFragment implements View.OnClickListener {


    /**
     * Starts the load before observing. Observing LiveData still delivers the latest value, so a
     * result that arrives first is not lost.
     */
    @Override
    protected void loadData() {
        mineModel.loadQuesbanks(""+id,type);
        mineModel.quesbankListResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Looking the dialog up by tag lets later emissions reuse the dialog already shown,
            // instead of stacking new ones.
            CustomDialogFragCompat v = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (v == null) v = CustomDialogFragCompat.newInstance(null);
            switch (result.status) {
                case 0:
                    if (!v.isAdded())
                        v.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (v.isVisible()) v.dismiss();
                    List<QuesbankListItem> items = result.data;
                    // The list is replaced even when it is empty. The pager is only built for a
                    // non-empty list, so an empty result leaves no pages.
                    questions = items;
                    if (EmptyUtils.isNotEmpty(items)) {
                        setupPager();
                    }
                    break;
                case 2:
                    if (v.isVisible()) v.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        mineModel.quesResultsSubmitResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat v = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (v == null) v = CustomDialogFragCompat.newInstance(null);
            switch (result.status) {
                case 0:
                    if (!v.isAdded())
                        v.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (v.isVisible()) v.dismiss();
                    // RESULT_OK lets the launching screen tell a finished submission from a
                    // back-out.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    break;
                case 2:
                    if (v.isVisible()) v.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
    }

    private MineModel mineModel;
    private CacheDoubleUtils cache;
    private GuidePagerBinding binding;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.frag_questionnaire,container,false);
        // Must run before setTitle(title) and before loadData, which read the injected title, id
        // and type.
        Router.injectParams(this);

        // Gets the model through the host activity, so it is held at activity scope and not by
        // this fragment.
        mineModel = QuestionnaireAnswerAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        CacheDiskUtils aCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(getContext(), "obj"));
        // Two-level cache, memory first and then disk, under the "obj" cache directory; it is read
        // by getLoggedInUser.
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), aCache);
        binding.prePageButton.setOnClickListener(this);
        binding.nextPageButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Starts empty, so the button handlers see size 0 until questions arrive.
     */
    private List<QuesbankListItem> questions = new ArrayList<>();

    private void setupPager() {
        // The adapter is given this same list, which buildAnswers and the answer checks in onClick
        // later read.
        QuestionnaireRadioPagerAdapter adapter = new QuestionnaireRadioPagerAdapter(getFragmentManager(), questions);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setNoScroll(true);
    }

    public UserBean getLoggedInUser() {
        // Reads the logged-in user stored in the two-level cache under a fixed key; buildAnswers
        // calls this twice for each question.
        return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

    /**
     * Makes one result per question, in question order. Every result carries the same
     * questionnaire id, type, teacher id and objectType "1". For example, 3 questions give 3
     * results that differ only in quesBankId and the chosen option. If several options are marked
     * as selected, the last one in the list wins. If none is selected, the option fields are left
     * unset.
     */
    private List<QuesresultsItem> buildAnswers() {
        List<QuesresultsItem> list = new ArrayList<>();
        for (QuesbankListItem item : questions) {
            QuesresultsItem quesresultsItem = new QuesresultsItem();
            quesresultsItem.setCreateId(getLoggedInUser().getStudentId());
            quesresultsItem.setQuesId(""+id);
            quesresultsItem.setSchoolId(getLoggedInUser().getSchoolId());
            quesresultsItem.setObjectType("1");
            quesresultsItem.setQuesType(type);
            quesresultsItem.setObjectId(""+teacherId);
            quesresultsItem.setQuesBankId(""+item.getId());
            for (QuesbankoptionsItem optionsItem : item.getQuesbankoptions()) {
                if (optionsItem.isSelect()){
                    quesresultsItem.setOptionId(""+optionsItem.getId());
                    quesresultsItem.setOptionSour(""+optionsItem.getOptionSour());
                }
            }
            list.add(quesresultsItem);
        }
        return list;
    }

    int id;
    String type;
    String title;
    int teacherId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pre_page:
                // Moves back only from index 1 or above; at index 0 it only shows a toast.
                if (binding.viewPager.getCurrentItem() > 0) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
                } else {
                    ToastUtils.showLong("当前已是第一题!");
                }
                // Going back always hides done and shows next, even at the first question, because
                // the current page can no longer be the last.
                binding.doneButton.setVisibility(View.GONE);
                binding.nextPageButton.setVisibility(View.VISIBLE);
                break;
            case R.id.next_page:
                // Advances only when a later page exists and the current question's answer flag is
                // set. An unanswered question returns early, so the button visibility stays as it
                // is.
                if (binding.viewPager.getCurrentItem() + 1 < questions.size()) {
                    if (questions.get(binding.viewPager.getCurrentItem()).isAnswer()) {
                        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
                    } else {
                        ToastUtils.showLong("请选择选项!");
                        return;
                    }
                } else {
                    ToastUtils.showLong("当前已是最后一题!");
                }
                // Runs after any advance. With 3 questions, moving from index 1 to 2 gives 2 + 1
                // == 3, so the done button replaces next.
                if (binding.viewPager.getCurrentItem() + 1 == questions.size()) {
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.nextPageButton.setVisibility(View.GONE);
                }
                break;
            case R.id.done:
                // Only the current, last question is checked here; earlier ones had to be answered
                // for next to move past them.
                if (questions.get(binding.viewPager.getCurrentItem()).isAnswer()) {
                    mineModel.submitQuesResults(buildAnswers());
                } else {
                    ToastUtils.showLong("请选择选项!");
                    return;
                }
                break;
            default:
                break;
        }
    }

}
