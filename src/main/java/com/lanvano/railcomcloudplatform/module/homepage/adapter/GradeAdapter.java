/*
 * Renders grade rows in the filter list. A tap makes that grade the only selected one and swaps
 * the class rows below it for that grade's classes. The click handler walks the adapter's current
 * items, clearing the flag on every grade and on every class each grade owns. It then keeps every
 * row except the classes and appends the new grade's classes. This works only because class rows
 * come last, after the filters, headers and grades, as FilterAdapter builds them.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SingleTextBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ClassItem;
import com.lanvano.railcomcloudplatform.data.model.item.GradeItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class GradeAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The list item must be a GradeItem, otherwise the cast throws ClassCastException.
        bindGrade((ViewHolder) holder, (GradeItem) item);
    }

    protected ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_select_text, parent, false);
        return new ViewHolder(binding);
    }

    protected void bindGrade(ViewHolder holder, GradeItem item) {
        Context context = holder.itemView.getContext();
        String name = item.getGradeName();
        boolean select = item.isSelect();
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.textView.setText(name);
        }
        applyTextColor(context, holder, select);
        // The listener is attached again on every bind, so it always refers to the item currently
        // in this row.
        setGradeClickListener(holder, item);
    }

    private void applyTextColor(Context context, ViewHolder holder, boolean select) {
        if (select) {
            holder.binding.textView.setTextColor(
                    context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.binding.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    private void setGradeClickListener(ViewHolder holder, GradeItem item) {
        holder.itemView.setOnClickListener(v -> {
            List items = getAdapter().getItems();
            int gradeCount = 0, otherCount = 0;
            // 取消选中年级和班级，统计年级和其他项的数量
            for (Object obj : items) {
                if (obj instanceof GradeItem) {
                    gradeCount++;
                    GradeItem grade = (GradeItem) obj;
                    grade.setSelect(false);
                    List<ClassItem> classList = grade.getClassList();
                    if (EmptyUtils.isNotEmpty(classList)) {
                        for (ClassItem c : classList) {
                            c.setSelect(false);
                        }
                    }
                } else if (obj instanceof ClassItem) {

                } else {
                    // Filters, headers and every other row that is neither a grade nor a class
                    // count as other, including the class header. Class rows are counted by
                    // neither tally.
                    otherCount++;
                }
            }
            // 选中当前年级
            item.setSelect(true);
            // 生成新的数据源
            int count = gradeCount + otherCount;
            List newItems = new ArrayList();
            // Example: 3 filters, a grade header, 4 grades, a class header and 10 classes give
            // gradeCount 4 and otherCount 5. The first 9 items are kept and the 10 old classes are
            // replaced.
            for (int i = 0; i < count; i++) {
                newItems.add(items.get(i));
            }
            // 添加当前年级的班级
            List<ClassItem> classItems = item.getClassList();
            // A grade with no classes contributes nothing after the kept rows.
            if (EmptyUtils.isNotEmpty(classItems)) {
                newItems.addAll(classItems);
            }
            // The item list is replaced and fully refreshed rather than updated by range.
            getAdapter().setItems(newItems);
            getAdapter().notifyDataSetChanged();
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        SingleTextBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast needs item_select_text to produce a SingleTextBinding.
            this.binding = (SingleTextBinding) binding;
        }
    }
}
