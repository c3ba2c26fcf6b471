package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BannerList;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitycardListRes;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.ExerciseDetailActivity;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.ExerciseDetailAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.f_2;
import me.drakeet.multitype.h;

public class ExerciseDetailFrag extends BaseTitleFragment {
    private SmartRefreshBinding binding;
    private ExerciseVm viewModel;
    private h adapter;

    String title;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.g.a(inflater, R.layout.frag_rv, container, false);
        binding.a(this);
        l.a(this);
        viewModel = ExerciseDetailActivity.getExerciseVm(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        return binding.f();
    }

    @Override
    protected void subscribeUi() {
        viewModel.activityCards.a(this, result -> {
            com.google.a.a.g.a(result);
            CustomDialogFragCompat progressDialog = (CustomDialogFragCompat) requireFragmentManager().a("TAG_LOADING_DIALOG");
            if (progressDialog == null) {
                progressDialog = CustomDialogFragCompat.newInstance(null);
                progressDialog.setTargetFragment(this, 0);
            }
            switch (result.status) {
                case 0: // loading
                    if (!progressDialog.isAdded())
                        progressDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // success
                    progressDialog.dismiss();
                    showCardList(result.data);
                    break;
                case 2: // error
                    progressDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    private void showCardList(List<ActivitycardListRes> list) {

        if (EmptyUtils.isEmpty2(list))
            return;

        f_2 items = new f_2();
        List<Integer> bannerImages = new ArrayList<>();

        bannerImages.add(R.drawable.banner1);
        bannerImages.add(R.drawable.banner1);
        bannerImages.add(R.drawable.banner1);
        BannerList bannerList = new BannerList(bannerImages);
        items.add(bannerList);
        items.addAll(list);

        adapter.a(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (EmptyUtils.isEmpty2(adapter.a()))
            viewModel.loadActivityCards();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new h();
        adapter.a(ActivitycardListRes.class, new ExerciseDetailAdapter());
        adapter.a(BannerList.class, new com.lanvano.railcomcloudplatform.module.homepage.adapter.BannerAdapter("1"));
        binding.listView.setAdapter(adapter);

    }
}
