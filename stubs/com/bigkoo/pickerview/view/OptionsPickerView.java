// 替身：Android-PickerView 4.1 的 OptionsPickerView（一级或三级联动选项，用 AlertDialog + 单选 ListView 显示）
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 每一级是一列单选列表，默认都选第一项；改选上一级时，下一级换成对应的选项并回到第一项。
 * 点“确定”把三级下标（没有的级别为 0）交给 OnOptionsSelectListener。
 */
public class OptionsPickerView<T> {

    private static final int LIST_HEIGHT_DP = 240;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private AlertDialog dialog;
    private ListView list1;
    private ListView list2;
    private ListView list3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 一级选项 */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** 三级联动选项：第二级按第一级下标取，第三级按前两级下标取 */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        boolean levelsChanged = (options2 == null) != (options2Items == null)
                || (options3 == null) != (options3Items == null);
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
        if (dialog != null) {
            if (levelsChanged) {
                dialog.dismiss();
                dialog = null;
            } else {
                fill(list1, options1);
                fill(list2, level2());
                fill(list3, level3());
            }
        }
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    private void createDialog() {
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (LIST_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        list1 = addColumn(columns, height);
        list2 = options2 != null ? addColumn(columns, height) : null;
        list3 = options2 != null && options3 != null ? addColumn(columns, height) : null;
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fill(list2, level2());
                fill(list3, level3());
            }
        });
        if (list2 != null) {
            list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    fill(list3, level3());
                }
            });
        }
        fill(list1, options1);
        fill(list2, level2());
        fill(list3, level3());
        dialog = new AlertDialog.Builder(context)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(selected(list1), selected(list2), selected(list3),
                                    dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                    }
                })
                .create();
    }

    private ListView addColumn(LinearLayout parent, int height) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parent.addView(list, new LinearLayout.LayoutParams(0, height, 1f));
        return list;
    }

    private static int selected(ListView list) {
        if (list == null) {
            return 0;
        }
        int position = list.getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? 0 : position;
    }

    private List<T> level2() {
        if (options2 == null) {
            return null;
        }
        int i1 = selected(list1);
        return i1 < options2.size() ? options2.get(i1) : null;
    }

    private List<T> level3() {
        if (options3 == null) {
            return null;
        }
        int i1 = selected(list1);
        if (i1 >= options3.size() || options3.get(i1) == null) {
            return null;
        }
        List<List<T>> byLevel2 = options3.get(i1);
        int i2 = selected(list2);
        return i2 < byLevel2.size() ? byLevel2.get(i2) : null;
    }

    /** 把一级选项的文字放进列表，并选中第一项 */
    private void fill(ListView list, List<T> items) {
        if (list == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
        list.clearChoices();
        if (!texts.isEmpty()) {
            list.setItemChecked(0, true);
        }
    }
}
