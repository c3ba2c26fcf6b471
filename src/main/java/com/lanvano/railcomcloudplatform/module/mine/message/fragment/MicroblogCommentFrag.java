/*
 * Shows a microblog comment, lets the user type a reply, and sends it through MicroblogCommentVm.
 * createContentView inflates the layout, obtains the view model through the host activity and
 * fills item from the route arguments, so item is set before onViewCreated builds the hint and the
 * quoted text. Tapping the send menu entry builds a SaveWbDiscussReq. loadData observes
 * discussResult to show or dismiss a loading dialog, toast a failure message, or on success finish
 * the activity and post a refresh event.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.EditContentBinding;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbDiscussReq;
import com.lanvano.railcomcloudplatform.module.mine.message.activity.MicroblogCommentActivity;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogCommentVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;
import com.google.common.base.Preconditions;

public class MicroblogCommentFrag extends BaseTitleFragment {

    /**
     * Package-private so the param injector in this package can assign it; it stays null until
     * Router.injectParams runs.
     */
    MicroblogCommentMsgItem item;

    private EditContentBinding binding;
    private MicroblogCommentVm viewModel;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog_comment, container, false);

        binding.setLifecycleOwner(this);

        viewModel = MicroblogCommentActivity.obtainViewModel(requireActivity());

        // injects the route parameters into this fragment
        Router.injectParams(this);

        // R.integer.menu_send doubles as the menu id that onMenuItemClick matches.
        addMenuItemWithTitle(R.integer.menu_send, "回复");

        applyDefaultNavigation();

        setTitle("评论");

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

        viewModel.discussResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            // Looks the dialog up by tag so that repeated status updates reuse one loading dialog
            // instead of adding a new one each time.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag(
                    "TAG_LOADING_DIALOG");

            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }

            // Per the case comments, 0, 1 and 2 mean loading, success and failure; any other
            // status value falls through and does nothing.
            switch (result.status) {
                case 0: // loading

                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }

                    break;
                case 2: // request failed

                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }

                    ToastUtils.showLong(result.message);
                    break;

                case 1: // request succeeded

                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }

                    // The activity is finished first, then the refresh event and the success toast
                    // follow.
                    getActivity().finish();

                    EventBus.getDefault().post(new EventItem("REFRESH_MICROBLOG_MSG_COMMENT_LIS_FRAG"));

                    ToastUtils.showLong("评论成功");
                    break;
            }
        });
    }

    @Override
    protected boolean onMenuItemClick(int menuId, String title) {

        if (menuId == R.integer.menu_send) {

            // With no injected item there is nothing to reply to, so this returns false without
            // sending or calling super.
            if (EmptyUtils.isEmpty2(item)) {
                return false;
            }

            sendComment();
        }
        return super.onMenuItemClick(menuId, title);
    }

    private void sendComment() {

        String content = binding.etContent.getText().toString();

        // Empty text stops here with a toast, and no request is made.
        if (EmptyUtils.isEmpty2(content)) {
            ToastUtils.showLong("评论内容不能为空");
            return;
        }

        // The request carries the microblog release id, the constant 1, the id of the comment
        // being replied to, and the typed text.
        viewModel.saveDiscuss(new SaveWbDiscussReq(item.getWbReleaseId(), 1, item.getId(),
        content));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {

        // Both helpers read item, which Router.injectParams filled earlier in createContentView.
        setReplyHint();

        fillContent();
    }

    private void fillContent() {

        // item must be non-null here: setReplyHint only returns early on an empty item and does
        // not stop this call.
        String user_name = item.getUserName();

        String wbDiscussContent = item.getWbDiscussContent();

        MicroblogCommentMsgItem comment = item.getComment();

        // Example: user A, text "hi" and no parent comment gives "A回复:hi"; with a parent comment
        // by B it gives "A回复@B:hi". If either field is empty, or the parent's user name is empty,
        // tvContent keeps its layout text.
        if (EmptyUtils.isNotEmpty(user_name) && EmptyUtils.isNotEmpty(wbDiscussContent)) {

            if (EmptyUtils.isEmpty2(comment)) {
                binding.tvContent.setText(user_name + "回复:" + wbDiscussContent);
                return;
            }

            String content_userName = comment.getUserName();

            if (EmptyUtils.isNotEmpty(content_userName)) {
                binding.tvContent.setText(user_name + "回复@" + content_userName + ":"
                + wbDiscussContent);
            }
        }
    }

    private void setReplyHint() {

        if (EmptyUtils.isEmpty2(item)) {
            return;
        }

        String userName = item.getUserName();

        // The hint becomes 回复 followed by the commenter's name; otherwise the layout's own hint
        // stays.
        if (EmptyUtils.isNotEmpty(userName)) {
            binding.etContent.setHint("回复" + userName);
        }
    }
}
