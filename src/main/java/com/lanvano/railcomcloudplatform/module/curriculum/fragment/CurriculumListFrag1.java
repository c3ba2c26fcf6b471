/*
 * Shows a paged, pull-to-refresh list of courses for one list id, fed by a shared view model.
 * Refresh and load-more callbacks ask the view model for a page. The observer set up in loadData
 * merges each successful result into the items list and then ends whichever refresh or load
 * gesture is active. After a refresh, a BottomItem footer sits at the end of the list, so later
 * pages are inserted before it. The ownership flag must be computed before the adapter is built,
 * because the course binder receives it when it is created.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.BottomItem;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.common.BottomViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.CourseViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

public class CurriculumListFrag1 extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private RefreshableListBinding2 binding;
    private CurriculumVm             viewModel;

    private MultiTypeAdapter adapter;
    /**
     * Raw list of CourseList entries followed by one BottomItem footer. After setItems, the
     * adapter holds this same list, so changes made here show up after notifyDataSetChanged.
     */
    private List                       items = new ArrayList<>();
    /**
     * Last page merged into the list. It is reset to 1 on refresh and grows by one on each
     * successful load-more, so the next request asks for page + 1.
     */
    private int                        page;

    /**
     * A value of zero means no background override is applied.
     */
    int color;
    String listId;

    private boolean isOwnList;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent,
                                     Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, parent, false);
        binding.setFragment(this);

        Router.injectParams(this);

        viewModel = MainActivity.obtainCurriculumVm(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.courses
                .observe(this,(result) -> {
                    Preconditions.checkNotNull(result);
                    // Status 0 (loading) is ignored, 1 is success and 2 is error.
                    switch (result.status) {
                        // loading
                        case 0:
                            return;
                        // success
                        case 1:
                            // A refresh replaces the contents and then appends the footer. For
                            // example, 10 courses become 11 items, with the BottomItem at index
                            // 10.
                            if (binding.refreshLayout.isRefreshing()) {
                                if (items != null) {
                                    items.clear();
                                }
                                items.addAll((Collection) result.data);
                                adapter.setItems(items);
                                items.add(new BottomItem());
                            } else if (binding.refreshLayout.isLoading()) {
                                // Load-more inserts the new page at size - 1, just before the
                                // footer. With 11 items, the new courses start at index 10 and the
                                // footer moves to the end.
                                page++;
                                if (EmptyUtils.isNotEmpty(items)) {
                                    items.addAll(items.size() - 1, (Collection) result.data);
                                }

                            }

                            // The check runs on the items list, and that list includes the footer.
                            if(!EmptyUtils.isNotEmpty(items)){
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }else {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            // falls through to finish the refresh or load
                        // error
                        case 2:
                            // When case 1 falls through, this is true. A direct status 2 gives
                            // false, so the layout ends the gesture as failed.
                            boolean success = result.status == 1;
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(success);
                            } else if (binding.refreshLayout.isLoading()) {
                                binding.refreshLayout.finishLoadMore(success);
                            }
                    }
                });
    }

    // loads the next page
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Requests the page after the last merged one, with a page size of 10. The page field
        // changes only when the result arrives.
        viewModel.loadCourseListByKeyword("", "", page + 1, 10, listId);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onVisibleToUser() {
        // An automatic refresh happens only while the adapter is empty, so becoming visible again
        // keeps the data already loaded.
        if (adapter.getItemCount() != 0) return;

        binding.refreshLayout.autoRefresh();
    }

    // reloads from the first page
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page is reset before the request so that later load-more calls count on from 1.
        page = 1;
        viewModel.loadCourseListByKeyword("", "", page, 10, listId);
    }

    public void applyBackgroundColor() {
        if (color != 0) {
            binding.list.setBackgroundColor(color);
        }
    }

    private void initOwnership() {
        // True when no listId was given or when it matches the current student's id.
        isOwnList = EmptyUtils.isEmpty2(listId)
                || UserSession.getStudentId().equals(listId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before setupRecyclerView, which passes isOwnList to CourseViewBinder.
        initOwnership();

        applyBackgroundColor();

        setupRecyclerView();

    }

    private void setupRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.background));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        adapter = new MultiTypeAdapter();
        adapter.register(CourseList.class, new CourseViewBinder(1, isOwnList));
        adapter.register(BottomItem.class, new BottomViewBinder());

        binding.list.setAdapter(adapter);
    }

    @Subscribe
    public void OnEventMessage(EventItem eventItem) {
        if (EmptyUtils.isNotEmpty(eventItem)) {
            // autoRefresh goes through onRefresh, which reloads the list from page 1.
            if ("REFRESH_CURRICULUM_LIST_FRAG".equals(eventItem.getCode()))
                binding.refreshLayout.autoRefresh();
        }
    }

}
