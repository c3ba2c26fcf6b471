/*
 * Shows a vertical list for one group: the group record itself as a header row, a row holding its
 * slogan, then one row per student. The group record arrives through fragment arguments, which
 * Router.injectParams copies into groupInfo while the content view is created. onViewCreated then
 * builds the item list, and only afterwards sets the title and wires the RecyclerView, so the
 * adapter receives a list that is already filled. loadData does nothing, so this screen fetches
 * nothing itself.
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
import com.lanvano.railcomcloudplatform.databinding.ListSubmitBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.KouHaoItem;
import com.lanvano.railcomcloudplatform.data.model.item.StudentListItem;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.GuanKaHeadViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.KouHaoAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.StudentAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ZuYuanFrag extends BaseFrag1 {

    private ListSubmitBinding2 binding;
    private MultiTypeAdapter adapter;

    /**
     * Package-private so the parameter injector can assign it; it stays null until
     * Router.injectParams runs in createContentView.
     */
    StuSecTaskGroupAppInfoRes groupInfo;

    private List items;

    private void initTitle() {
        setTitleText("组员信息");
        initRecycler();
    }

    private void loadItems() {
        // A fresh list is built on each call. If EmptyUtils reports groupInfo as empty, the list
        // stays empty and no rows show. Example: a group with 4 students gives 6 items: header,
        // slogan, then the 4 students.
        items = new ArrayList();
        if (EmptyUtils.isNotEmpty(groupInfo)) {
            items.add(groupInfo);
            items.add(new KouHaoItem(groupInfo.getGroupSlogan()));
            List<StudentListItem> secTaskStudentAppList = groupInfo.getSecTaskStudentAppList();
            if (EmptyUtils.isNotEmpty(secTaskStudentAppList)) {
                items.addAll(secTaskStudentAppList);
            }
        }
    }

    private void initRecycler() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // Each item class is bound to its row view. Row order comes from the order in which
        // loadItems added the items, not from the order of registration.
        adapter.register(StuSecTaskGroupAppInfoRes.class,new GuanKaHeadViewBinder(2));
        adapter.register(KouHaoItem.class,new KouHaoAdapter());
        adapter.register(StudentListItem.class,new StudentAdapter());

        binding.rvList.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected View createContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_guanka, container, false);
        binding.setFragment(this);
        // Must run after the binding exists and before onViewCreated, because loadItems reads
        // groupInfo.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadItems();
        initTitle();
    }

    @Override
    protected void loadData() {

    }

}
