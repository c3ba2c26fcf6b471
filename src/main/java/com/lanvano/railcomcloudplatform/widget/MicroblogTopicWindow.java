/*
 * A bottom popup that lists topics in a RecyclerView through a MultiTypeAdapter with
 * MicroblogTopicAdapter. The same list object is given to the adapter and returned by
 * getmTopicList, which callers read after the confirm button fires onTopicConfirmClick. show dims
 * the activity window to half alpha and anchors the popup at the bottom; dismiss restores full
 * alpha. Confirming does not close the popup, so the caller decides when to dismiss it.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.databinding.ListSubmitBinding;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogTopicAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.WindowAlphaUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 发布微博时选择话题（可多选），点确定后由调用方读取选中的话题
 */
public class MicroblogTopicWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private OnTopicWindowClickListener mOnTopicWindowClickListener;
    private ListSubmitBinding binding;
    private List<WbTopicItem> mTopicList;

    /**
     * MicroblogTopicWindow 构造函数
     *
     * @param activity  Activity
     * @param topicList 话题列表
     */
    public MicroblogTopicWindow(Activity activity, List<WbTopicItem> topicList, OnTopicWindowClickListener mOnTopicWindowClickListener) {
        this.activity = activity;
        // When EmptyUtils reports the list empty, a new ArrayList takes its place, so the adapter
        // and the getter get a list object either way.
        this.mTopicList = EmptyUtils.isNotEmpty(topicList) ? topicList : new ArrayList<>();
        this.mOnTopicWindowClickListener = mOnTopicWindowClickListener;
        // The layout is inflated without a parent because the popup attaches it later through
        // setContentView.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_microblog_topic, null, false);
        initList();
        setPopupWindow();
        binding.submitButton.setOnClickListener(this);
    }

    private void initList() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(WbTopicItem.class, new MicroblogTopicAdapter());
        adapter.setItems(mTopicList);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
    }

    private void setPopupWindow() {
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
        // A background drawable, here fully transparent, lets outside touches and the back key
        // dismiss the popup on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // Being focusable lets the popup take the back key and keyboard input; the soft input mode
        // resizes the popup when the keyboard opens.
        setFocusable(true);
        setTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 话题列表（含选中状态）
     */
    public List<WbTopicItem> getmTopicList() {
        return mTopicList;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowAlphaUtil.setAlpha(activity, 1f);
    }

    @Override
    public void onClick(View view) {
        // The callback fires only for the view with id bt_submit and only when a listener was
        // given; the popup stays open.
        if (view.getId() == R.id.bt_submit && EmptyUtils.isNotEmpty(mOnTopicWindowClickListener)) {
            mOnTopicWindowClickListener.onTopicConfirmClick();
        }
    }

    public void show(View view) {
        // This guard stops a second tap from dimming again or showing the popup twice.
        if (isShowing()) {
            return;
        }
        WindowAlphaUtil.setAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnTopicWindowClickListener {
        //确定选择的话题
        void onTopicConfirmClick();
    }
}
