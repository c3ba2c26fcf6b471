/*
 * Shows one questionnaire's title and description, then lets the user continue to the teacher
 * route with the same type and id. After routed parameters are injected, type picks both the
 * screen title and which content text is shown. loadData requests the info by id through the
 * activity-scoped MineModel and drives a shared loading dialog by tag. The result with status 1
 * binds the first returned item.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionInfoItem;
import com.lanvano.railcomcloudplatform.databinding.EvaluateItemBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class QuestionnaireFrag extends BaseTitleFragment implements View.OnClickListener {


    @Override
    protected void loadData() {
        // The int id is sent as its decimal string, so id 7 becomes "7".
        mineModel.loadQuestionInfo(id + "");
        mineModel.questionInfoResult.observe(this, result -> {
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
                    bindQuestion(result.data);
                    break;
                case 2:
                    if (v.isVisible()) v.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_questionnaire_answer, container, false);
        // Must come before the next lines, which read type for the title.
        Router.injectParams(this);
        mineModel = QuestionnaireAct.obtainMineModel(requireActivity());
        // Only an exact "stu" gets the student title; any other value, null included, gets the
        // other title.
        String title = TextUtils.equals("stu", type) ? "学生问卷" : "家长问卷";
        applyDefaultNavigation();
        setTitle(title);
        binding.evaluateButton.setOnClickListener(this);
        return binding.getRoot();
    }

    int id;
    String type;
    private MineModel mineModel;
    private EvaluateItemBinding binding;


    private void bindQuestion(List<QuestionInfoItem> data) {
        // An empty result leaves the views as they are. Only the first item is ever shown.
        if (EmptyUtils.isEmpty2(data)) {
            return;
        }
        binding.titleText.setText(data.get(0).getQuesTtile());
        // Uses the same "stu" test as the title, so the title and the content always match the
        // same type.
        binding.contentText.setText(TextUtils.equals("stu", type) ? data.get(0).getQuesStuContent() : data.get(0).getQuesParContent());
    }

    @Override
    public void onClick(View v) {
        // Passes type and id on unchanged, so the next screen queries the same questionnaire.
        Router.build("QuestionnaireTeacherAct").with("type", type).with("id", id)
                .go(this);
    }
}
