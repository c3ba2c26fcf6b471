/*
 * A picker option pairing the shown text with the value it stands for. title and id are fixed,
 * while select is toggled by the UI.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选项：显示的文字与对应的值，如 ("点赞", "likeNum")
 */
public class OpvItem implements IPickerViewData {

    private final String title;
    private final String id;
    private String content;
    private boolean select;

    public OpvItem(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The picker shows title, while id is the value passed on, for example "likeNum" for "点赞".
     */
    @Override
    public String getPickerViewText() {
        return title;
    }
}
