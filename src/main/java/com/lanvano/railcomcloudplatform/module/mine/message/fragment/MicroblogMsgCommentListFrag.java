/*
 * Shows a paged list of comment messages with two tabs, one per value of tabType, inside a
 * pull-to-refresh layout. Refresh, tab switches, the event-bus refresh code and first visibility
 * all end in loadFirstPage, which resets page to 1 and sets isRefresh. Load-more increments page
 * and clears isRefresh. Responses from the shared view model arrive on two LiveData streams that
 * are handled the same way. showList replaces the rows when isRefresh is set and appends them
 * otherwise, while the loading dialog stays up until either outcome arrives.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ReceiveSendBinding;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.MyCommentListReq;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.message.activity.MicroblogMsgActivity;
import com.lanvano.railcomcloudplatform.module.mine.message.adapter.MicroblogCommentViewBinder;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogMsgCommentListVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

public class MicroblogMsgCommentListFrag extends BaseFragment implements View.OnClickListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private ReceiveSendBinding binding;

    private MicroblogMsgCommentListVm viewModel;

    private CustomDialogFragCompat loadingDialog;

    /**
     * Set by tv_receive (1) or tv_send (2); it also picks the view model method that is called and
     * how the row binder renders.
     */
    private int tabType;//1--@我的   2--我发出的的

    /**
     * One-based page of the last request; rolled back by one when a load-more fails.
     */
    private int page;
    private int pageSize;
    /**
     * True while the pending response belongs to a first-page load, so showList replaces the rows
     * rather than appending.
     */
    private boolean isRefresh;

    private MultiTypeAdapter adapter;
    private MicroblogCommentViewBinder commentAdapter;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog_msg_comment, container, false);
        binding.setLifecycleOwner(this);

        viewModel = MicroblogMsgActivity.obtainCommentListVm(requireActivity());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initParams();

        initViews();

        bindClickListeners();

    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Only the comment-list refresh code reacts; autoRefresh runs the refresh listener, which
     * reloads the current tab from page 1.
     */
    @Subscribe
    public void OnMessageEvent(EventItem item) {

        if (EmptyUtils.isNotEmpty(item)) {

            if ("REFRESH_MICROBLOG_MSG_COMMENT_LIS_FRAG".equals(item.getCode())) {
                binding.srlCommon.autoRefresh();
            }
        }
    }

    private void bindClickListeners() {
        binding.tvReceive.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    private void initParams() {

        tabType = 1;

        page = 1;

        pageSize = 10;

        isRefresh = false;
    }

    private void initViews() {

        initLoadingDialog();

        setRefreshListeners();

        initRecyclerView();
    }

    private void setRefreshListeners() {
        // The fragment implements the combined listener, so the same object is registered for both
        // callbacks.
        binding.srlCommon.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);
        binding.srlCommon.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
    }

    private void initLoadingDialog() {
        // Reuses a dialog already added under the tag, such as one restored by the fragment
        // manager, instead of creating a second one.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag
                ("TAG_LOADING_DIALOG");

        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    private void initRecyclerView() {

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
        .VERTICAL,
                false));
        binding.rvList.addItemDecoration(new MyItemDecoration1(getContext()));

        adapter = new MultiTypeAdapter();

        // The binder starts with the initial tab type and is updated again in showList.
        commentAdapter = new MicroblogCommentViewBinder(tabType);
        adapter.register(MicroblogCommentMsgItem.class, commentAdapter);

        binding.rvList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

        // Both observers use this fragment as lifecycle owner, so callbacks stop when it is
        // destroyed. Which stream a response lands on is up to the view model, and both are
        // handled the same way.
        viewModel.refreshResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            switch (result.status) {
                case 0: // loading

                    // Showing a dialog fragment that is already added would fail with an
                    // IllegalStateException, hence the isAdded check.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }

                    break;
                case 2: // request failed

                    // Steps back a failed load-more so the next one retries it: page 3 fails and
                    // becomes 2, and the next load-more asks for 3 again. A failed first-page load
                    // keeps page at 1.
                    if (!isRefresh && page > 1) {
                        page--;
                    }

                    loadingDialog.dismiss();

                    binding.srlCommon.finishRefresh();
                    binding.srlCommon.finishLoadMore();

                    ToastUtils.showLong(result.message);

                    // Makes llContent visible, as showList does when a refresh returns no items.
                    binding.llContent.setVisibility(View.VISIBLE);
                    break;

                case 1: // request succeeded

                    loadingDialog.dismiss();

                    binding.srlCommon.finishRefresh();
                    binding.srlCommon.finishLoadMore();

                    List<MicroblogCommentMsgItem> list =
                            (List<MicroblogCommentMsgItem>) result.data;

                    showList(list);

                    break;
            }
        });

        viewModel.loadMoreResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            switch (result.status) {
                case 0: // loading

                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }

                    break;
                case 2: // request failed

                    if (!isRefresh && page > 1) {
                        page--;
                    }

                    loadingDialog.dismiss();

                    binding.srlCommon.finishRefresh();
                    binding.srlCommon.finishLoadMore();

                    ToastUtils.showLong(result.message);

                    binding.llContent.setVisibility(View.VISIBLE);
                    break;

                case 1: // request succeeded

                    loadingDialog.dismiss();

                    binding.srlCommon.finishRefresh();
                    binding.srlCommon.finishLoadMore();

                    List<MicroblogCommentMsgItem> list =
                            (List<MicroblogCommentMsgItem>) result.data;

                    showList(list);

                    break;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();

        // An empty list, on first display or after an empty refresh, triggers a reload each time
        // the page becomes visible.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.srlCommon.autoRefresh();
        }
    }

    private void showList(List<MicroblogCommentMsgItem> list) {

        // Keeps the binder in step with the tab that produced these rows.
        commentAdapter.setMessageType(tabType);

        if (isRefresh) {

            if (EmptyUtils.isEmpty2(list)) {
                binding.llContent.setVisibility(View.VISIBLE);
                adapter.setItems(new ArrayList<>());
            } else {
                binding.llContent.setVisibility(View.GONE);
                adapter.setItems(list);
            }
        } else {

            // A null or empty page leaves nothing to append, so the adapter is not notified.
            if (!EmptyUtils.isNotEmpty(list)) {
                return;
            }

            ((List) adapter.getItems()).addAll(list);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        page++;

        isRefresh = false;

        // Tab 1 requests through refreshComments and tab 2 through loadMoreComments, for every
        // page alike. isRefresh, cleared above, is what makes showList append.
        if (tabType == 1) {
            viewModel.refreshComments(new MyCommentListReq(1, page, pageSize));
        } else {
            viewModel.loadMoreComments(new MyCommentListReq(1, page, pageSize));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_receive:

                selectTab(1);
                break;
            case R.id.tv_send:

                selectTab(2);
                break;
        }
    }

    private void selectTab(int type) {

        // Tapping the tab that is already selected does nothing, so it neither restyles nor
        // reloads.
        if (tabType == type) {
            return;
        }

        tabType = type;

        // The selected tab gets white text on the blue background, the other black text on white.
        if (type == 1) {

            binding.tvReceive.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvReceive.setBackgroundResource(R.drawable.bg_rect_blue_radiu20_1);

            binding.tvSend.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.tvSend.setBackgroundResource(R.drawable.bg_rect_white_radiu_20_2);
        } else {

            binding.tvSend.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvSend.setBackgroundResource(R.drawable.bg_rect_blue_radiu20_1);

            binding.tvReceive.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.tvReceive.setBackgroundResource(R.drawable.bg_rect_white_radiu_20_2);
        }

        loadFirstPage();
    }

    private void loadFirstPage() {

        // Set before the request so that the response, on either stream, replaces the list instead
        // of appending to it.
        page = 1;

        isRefresh = true;

        if (tabType == 1) {
            viewModel.refreshComments(new MyCommentListReq(1, page, pageSize));
        } else {
            viewModel.loadMoreComments(new MyCommentListReq(1, page, pageSize));
        }
    }
}
