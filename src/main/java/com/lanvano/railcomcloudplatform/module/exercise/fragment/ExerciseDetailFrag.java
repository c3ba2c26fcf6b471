/*
 * Shows a list of activity cards under a banner row, reading the cards from an ExerciseVm obtained
 * through ExerciseDetailActivity. The title comes from router-injected arguments during view
 * creation, and onViewCreated then builds the RecyclerView adapter. When the fragment becomes
 * visible with no rows, it asks the view model to load cards. The observer registered in loadData
 * shows or hides a loading dialog, and on success it rebuilds the list with the banner first.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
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

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class ExerciseDetailFrag extends BaseTitleFragment {
    private SmartRefreshBinding binding;
    private ExerciseVm viewModel;
    private MultiTypeAdapter adapter;

    String title;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        // Fills title from the arguments Bundle; it must run before setTitle below, or the title
        // keeps its prior value.
        Router.injectParams(this);
        // The view model is looked up through ExerciseDetailActivity using the host activity, not
        // this fragment.
        viewModel = ExerciseDetailActivity.getExerciseVm(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.activityCards.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Reuses a loading dialog already attached under this tag, so repeated loading states
            // do not stack extra dialogs; a new one is created only when none is found.
            CustomDialogFragCompat progressDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (progressDialog == null) {
                progressDialog = CustomDialogFragCompat.newInstance(null);
                progressDialog.setTargetFragment(this, 0);
            }
            // Status 0 shows the dialog unless it is already added, 1 hides it and renders the
            // data, and 2 only hides it; other values are ignored.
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

        // When EmptyUtils.isEmpty2 reports the list as empty, the adapter keeps its current rows
        // instead of being cleared.
        if (EmptyUtils.isEmpty2(list))
            return;

        Items items = new Items();
        List<Integer> bannerImages = new ArrayList<>();

        // The banner row holds three copies of the same drawable, whatever data was loaded.
        bannerImages.add(R.drawable.banner1);
        bannerImages.add(R.drawable.banner1);
        bannerImages.add(R.drawable.banner1);
        BannerList bannerList = new BannerList(bannerImages);
        // The banner goes first so it renders as row 0; a response with two cards gives the
        // adapter three rows.
        items.add(bannerList);
        items.addAll(list);

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Loads only while the adapter has no rows, so coming back after a successful load does
        // not fetch again; this relies on initRecyclerView having created the adapter.
        if (EmptyUtils.isEmpty2(adapter.getItems()))
            viewModel.loadActivityCards();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // One binder is registered per row class, matching the BannerList and ActivitycardListRes
        // rows that showCardList builds.
        adapter.register(ActivitycardListRes.class, new ExerciseDetailAdapter());
        adapter.register(BannerList.class, new com.lanvano.railcomcloudplatform.module.homepage.adapter.BannerAdapter("1"));
        binding.listView.setAdapter(adapter);

    }
}
