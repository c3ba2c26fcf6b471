/*
 * Renders one evaluation row of an assessment detail list for a multitype RecyclerView adapter,
 * with the row's look chosen by the item's status. Statuses 1 and 2 show evaluations received,
 * read-only. Status 3 lets the user pick an evaluation term from a picker and type a comment.
 * Edits flow straight back into the bound AssessmentDetailItem, the picker through setTermId and
 * setEvaluation and the text box through a per-holder TextWatcher. Both bind and recycle detach
 * that watcher, so a reused row does not write into an item it no longer shows.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentDetailItem;
import com.lanvano.railcomcloudplatform.data.model.item.MutualEvalComboboxItem;
import com.lanvano.railcomcloudplatform.databinding.EvaluateFormBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import me.drakeet.multitype.ItemViewBinder;

import java.util.List;

public class AssessmentDetailAdapter extends ItemViewBinder {

    /**
     * Overwritten on every bind, so it refers only to the most recently bound holder.
     */
    private DetailViewHolder holder;

    /**
     * Keeps the watcher on the holder because removeTextChangedListener needs that very instance
     * to detach it later.
     */
    private void addCommentWatcher(DetailViewHolder holder, AssessmentDetailItem item) {
        holder.commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty edit is stored as typed; clearing the box stores an empty comment
                // instead of keeping the previous one.
                if (EmptyUtils.isNotEmpty(s)) {
                    item.setComment(s.toString());
                    return;
                }
                item.setComment("");
            }
        };

        holder.binding.etEvaluateValue2.addTextChangedListener(holder.commentWatcher);
    }

    /**
     * commentWatcher is null whenever no watcher is attached to the comment box.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        EvaluateFormBinding binding;
        TextWatcher commentWatcher;

        DetailViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the binding passed in to be an EvaluateFormBinding; any other type
            // throws ClassCastException.
            this.binding = (EvaluateFormBinding) binding;
        }
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycle((DetailViewHolder) holder);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bind((DetailViewHolder)holder, (AssessmentDetailItem)item);
    }

    /**
     * Runs when the row leaves the screen. The watcher is detached and forgotten and focus is
     * dropped, so later typing cannot reach the item this row used to show.
     */
    protected void recycle(DetailViewHolder holder) {
        super.onViewRecycled(holder);
        holder.binding.etEvaluateValue2.removeTextChangedListener(holder.commentWatcher);
        holder.commentWatcher = null;
        holder.binding.etEvaluateValue2.clearFocus();
    }

    protected void bind(DetailViewHolder holder, AssessmentDetailItem item) {
        final Context context = holder.itemView.getContext();
        this.holder = holder;
        // Detach before any setText below. Otherwise setting this item's comment would fire the
        // old watcher and overwrite the comment of the item this row showed before.
        holder.binding.etEvaluateValue2.removeTextChangedListener(holder.commentWatcher);
        holder.commentWatcher = null;
        int status = item.getStatus();
        String name = item.getName();
        String evaluation = item.getEvaluation();
        String comment = item.getComment();
        final List<MutualEvalComboboxItem> comboboxes = item.getMutualEvalCombobox();

        // Statuses other than 1, 2 and 3 match no case, so the row keeps whatever texts,
        // visibility and enabled state the holder last had.
        switch (status) {
            // Status 1 shows the comment only, read-only, with the evaluation row and its label
            // hidden; an empty name leaves the title as it was.
            case 1:
                holder.binding.ivAvatar.setImageResource(R.drawable.icon_flower);
                holder.binding.llEvaluateLayout.setVisibility(View.GONE);
                holder.binding.tvEvaluateName2.setVisibility(View.GONE);
                holder.binding.etEvaluateValue2.setEnabled(false);
                if (EmptyUtils.isNotEmpty(name)) {
                    holder.binding.tvTitle.setText(name + "对我的评价");
                }

                if (EmptyUtils.isNotEmpty(comment)) {
                    holder.binding.etEvaluateValue2.setText(comment);
                } else {

                    // Cleared explicitly so a reused row does not still show another item's
                    // comment instead of the hint.
                    holder.binding.etEvaluateValue2.setText("");
                    holder.binding.etEvaluateValue2.setHint("暂无");
                }
                break;
            // Status 2 shows evaluation and comment, both disabled, with a placeholder where
            // either is missing; an empty name again leaves the title untouched.
            case 2:
                holder.binding.ivAvatar.setImageResource(R.drawable.icon_flower);
                holder.binding.llEvaluateLayout.setVisibility(View.VISIBLE);
                holder.binding.tvEvaluateName2.setVisibility(View.VISIBLE);
                holder.binding.tvEvaluateName1.setText("他的评价");
                holder.binding.tvEvaluateName2.setText("他的评语");
                holder.binding.llEvaluateLayout.setEnabled(false);
                holder.binding.etEvaluateValue2.setEnabled(false);
                if (EmptyUtils.isNotEmpty(name)) {
                    holder.binding.tvTitle.setText(name + "老师对我的评价");
                }

                if (EmptyUtils.isNotEmpty(evaluation)) {
                    holder.binding.tvEvaluateValue1.setText(evaluation);
                } else {
                    holder.binding.tvEvaluateValue1.setText("暂无");
                }

                if (EmptyUtils.isNotEmpty(comment)) {
                    holder.binding.etEvaluateValue2.setText(comment);
                } else {
                    holder.binding.etEvaluateValue2.setText("");
                    holder.binding.etEvaluateValue2.setHint("暂无");
                }
                break;
            // Status 3 is the user's own evaluation of the teacher, editable, with prompt texts
            // where nothing is filled in yet.
            case 3:
                holder.binding.ivAvatar.setImageResource(R.drawable.icon_star2);
                holder.binding.llEvaluateLayout.setVisibility(View.VISIBLE);
                holder.binding.tvEvaluateName2.setVisibility(View.VISIBLE);
                holder.binding.tvEvaluateName1.setText("我的评价");
                holder.binding.tvEvaluateName2.setText("我的评语");
                holder.binding.llEvaluateLayout.setEnabled(true);
                holder.binding.etEvaluateValue2.setEnabled(true);
                holder.binding.tvTitle.setText("我给老师的评价");

                if (EmptyUtils.isNotEmpty(evaluation)) {
                    holder.binding.tvEvaluateValue1.setText(evaluation);
                } else {
                    holder.binding.tvEvaluateValue1.setText("请选择");
                }

                if (EmptyUtils.isNotEmpty(comment)) {
                    holder.binding.etEvaluateValue2.setText(comment);
                } else {
                    holder.binding.etEvaluateValue2.setText("");
                    holder.binding.etEvaluateValue2.setHint("请输入你对老师的评价");
                }

                // Attached only after the comment text is set, so that setText does not pass
                // through the watcher.
                addCommentWatcher(holder, item);
                holder.binding.llEvaluateLayout.setOnClickListener(v -> {
                    // With no options the click does nothing and no picker opens.
                    if (EmptyUtils.isEmpty2(comboboxes)) {
                        return;
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the index of the chosen row in comboboxes; picking the
                            // second entry gives 1 and reads comboboxes.get(1). The term id is
                            // saved even when the term text is empty, but the label and the item's
                            // evaluation then keep their earlier value.
                            String evaluation = comboboxes.get(options1).getEvaluationTerms();
                            int termId = comboboxes.get(options1).getId();
                            item.setTermId(termId);
                            if (EmptyUtils.isNotEmpty(evaluation)) {
                                holder.binding.tvEvaluateValue1.setText(evaluation);
                                item.setEvaluation(evaluation);
                            }
                        }
                    }).build();
                    pvOptions.setPicker(comboboxes);
                    pvOptions.show();
                });

                break;
        }

    }

    protected DetailViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_assessment_detail, parent,
                false);
        return new DetailViewHolder(binding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Every holder this binder creates comes from inflateHolder, which is what lets
        // onBindViewHolder and onViewRecycled cast to DetailViewHolder.
        return inflateHolder(inflater, parent);
    }
}
