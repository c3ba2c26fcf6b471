/*
 * Shows the teachers for one assessment, split into those with status 0 and the rest, each group
 * under a count header. Router.injectParams fills assessmentId before the list adapter is built,
 * since AssessmentTeacherAdapter receives it at registration. A pull to refresh, a matching
 * EventBus message, or becoming visible with an empty list all lead to onRefresh. onRefresh asks
 * the view model to load. The observer set in loadData then ends the refresh and rebuilds the list
 * or shows the error. The head teacher message from the last load is kept for the edit menu.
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
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentHeadItem;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalTeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.response.AssessmentTeacherRes;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.assessment.adapter.AssessmentHeadAdapter;
import com.lanvano.railcomcloudplatform.module.mine.assessment.adapter.AssessmentTeacherAdapter;
import com.lanvano.railcomcloudplatform.module.mine.assessment.activity.AssessmentTeacherListAct;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentTeacherListVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;

public class AssessmentTeacherListFrag extends BaseTitleFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    /**
     * Filled by the router injector from the "id" argument. It is sent in every
     * MutualEvalTeacherListReq and handed to each teacher row adapter.
     */
    int assessmentId;
    private SmartRefreshBinding binding;
    private AssessmentTeacherListVm viewModel;
    private MultiTypeAdapter adapter;
    /**
     * Stays null until a successful load returns a response, and is passed on as-is when the edit
     * menu is tapped.
     */
    private String headTeacherMessage;

    /**
     * Rebuilds the adapter as a header followed by its rows, first for status 0 and then for every
     * other status. For example, 5 teachers with 2 at status 0 give a "2/5" header, those 2 rows,
     * a "3/5" header and 3 rows. A group with no members gets no header.
     */
    private void showTeacherList(AssessmentTeacherRes res) {
        if (EmptyUtils.isEmpty2(res)) {
            return;
        }
        List<AssessmentTeacherItem> teacherItems = res.getMutualEvaluationTeacherList();
        // The message is stored before the list check, so an empty teacher list still updates it.
        // In that case the method returns without touching the adapter.
        headTeacherMessage = res.getHeadTeacherMessage();
        if (EmptyUtils.isEmpty2(teacherItems)) {
            return;
        }

        List temp = new ArrayList();

        List<AssessmentTeacherItem> notItems = new ArrayList<>();
        List<AssessmentTeacherItem> hasItems = new ArrayList<>();

        int size = teacherItems.size();
        for (AssessmentTeacherItem item : teacherItems) {
            if (item.getStatus() == 0) {
                notItems.add(item);
            } else {
                hasItems.add(item);
            }
        }

        if (EmptyUtils.isNotEmpty(notItems)) {
            temp.add(new AssessmentHeadItem(getContext().getString(R.string.not_assessment_count, notItems.size() + "/" + size)));
            temp.addAll(notItems);
        }
        if (EmptyUtils.isNotEmpty(hasItems)) {
            temp.add(new AssessmentHeadItem(getContext().getString(R.string.has_assessment_count, hasItems.size() + "/" + size)));
            temp.addAll(hasItems);
        }

        // setItems replaces the whole list, and the full notify redraws both groups and their
        // headers.
        adapter.setItems(temp);
        adapter.notifyDataSetChanged();
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this);
        // The response is one complete list, so only pull to refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initPage() {
        applyDefaultNavigation();
        setTitle("选择课程");

        addMenuItemWithIcon(R.id.menu_edit, R.drawable.icon_edit);

        initRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new MultiTypeAdapter();
        // assessmentId must already be injected here. The injection happens in createContentView,
        // which runs before onViewCreated calls initPage.
        adapter.register(AssessmentTeacherItem.class, new AssessmentTeacherAdapter(assessmentId));
        adapter.register(AssessmentHeadItem.class, new AssessmentHeadAdapter());
        binding.listView.setAdapter(adapter);
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void OnEventMessage(EventItem message) {
        // Only this code starts a refresh. autoRefresh runs through onRefresh, so the reload takes
        // the same path as a manual pull.
        if (EmptyUtils.isNotEmpty(message) && "REFRESH_ASSESSMENT_TEACHER_LIST_FRAG".equals(message.getCode())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        // inject router parameters into the fields
        Router.injectParams(this);
        // The view model comes from the host activity rather than being created here, so it
        // depends on that activity being attached.
        viewModel = AssessmentTeacherListAct.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Registered once with this fragment as lifecycle owner. Each load started by onRefresh
        // reaches the list through this observer.
        viewModel.teacherListResult.observe(this, resource -> {
            // A null resource throws NullPointerException here instead of failing inside the
            // switch.
            Preconditions.checkNotNull(resource);
            // 0: request started, 1: success, 2: error
            switch (resource.status) {
                // Nothing is done at request start, so the refresh spinner keeps running until a
                // success or error arrives.
                case 0:
                    break;
                case 1:
                    binding.refreshLayout.finishRefresh();
                    showTeacherList((AssessmentTeacherRes) resource.data);
                    break;
                case 2:
                    binding.refreshLayout.finishRefresh();
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected boolean onMenuItemClick(int menuItemId, String menuItemTitle) {
        if (menuItemId == R.id.menu_edit) {
            // Sends the stored head teacher message under "MESSAGE", the same key that
            // EvaluateFrag's injector reads. Before the first successful load the value is null.
            Router.build("EVALUATE_ACT").with("MESSAGE", headTeacherMessage).go(getContext());
        }
        return super.onMenuItemClick(menuItemId, menuItemTitle);
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Loads automatically only while the adapter holds no rows. Returning to an already filled
        // list does not reload it.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Each refresh sends a new request for the same assessmentId.
        viewModel.loadTeacherList(new MutualEvalTeacherListReq(assessmentId));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }
}
