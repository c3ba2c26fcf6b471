/*
 * Base fragment that inflates a data-bound layout holding a status-bar spacer, a title bar and a
 * content frame, and hosts a subclass's createContentView result in that frame. onCreateView
 * builds the binding. onViewCreated sizes the spacer to the status bar and makes the back icon
 * finish the activity. The protected setters reach the title bar through the binding, so they need
 * onCreateView to have run first.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RelativeTitleBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;
import com.mimetor.base.fragment.BaseFragment;

/**
 * 包含status toolbar
 */

public abstract class BaseFrag3 extends BaseFragment {
    /**
     * Set in onCreateView; onViewCreated and every title helper read their views through it.
     */
    private RelativeTitleBinding binding;

    /**
     * Called from onViewCreated, before the view is first laid out, so editing the spacer's
     * existing LayoutParams in place is enough for the new height to apply; the cast needs the
     * spacer to sit in a RelativeLayout.
     */
    private void applyTitleHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight();
    }

    /*---------------------------------title相关---------------------------------*/

    /**
     * 设置标题颜色
     */
    protected void setTitleColor(int color) {
        binding.headLayout.tvTitle.setTextColor(color);
        binding.headLayout.tvRight.setTextColor(color);
    }

    /**
     * 设置返回图标
     */
    protected void setRightIcon(int resId) {
        // Targets ivBack, the same view onViewCreated wires to finish the activity.
        binding.headLayout.ivBack.setImageResource(resId);
    }

    /**
     * 设置右标题
     */
    protected void setRightText(String rightText) {
        binding.headLayout.tvRight.setText(rightText);
    }

    /**
     * 设置右点击事件
     */
    protected void setRightClickListener(View.OnClickListener listener) {
        binding.headLayout.tvRight.setOnClickListener(listener);
    }

    /**
     * 设置标题
     */
    protected void setTitleText(String title) {
        if (EmptyUtils.isNotEmpty(title)) {
            binding.headLayout.tvTitle.setText(title);
        }
    }

    /**
     * 设置右操作是否可见
     */
    protected void setRightVisible(boolean visible) {
        binding.headLayout.tvRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置返回图标是否可见
     */
    protected void setRightIconVisible(boolean visible) {
        // Uses GONE, so a hidden back icon frees its space, unlike setRightVisible's INVISIBLE,
        // which keeps the right text's slot.
        binding.headLayout.ivBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /*---------------------------------title相关---------------------------------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching; the framework adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_base3, container, false);
        // Hands this fragment to the layout's binding variable so layout expressions can refer to
        // it.
        binding.setFragment(this);

        FrameLayout frameLayout = binding.contentFrame;
        View content = createContentView(inflater, container, savedInstanceState);
        if (content != null) {
            frameLayout.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTitleHeight();

        binding.headLayout.ivBack.setOnClickListener(v -> getActivity().finish());
    }
}
