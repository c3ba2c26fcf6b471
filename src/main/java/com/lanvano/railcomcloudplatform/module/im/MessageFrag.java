/*
 * Shows the IM conversation list through a data-bound conversation layout and reinitialises it
 * every time the fragment resumes.
 */
package com.lanvano.railcomcloudplatform.module.im;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ConversationBinding;
import com.mimetor.base.fragment.BaseFragment;

/**
 * 消息：IM 会话列表
 */
public class MessageFrag extends BaseFragment {
    /**
     * Set in createContentView, which runs before onResume uses it.
     */
    private ConversationBinding binding;

    public static MessageFrag newInstance() {
        Bundle args = new Bundle();
        MessageFrag fragment = new MessageFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_message, container, false);
        return binding.getRoot();
    }

    /**
     * Nothing loads here; the conversation list is filled in onResume instead.
     */
    @Override
    protected void loadData() {

    }

    private void loadConversation() {
        // initDefault is called again on each resume, so conversations created elsewhere in the
        // meantime show up.
        binding.conversationLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面都重新取会话（好友页“发送消息”、建群都会新增会话）
        loadConversation();
    }
}
