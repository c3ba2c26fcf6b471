package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.l;
import com.blankj.utilcode.util.f_2;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.IvAvatarItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchCardTaskItem;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActListReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActListRes;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardListActivity;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.AvatarAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.PunchCardAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.PunchCardTaskAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.d_2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.h;

public class MyPunchCardFrag extends BaseTitleFragment implements d_2 {
    private SmartRefreshBinding binding;

    private h adapter;

    private List items = new ArrayList();

    private ExerciseVm viewModel;

    String title;
    private int pageIndex;
    private int pageSize;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.g.a(inflater, R.layout.frag_rv, container, false);
        binding.a(this);
        l.a(this);
        viewModel = PunchCardListActivity.getExerciseVm(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        resetPaging();
        setRefreshListener();
        initRecyclerView();
        return binding.f();
    }

    @Override
    protected void subscribeUi() {
        viewModel.punchActListResult.a(this, result -> {
            com.google.c.b.a_2.a(result);
            switch (result.status) {
                case 0: // loading
                    break;
                case 1: // success
                    onPunchListLoaded(result.data);
                    break;
                case 2: // error
                    binding.refreshLayout.g();
                    binding.refreshLayout.h();
                    if (!binding.refreshLayout.i())
                        pageIndex--;
                    f_2.b(result.message);
                    break;
                default:
                    break;
            }
        });
    }

    private void onPunchListLoaded(PunchActListRes res) {

        binding.refreshLayout.g();
        binding.refreshLayout.h();

        List<ActivityPunchListRes> records = res.getPageInfo().getRows();

        if (binding.refreshLayout.i()) {

            if (EmptyUtils.isNotEmpty(items))
                items.clear();
            IvAvatarItem avatarItem =  new IvAvatarItem(R.drawable.bg_punch_card2);
            items.add(avatarItem);

            if (EmptyUtils.isNotEmpty(records))
                items.addAll(records);
        } else {
            items.addAll(records);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        binding.refreshLayout.k();
    }

    @Override
    public void b(j refreshLayout) {
        pageIndex = 1;
        viewModel.loadPunchActList(new PunchActListReq(1, pageIndex, pageSize, "0"));
    }

    @Override
    public void a(j refreshLayout) {
        pageIndex++;
        viewModel.loadPunchActList(new PunchActListReq(1, pageIndex, pageSize, "0"));
    }

    private void resetPaging() {
        pageIndex = 1;
        pageSize = 10;
    }

    private void setRefreshListener() {
        binding.refreshLayout.a(this);
    }

    private void initRecyclerView() {
        binding.listView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new h();
        adapter.a(ActivityPunchListRes.class, new PunchCardAdapter());
        adapter.a(IvAvatarItem.class, new AvatarAdapter());
        adapter.a(PunchCardTaskItem.class, new PunchCardTaskAdapter());
        adapter.a(items);
        binding.listView.setAdapter(adapter);
    }
}
