/*
 * Shows one of five ranking boards chosen by the title string: the top three entries fill fixed
 * podium views, and every entry from the fourth on goes into a RecyclerView rendered by
 * RankingDetailBinder. onViewCreated sets defaults, derives rankType and wires the picker buttons.
 * loadData subscribes to the view model's LiveData, and onVisibleToUser sends the ranking request
 * for the current title. Each response passes through a status switch (loading, success, failure)
 * that drives one tagged loading dialog and then either calls showRankList or opens an activity
 * picker. Picking an activity or a sort metric stores the choice in fields and requests the
 * ranking again with it.
 */
package com.lanvano.railcomcloudplatform.module.ranking.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.mimetor.base.image.ImageLoader;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RankingBinding;
import com.lanvano.railcomcloudplatform.data.model.item.OpvItem;
import com.lanvano.railcomcloudplatform.data.model.item.RankingDetailItem;
import com.lanvano.railcomcloudplatform.data.model.request.IntegralRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActPunchRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.StuRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbActivityRankingReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityWbListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitycardListRes;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag2;
import com.lanvano.railcomcloudplatform.module.ranking.binder.RankingDetailBinder;
import com.lanvano.railcomcloudplatform.module.ranking.activity.RankingDetailActivity;
import com.lanvano.railcomcloudplatform.module.ranking.vm.RankingDetailVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.widget.CustomDialogFragCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class RankingDetailFrag extends BaseFrag2 implements View.OnClickListener {
    /**
     * Board name compared against five fixed Chinese labels in setupRecycler, setupViews and
     * loadData2. A value matching none leaves rankType at 0 and sends no request.
     */
    String title;
    private RankingBinding binding;
    private MultiTypeAdapter adapter;
    private RankingDetailVm viewModel;
    /**
     * Paging and filter values set only in initDefaults (page 1, 50 rows, filter "0"). The share
     * and integral boards pass 1000 as the page size instead of pageSize.
     */
    private int pageNum;
    private int pageSize;
    private String filterId;
    /**
     * Derived from title in setupRecycler. It selects which count bindRankItem shows and is handed
     * to RankingDetailBinder for the list rows.
     */
    private int rankType; // 1 德育总榜 2 集卡榜 3 打卡榜 4 分享榜 5 积分榜
    /**
     * Sort metrics for the share board. Each id is both the sort key sent in WbActivityRankingReq
     * and the branch key bindRankItem uses to pick a count.
     */
    private List<OpvItem> opvItems;
    //集卡活动列表
    private List<ActivitycardListRes> cardItems;
    //打卡活动列表
    private List<ActivityPunchListRes> punchItems;
    //分享活动列表
    private List<ActivityWbListRes> wbItems;
    /**
     * Current share-board metric, defaulting to the first entry. It must be non-null before
     * setupViews or setupRecycler run.
     */
    private OpvItem selectedOpv;
    /**
     * Id of the activity last picked in any picker. It stays 0 until a pick, and that 0 is what
     * showOpvPicker sends if the metric is changed first.
     */
    private int selectedActivityId;
    /**
     * Kept so showOpvPicker can push a newly chosen metric into the row binder.
     */
    private RankingDetailBinder detailAdapter;

    /**
     * Fills one podium slot: index 0 and 1 select the first and second views, and any other index
     * selects the third. It returns early, leaving the slot's previous text and image, when
     * EmptyUtils.isEmpty2 reports the item empty.
     */
    private void bindRankItem(int index, RankingDetailItem item) {
        if (EmptyUtils.isEmpty2(item)) {
            return;
        }
        String stuName = item.getStuName();
        String number;
        CircleImageView iconIv;
        TextView nameView;
        TextView numberView;
        // Starts empty so an unmatched rankType or metric id shows a blank count.
        number = "";
        if (index == 0) {
            iconIv = binding.firstAvatar;
            nameView = binding.firstNameText;
            numberView = binding.firstScoreText;
        } else if (index == 1) {
            iconIv = binding.secondAvatar;
            nameView = binding.secondNameText;
            numberView = binding.secondScoreText;
        } else {
            iconIv = binding.thirdAvatar;
            nameView = binding.thirdNameText;
            numberView = binding.thirdScoreText;
        }
        if (rankType == 1) {
            number = item.getScoreNum() + "";
        } else if (rankType == 2) {
            number = item.getActivitysynthCount() + "";
        } else if (rankType == 3) {
            number = item.getNumber();
        } else if (rankType == 4) {
            // For the share board the count follows the selected metric. For example, with likeNum
            // selected, a student with 12 likes shows 12.
            if (EmptyUtils.isNotEmpty(selectedOpv)) {
                String id = selectedOpv.getId();
                if ("fbNum".equals(id)) {
                    number = item.getFbNum() + "";
                } else if ("likeNum".equals(id)) {
                    number = item.getLikeNum() + "";
                } else if ("collNum".equals(id)) {
                    number = item.getCollNum() + "";
                } else if ("disNum".equals(id)) {
                    number = item.getDisNum() + "";
                }
            }
        } else if (rankType == 5) {
            // The integral board reads the same count getter as the card board.
            number = item.getActivitysynthCount() + "";
        }
        // The avatar URL is the logged-in user's resource address, then the file show path, with
        // the item's image as the url parameter. The same placeholder drawable is used while
        // loading and on error.
        String stuImage = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getStuImage();
        ImageLoader.getInstance().loadImage(iconIv, stuImage, R.drawable.icon_toux2, R.drawable.icon_toux2);
        if (EmptyUtils.isNotEmpty(stuName)) {
            nameView.setText(stuName);
        } else {
            // A missing name shows a fixed fallback label instead of an empty slot.
            nameView.setText("暂无");
        }
        numberView.setText(number + "");
    }

    /**
     * Splits a ranking into podium and list; an empty result hides both areas. With 5 entries, the
     * podium gets 0, 1 and 2 and the list gets 3 and 4. With 2 entries, the third slot is bound to
     * a blank item and the list is cleared.
     */
    private void showRankList(List<RankingDetailItem> rankingDetailItems) {
        if (EmptyUtils.isEmpty2(rankingDetailItems)) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
            return;
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
        // first
        if (rankingDetailItems.size() >= 1) {
            bindRankItem(0, rankingDetailItems.get(0));
        }
        // second
        bindRankItem(1, rankingDetailItems.size() >= 2 ? rankingDetailItems.get(1) : new RankingDetailItem());
        // third
        bindRankItem(2, rankingDetailItems.size() >= 3 ? rankingDetailItems.get(2) : new RankingDetailItem());
        // Always handed to the adapter, even when empty, so rows from an earlier ranking do not
        // stay visible when the new one has three or fewer entries.
        List<RankingDetailItem> items = new ArrayList<>();
        if (rankingDetailItems.size() >= 4) {
            for (int i = 0; i < rankingDetailItems.size(); i++) {
                if (i >= 3) {
                    items.add(rankingDetailItems.get(i));
                }
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Caches the fetched share activities so the title-bar button can reopen the picker without
     * reloading, then opens a single-column picker. An empty list shows a toast and is cached as
     * empty, so the next tap fetches again.
     */
    private void showWbActivityPicker(final List<ActivityWbListRes> items) {
        wbItems = items;
        if (EmptyUtils.isEmpty2(wbItems)) {
            ToastUtils.showLong("暂无数据");
            return;
        }
        OptionsPickerView castListPicker = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedActivityId = items.get(options1).getId();
                // After storing the picked id, the ranking is requested again with page size 1000,
                // the current metric id and this activity id. The result arrives through the
                // wbActivityRanking observer.
                String wbActivityTile = items.get(options1).getWbActivityTile();
                if (EmptyUtils.isNotEmpty(wbActivityTile)) {
                    binding.activityText.setText(wbActivityTile);
                }
                // 获取排名
                viewModel.loadWbActivityRanking(new WbActivityRankingReq(pageNum, 1000, 1, selectedOpv.getId(), selectedActivityId));
            }
        }).build();
        castListPicker.setPicker(items);
        castListPicker.show();
    }

    /**
     * Same flow as the share picker, but for check-in activities. A pick reloads the check-in
     * ranking with pageSize rows for that activity, and the result reaches the punchRanking
     * observer.
     */
    private void showPunchPicker(final List<ActivityPunchListRes> items) {
        punchItems = items;
        if (EmptyUtils.isEmpty2(punchItems)) {
            ToastUtils.showLong("暂无数据");
            return;
        }
        OptionsPickerView castListPicker = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedActivityId = items.get(options1).getId();
                String punchTitle = items.get(options1).getPunchTitle();
                if (EmptyUtils.isNotEmpty(punchTitle)) {
                    binding.activityText.setText(punchTitle);
                }
                //获取排名
                viewModel.loadPunchRanking(new PunchActPunchRankingReq(pageNum, pageSize, selectedActivityId, 1));
            }
        }).build();
        castListPicker.setPicker(items);
        castListPicker.show();
    }

    /**
     * Sends sort-area clicks to onClick, which opens the metric picker.
     */
    private void bindSortClick() {
        binding.sortLayout.setOnClickListener(this);
    }

    /**
     * Same flow for card activities. A pick reloads through StuRankingReq, which takes pageSize
     * before pageNum, then the filter id and the activity id.
     */
    private void showCardPicker(final List<ActivitycardListRes> items) {
        cardItems = items;
        if (EmptyUtils.isEmpty2(cardItems)) {
            ToastUtils.showLong("暂无数据");
            return;
        }
        OptionsPickerView castListPicker = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedActivityId = items.get(options1).getId();
                String activityName = items.get(options1).getActivityName();
                if (EmptyUtils.isNotEmpty(activityName)) {
                    binding.activityText.setText(activityName);
                }
                //获取排名
                viewModel.loadStuRankingList(new StuRankingReq(pageSize, pageNum, filterId, selectedActivityId));
            }
        }).build();
        //设置数据
        castListPicker.setPicker(items);
        castListPicker.show();
    }

    /**
     * Sets the title and builds the list. For the three activity-based boards it shows a title-bar
     * button that opens the picker from the cached list. When nothing is cached, the button asks
     * the view model for the list instead, and that list's observer then opens the picker.
     */
    private void setupViews() {
        setTitleText(title);
        setupRecycler();
        if ("集卡榜".equals(title) || "打卡榜".equals(title) || "分享榜".equals(title)) {
            setRightVisible(true);
            setRightClickListener(v -> {
                if ("集卡榜".equals(title)) {
                    if (EmptyUtils.isNotEmpty(cardItems)) {
                        showCardPicker(cardItems);
                    } else {
                        viewModel.loadActivityCards();
                    }
                } else if ("打卡榜".equals(title)) {
                    if (EmptyUtils.isNotEmpty(punchItems)) {
                        showPunchPicker(punchItems);
                    } else {
                        viewModel.loadPunchList();
                    }
                } else if ("分享榜".equals(title)) {
                    if (EmptyUtils.isNotEmpty(wbItems)) {
                        showWbActivityPicker(wbItems);
                    } else {
                        // The share activity list is requested as one 1000-row page; its response
                        // opens the picker through the wbActivityList observer.
                        viewModel.loadWbActivityList(new WbActivityRankingReq(pageNum, 1000, 1));
                    }
                }
            });
        }
        // Only the share board shows the sort area. It reads selectedOpv, so initDefaults must
        // have run first or this throws a NullPointerException.
        if ("分享榜".equals(title)) {
            binding.sortLayout.setVisibility(View.VISIBLE);
            String content = selectedOpv.getContent();
            if (EmptyUtils.isNotEmpty(content)) {
                binding.sortText.setText(content);
            }
        }
    }

    /**
     * Resets paging, the filter and the four share metrics, selecting the first one (id fbNum). It
     * must run before setupViews and setupRecycler, which both read selectedOpv.
     */
    private void initDefaults() {
        pageNum = 1;
        pageSize = 50;
        filterId = "0";
        opvItems = new ArrayList<>();
        opvItems.add(new OpvItem("发博量", "fbNum"));
        opvItems.add(new OpvItem("点赞", "likeNum"));
        opvItems.add(new OpvItem("收藏", "collNum"));
        opvItems.add(new OpvItem("评论", "disNum"));
        selectedOpv = opvItems.get(0);
    }

    /**
     * Sends the ranking request for the current board and sets its background. It runs on every
     * onVisibleToUser call, so the board reloads each time the fragment becomes visible.
     */
    private void loadData2() {
        // 获取排名
        if ("德育总榜".equals(title)) {
            viewModel.loadStuRanking(pageNum, pageSize, "", filterId);
            setBackgroundRes(R.drawable.bg_rank2);
        } else if ("集卡榜".equals(title)) {
            viewModel.loadStuRankingList(new StuRankingReq(pageSize, pageNum, filterId));
            setBackgroundRes(R.drawable.bg_rank3);
        } else if ("打卡榜".equals(title)) {
            viewModel.loadPunchRanking(new PunchActPunchRankingReq(pageNum, pageSize, 1));
            setBackgroundRes(R.drawable.bg_rank4);
        } else if ("分享榜".equals(title)) {
            // The first share request carries only the metric id, with no activity id.
            viewModel.loadWbActivityRanking(new WbActivityRankingReq(pageNum, 1000, 1, selectedOpv.getId()));
            setBackgroundRes(R.drawable.bg_rank2);
        } else if ("积分榜".equals(title)) {
            viewModel.loadIntegralRanking(new IntegralRankingReq(pageNum, 1000));
            setBackgroundRes(R.drawable.bg_rank3);
        }
    }

    /**
     * Derives rankType from the title before building the binder, because RankingDetailBinder
     * takes it at construction. The binder also receives the current metric, so share rows show
     * the same kind of count as the podium.
     */
    private void setupRecycler() {
        if ("德育总榜".equals(title)) {
            rankType = 1;
        } else if ("集卡榜".equals(title)) {
            rankType = 2;
        } else if ("打卡榜".equals(title)) {
            rankType = 3;
        } else if ("分享榜".equals(title)) {
            rankType = 4;
        } else if ("积分榜".equals(title)) {
            rankType = 5;
        }
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        detailAdapter = new RankingDetailBinder(rankType);
        detailAdapter.setOpvItem(selectedOpv);
        adapter.register(RankingDetailItem.class, detailAdapter);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Lets the user switch the share metric. The choice updates the row binder and the sort label,
     * then reloads the share ranking with the new metric and selectedActivityId (0 when no
     * activity has been picked).
     */
    private void showOpvPicker() {
        if (EmptyUtils.isEmpty2(opvItems)) {
            ToastUtils.showLong("暂无数据");
            return;
        }
        OptionsPickerView castListPicker = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedOpv = opvItems.get(options1);
                detailAdapter.setOpvItem(selectedOpv);
                String content = selectedOpv.getContent();
                if (EmptyUtils.isNotEmpty(content)) {
                    binding.sortText.setText(content);
                }
                //获取分享榜排名
                viewModel.loadWbActivityRanking(new WbActivityRankingReq(pageNum, 1000, 1, selectedOpv.getId(), selectedActivityId));
            }
        }).build();
        //设置数据
        castListPicker.setPicker(opvItems);
        castListPicker.show();
    }

    /**
     * Inflates the layout through data binding and makes this fragment the lifecycle owner, so
     * bound LiveData follows its lifecycle. Router.injectParams runs before any injected field is
     * read, and the view model is obtained through RankingDetailActivity using the host activity.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // 使用Android DataBinding生成binding类
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rank_detail, viewGroup, false);
        binding.setLifecycleOwner(this);
        // 注入依赖
        Router.injectParams(this);
        // 初始化vm
        viewModel = RankingDetailActivity.obtainRankingDetailVm(requireActivity());
        // 返回View
        return binding.getRoot();
    }

    /**
     * Registers one observer per view-model LiveData, tied to this fragment's lifecycle. Each
     * ranking or list observer follows the same pattern: status 0 shows the loading dialog, 1
     * dismisses it and then renders the data or opens a picker, and 2 dismisses it and shows the
     * error message as a toast.
     */
    @Override
    protected void loadData() {
        // status: 0 加载中 1 成功 2 失败
        viewModel.stringResult.observe(this, stringResponse -> {
            // This observer only updates the activity label on success; it has no loading case, so
            // no dialog is shown.
            switch (stringResponse.status) {
                case 1:
                    if (EmptyUtils.isNotEmpty(stringResponse.data))
                        binding.activityText.setText(stringResponse.data);
                    break;
                case 2:
                    ToastUtils.showLong(stringResponse.message);
                    break;
            }
        });
        viewModel.integralRanking.observe(this, stuRankingRes -> {
            // checkNotNull throws a NullPointerException at once if the LiveData emits null,
            // instead of failing later on the status field.
            Preconditions.checkNotNull(stuRankingRes);
            // The dialog is looked up by tag so all observers reuse the one already attached
            // rather than stacking new ones. A new instance, targeted at this fragment, is made
            // only when none is found.
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (stuRankingRes.status) {
                case 0:
                    // The isAdded guard keeps a repeated loading emission from showing the same
                    // dialog twice.
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // The integral ranking response carries its entries in the stuRankings list.
                    showRankList(stuRankingRes.data.getStuRankings());
                    break;
                case 2:
                    ToastUtils.showLong(stuRankingRes.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.wbActivityRanking.observe(this, stuRankingRes -> {
            Preconditions.checkNotNull(stuRankingRes);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (stuRankingRes.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // The share ranking response carries its entries in a separate
                    // wbActivityRanking list.
                    showRankList(stuRankingRes.data.getWbActivityRanking());
                    break;
                case 2:
                    ToastUtils.showLong(stuRankingRes.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.wbActivityList.observe(this, listBaseResponse -> {
            Preconditions.checkNotNull(listBaseResponse);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (listBaseResponse.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // The share activity response is paged, so the picker gets its rows; opening
                    // the picker also caches them.
                    showWbActivityPicker(listBaseResponse.data.getRows());
                    break;
                case 2:
                    ToastUtils.showLong(listBaseResponse.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.punchList.observe(this, listBaseResponse -> {
            Preconditions.checkNotNull(listBaseResponse);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (listBaseResponse.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // For check-ins, the response data is the activity list itself.
                    showPunchPicker(listBaseResponse.data);
                    break;
                case 2:
                    ToastUtils.showLong(listBaseResponse.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.punchRanking.observe(this, integerBaseResponse -> {
            Preconditions.checkNotNull(integerBaseResponse);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (integerBaseResponse.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // The payload is checked first, so an empty one leaves the previous board on
                    // screen.
                    if (EmptyUtils.isNotEmpty(integerBaseResponse.data))
                        showRankList(integerBaseResponse.data.getPunchActPunchRanking());
                    break;
                case 2:
                    ToastUtils.showLong(integerBaseResponse.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.stuRankingDetail.observe(this, integerBaseResponse -> {
            Preconditions.checkNotNull(integerBaseResponse);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (integerBaseResponse.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // Same guard as the check-in ranking: an empty payload keeps the current
                    // board.
                    if (EmptyUtils.isNotEmpty(integerBaseResponse.data))
                        showRankList(integerBaseResponse.data.getStuRankings());
                    break;
                case 2:
                    ToastUtils.showLong(integerBaseResponse.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.stuRankingList.observe(this, integerBaseResponse -> {
            Preconditions.checkNotNull(integerBaseResponse);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (integerBaseResponse.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // Card-board rankings, including reloads after an activity pick, land here.
                    if (EmptyUtils.isNotEmpty(integerBaseResponse.data))
                        showRankList(integerBaseResponse.data.getStuRankings());
                    break;
                case 2:
                    ToastUtils.showLong(integerBaseResponse.message);
                    mLoadingDialog.dismiss();
                    break;
            }
        });
        viewModel.activityCardList.observe(this, listBaseResponse -> {
            Preconditions.checkNotNull(listBaseResponse);
            CustomDialogFragCompat mLoadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (mLoadingDialog == null) {
                mLoadingDialog = CustomDialogFragCompat.newInstance(null);
                mLoadingDialog.setTargetFragment(RankingDetailFrag.this, 0);
            }
            switch (listBaseResponse.status) {
                case 0:
                    if (!mLoadingDialog.isAdded())
                        mLoadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    // Opening the picker also caches the card activities for later taps.
                    showCardPicker(listBaseResponse.data);
                    break;
                case 2:
                    mLoadingDialog.dismiss();
                    ToastUtils.showLong(listBaseResponse.message);
                    break;
            }
        });
    }

    /**
     * Requests the ranking each time the fragment becomes visible, after the base class has run
     * its own handling.
     */
    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        loadData2();
    }

    /**
     * Only a view whose id is ll_sort opens the metric picker; any other click is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_sort) {
            showOpvPicker();
        }
    }

    /**
     * Order matters here: initDefaults creates selectedOpv, which setupViews and setupRecycler
     * read. bindSortClick uses the binding created in createContentView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDefaults();
        setupViews();
        bindSortClick();
    }
}
