/*
 * Shows one conference as a list: a MeetingContentHead row with its name and content, then comment
 * rows loaded ten per page through MineModel.loadConferenceCommentOrder. Refresh and load-more
 * move pageNum and request data; the observer in loadData renders each result, and finishLoading
 * closes whichever indicator is running. The comment menu opens a comment page, and a successful
 * return reloads the list.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CommenItem;
import com.lanvano.railcomcloudplatform.data.model.item.MeetingContentHead;
import com.lanvano.railcomcloudplatform.data.model.response.ConferenceCommentOrderRes;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.map.album.MeetingCommentViewBinder;
import com.lanvano.railcomcloudplatform.module.mine.map.album.MeetingContentViewBinder;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 会议详情：会议内容和大家的评论（分页），可以去评论、看历史会议
 */
public class MeetingDetailsFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    String conferenceId;
    /**
     * Forwarded with every request and compared with "1" to decide on the history menu;
     * MeetingHistoryFrag launches details with "2", which does not match.
     */
    String type;

    private SmartRefreshBinding binding;
    private MineModel mineModel;
    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter by setItems, so it is edited in place and announced with
     * notifyDataSetChanged.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Last successful response; null until one arrives, and the comment menu needs its id.
     */
    private ConferenceCommentOrderRes conference;
    private int pageNum = 1;
    private final int pageSize = 10;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        // Must run before the type check below, which reads the injected value.
        Router.injectParams(this);
        mineModel = MeetingDetailsAct.obtainModel(requireActivity());
        applyDefaultNavigation();
        setTitle("会议详情");
        addMenuItemWithTitle(R.id.menu_meeting_comment, "评论");
        if (TextUtils.equals("1", type)) {
            addMenuItemWithTitle(R.id.menu_meeting_history, "历史会议");
        }

        binding.submitButton.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new MultiTypeAdapter();
        adapter.register(MeetingContentHead.class, new MeetingContentViewBinder());
        adapter.register(CommenItem.class, new MeetingCommentViewBinder());
        adapter.setItems(items);
        binding.listView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        mineModel.conferenceCommentOrderResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    break;
                case 1:
                    showConference(resource.data);
                    break;
                case 2:
                    // A failed load-more rolls back its ++pageNum so the next one requests the
                    // same page; checked before finishLoading, so isLoading() still reflects the
                    // pending request.
                    if (binding.refreshLayout.isLoading()) pageNum--;
                    finishLoading(false);
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
    }

    private void showConference(ConferenceCommentOrderRes res) {
        // Read before finishLoading closes the indicator, so the branch below follows the kind of
        // request that produced this result.
        boolean loadingMore = binding.refreshLayout.isLoading();
        finishLoading(true);
        // A null result still closes the indicator but leaves the rows unchanged.
        if (res == null) {
            return;
        }
        conference = res;
        // A refresh replaces everything with a new head row; load-more keeps the rows and only
        // appends comments.
        if (!loadingMore) {
            items.clear();
            items.add(new MeetingContentHead(res.getConferenceName(), res.getConferenceContent()));
        }
        if (EmptyUtils.isNotEmpty(res.getCommentList())) {
            items.addAll(res.getCommentList());
        }
        adapter.notifyDataSetChanged();
        // A refresh always leaves the head row, so the no-data layout stays hidden even with no
        // comments.
        binding.noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Refresh is checked first; if neither indicator is running nothing happens.
     */
    private void finishLoading(boolean success) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh(success);
        } else if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore(success);
        }
    }

    @Override
    protected void onVisibleToUser() {
        // Reloads from page 1 every time the page becomes visible.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mineModel.loadConferenceCommentOrder(pageNum, pageSize, conferenceId, type);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++pageNum;
        mineModel.loadConferenceCommentOrder(pageNum, pageSize, conferenceId, type);
    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        if (id == R.id.menu_meeting_comment) {
            // Before the first successful load there is no conference id, so the tap does nothing;
            // request code 1 is what onActivityResult checks.
            if (conference != null) {
                Router.build("MeetingCommentAct").with("conferenceId", conference.getId()).requestCode(1).go(this);
            }
        } else if (id == R.id.menu_meeting_history) {
            Router.build("MeetingHistoryAct").go(this);
        }
        return super.onMenuItemClick(id, title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 评论提交后刷新评论
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
