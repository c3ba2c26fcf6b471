/*
 * Shows a paged list of punch-card activities fetched through the host activity's shared
 * ExerciseVm. Pull-to-refresh and load-more callbacks build a PunchActListReq from page and
 * pageSize and ask the view model to load it. The view model's punchActListResult LiveData,
 * observed in loadData, feeds handlePunchList, which edits the items list that the
 * MultiTypeAdapter holds. page is the state shared between request and result: it is advanced
 * before a load-more request and stepped back if that request fails. An EventBus event reporting a
 * saved punch card triggers a fresh refresh.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.IvAvatarItem;
import com.lanvano.railcomcloudplatform.data.model.item.PageInfoItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchCardTaskItem;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActListReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActListRes;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.AvatarAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.PunchCardAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.PunchCardTaskAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardListActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class PunchCardListFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    private SmartRefreshBinding binding;
    private ExerciseVm viewModel;
    private MultiTypeAdapter adapter;
    /**
     * Same list instance the adapter receives in initRecyclerView, so handlePunchList only mutates
     * it and calls notifyDataSetChanged; assigning a new list here would detach it from the
     * adapter. Holds IvAvatarItem, PunchCardTaskItem and ActivityPunchListRes entries.
     */
    private List items = new ArrayList();
    private int pageSize;
    private int page;

    /**
     * Left non-private because the param injector assigns it directly from the "title" argument.
     */
    String title;

    private void handlePunchList(PunchActListRes data) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (EmptyUtils.isEmpty2(data)) {
            return;
        }
        int notSuccessNum = data.getNotSuccessNum();
        PageInfoItem pageInfo = data.getPageInfo();
        if (EmptyUtils.isEmpty2(pageInfo)) {
            return;
        }
        List<ActivityPunchListRes> rows = pageInfo.getRows();
        // A refresh rebuilds the list: a header image, then a PunchCardTaskItem carrying
        // notSuccessNum, then the rows; with no rows only the header image is shown. A load-more
        // only appends, and an empty page adds nothing.
        if (binding.refreshLayout.isRefreshing()) {
            items.clear();
            //如果是空数据
            if (EmptyUtils.isEmpty2(rows)) {
                items.add(new IvAvatarItem(R.drawable.bg_punch_card3));
            } else {
                items.add(new IvAvatarItem(R.drawable.bg_punch_card3));
                items.add(new PunchCardTaskItem(notSuccessNum));
                items.addAll(rows);
            }
        } else if (!EmptyUtils.isEmpty2(rows)) {
            items.addAll(rows);
        }
        adapter.notifyDataSetChanged();//刷新页面
    }

    //定义初始页数和每页的个数
    private void isDefaultToolbar() {
        page = 1;
        pageSize = 10;
    }

    //刷新加载监听
    private void loadPunchList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    //初始化列表背景、布局和适配器
    private void initRecyclerView() {
        binding.listView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        //设置布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(ActivityPunchListRes.class, new PunchCardAdapter());
        adapter.register(IvAvatarItem.class, new AvatarAdapter());
        adapter.register(PunchCardTaskItem.class, new PunchCardTaskAdapter());
        binding.listView.setAdapter(adapter);
        adapter.setItems(items);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setHandler(this);
        // Must run before setTitle so that title holds the routed argument.
        Router.injectParams(this);
        viewModel = PunchCardListActivity.getExerciseVm(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        // Sets page to 1 and pageSize to 10 before the refresh listener is attached and can issue
        // requests.
        isDefaultToolbar();
        loadPunchList();//设置加载刷新
        initRecyclerView();//初始化RecyclerView,以及数据设置

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Status 2 is a failure, 0 is ignored, and 1 carries a PunchActListRes.
        viewModel.punchActListResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 2:
                    //关闭刷新
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // A failed load-more undoes the page++ from onLoadMore: with page 2 loaded,
                    // load-more requests page 3, fails, and page returns to 2 so the next attempt
                    // asks for page 3 again.
                    if (!binding.refreshLayout.isRefreshing()) {
                        page--;
                    }
                    ToastUtils.showLong(result.message);
                    break;
                case 0:
                    break;
                case 1:
                    handlePunchList((PunchActListRes) result.data);
                    break;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // The page is advanced before the request; loadData steps it back if the request fails.
        PunchActListReq request = new PunchActListReq(1, page, pageSize);
        viewModel.loadPunchActList(request);//加载数据
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Refreshes only while the list is empty, so pages already loaded survive the fragment
        // becoming visible again.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page; handlePunchList then clears items because the layout is
        // refreshing.
        page = 1;
        PunchActListReq request = new PunchActListReq(1, page, pageSize);
        viewModel.loadPunchActList(request);//加载数据
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;//返回true表示订阅EventBus事件
    }

    @Subscribe
    public void OnEventMessage(EventItem event) {
        //消息进入
        if (EmptyUtils.isNotEmpty(event)) {
            String code = event.getCode();
            if (EmptyUtils.isNotEmpty(code)) {
                // Only this event code triggers a reload; other EventItem codes are ignored.
                if ("ADD_PUNCH_CARD_SAVE_SUCCESS".equals(code)) {
                        binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

}
