/*
 * Base fragment that wraps a subclass's content view in a layout with a back button, a title and a
 * right-hand image button. onCreateView inflates that frame and places createContentView's result
 * inside it. onViewCreated then looks up the title-bar views and makes the back button finish the
 * host activity. The public setters use those looked-up views, so they work only after
 * onViewCreated has run.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseFragment;

/**
 * 本地toolbar基本frag
 */

public abstract class BaseFrag1 extends BaseFragment {
    private View baseView;

    private ImageView backButton, rightButton;
    private TextView titleView;

    /**
     * 设置右点击事件
     */
    public void setRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        if (EmptyUtils.isNotEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * 设置右操作是否可见
     */
    public void setRightVisible(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params are not applied here;
        // the fragment framework attaches the returned view.
        baseView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_base1, null);
        FrameLayout contentFrame = (FrameLayout) baseView.findViewById(R.id.fl_content_base_title);
        View content = createContentView(inflater, container, savedInstanceState);
        // A null content view leaves the content frame empty but still returns the title frame.
        if (content != null) {
            contentFrame.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return baseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = (ImageView) baseView.findViewById(R.id.iv_back);
        titleView = (TextView) baseView.findViewById(R.id.tv_title);
        rightButton = (ImageView) baseView.findViewById(R.id.iv_right);

        // Finishing the activity, rather than popping a back stack, closes the whole screen.
        backButton.setOnClickListener(v -> getActivity().finish());
    }
}
