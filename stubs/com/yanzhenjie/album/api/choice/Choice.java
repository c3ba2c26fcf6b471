// 替身：yanzhenjie Album 2.1 的 Choice（选单选还是多选）
package com.yanzhenjie.album.api.choice;

import android.content.Context;

import com.yanzhenjie.album.api.ChoiceWrapper;

public class Choice {

    private final Context context;
    private final int mediaType;

    public Choice(Context context, int mediaType) {
        this.context = context;
        this.mediaType = mediaType;
    }

    /**
     * One wrapper class serves both modes, unlike the library's two.
     */
    public ChoiceWrapper singleChoice() {
        return new ChoiceWrapper(context, mediaType, false);
    }

    public ChoiceWrapper multipleChoice() {
        return new ChoiceWrapper(context, mediaType, true);
    }
}
