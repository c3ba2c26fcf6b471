/*
 * Renders the filter choices at the top of a filter list and rebuilds the rest of the list when a
 * different filter is chosen. Choosing a filter clears the flag on every FilterItem, marks the
 * chosen one and keeps a leading run of the current items. For filter id 2 it then appends a grade
 * header and the grades, followed by a class header and the classes of the selected grade, or of
 * the first grade. The resulting order is filters, grade header, grades, class header, classes,
 * and GradeAdapter depends on that order when it replaces the class section.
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
import com.lanvano.railcomcloudplatform.data.model.item.FilterItem;
import com.lanvano.railcomcloudplatform.data.model.item.GradeItem;
import com.lanvano.railcomcloudplatform.data.model.item.HeadItem;
import com.lanvano.railcomcloudplatform.data.model.item.SelectItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FilterAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder,
                                    Object item) {
        // Items arrive typed as SelectItem and bindFilter casts them again to FilterItem, so only
        // FilterItem rows may be routed to this binder.
        bindFilter((ViewHolder) holder, (SelectItem) item);
    }

    protected ViewHolder createHolder(LayoutInflater inflater,
                                      ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_select_text, parent, false);
        return new ViewHolder(binding);
    }

    protected void bindFilter(ViewHolder holder,
                              SelectItem item) {
        Context context = holder.itemView.getContext();
        FilterItem filter = (FilterItem) item;
        String name = filter.getName();
        boolean select = item.isSelect();
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.textView.setText(name);
        }
        applyTextColor(context, holder, select);
        // The listener receives the FilterItem itself, so selection is read from and written to
        // the model object rather than the holder.
        holder.itemView.setOnClickListener(v -> selectFilter(filter));
    }

    private void applyTextColor(Context context, ViewHolder holder, boolean select) {
        if (select) {
            holder.binding.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.binding.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    private void selectFilter(FilterItem filter) {
        // Tapping the filter that is already selected returns early and leaves the list unchanged.
        if (filter.isSelect()) {
            return;
        }
        int type = filter.getId();
        List items = getAdapter().getItems();
        // 取消筛选项的选中状态
        int filterCount = 0;
        // Items are copied below by index starting at position zero, so this count works only if
        // the FilterItems sit together at the front of the list.
        for (Object obj : items) {
            if (obj instanceof FilterItem) {
                FilterItem f = (FilterItem) obj;
                f.setSelect(false);
                filterCount++;
            }
        }
        // 选中当前筛选项
        filterCount++;
        filter.setSelect(true);
        // 生成新的数据源
        List newItems = new ArrayList();
        // Only this leading run is kept. Everything after it, including any earlier grade and
        // class sections, is dropped and rebuilt.
        for (int i = 0; i < filterCount; i++) {
            newItems.add(items.get(i));
        }
        // Any id other than 2 keeps just the leading run, so choosing such a filter removes the
        // grade and class rows.
        if (type == 2) {
            List<GradeItem> gradeList = filter.getGradeList();
            if (!EmptyUtils.isEmpty2(gradeList)) {
                // 添加“年级”标题
                HeadItem gradeHead = new HeadItem("年级");
                newItems.add(gradeHead);
                // 添加年级列表
                newItems.addAll(gradeList);
                // 查询选中的年级
                GradeItem selectedGrade = null;
                // The first selected grade wins. If no grade is selected, the first grade's
                // classes are listed even though that grade stays unselected.
                for (GradeItem grade : gradeList) {
                    if (grade.isSelect()) {
                        selectedGrade = grade;
                        break;
                    }
                }
                // 如果没有选中的年级，则使用第一个年级的班级
                List<ClassItem> classList;
                if (EmptyUtils.isEmpty2(selectedGrade)) {
                    classList = gradeList.get(0).getClassList();
                } else {
                    classList = selectedGrade.getClassList();
                }
                // The class header is added only when there are classes to show beneath it.
                if (EmptyUtils.isNotEmpty(classList)) {
                    // 添加“班级”标题
                    HeadItem classHead = new HeadItem("班级");
                    newItems.add(classHead);
                    // 添加该年级的班级列表
                    newItems.addAll(classList);
                }
            }
        }
        // The adapter's item list is replaced as a whole and the full list is refreshed.
        getAdapter().setItems(newItems);
        getAdapter().notifyDataSetChanged();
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
