/*
 * Shows one level of a challenge group. It loads the level through the activity-shared
 * GuanKaDetailVm, then lists either the level's keywords or its help tasks in one RecyclerView,
 * whose content and span size follow tabType. Arguments are injected in createContentView,
 * onViewCreated sets state, builds the adapter and sends the load request, and the LiveData
 * observers in loadData feed results into bindGuanKa and onKeyUnlocked. Entering a correct keyword
 * submits it, and once no keyword has status "0" a challenge entry is appended that leads to the
 * help-task screen. A SUBMIT_HELP_TASK_SUCCESS event closes the hosting activity.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.GiftDetailBinding;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.HelpTaskItem;
import com.lanvano.railcomcloudplatform.data.model.item.KeyItem;
import com.lanvano.railcomcloudplatform.data.model.item.TaskGroupRecordAppItem;
import com.lanvano.railcomcloudplatform.data.model.item.TipItem;
import com.lanvano.railcomcloudplatform.data.model.request.SecTaskInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSecTaskHelpPromReq;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.HelpTaskAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.KeyItemViewBinder;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.LevelAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.GuanKaDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.listener.KeyItemListener;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.GuanKaDetailVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.widget.TipWindow;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

/**
 * 关卡详情Fragment
 * 用于显示关卡的详细信息，包括任务卡、关键字输入和求助任务
 */
public class GuanKaDetailFrag extends BaseFrag1 implements View.OnClickListener, HelpTaskAdapter.HelpTaskListener, KeyItemListener {

    // View关联相关
    private GiftDetailBinding binding;
    /**
     * Obtained from the hosting activity, so the activity and this fragment share the same
     * LiveData.
     */
    private GuanKaDetailVm viewModel;

    // 关卡数据相关
    private List<HelpTaskItem> helpTasks;
    /**
     * Hint texts shown one at a time by showNextTip; tipIndex points at the next unused one.
     */
    private List<TipItem> tips;
    private GuanKaItem guanKaItem;
    /**
     * Key whose answer was last submitted; onKeyUnlocked marks this item as unlocked when the
     * server confirms.
     */
    private KeyItem currentKey;
    /**
     * 1 shows keyItems, each filling a whole row; 2 shows helpTasks two per row. Both switchTab
     * and the span lookup read it.
     */
    private int tabType;
    private int tipIndex;

    // 适配器相关
    private MultiTypeAdapter adapter;
    /**
     * The same list object the adapter shows in the keyword tab, so an append by addChallengeItem
     * appears after notifyDataSetChanged.
     */
    private List<KeyItem> keyItems;

    /**
     * Package-private so the router injector can assign groupId, taskId, title and type from
     * GROUPID, TASKID, title and type2.
     */
    int groupId;

    int taskId;

    String title;

    int type;

    /**
     * 切换标签页
     *
     * @param tabType 标签页类型 1:关键字 2:求助任务
     */
    private void switchTab(int tabType) {
        // Selecting the current tab again does nothing, so repeated clicks don't rebind the list.
        if (this.tabType == tabType) {
            return;
        }

        this.tabType = tabType;

        if (this.tabType == 1) {
            // 显示关键字
            if (!EmptyUtils.isNotEmpty(keyItems)) {
                return;
            }

            // keyItems replaces whatever list the adapter held, and the span lookup now returns 2,
            // so each key spans both columns.
            adapter.setItems(keyItems);
            adapter.notifyDataSetChanged();
        } else {
            // 显示求助任务
            if (!EmptyUtils.isNotEmpty(helpTasks)) {
                return;
            }

            adapter.setItems(helpTasks);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 绑定关卡数据到界面
     */
    private void bindGuanKa(GuanKaItem res) {
        // The level is kept for later checks made by clicks and submissions, such as completion
        // and the task group record.
        guanKaItem = res;
        setTitleText(res.getLevelNm());

        // 准备提示列表
        tips = res.getSecTaskHelpPromList();

        // 准备关键字列表
        keyItems = res.getTaskgroupRecordKeyAppList();

        // 准备求助任务列表
        helpTasks = res.getSecTaskHelpList();

        // Item types alternate so the class linker picks LevelAdapter for type 1 and
        // KeyItemViewBinder for type 2. For example, positions 0, 1 and 2 get types 1, 2 and 1.
        if (EmptyUtils.isNotEmpty(keyItems)) {
            for (int i = 0; i < keyItems.size(); i++) {
                KeyItem keyItem = keyItems.get(i);
                keyItem.setType(i % 2 == 0 ? 1 : 2);
            }
        }

        // A missing list becomes an empty one so later appends and the adapter have a list to work
        // on. An empty list counts as all unlocked, so the next step appends the challenge entry
        // on its own.
        if (EmptyUtils.isEmpty2(keyItems)) {
            this.keyItems = new ArrayList<>();
        }

        // A level whose keys are already all unlocked gets the challenge entry straight away.
        if (isAllKeysUnlocked()) {
            addChallengeItem();
        }

        adapter.setItems(keyItems);
        adapter.notifyDataSetChanged();

        updateGiftVisibility();
        updateCompleteButton();
        // Pops up the level's task card, which also returns the list to the keyword tab.
        showLevelTip(binding.getRoot());
    }

    /**
     * 检查输入的关键字是否正确
     */
    private void checkKeyword(String keyword, KeyItem item) {
        // An item with an empty level key ignores the input without any toast.
        String levelKey = item.getLevelKey();
        if (EmptyUtils.isNotEmpty(levelKey)) {
            // The match is by containment on the trimmed input. With level key "abc", the input "
            // xabcx " passes and "xabcx" is stored as the answer.
            if (keyword.trim().contains(levelKey)) {
                item.setAnswer(keyword.trim());
                TaskGroupRecordAppItem taskGroupRecordApp = guanKaItem.getTaskGroupRecordApp();
                if (EmptyUtils.isNotEmpty(taskGroupRecordApp)) {
                    // currentKey is set before the request so the itemResult observer knows which
                    // item to unlock; without a task group record nothing is sent.
                    currentKey = item;
                    item.setGroupRecordId(taskGroupRecordApp.getId());
                    viewModel.submitKeyItem(item);
                } else {
                    ToastUtils.showLong("活动未开启");
                }
            } else {
                ToastUtils.showLong("关键字错误");
            }
        }
    }

    /**
     * 显示关卡提示信息
     */
    private void showLevelTip(View v) {
        // There is nothing to show before the level has loaded.
        if (EmptyUtils.isEmpty2(guanKaItem))
            return;

        String levelContent = guanKaItem.getLevelContent();
        TipWindow tipWindow = new TipWindow(getActivity(), "任务卡", levelContent);
        tipWindow.show(v);
        switchTab(1);
    }

    /**
     * 加载任务信息
     */
    private void loadTaskInfo() {
        // When type2 was 0, the request is sent with taskId 0 instead of the injected TASKID.
        if (type == 0) {
            taskId = 0;
        }
        viewModel.loadTaskInfo(new SecTaskInfoReq(1, taskId, groupId));
    }

    /**
     * 显示下一条提示
     */
    private void showNextTip(View v) {
        // tipIndex only grows, so each tip is shown once. With 3 tips, the fourth click shows the
        // used-up toast. The caller checks that tips is not empty first.
        if (tipIndex >= tips.size()) {
            ToastUtils.showLong("提示已用完");
        } else {
            TipItem item = tips.get(tipIndex);
            TipWindow tipWindow = new TipWindow(getActivity(), "提示", item.getHelpPromptCont());
            tipWindow.show(v);
            if (EmptyUtils.isNotEmpty(guanKaItem)) {
                TaskGroupRecordAppItem taskGroupRecordApp = guanKaItem.getTaskGroupRecordApp();
                if (EmptyUtils.isNotEmpty(taskGroupRecordApp)) {
                    // Reports which hint was used, but only when the level has a task group
                    // record; the index advances either way.
                    viewModel.submitHelpPrompt(new SubmitSecTaskHelpPromReq(taskGroupRecordApp.getId(), item.getId()));
                }
            }
            tipIndex++;
        }
    }

    /**
     * tv1 to tv4 and the gift icon all route through onClick below.
     */
    private void bindClickListeners() {
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
    }

    /**
     * 初始化界面元素
     */
    private void initViews() {
        setupAdapter();
    }

    /**
     * 初始化状态
     */
    private void initState() {
        // The keyword tab is the starting tab, matching bindGuanKa, which fills the adapter with
        // keyItems.
        tipIndex = 0;
        tabType = 1; // 默认显示关键字
    }

    /**
     * 配置适配器
     */
    private void setupAdapter() {
        // The grid has two columns: in the keyword tab each item spans both, and in the help tab
        // each takes one.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (tabType == 1) {
                    return 2;
                }
                return 1;
            }
        });
        binding.rvList.setLayoutManager(manager);
        adapter = new MultiTypeAdapter();
        adapter.register(HelpTaskItem.class, new HelpTaskAdapter(this));
        // KeyItem maps to two binders, and the linker chooses one by the type set in bindGuanKa or
        // addChallengeItem.
        adapter.register(KeyItem.class)
                .to(new LevelAdapter(this),
                        new KeyItemViewBinder(this))
                .withClassLinker(new ClassLinker<KeyItem>() {
                    @Override
                    public Class<? extends ItemViewBinder<KeyItem, ?>> index(int
                                                                                     position, KeyItem keyItem) {
                        if (keyItem.getType() == 1) {
                            return (Class) LevelAdapter.class;
                        }
                        return (Class) KeyItemViewBinder.class;
                    }
                });
        binding.rvList.setAdapter(adapter);
    }

    /**
     * 处理关键字解锁事件
     */
    private void onKeyUnlocked() {
        // Without a pending key there is nothing to mark, because no keyword has been submitted
        // since creation.
        if (EmptyUtils.isEmpty2(currentKey))
            return;

        // Setting status "1" may leave no key locked, which lets addChallengeItem append the
        // challenge entry. The notify call redraws both changes.
        currentKey.setStatus("1");
        addChallengeItem();
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加挑战关卡项目
     */
    private void addChallengeItem() {
        if (isAllKeysUnlocked()) {
            // The new entry continues the alternation: after 3 keys the size is 3, so it gets type
            // 2.
            int type = keyItems.size() % 2 == 0 ? 1 : 2;
            keyItems.add(new KeyItem(true, "挑战关卡", "1", type));
        }
    }

    /**
     * 检查是否所有关键字都已解锁
     */
    private boolean isAllKeysUnlocked() {
        // No keys means nothing is locked, so the result is true.
        if (EmptyUtils.isEmpty2(keyItems))
            return true;

        for (KeyItem key : keyItems) {
            // Only status "0" counts as locked; any other value, including null, counts as
            // unlocked.
            if ("0".equals(key.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新完成按钮状态
     */
    private void updateCompleteButton() {
        if (EmptyUtils.isEmpty2(guanKaItem))
            return;

        // A completed level gets the hint button's disabled look and state, and nothing here
        // re-enables it.
        if (guanKaItem.getComplete() == 1) {
            binding.tv2.setBackgroundResource(R.drawable.icon_bt5);
            binding.tv2.setEnabled(false);
        }
    }

    /**
     * 更新礼物显示状态
     */
    private void updateGiftVisibility() {
        if (EmptyUtils.isEmpty2(guanKaItem))
            return;

        // The gift icon appears only when complete is not 0.
        if (guanKaItem.getComplete() == 0) {
            binding.ivGift.setVisibility(View.GONE);
        } else {
            binding.ivGift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理事件总线消息
     */
    @Subscribe
    public void OnEventMessage(EventItem item) {
        if (EmptyUtils.isEmpty2(item))
            return;

        // Closes the host activity after a help task is submitted; GuanKaFrag reloads its list on
        // the same event code.
        if ("SUBMIT_HELP_TASK_SUCCESS".equals(item.getCode())) {
            requireActivity().finish();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model and injected arguments are set here, before onViewCreated reads them in
        // loadTaskInfo.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_guanka_detail, container, false);
        binding.setLifecycleOwner(this);
        viewModel = GuanKaDetailActivity.getGuanKaDetailVm(requireActivity());
        // Fills groupId, taskId, title and type from the arguments through
        // GuanKaDetailFrag$$Router$$ParamInjector.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // 观察关卡详情数据
        viewModel.guanKaDetail.observe(this, result -> {
            Preconditions.checkNotNull(result);

            // The loading dialog is looked up by tag, so both observers share one instance instead
            // of stacking dialogs.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }

            switch (result.status) {
                case 0:
                    // isAdded prevents showing the same dialog twice while a request is pending.
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    bindGuanKa(result.data);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        // 观察关键字提交结果
        viewModel.itemResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }

            switch (result.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    onKeyUnlocked();
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
    }

    @Override
    public void onHelpTaskClick(HelpTaskItem helpTaskItem) {
        // Help tasks open only after every keyword is unlocked and while the level is not
        // complete.
        if (isAllKeysUnlocked()) {
            if (EmptyUtils.isEmpty2(guanKaItem))
                return;

            if (guanKaItem.getComplete() == 1) {
                ToastUtils.showLong("关卡已完成");
                return;
            }
            // Passes the whole level together with the chosen help task's text and id.
            Router.build("HELP_TASK_ACT")
                    .with("res", guanKaItem)
                    .with("title", "求助任务")
                    .with("content", helpTaskItem.getHelpTaskCont())
                    .with("HELPID", helpTaskItem.getId())
                    .go(getContext());
        } else {
            ToastUtils.showLong("需要解锁全部关键词,才能进入求助任务");
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv1) {
            // In the keyword tab this button closes the screen; in the help tab it returns to the
            // keywords.
            if (tabType == 1) {
                requireActivity().finish();
                return;
            }
            switchTab(1);
        } else if (v.getId() == R.id.tv2) {
            if (EmptyUtils.isEmpty2(guanKaItem))
                return;

            // Hints need a loaded level; an empty or missing list only shows a toast.
            if (EmptyUtils.isEmpty2(tips)) {
                ToastUtils.showLong("暂无提示");
            } else {
                showNextTip(v);
                // The list returns to the keyword tab after a hint is shown.
                switchTab(1);
            }
        } else if (v.getId() == R.id.tv3) {
            if (EmptyUtils.isEmpty2(guanKaItem))
                return;

            if (EmptyUtils.isEmpty2(helpTasks)) {
                ToastUtils.showLong("暂无求助任务");
            } else {
                switchTab(2);
            }
        } else if (v.getId() == R.id.tv4) {
            showLevelTip(v);
        } else if (v.getId() == R.id.iv_gift) {
            if (EmptyUtils.isEmpty2(guanKaItem))
                return;

            // The title passed on is the injected one, not the level name.
            Router.build("SHOUHUO_ACT")
                    .with("res", guanKaItem)
                    .with("title", title)
                    .with("SUBTYPE", guanKaItem.getSubType())
                    .go(getContext());
        }
    }

    @Override
    public void onKeyItemSelected(KeyItem item) {
        // Items reporting isLast open the challenge screen without any help-task extras, under the
        // same completion check.
        if (item.isLast()) {
            if (EmptyUtils.isEmpty2(guanKaItem))
                return;

            if (guanKaItem.getComplete() == 1) {
                ToastUtils.showLong("关卡已完成");
                return;
            }
            Router.build("HELP_TASK_ACT")
                    .with("res", guanKaItem)
                    .with("title", "挑战关卡")
                    .go(getContext());
        } else {
            // Only locked keys (status "0") ask for input; unlocked ones show a toast.
            if ("0".equals(item.getStatus())) {
                MyAlertInputDialog myAlertInputDialog = new MyAlertInputDialog(getContext()).builder().setTitle("请输入关键字").setEditText("");
                myAlertInputDialog.setPositiveButton(getContext().getString(R.string.confirm), v -> {
                    String message = myAlertInputDialog.getContentEditText().getText().toString();
                    // Empty input keeps the dialog open; any other input goes to checkKeyword and
                    // the dialog closes whatever that check decides.
                    if (EmptyUtils.isEmpty2(message)) {
                        ToastUtils.showLong("关键字不能为空");
                    } else {
                        checkKeyword(message, item);
                        myAlertInputDialog.dismiss();
                    }
                }).setNegativeButton(getContext().getString(R.string.cancel), v -> {
                });
                myAlertInputDialog.show();
            } else {
                ToastUtils.showLong("关键词已解锁");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initState runs first so tabType is 1 before the adapter's span lookup is used, and
        // loadTaskInfo runs last so results reach a ready adapter.
        initState();
        initViews();
        bindClickListeners();
        loadTaskInfo();
    }
}
