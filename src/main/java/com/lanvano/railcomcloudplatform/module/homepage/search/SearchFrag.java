/*
 * Lists courses for a keyword with pull-to-refresh and load-more paging. Both gestures call
 * CurriculumVm.loadCourseList for one page of 10. The courses observer then either replaces or
 * extends the local list, depending on which gesture is active, and ends that gesture with a
 * success flag. The keyword comes from the fragment arguments via Router.injectParams. When the
 * fragment first becomes visible with an empty list, it triggers a refresh automatically.
 */
package com.lanvano.railcomcloudplatform.module.homepage.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.CourseViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SearchFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    String keyword;
    private RefreshableListBinding2 binding;
    private CurriculumVm viewModel;
    private MultiTypeAdapter adapter;
    /**
     * One-based index of the last requested page: refresh resets it to 1 and load-more increments
     * it.
     */
    private int currentPage;

    private List<CourseList> courses = new ArrayList<>();

    private void setupRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(CourseList.class, new CourseViewBinder());

        binding.list.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        viewModel = SearchAct.obtainCurriculumVm(requireActivity());
        // Fills keyword before any load request, because both paging callbacks pass it to
        // loadCourseList.
        Router.injectParams(this);
        applyDefaultNavigation();
        setTitle("搜索");
        setupRecyclerView();

        return binding.getRoot();
    }
    @Override
    protected void loadData() {
        viewModel.courses.observe(
                this,
                event -> {
                    Preconditions.checkNotNull(event);

                    switch (event.status) {
                        case 0:
                            break;
                        case 1:

                            // A refresh replaces the list contents and rebinds the list to the
                            // adapter. A load-more only appends to courses without calling
                            // setItems again.
                            if (binding.refreshLayout.isRefreshing()) {
                                if (courses != null) {
                                    courses.clear();
                                }
                                courses.addAll(event.data);
                                adapter.setItems(courses);
                            } else if (binding.refreshLayout.isLoading()) {
                                courses.addAll(event.data);
                            }
                            adapter.notifyDataSetChanged();
                            // 继续执行下面的结束刷新或加载
                        case 2:
                            // Reached directly for errors and by fall-through from case 1, so
                            // sucess is true only for status 1. Status 0 changes nothing.
                            boolean sucess = event.status == 1;
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(sucess);
                            } else if (binding.refreshLayout.isLoading()) {
                                binding.refreshLayout.finishLoadMore(sucess);
                            }
                            break;
                    }
                });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: after a refresh sets page 1, two load-more gestures request pages 2 and 3, each
        // of 10 items.
        ++currentPage;
        viewModel.loadCourseList("",keyword,currentPage,10);
    }

    @Override
    protected void onVisibleToUser() {
        // Only an empty adapter triggers autoRefresh, so returning to a filled list keeps its
        // results and page.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        viewModel.loadCourseList("",keyword,currentPage,10);
    }
}
