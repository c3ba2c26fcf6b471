/*
 * Shows a paged, pull-to-refresh list of microblog posts, with a search box and a grade/class
 * filter panel. What the list shows and which chrome appears depend on pageType: 1 and 2 hide the
 * toolbar, 3 shows one topic, and 4 loads the user's collections. Refresh and load-more build a
 * request from the shared search, topic, person and filter fields and send it through HomePageVm.
 * The fragment observes that view-model's LiveData results, which use status 0 for loading, 1 for
 * success and 2 for failure, and fills the list or updates a post from them. Every row action
 * first records its post in selectedItem, so like, collect, delete and visibility results and
 * EventBus updates all act on that one post. createContentView must inject the routed arguments
 * before initData and the view setup, which read pageType, personId and topicItem.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FilterSearchBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ClassItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.FilterItem;
import com.lanvano.railcomcloudplatform.data.model.item.GradeItem;
import com.lanvano.railcomcloudplatform.data.model.item.HeadItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogSelectItem;
import com.lanvano.railcomcloudplatform.data.model.item.MyCollectionWBListReq;
import com.lanvano.railcomcloudplatform.data.model.item.SelectItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteWeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateWeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboListReq;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration3;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.ClassSelectAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.FilterAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.GradeAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.HeadAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogBinder;
import com.lanvano.railcomcloudplatform.module.homepage.span.TopicLinkSpan;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.lanvano.railcomcloudplatform.widget.MicroblogGradeWindow;
import com.lanvano.railcomcloudplatform.widget.MicroblogMoreWindow;
import com.lanvano.railcomcloudplatform.widget.MicroblogPointWindow;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

/**
 * 微博列表页面
 */
public class MicroblogFrag1 extends BaseTitleFragment
        implements View.OnClickListener, MicroblogBinder.MicroblogListener, TopicLinkSpan.ItemClickListener,
        MicroblogMoreWindow.OnMoreWindowClickListener, MicroblogPointWindow.OnPointWindowClickListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {


    private FilterSearchBinding binding;
    private HomePageVm viewModel;
    private MultiTypeAdapter weiboListAdapter;
    /**
     * pageNo is the 1-based page last requested: onRefresh resets it to 1 and onLoadMore
     * increments it before asking, while pageSize stays at the 10 set in initData.
     */
    private int pageNo, pageSize;
    /**
     * Set from the routed "type" argument and read by initToolbar, initData and both list loaders;
     * 4 switches loading to the collections request.
     */
    int pageType;
    /**
     * Post the user last acted on; like, collect, delete and visibility results and the
     * UPDATE_MICROBLOG_ITEM event all change this one post, and only a successful delete clears
     * it.
     */
    private WeiboListItem selectedItem;
    WbTopicItem topicItem;
    String personId;
    private String searchKeyword;
    /**
     * Whether the filter panel llFilter should show; callers set it first and then apply it with
     * updateFilterVisibility.
     */
    private boolean filterVisible;
    /**
     * Reused buffers for comma-joined student and teacher ids; collectSelectedIds empties both
     * before each use.
     */
    private StringBuffer studentIdsBuffer;
    private StringBuffer teachIdsBuffer;
    private MicroblogMoreWindow moreWindow;
    /**
     * Visibility-change request kept as a field so collectSelectedIds can add the id lists after
     * the request is built.
     */
    private UpdateWeiboSaveReq saveRequest;
    private CustomDialogFragCompat loadingDialog;
    /**
     * Topic id sent with every list request; it stays empty unless pageType 3 sets it from
     * topicItem.
     */
    private String topicId;
    /**
     * Id of the chosen range option as text, "1" or "2" from setupFilter's items; applyFilter
     * keeps the old value when it finds no option selected.
     */
    private String filterType = "";
    private List filterList;
    private MultiTypeAdapter filterAdapter;
    private final int spanCount = 4; // 每行的列数
    /**
     * Comma-joined class ids and grade of the applied filter; applyFilter clears and rebuilds
     * them, and only the list requests read them.
     */
    private String classIds = "";
    private String grade = "";

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog1, container, false);
        binding.setClick(this);
        // Fills pageType, personId and topicItem from the routed arguments; it must run before
        // initData and isDefaultToolbar, which read those fields.
        Router.injectParams(this);
        viewModel = MainActivity.obtainHomePageVm(requireActivity());
        // initData must come before the view setup and listeners because it creates the id buffers
        // and filterList and fills in personId.
        initData();
        isDefaultToolbar();
        initListeners();
        return binding.getRoot();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Handles three EventBus codes: one reloads the first page, one copies counters and flags from
     * another copy of a post into selectedItem, and one sends the chosen visible-to ids for
     * selectedItem.
     */
    @Subscribe
    public void OnEventMessage(EventItem item) {
        if (!EmptyUtils.isNotEmpty(item)) {
            return;
        }
        if ("REFRESH_MICROBLOG_FRAG".equals(item.getCode())) {
            binding.srlCommon.autoRefresh();
        } else if ("UPDATE_MICROBLOG_ITEM".equals(item.getCode())) {
            WeiboListItem selectItem = (WeiboListItem) item.getObject();
            if (EmptyUtils.isEmpty2(selectedItem)) {
                return;
            }
            // Updates only when ids match; for example, an event carrying post 42 is ignored while
            // selectedItem is post 17.
            if (selectItem.getId() != selectedItem.getId()) {
                return;
            }
            selectedItem.setWbLikeNum(selectItem.getWbLikeNum());
            selectedItem.setWbDiscussNum(selectItem.getWbDiscussNum());
            selectedItem.setWbColleNum(selectItem.getWbColleNum());
            selectedItem.setWbLikeIs(selectItem.getWbLikeIs());
            selectedItem.setWbColleIs(selectItem.getWbColleIs());
            weiboListAdapter.notifyDataSetChanged();
        } else if ("REFRESH_SEND_MICROBLOG_FRAG".equals(item.getCode())) {
            if (EmptyUtils.isEmpty2(selectedItem)) {
                return;
            }
            int userId = selectedItem.getId();
            // Level 3 is the one clikGrade sends to the selection screen; the request must exist
            // before collectSelectedIds writes the id lists into it.
            saveRequest = new UpdateWeiboSaveReq(userId, 1, 3);  // 私密
            collectSelectedIds(item); //获取教师和学生所有列表id集合
            viewModel.updateWeiboSave(saveRequest);
        }
    }

    /**
     * Splits the event's selected people into teacher ids (no student number) and student ids,
     * joins each group with commas and stores non-empty results on saveRequest. Example: teachers
     * 5 and 7 with student 9 give "5,7" and "9"; an empty list leaves both request fields unset.
     */
    private void collectSelectedIds(EventItem item) {
        teachIdsBuffer.setLength(0);
        studentIdsBuffer.setLength(0);
        List list = (List) item.getObject();
        if (EmptyUtils.isNotEmpty(list)) {
            for (Object o : list) {
                MicroblogSelectItem selectItem = (MicroblogSelectItem) o;
                if (EmptyUtils.isEmpty2(selectItem.getStuNo())) { // 没有学号的是教师
                    teachIdsBuffer.append(selectItem.getId() + ",");
                } else {
                    studentIdsBuffer.append(selectItem.getId() + ",");
                }
            }
            if (EmptyUtils.isNotEmpty(teachIdsBuffer.toString())) {
                // Drops the trailing comma the append loop leaves behind.
                teachIdsBuffer.deleteCharAt(teachIdsBuffer.length() - 1);
                saveRequest.setWbTeachIds(teachIdsBuffer.toString());
            }
            if (EmptyUtils.isNotEmpty(studentIdsBuffer.toString())) {
                studentIdsBuffer.deleteCharAt(studentIdsBuffer.length() - 1);
                saveRequest.setWbStudentIds(studentIdsBuffer.toString());
            }
        }
    }

    /**
     * Registers every result observer once, tied to this fragment's lifecycle.
     */
    @Override
    protected void loadData() {
        // 获取成功后打开筛选条件
        viewModel.grades.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // This observer looks the dialog up by tag into a local variable instead of the field,
            // creating a new one when none is attached.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            // 0 加载中 1 成功 2 失败
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // Success builds the filter panel and opens it; see setupFilter.
                    setupFilter((List) resource.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
        viewModel.deleteWeiboResult.observe(this, result -> {
            // 从列表中移除
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong((CharSequence) result.data);
                    // Removes selectedItem, the post whose delete was requested from the more
                    // window.
                    removeSelectedItem();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
            }
        });

        // 修改公开范围
        viewModel.updateWeiboResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong((CharSequence) result.data);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
        // 点赞
        viewModel.weiboSaveResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    loadingDialog.dismiss();
                    ToastUtils.showLong((CharSequence) result.data);
                    // The result carries only a message, so the fragment flips the like flag and
                    // count on selectedItem itself.
                    toggleLike();
                    break;

                case 2:
                    loadingDialog.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
        // 收藏
        viewModel.wbDraft.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1:
                    loadingDialog.dismiss();
                    ToastUtils.showLong((CharSequence) result.data);
                    // Same as likes: the collect flag and count are flipped locally on
                    // selectedItem.
                    toggleCollect();
                    break;

                case 2:
                    loadingDialog.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
            }
        });
        // Post-list and collection results both go through fillWeiboList; with no status 0 case
        // here, list loads never show the loading dialog, and failure only stops the refresh and
        // load-more indicators.
        viewModel.weiboList.observe(this, result -> {
            com.bumptech.glide.util.Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1:
                    fillWeiboList((List) result.data);
                    break;
                case 2:
                    ToastUtils.showLong(result.message);
                    binding.srlCommon.finishLoadMore();
                    binding.srlCommon.finishRefresh();
                    break;
            }
        });
        viewModel.myCollections.observe(this, result -> {
            com.bumptech.glide.util.Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1:
                    fillWeiboList((List) result.data);
                    break;
                case 2:
                    ToastUtils.showLong(result.message);
                    binding.srlCommon.finishLoadMore();
                    binding.srlCommon.finishRefresh();
                    break;
            }
        });
    }

    /**
     * 设置筛选条件
     */
    private void setupFilter(List<GradeItem> resultList) {
        // An empty grade list leaves the panel closed and filterList empty, so the next
        // filter-icon tap requests grades again.
        if (EmptyUtils.isEmpty2(resultList)) {
            return;
        }
        filterVisible = true;
        updateFilterVisibility();
        // Header, then the public option (id 1, preselected) and the class option (id 2, carrying
        // the grades); applyFilter reads these ids into filterType, and the first grade starts
        // selected as resetFilterGrades leaves it.
        filterList.add(new HeadItem("公开范围"));
        filterList.add(new FilterItem(1, "公开微博", true));
        filterList.add(new FilterItem(2, "班级微博", resultList));
        if (EmptyUtils.isNotEmpty(resultList)) {
            resultList.get(0).setSelect(true);
        }
        filterAdapter.setItems(filterList);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 填充微博列表
     */
    private void fillWeiboList(List<WeiboListItem> resultList) {
        // Both indicators are stopped first because this result may answer either a refresh or a
        // load-more.
        binding.srlCommon.finishLoadMore();
        binding.srlCommon.finishRefresh();
        // The refresh case replaces the list and toggles the no-data view; otherwise the new page
        // is appended to the current items.
        if (binding.srlCommon.isRefreshing()) {
            if (EmptyUtils.isEmpty2(resultList)) {
                // An empty first page clears the old posts so they do not stay visible under the
                // no-data view.
                weiboListAdapter.setItems(new ArrayList<>());
                weiboListAdapter.notifyDataSetChanged();
                binding.llNoData.setVisibility(View.VISIBLE);  // 显示没有数据部分
                return;
            } else {
                binding.llNoData.setVisibility(View.GONE);
            }
            weiboListAdapter.setItems(resultList);
        } else {
            // Appends in place to the adapter's own list; for example, 10 shown posts plus a
            // 10-item page give 20.
            List oldList = weiboListAdapter.getItems();
            if (EmptyUtils.isNotEmpty(oldList)) {
                oldList.addAll(resultList);
            }
            weiboListAdapter.setItems(oldList);
        }
        weiboListAdapter.notifyDataSetChanged();
    }

    /**
     * initWeiboList creates weiboListAdapter, which onVisibleToUser and the observers use, and
     * initLoadingDialog sets the dialog field that most observers show.
     */
    private void isDefaultToolbar() {
        initToolbar();
        initWeiboList();
        initFilterAdapter();
        initLoadingDialog();
    }

    private void initFilterAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        // spanSizeLookup回调就是用来获取每个item占用几个span
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (filterAdapter.getItems().get(position) instanceof HeadItem) {
                    return spanCount;
                }
                return 1;
            }
        });
        binding.rvFilter.setLayoutManager(manager);
        filterAdapter = new MultiTypeAdapter();
        filterAdapter.register(HeadItem.class, new HeadAdapter());
        filterAdapter.register(ClassItem.class, new ClassSelectAdapter());
        filterAdapter.register(SelectItem.class, new FilterAdapter());
        filterAdapter.register(GradeItem.class, new GradeAdapter());
        binding.rvFilter.setAdapter(filterAdapter);
    }

    private void initToolbar() {
        if (pageType == 1 || pageType == 2) {  // 首页1 或者我的微博 不显示微博的title
            binding.sendButton.setVisibility(View.GONE);// 隐藏发送按钮
            binding.searchLayout.rootLayout.setVisibility(View.GONE);// 隐藏
            ((Toolbar) getToolbar()).setVisibility(View.GONE);// 首页的
        } else if (pageType == 3) {
            // A topic page without topicItem keeps the default title, search bar and send button,
            // and sends an empty topicId.
            if (EmptyUtils.isNotEmpty(topicItem)) {
                String title = topicItem.getTopicNm();
                // topicId limits onRefresh and onLoadMore requests to this topic.
                topicId = topicItem.getId() + "";
                if (EmptyUtils.isNotEmpty(title)) {
                    setTitle(title);
                }
                binding.sendButton.setVisibility(View.GONE);// 隐藏发送按钮
                binding.searchLayout.rootLayout.setVisibility(View.GONE);// 隐藏
                applyDefaultNavigation();
            }
        } else if (pageType == 4) {
            setTitle("我的收藏");
            applyDefaultNavigation();
            binding.searchLayout.rootLayout.setVisibility(View.GONE);// 隐藏
            binding.sendButton.setVisibility(View.GONE);// 隐藏发送按钮
        } else {
            ((Toolbar) getToolbar()).setVisibility(View.GONE);
        }
    }

    private void initLoadingDialog() {
        // Reuses a dialog already attached under the tag rather than creating a second one.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    private void initWeiboList() {
        binding.srlCommon.setOnRefreshLoadMoreListener(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvList.addItemDecoration(new MyItemDecoration3(requireContext()));
        weiboListAdapter = new MultiTypeAdapter();
        // Every post row is bound by MicroblogBinder with this fragment as its listener, which is
        // how the row callbacks below are reached.
        weiboListAdapter.register(WeiboListItem.class, new MicroblogBinder(1, this, this));
        binding.rvList.setAdapter(weiboListAdapter);
    }

    private void initListeners() {
        binding.tvFilter.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.searchLayout.ivFilter.setOnClickListener(this);
        binding.searchLayout.ivSearch.setOnClickListener(this);
        binding.searchLayout.ivDelete.setOnClickListener(this);

        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps searchKeyword in step with the box and shows the clear icon only when
                // there is text; typing does not reload the list, and the search icon does.
                if (EmptyUtils.isEmpty2(s.toString())) {
                    searchKeyword = "";
                    binding.searchLayout.ivDelete.setVisibility(View.GONE);
                } else {
                    searchKeyword = s.toString();
                    binding.searchLayout.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        pageNo = 1;
        pageSize = 10;
        studentIdsBuffer = new StringBuffer();
        teachIdsBuffer = new StringBuffer();
        searchKeyword = "";
        topicId = "";
        filterVisible = false;
        filterList = new ArrayList();
        // On page type 2 with no routed person id, the list falls back to the signed-in student's
        // id.
        if (pageType == 2 && EmptyUtils.isEmpty2(personId)) {
            personId = UserSession.getStudentId();
        }
    }

    /**
     * 移除选中的item
     */
    private void removeSelectedItem() {
        // Removes the post held in selectedItem and clears the field, so later results no longer
        // target the deleted post.
        weiboListAdapter.getItems().remove(selectedItem);
        selectedItem = null;
        weiboListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisibleToUser() {
        // Loads only when the list is empty, so returning to the page keeps the pages already
        // loaded.
        if (weiboListAdapter.getItems().isEmpty()) {
            binding.srlCommon.autoRefresh();// 调用刷新
        }
    }

    @Override
    public void onDetailClick(WeiboListItem wbLocalYouTubeItem) {
        // Recording the post before opening its detail lets a later UPDATE_MICROBLOG_ITEM event
        // for it refresh its counters here.
        selectedItem = wbLocalYouTubeItem;
        Router.build("MICROBLOG_DETAIL_ACT")
                .with("WB_ID", wbLocalYouTubeItem.getId())
                .go(getContext());
    }

    @Override
    public void onLikeClick(WeiboListItem wbLocalYouTubeItem) {
        selectedItem = wbLocalYouTubeItem;
        // Sends the opposite of the current like flag: flag 0 sends 1, flag 1 sends 0. The row
        // changes only in toggleLike after success.
        viewModel.saveWb(new SaveWbReq(wbLocalYouTubeItem.getId(), 1, wbLocalYouTubeItem.getWbLikeIs() == 0 ? 1 : 0));
    }

    @Override
    public void onCommentClick(WeiboListItem wbLocalYouTubeItem) {
        selectedItem = wbLocalYouTubeItem;
        Router.build("MICROBLOG_DETAIL_ACT")
                .with("WB_ID", wbLocalYouTubeItem.getId())
                .go(getContext());
    }

    @Override
    public void onShareClick(WeiboListItem wbLocalYouTubeItem) {
        selectedItem = wbLocalYouTubeItem;
        // Toggles the collect flag the same way through saveWbDraft; the result arrives on wbDraft
        // and ends in toggleCollect.
        viewModel.saveWbDraft(new SaveWbReq(wbLocalYouTubeItem.getId(), 1, wbLocalYouTubeItem.getWbColleIs() == 0 ? 1 : 0));
    }

    @Override
    public void onMoreClick(WeiboListItem wbLocalYouTubeItem) {
        selectedItem = wbLocalYouTubeItem;
        showMoreWindow();
    }

    @Override
    public void onItemClick(WeiboListItem wbLocalYouTubeItem) {
        selectedItem = wbLocalYouTubeItem;
    }

    @Override
    public void onDiscussClick(MicroblogDiscussItem discussItem) {

    }

    @Override
    public void onDiscussLikeClick(MicroblogDiscussItem discussItem) {

    }

    /**
     * 展示弹窗
     */
    private void showMoreWindow() {
        // The more window is created once and reused, with this fragment as its listener.
        if (EmptyUtils.isEmpty2(moreWindow)) {
            moreWindow = new MicroblogMoreWindow(getActivity(), this);
        }
        moreWindow.show(binding.getRoot());
    }

    @Override
    public void clickDelete() {
        if (EmptyUtils.isEmpty2(selectedItem)) {
            return;
        }
        int userId = selectedItem.getId();
        // The deleteWeiboResult observer handles the outcome and removes the post from the list.
        viewModel.deleteWeiboSave(new DeleteWeiboSaveReq(userId, 1, 0));
    }

    @Override
    public void clikGrade(final int grade) {
        if (EmptyUtils.isEmpty2(selectedItem)) {
            return;
        }
        int userId = selectedItem.getId();
        // Level 3 needs a member list, so it opens the selection screen instead of sending; every
        // other level is sent at once.
        if (grade == 3) { // 跳到选择界面
            openPrivacySelect();
        } else {
            saveRequest = new UpdateWeiboSaveReq(userId, 1, grade);
            viewModel.updateWeiboSave(saveRequest);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            MicroblogGradeWindow gradeWindow = new MicroblogGradeWindow(getActivity());// 选择范围界面
            gradeWindow.show(v);
            return;
        } else if (v.getId() == R.id.iv_search) {
            searchKeyword = binding.searchLayout.etSearch.getText().toString();
            binding.srlCommon.autoRefresh();// 重新搜索
            SoftKeyBoardUtil.hideKeyBoard(binding.searchLayout.etSearch);
            return;
        } else if (v.getId() == R.id.iv_delete) {
            searchKeyword = "";
            binding.searchLayout.etSearch.setText("");
            binding.srlCommon.autoRefresh();
            return;
        } else if (v.getId() == R.id.tv_filter) {//展示筛选结果列表
            filterVisible = false;
            updateFilterVisibility();
            applyFilter();
            return;
        } else if (v.getId() == R.id.ll_filter) {
            // Tapping the panel itself closes it.
            filterVisible = false;
        } else if (v.getId() == R.id.tv_reset) {
            resetFilterGrades();
            return;
        } else if (v.getId() == R.id.iv_filter) {
            // With no filter data yet, grades are requested, and setupFilter opens the panel on
            // success instead of it being toggled here.
            if (EmptyUtils.isEmpty2(filterList)) {
                viewModel.loadGrades();
                return;
            }
            filterVisible = !filterVisible;
        } else {
            return;
        }
        updateFilterVisibility();
    }

    /**
     * 重置年级班级 过滤条件
     */
    private void resetFilterGrades() {
        // Works on the adapter's top-level items: the first GradeItem becomes selected, and every
        // other grade and every ClassItem is cleared. The filter is not re-applied until the
        // filter button is tapped.
        List list = filterAdapter.getItems();
        if (EmptyUtils.isEmpty2(list)) {
            return;
        }
        boolean isFirst = false;
        for (Object obj : list) {
            if (obj instanceof GradeItem) {
                GradeItem gradeItem = (GradeItem) obj;
                if (!isFirst) {
                    isFirst = true;
                    gradeItem.setSelect(true);
                    continue;
                }
                gradeItem.setSelect(false);
            }
            if (obj instanceof ClassItem) {
                ClassItem classItem = (ClassItem) obj;
                classItem.setSelect(false);
            }
        }
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the panel's selections into request fields, then reloads. Example: class option
     * chosen, and a grade whose classes "301" and "302" are selected, give filterType "2", that
     * grade, and classIds "301,302". With the public option, only filterType "1" is set, and grade
     * and classIds stay empty.
     */
    private void applyFilter() {
        classIds = "";
        grade = "";
        List list = filterAdapter.getItems();
        if (EmptyUtils.isEmpty2(list)) {
            return;
        }
        List<ClassItem> classList = null;
        List<GradeItem> gradeItemList = null;
        for (Object obj : list) {
            if (obj instanceof FilterItem) {
                FilterItem filterItem = (FilterItem) obj;
                if (filterItem.isSelect()) {
                    // When several items are selected, the last one wins, for both the type and
                    // its grade list.
                    filterType = filterItem.getId() + ""; // 设置筛选类型
                    gradeItemList = filterItem.getGradeList();
                }
            }
        }
        if ("2".equals(filterType) && EmptyUtils.isNotEmpty(gradeItemList)) {
            for (Object obj : gradeItemList) {
                GradeItem gradeItem = (GradeItem) obj;
                if (gradeItem.isSelect()) {
                    classList = gradeItem.getClassList();
                    grade = gradeItem.getGrade();
                }
            }
            if (EmptyUtils.isNotEmpty(classList)) {
                StringBuffer buffer = new StringBuffer();
                for (Object obj : classList) {
                    ClassItem classItem = (ClassItem) obj;
                    if (classItem.isSelect()) {
                        buffer.append(classItem.getStudentClass() + ",");
                    }
                }
                if (EmptyUtils.isNotEmpty(buffer.toString())) {
                    buffer.deleteCharAt(buffer.length() - 1);
                    classIds = buffer.toString();
                }
            }
        }
        // The refresh runs onRefresh, which sends the new filter fields with page 1.
        binding.srlCommon.autoRefresh();
    }

    @Override
    public void onPointConfirmClick() {

    }

    private void openPrivacySelect() {
        Router.build("MICROBLOG_SELECT_ACT")
                .with("title", "私密")
                .go(getContext());
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page number advances before the request, and fillWeiboList appends the result.
        pageNo++;
        if (pageType != 4) {
            viewModel.loadWeiboList(new WeiboListReq(topicId, searchKeyword, pageNo, pageSize, personId,
                    grade, classIds, filterType), pageType);
        } else {
            // Collections use their own request type and ignore the search, topic and filter
            // fields.
            viewModel.loadMyCollections(new MyCollectionWBListReq("1", pageNo, pageSize));
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Starts over at page 1, with the same split between collections and the post list as
        // onLoadMore.
        pageNo = 1;
        if (pageType != 4) {
            viewModel.loadWeiboList(new WeiboListReq(topicId, searchKeyword, pageNo, pageSize, personId,
                    grade, classIds, filterType), pageType);
        } else {
            viewModel.loadMyCollections(new MyCollectionWBListReq("1", pageNo, pageSize));
        }
    }

    /**
     * 点赞状态切换
     */
    private void toggleLike() {
        if (EmptyUtils.isNotEmpty(selectedItem)) {
            // The flag is flipped first and the count follows the new flag: 0 to 1 with 4 likes
            // gives 5, and 1 to 0 with 4 gives 3.
            selectedItem.setWbLikeIs(selectedItem.getWbLikeIs() == 0 ? 1 : 0);
            selectedItem.setWbLikeNum(selectedItem.getWbLikeIs() == 0 ?
                    selectedItem.getWbLikeNum() - 1 : selectedItem.getWbLikeNum() + 1);
            weiboListAdapter.notifyDataSetChanged();
        }
    }

    private void toggleCollect() {
        if (EmptyUtils.isNotEmpty(selectedItem)) {
            // Same rule for collections: the new flag decides whether the count goes up or down by
            // one.
            selectedItem.setWbColleIs(selectedItem.getWbColleIs() == 0 ? 1 : 0);
            selectedItem.setWbColleNum(selectedItem.getWbColleIs() == 0 ?
                    selectedItem.getWbColleNum() - 1 : selectedItem.getWbColleNum() + 1);
            weiboListAdapter.notifyDataSetChanged();
        }
    }

    private void updateFilterVisibility() {
        binding.llFilter.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
    }
}
