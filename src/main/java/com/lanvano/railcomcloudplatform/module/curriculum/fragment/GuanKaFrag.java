/*
 * Shows a challenge group for a course section. It loads the group through the activity-shared
 * GuanKaVm, then lists a header, a navigation row of level numbers and one row per level. The
 * submit button opens the level detail screen for the first level whose complete is 0, or the
 * first level if every level is complete, and is hidden when isAllLevelsComplete returns true.
 * Arguments are injected in createContentView, onViewCreated builds the list and sends the
 * request, and the observer in loadData feeds showGroupInfo. A SUBMIT_HELP_TASK_SUCCESS event
 * triggers a reload.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ListSubmitBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaLevelItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaLevelListItem;
import com.lanvano.railcomcloudplatform.data.model.request.StuSecTaskGroupAppInfoReq;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.GuanKaHeadViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.GuanKaLevelListViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.GuanKaViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.GuanKaActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.GuanKaVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

public class GuanKaFrag extends BaseFrag1 implements View.OnClickListener {
    private ListSubmitBinding2 binding;

    private String firstLevelTitle; // 第一个未完成关卡的名称
    private int firstTaskId; // 第一个未完成关卡的ID
    private int groupId; // 挑战组ID
    private GuanKaVm viewModel; // 关卡视图模型
    private MultiTypeAdapter adapter;
    private List<GuanKaItem> guanKaItems; // 关卡列表
    /**
     * Kept so showGroupInfo can hand it the group id after each load.
     */
    private GuanKaViewBinder levelBinder;
    /**
     * A raw list because it mixes the header, the navigation row and GuanKaItem rows, each
     * registered to its own binder.
     */
    private List items;

    /**
     * Package-private so the router injector can assign them before loadGroupInfo uses courseId
     * and sectionId.
     */
    String sectionId;
    String courseId;
    String title;

    /**
     * 显示关卡组信息
     */
    private void showGroupInfo(StuSecTaskGroupAppInfoRes item) {
        if (EmptyUtils.isEmpty2(item)) {
            return;
        }

        groupId = item.getId();
        levelBinder.setGroupId(groupId);

        // 添加关卡头部信息
        items = new ArrayList<>();
        items.add(item);
        guanKaItems = item.getSecTaskAppList();

        // 准备关卡导航数据
        List<GuanKaLevelItem> guanKaNavItems = new ArrayList<>();

        if (EmptyUtils.isNotEmpty(guanKaItems)) {
            for (int i = 0; i < guanKaItems.size(); i++) {
                GuanKaItem levelItem = guanKaItems.get(i);
                guanKaNavItems.add(new GuanKaLevelItem(levelItem.getNumber(), levelItem.getComplete(), levelItem.getTaskEnd()));
            }
            // 最近未完成作为默认跳进去
            for (int i = 0; i < guanKaItems.size(); i++) {
                GuanKaItem levelItem = guanKaItems.get(i);
                if (i == 0) {
                    firstTaskId = levelItem.getId();
                    firstLevelTitle = levelItem.getLevelNm();
                }
                if (levelItem.getComplete() == 0) {
                    firstTaskId = levelItem.getId();
                    firstLevelTitle = levelItem.getLevelNm();
                    break;
                }
            }
            // 隐藏提交按钮如果分组已完成或关卡全部完成
            binding.btSubmit.setVisibility(isAllLevelsComplete(item) ?
                    View.GONE : View.VISIBLE);

            items.add(new GuanKaLevelListItem(guanKaNavItems));
            // 添加关卡列表
            items.addAll(guanKaItems);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 任务状态不为1、没有关卡或最后一关已完成时返回true
     */
    private boolean isAllLevelsComplete(StuSecTaskGroupAppInfoRes item) {
        // Only the last level is checked. Status 1 with the last complete at 0 gives false, so the
        // button is shown.
        if (item.getTaskStatus() == 1) {
            if (EmptyUtils.isEmpty2(guanKaItems)) {
                return true;
            }

            GuanKaItem lastLevelItem = guanKaItems.get(guanKaItems.size() - 1);
            return lastLevelItem.getComplete() == 1;
        }
        return true;
    }

    /**
     * 加载关卡组信息
     */
    private void loadGroupInfo() {
        viewModel.loadGroupInfo(new StuSecTaskGroupAppInfoReq(courseId, sectionId));
    }

    /**
     * 设置点击监听器
     */
    private void bindClickListeners() {
        binding.btSubmit.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        setTitleText(title);
        // Stays visible until showGroupInfo decides otherwise.
        binding.btSubmit.setVisibility(View.VISIBLE);

        initRecycler();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();

        // The response object itself is the header row.
        adapter.register(StuSecTaskGroupAppInfoRes.class, new GuanKaHeadViewBinder(1));
        adapter.register(GuanKaLevelListItem.class, new GuanKaLevelListViewBinder());
        levelBinder = new GuanKaViewBinder();
        adapter.register(GuanKaItem.class, levelBinder);
        binding.rvList.setAdapter(adapter);
    }

    @Subscribe
    public void OnEventMessage(EventItem item) {
        if (EmptyUtils.isEmpty2(item))
            return;

        if ("SUBMIT_HELP_TASK_SUCCESS".equals(item.getCode())) {
            loadGroupInfo();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_guanka, container, false);
        binding.setLifecycleOwner(this);
        Router.injectParams(this);
        viewModel = GuanKaActivity.getGuanKaVm(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // 关卡组信息
        viewModel.groupInfo.observe(this, item -> {
            Preconditions.checkNotNull(item);
            // Shares the tagged loading dialog with any earlier request instead of creating a
            // second one.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (item.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    dialog.dismiss();
                    showGroupInfo(item.data);
                    break;
                case 2:
                    dialog.dismiss();
                    ToastUtils.showLong(item.message);
                    break;
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            if (EmptyUtils.isEmpty2(guanKaItems)) {
                ToastUtils.showLong("该章节没有关卡，无法闯关");
            } else {
                // The extra keys match those read by GuanKaFrag's detail counterpart,
                // GuanKaDetailFrag$$Router$$ParamInjector; type2 is 0 on this path.
                Router.build("GUAN_KA_DETAIL_ACT")
                        .with("GROUPID", groupId)
                        .with("TASKID", firstTaskId)
                        .with("title", firstLevelTitle)
                        .with("type2", 0)
                        .go(getContext());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and levelBinder must exist before loadGroupInfo, whose result reaches
        // showGroupInfo through the observer.
        initViews();
        bindClickListeners();
        loadGroupInfo();
    }
}
