/*
 * Shows a static, non-refreshable list of two questionnaire entries, "stu" and "parent", each with
 * its own icon. The entries are drawn by CatalogAdapter through a MultiTypeAdapter. The whole list
 * is built while the view is created, so loadData has nothing to fetch.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.module.mine.questionnaire.catalog.CatalogAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class QuestionnaireCatalogFrag extends BaseTitleFragment{


    private SmartRefreshBinding binding;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        setTitle("问卷");
        applyDefaultNavigation();
        setupList();
        return binding.getRoot();
    }

    private MultiTypeAdapter adapter;


    private void setupList() {
        // Pull-to-refresh and load-more are both off, because the list is fixed and has nothing to
        // reload.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        CatalogAdapter catalogAdapter = new CatalogAdapter();
        // Every Banner in the list is rendered by CatalogAdapter; items of unregistered types
        // cannot be shown.
        adapter.register(Banner.class, catalogAdapter);
        binding.listView.setAdapter(adapter);
        loadCatalogItems();
    }

    private void loadCatalogItems() {
        List<Banner> list = new ArrayList<>();
        // Each entry pairs a key string with its drawable.
        list.add(new Banner("stu",R.drawable.icon_stu_psq));
        list.add(new Banner("parent",R.drawable.icon_patriarch_psq));
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
    }
}
