/*
 * Shows one question and its options as a single-choice list. newInstance stores the
 * QuesbankListItem in the arguments under "test", and createContentView reads it back and binds
 * the title and options. OptionAdapter keeps a reference to the question, so each option click
 * updates both the options' selected flags and the question's answer flag. The paged host then
 * reads that answer flag to allow moving on.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.QuesbankListItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuesbankoptionsItem;
import com.lanvano.railcomcloudplatform.databinding.ItemRadioTopicBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;

public class QuestionnaireRadioTopicFrag extends BaseFragment {

    private RefreshableListBinding binding;
    private QuesbankListItem item;
    private OptionAdapter adapter;

    /**
     * The item has to be Serializable, because it travels in the arguments Bundle.
     */
    public static QuestionnaireRadioTopicFrag newInstance(QuesbankListItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("test", item);
        QuestionnaireRadioTopicFrag answerFrag = new QuestionnaireRadioTopicFrag();
        answerFrag.setArguments(bundle);
        return answerFrag;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_questionnaire_radio_topic, container, false);
        // Read here and not in loadData, because setupView needs it before the view is returned.
        item = (QuesbankListItem) getArguments().getSerializable("test");
        setupView();
        return binding.getRoot();
    }

    private void setupView() {
        binding.titleText.setText(item.getTopicTitle());
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OptionAdapter(item);
        binding.listView.setAdapter(adapter);
        // Options are applied only when the item passes EmptyUtils.isNotEmpty.
        if (EmptyUtils.isNotEmpty(item)){
            adapter.setItemsWithDiff(item.getQuesbankoptions());
        }
    }

    private class OptionAdapter extends BaseRecyclerAdapter<QuesbankoptionsItem, OptionAdapter.OptionViewHolder> {

        private QuesbankListItem question;
        /**
         * Index of the last clicked option, with -1 meaning no click yet.
         */
        private int selectedPosition = -1;

        public OptionAdapter(QuesbankListItem question) {
            this.question = question;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(getInflater(), R.layout.item_questionnaire_radio_topic, parent, false);
            return new OptionViewHolder(dataBinding);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            QuesbankoptionsItem entity = getItem(position);
            // Colour comes only from the option's selected flag, so a full rebind reflects every
            // change.
            holder.binding.topicButton.setBackgroundColor(entity.isSelect() ? Color.parseColor("#D9F8FD") : Color.parseColor("#F6F6F6"));
            holder.binding.topicButton.setText(entity.getOption());
        }

        class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemRadioTopicBinding binding;

            public OptionViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding.getRoot());
                binding = (ItemRadioTopicBinding) dataBinding;
                this.binding.topicButton.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition returns -1 for a holder that is not bound to a current
                // position, so such taps are ignored.
                int position = getAdapterPosition();
                if (-1 == position) {
                    return;
                }
                QuesbankoptionsItem item = getItem(position);
                // clicking the selected option again toggles it; another option replaces the selection
                if (selectedPosition == position) {
                    // Same option again: for example, option 2 selected and clicked again becomes
                    // unselected with the answer flag false, and one more click selects it again.
                    if (item.isSelect()) {
                        question.setAnswer(false);
                        item.setSelect(false);
                    } else {
                        question.setAnswer(true);
                        item.setSelect(true);
                    }
                } else {
                    // A different option: clear the previous one so at most one stays selected.
                    // For example, going from option 0 to option 2 clears 0 and selects 2.
                    if (selectedPosition != -1) {
                        getItems().get(selectedPosition).setSelect(false);
                    }
                    item.setSelect(true);
                    question.setAnswer(true);
                }
                // Saved even after a deselect, so the next click on the same row takes the toggle
                // branch.
                selectedPosition = position;
                // A full refresh rebinds both the old and the new rows, so both colours update.
                notifyDataSetChanged();
            }
        }
    }
}
