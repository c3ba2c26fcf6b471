/*
 * Shows a single read-only entry holding the routed head teacher message. Router.injectParams
 * fills message in createContentView. onViewCreated then builds the one-item list and binds it to
 * a list with refresh and load-more disabled. Nothing is requested from the network.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentDetailItem;
import com.lanvano.railcomcloudplatform.module.mine.assessment.adapter.AssessmentDetailAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class EvaluateFrag extends BaseTitleFragment {

    /**
     * Set by the router injector. It is null when the route carries no "MESSAGE" value, and that
     * null is then shown as the entry's content.
     */
    String message;

    private SmartRefreshBinding binding;
    private List<AssessmentDetailItem> items;
    private MultiTypeAdapter adapter;


    /**
     * Builds the only row from message. The method has to run after injection, which happens in
     * createContentView before onViewCreated.
     */
    private void initData() {
        items = new ArrayList<>();
        items.add(new AssessmentDetailItem(1, "班主任", message));
    }

    private void initView() {
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        // The content is fixed, so both pull gestures are turned off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(AssessmentDetailItem.class, new AssessmentDetailAdapter());
        // The adapter uses the list built by initData. This is why onViewCreated calls initData
        // before initView; in the other order the adapter would get a null list.
        adapter.setItems(items);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        // inject router parameters into the fields
        Router.injectParams(this);
        applyDefaultNavigation();
        setTitle("班主任寄语");
        return binding.getRoot();
    }

    /**
     * Left empty because all content arrives through routing arguments.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }
}
