/*
 * Lets the user check teachers and students from a privacy user list and sends the checked items
 * out over EventBus. Setup runs in order: arguments are injected, then onViewCreated builds the
 * lists, views and adapter before asking the view model for users, whose result loadData's
 * observer puts into the lists. Without a userName the screen shows one filterable group at a
 * time, headed by a select-all row; with a userName it shows all matches in one list and no search
 * bar. Submitting posts the checked items and closes the activity, and OnMessageEvent merges a
 * search screen's picks back in.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chenenyu.router.Router;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SearchHeadBinding;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.HeadItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogSelectItem;
import com.lanvano.railcomcloudplatform.data.model.item.OpvItem;
import com.lanvano.railcomcloudplatform.data.model.request.PrivacyUserListReq;
import com.lanvano.railcomcloudplatform.data.model.response.PrivacyUserListRes;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.HeadBinder;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.MicroblogSelectAdapter;
import com.lanvano.railcomcloudplatform.module.homepage.activity.MicroblogSelectAct;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

public class MicroblogSelectFrag extends BaseFragment implements View.OnClickListener, MicroblogSelectAdapter.OnSelectListener, HeadBinder.HeadListener {

    /**
     * Package-visible, like title, so the router's parameter injector can assign it; a non-empty
     * value switches the screen into search-result mode.
     */
    String userName;
    String title;
    private HomePageVm viewModel;
    private SearchHeadBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Filter id taken from filterOptions; "1" shows studentData, any other id shows teacherData.
     */
    private String currentType;
    /**
     * Checked-item counts, compared with list size minus one (the header row) to pick the header
     * text; teacherSelectedCount counts studentData and studentSelectedCount counts teacherData.
     */
    private int studentSelectedCount, teacherSelectedCount;
    /**
     * Raw lists because they mix a leading HeadItem with MicroblogSelectItem entries.
     */
    private List teacherData;
    private List studentData;
    /**
     * Teacher and student results together, the list shown and submitted when userName is set.
     */
    private List<MicroblogSelectItem> searchResultData;
    private List<OpvItem> filterOptions;
    /**
     * Every loaded item by id, used to re-check items named in an incoming search-result event; a
     * repeated id keeps the last item put.
     */
    private Map<Integer, MicroblogSelectItem> selectedMap;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog_select, container, false);
        binding.setOnClickListener(this);
        // Runs before anything reads title or userName, which initViews and requestPrivacyUserList
        // both do.
        Router.injectParams(this);
        viewModel = MicroblogSelectAct.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.privacyUsers.observe(this, it -> {
            Preconditions.checkNotNull(it);
            // Looked up by tag on every emission so the dialog shown on loading is the same one
            // dismissed on success or error, rather than a new instance.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (it.status) {
                case 0: // loading
                    // Keeps a repeated loading status from showing the same dialog twice.
                    if (!dialog.isAdded())
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // success
                    dialog.dismiss();
                    onUserListLoaded(it.data);
                    break;
                case 2: // error
                    dialog.dismiss();
                    ToastUtils.showLong(it.message);
                    break;
            }
        });
    }

    private void onUserListLoaded(PrivacyUserListRes data) {
        // Relies on initData and initRecyclerView having created the lists and adapter. Headers
        // are added only when userName is empty, so index 0 of each list is a HeadItem only in
        // that mode.
        if (EmptyUtils.isEmpty2(data)) return;
        if (EmptyUtils.isEmpty2(userName)) {
            teacherData.add(new HeadItem("老师", "全部"));
            studentData.add(new HeadItem("学生", "全部"));
        }
        if (EmptyUtils.isNotEmpty(data.getTeacherList())) {
            for (MicroblogSelectItem item : data.getTeacherList()) {
                selectedMap.put(item.getId(), item);
            }
            teacherData.addAll(data.getTeacherList());
            searchResultData.addAll(data.getTeacherList());
        }
        if (EmptyUtils.isNotEmpty(data.getStudentList())) {
            for (MicroblogSelectItem item : data.getStudentList()) {
                selectedMap.put(item.getId(), item);
            }
            studentData.addAll(data.getStudentList());
            searchResultData.addAll(data.getStudentList());
        }
        // Search mode shows both groups at once; otherwise studentData is shown, matching the
        // default currentType "1".
        adapter.setItems(EmptyUtils.isEmpty2(userName) ? studentData : searchResultData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(MicroblogSelectItem object) {
        // 修改头部内容
        if (EmptyUtils.isEmpty2(userName)) {
            HeadItem headItem;
            String selectedName;
            // Example: studentData holds a header plus 3 items (size 4); checking the third item
            // raises the count to 3, equal to 4 - 1, so the header reads "取消"; unchecking any item
            // drops it to 2 and restores "全部".
            if ("1".equals(currentType)) {
                headItem = (HeadItem) studentData.get(0);
                teacherSelectedCount += object.isSelect() ? 1 : -1;
                selectedName = teacherSelectedCount != (studentData.size() - 1) ? "全部" : "取消";
            } else {
                headItem = (HeadItem) teacherData.get(0);
                studentSelectedCount += object.isSelect() ? 1 : -1;
                selectedName = studentSelectedCount != (teacherData.size() - 1) ? "全部" : "取消";
            }
            headItem.setRightText(selectedName);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onHeadClick() {
        // Toggles the visible group: if not every item is checked, checks all and sets the count
        // to size minus one; if all are checked, clears them and resets the count to 0.
        if ("1".equals(currentType)) {
            if (teacherSelectedCount != studentData.size() - 1) {
                teacherSelectedCount = studentData.size() - 1;
                ((HeadItem) studentData.get(0)).setRightText("取消");
                setListSelected(studentData, true);
            } else {
                teacherSelectedCount = 0;
                ((HeadItem) studentData.get(0)).setRightText("全部");
                setListSelected(studentData, false);
            }
        } else {
            if (studentSelectedCount != teacherData.size() - 1) {
                studentSelectedCount = teacherData.size() - 1;
                ((HeadItem) teacherData.get(0)).setRightText("取消");
                setListSelected(teacherData, true);
            } else {
                studentSelectedCount = 0;
                ((HeadItem) teacherData.get(0)).setRightText("全部");
                setListSelected(teacherData, false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void setListSelected(List data, boolean isSelected) {
        // Only MicroblogSelectItem entries change, so the header row is left alone.
        if (EmptyUtils.isEmpty2(data)) return;
        for (Object o : data) {
            if (o instanceof MicroblogSelectItem) {
                ((MicroblogSelectItem) o).setSelect(isSelected);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_filter) {
            // filterOptions is null until initData runs, so a click before then does nothing.
            if (EmptyUtils.isEmpty2(filterOptions)) return;
            OptionsPickerBuilder builder = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    OpvItem opvItem = filterOptions.get(options1);
                    // options1 is the row picked in the first column, and it indexes filterOptions
                    // directly because the picker was given that same list.
                    currentType = opvItem.getId();
                    // An empty group is swapped for a fresh empty list, so the adapter still gets
                    // a list to show.
                    adapter.setItems("1".equals(currentType) ?
                            (EmptyUtils.isNotEmpty(studentData) ? studentData : new ArrayList<>()) :
                            (EmptyUtils.isNotEmpty(teacherData) ? teacherData : new ArrayList<>()));
                    adapter.notifyDataSetChanged();
                }
            });
            OptionsPickerView pickerView = builder.build();
            pickerView.setPicker(filterOptions);
            pickerView.show();
        } else if (view.getId() == R.id.iv_search) {
            // Opens another instance of this screen with the typed text as USER_NAME; that screen
            // sends its picks back as the REFRESH_MICROBLOG_SELECT_LIST_FRAG event handled in
            // OnMessageEvent.
            String s = binding.itemSearchLayout.etSearch.getText().toString();
            Router.build("MICROBLOG_SELECT_ACT")
                    .with("title", title)
                    .with("USER_NAME", s)
                    .go(getContext());
        } else if (view.getId() == R.id.tv_right) {
            submitSelection();
        }
    }

    /**
     * 提交选中项数据
     */
    private void submitSelection() {
        List selectedList = new ArrayList();
        // Search mode reports checked items from searchResultData and posts nothing if that list
        // is empty; the normal mode always posts, even an empty list, with teacher picks ahead of
        // student picks.
        if (EmptyUtils.isNotEmpty(userName)) {
            if (EmptyUtils.isNotEmpty(searchResultData)) {
                for (MicroblogSelectItem select : searchResultData) {
                    if (select.isSelect()) selectedList.add(select);
                }
                EventBus.getDefault().post(
                        new EventItem("REFRESH_MICROBLOG_SELECT_LIST_FRAG", selectedList));
            }
        } else {
            if (EmptyUtils.isNotEmpty(teacherData)) {
                for (Object object : teacherData) {
                    // Skips the header row.
                    if (!(object instanceof MicroblogSelectItem)) continue;
                    MicroblogSelectItem select = (MicroblogSelectItem) object;
                    if (select.isSelect()) selectedList.add(select);
                }
            }
            if (EmptyUtils.isNotEmpty(studentData)) {
                for (Object object : studentData) {
                    if (!(object instanceof MicroblogSelectItem)) continue;
                    MicroblogSelectItem select = (MicroblogSelectItem) object;
                    if (select.isSelect()) selectedList.add(select);
                }
            }
            EventBus.getDefault().post(
                    new EventItem("REFRESH_SEND_MICROBLOG_FRAG", selectedList));
        }
        // Closes the activity in both modes, after any event has been posted.
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: lists and filter options must exist before initViews, and the adapter
        // created there must exist before the user list arrives.
        initData();
        initViews();
        initListeners();
        requestPrivacyUserList();
    }

    private void initData() {
        filterOptions = new ArrayList<>();
        filterOptions.add(new OpvItem("学生", "1"));
        filterOptions.add(new OpvItem("老师", "2"));
        selectedMap = new HashMap<>();
        studentData = new ArrayList();
        teacherData = new ArrayList();
        searchResultData = new ArrayList<>();
        teacherSelectedCount = 0;
        studentSelectedCount = 0;
        // Starts on filter "1", matching studentData, which onUserListLoaded puts on the adapter
        // in normal mode.
        currentType = "1";
    }

    /**
     * 初始化控件监听
     */
    private void initListeners() {
        binding.includeHead.ivBack.setOnClickListener(v -> getActivity().finish());
        binding.itemSearchLayout.ivFilter.setOnClickListener(this);
        binding.itemSearchLayout.ivSearch.setOnClickListener(this);
    }

    /**
     * 请求隐私用户列表
     */
    private void requestPrivacyUserList() {
        // userName goes into the request, so a search screen asks for users by its typed name.
        PrivacyUserListReq req = new PrivacyUserListReq("1", userName);
        viewModel.loadPrivacyUsers(req);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        initTitle();
        initSubmitButton();
        toggleSearchVisibility();
        adjustHeaderHeight();
        initRecyclerView();
        initSearchHint();
    }

    /**
     * 初始化搜索框提示文本
     */
    private void initSearchHint() {
        binding.itemSearchLayout.etSearch.setHint("请输入姓名");
    }

    /**
     * 初始化提交按钮
     */
    private void initSubmitButton() {
        binding.includeHead.tvRight.setVisibility(View.VISIBLE);
        binding.includeHead.tvRight.setText("提交");
        binding.includeHead.tvRight.setOnClickListener(this);
    }

    /**
     * 切换搜索框显示状态
     */
    private void toggleSearchVisibility() {
        // Hidden on a search-result screen, so a new search can only be started from the normal
        // screen.
        binding.itemSearchLayout.rootLayout.setVisibility(EmptyUtils.isNotEmpty(userName) ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvList.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new MultiTypeAdapter();
        // Header rows call back into onHeadClick and item rows into onItemSelected on this
        // fragment.
        adapter.register(HeadItem.class, new HeadBinder(this));
        adapter.register(MicroblogSelectItem.class, new MicroblogSelectAdapter(this));
        binding.rvList.setAdapter(adapter);
    }

    /**
     * 初始化标题文本
     */
    private void initTitle() {
        if (EmptyUtils.isNotEmpty(title)) {
            binding.includeHead.tvTitle.setText(title);
        }
    }

    /**
     * 设置状态栏占位高度
     */
    private void adjustHeaderHeight() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
        // Sizes the placeholder view to the status bar height.
        params.height = ScreenUtils.getStatusBarHeight();
    }

    @Subscribe
    public void OnMessageEvent(EventItem event) {// 同步选中状态
        if (EmptyUtils.isNotEmpty(event) && "REFRESH_MICROBLOG_SELECT_LIST_FRAG".equals(event.getCode())) {
            List temp = (List) event.getObject();
            if (EmptyUtils.isNotEmpty(temp)) {
                // Matches by id against selectedMap, so the local objects are checked rather than
                // the received ones; unknown ids are skipped and nothing is ever unchecked here.
                for (MicroblogSelectItem item : (List<MicroblogSelectItem>) temp) {
                    if (selectedMap.containsKey(item.getId())) {
                        selectedMap.get(item.getId()).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
