/*
 * Lists past conferences ten per page through MineModel.loadConferences, each row showing name,
 * content and start-to-end time. Refresh resets pageNum and replaces the adapter's list; load-more
 * appends to it, and a failed load-more rolls the page back. The observer in loadData renders
 * results and closes whichever indicator is running. Tapping a row routes to MeetingDetailsAct
 * with that conference's id and type "2".
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.ConferenceListItem;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.databinding.TitlePictureBinding;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 历史会议列表，点开进入会议详情
 */
public class MeetingHistoryFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshBinding binding;
    private MineModel mineModel;
    private MultiTypeAdapter adapter;
    private int pageNum = 1;
    private final int pageSize = 10;

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads from it.
     */
    public static MeetingHistoryFrag newInstance() {
        Bundle args = new Bundle();
        MeetingHistoryFrag fragment = new MeetingHistoryFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        mineModel = MeetingHistoryAct.obtainModel(requireActivity());
        applyDefaultNavigation();
        setTitle("历史会议");

        binding.submitButton.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new MultiTypeAdapter();
        adapter.register(ConferenceListItem.class, new MeetingHistoryViewBinder());
        // No items are set here; the first refresh result supplies the adapter's list.
        binding.listView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        mineModel.conferenceListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    break;
                case 1:
                    showConferences(resource.data);
                    break;
                case 2:
                    // A failed load-more undoes its ++pageNum so retrying asks for the same page:
                    // failing on page 4 returns pageNum to 3, and the next load-more requests 4
                    // again.
                    if (binding.refreshLayout.isLoading()) pageNum--;
                    finishLoading(false);
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void showConferences(List<ConferenceListItem> conferences) {
        // On load-more this is the list the last refresh passed to setItems, appended to in place.
        List<Object> items = (List<Object>) adapter.getItems();
        if (binding.refreshLayout.isLoading()) {
            if (EmptyUtils.isNotEmpty(conferences)) {
                items.addAll(conferences);
            }
        } else {
            // A refresh hands the adapter the received list itself, or a new empty one when
            // nothing came back, so an empty result clears old rows.
            adapter.setItems(EmptyUtils.isNotEmpty(conferences) ? conferences : new ArrayList<>());
        }
        adapter.notifyDataSetChanged();
        // Checked after the change, so the no-data layout shows only when no rows remain.
        binding.noDataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Called last so the isLoading() branch above still sees the request in progress.
        finishLoading(true);
    }

    /**
     * Closes the refresh indicator if it runs, else the load-more one, else nothing.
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
        // Reloads from page 1 each time the page becomes visible.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mineModel.loadConferences(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++pageNum;
        mineModel.loadConferences(pageNum, pageSize);
    }

    /**
     * Static, so rows hold no reference to the fragment; binds one ConferenceListItem per row.
     */
    private static class MeetingHistoryViewBinder extends ItemViewBinder<ConferenceListItem, MeetingHistoryViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_meeting_history, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConferenceListItem item) {
            holder.binding.title.setText(item.getConferenceName());
            holder.binding.content.setText(item.getConferenceContent());
            // Shown as start, then " ~ ", then end.
            holder.binding.time.setText(item.getStartTime() + " ~ " + item.getEndTime());
            // Type "2" differs from the "1" that MeetingDetailsFrag checks before adding its
            // history entry; the row's own context launches the page.
            holder.itemView.setOnClickListener(v ->
                    Router.build("MeetingDetailsAct").with("conferenceId", item.getId()).with("type", "2")
                            .go(v.getContext()));
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TitlePictureBinding binding;

            ViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                // The cast holds only if item_meeting_history binds to TitlePictureBinding; any
                // other binding class throws ClassCastException here.
                this.binding = (TitlePictureBinding) binding;
            }
        }
    }
}
