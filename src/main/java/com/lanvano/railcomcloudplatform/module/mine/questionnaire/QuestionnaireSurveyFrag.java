/*
 * Shows the questionnaire list for one audience, chosen by type ("stu" or "parent"), and opens the
 * questionnaire screen for a tapped row. createContentView inflates the layout, injects type, gets
 * the MineModel through the host activity and builds the list. loadData then requests the list and
 * observes questionListResult, which drives a loading dialog and feeds the matching half of the
 * response into SurveyAdapter. The adapter passes the same type, with the tapped item's id, to
 * QuestionnaireAct.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemTitleTimeBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionListItem;
import com.lanvano.railcomcloudplatform.data.model.response.QuestionListRes;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;

public class QuestionnaireSurveyFrag extends BaseTitleFragment {
    private MineModel viewModel;

    private SurveyAdapter adapter;

    private RefreshableListBinding2 binding;

    /**
     * Filled by Router.injectParams from the "type" argument; renderList reads it to pick the half
     * of the response to show, and SurveyAdapter gets a copy.
     */
    String type;

    /**
     * An empty response shows the empty view. Otherwise the empty view is hidden and only the list
     * for the current type is diffed into the adapter; an empty sub-list, or a type other than
     * "stu" or "parent", leaves the adapter's rows unchanged.
     */
    private void renderList(QuestionListRes res) {
        if (EmptyUtils.isEmpty2(res)) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.emptyView.setVisibility(View.GONE);
        if (TextUtils.equals("stu", this.type)) {
            if (EmptyUtils.isEmpty2(res.getStu())) return;
            this.adapter.setItemsWithDiff(res.getStu());
        } else if (TextUtils.equals("parent", this.type)) {
            if (EmptyUtils.isEmpty2(res.getParent())) return;
            this.adapter.setItemsWithDiff(res.getParent());
        }
    }


    /**
     * Pull-to-refresh and load-more are both off, so rows change only through the observer set up
     * in loadData. The adapter copies type here, so this must run after injection.
     */
    private void initList() {
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.list.addItemDecoration(new MyItemDecoration1(getContext()));
        this.adapter = new SurveyAdapter(type);
        this.binding.list.setAdapter(this.adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Must come before initList, which hands type to SurveyAdapter.
        Router.injectParams(this);
        this.viewModel = QuestionnaireSurveyAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle("问卷调查");
        initList();
        return this.binding.getRoot();
    }

    @Override
    protected void loadData() {
        this.viewModel.loadQuestionList();
        // The dialog is looked up by tag so that one shown by an earlier emission is reused
        // instead of stacked; a fresh instance exists only to be shown or tested. An error shows
        // the empty view as well as the toast.
        this.viewModel.questionListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    // isAdded keeps a repeated loading emission from showing the same dialog
                    // twice.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    return;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    renderList((QuestionListRes) resource.data);
                    return;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    this.binding.emptyView.setVisibility(View.VISIBLE);
                    ToastUtils.showLong(resource.message);
                    return;
                default:
            }

        });
    }

    /**
     * Binds QuestionListItem rows to title and time text, and keeps its own copy of the fragment's
     * type for the click route.
     */
    private class SurveyAdapter extends BaseRecyclerAdapter {
        private String type;

        public SurveyAdapter(String type) {
            this.type = type;
        }

        @Override
        public SurveyAdapter.SurveyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    getInflater(), R.layout.item_questionnaire_survey, viewGroup, false
            );
            return new SurveyAdapter.SurveyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindHolder((SurveyAdapter.SurveyViewHolder) viewHolder, i);
        }

        public void bindHolder(SurveyAdapter.SurveyViewHolder holder, int position) {
            QuestionListItem item = (QuestionListItem) getItem(position);
            holder.binding.titleText.setText(item.getQuesTtile());
            // Start and end are joined by a hyphen, e.g. "09:00" and "10:00" show "09:00-10:00".
            holder.binding.timeText.setText(item.getStartTime() + "-" + item.getEndTime());
        }

        class SurveyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemTitleTimeBinding binding;
            public SurveyViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemTitleTimeBinding) binding;
                this.itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // -1 means the holder is no longer tied to an adapter row, so the click is
                // dropped.
                if (-1 == pos) return;
                QuestionListItem item = (QuestionListItem) SurveyAdapter.this.getItem(pos);
                Router.build("QuestionnaireAct")
                        .with("type", SurveyAdapter.this.type)
                        .with("id", item.getId())
                        .go(SurveyAdapter.this.getContext2());
            }
        }
    }
}
