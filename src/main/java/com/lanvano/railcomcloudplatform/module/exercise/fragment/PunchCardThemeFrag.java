/*
 * Shows the detail of a single punch-card activity: its title, description and period as text, its
 * images in a three-column grid, and an optional submit button. Display is driven from
 * onViewCreated, where initToolbar styles the title bar and creates the grid adapter, and
 * showSubmitAndTitle then fills the views from the activityTitle field. Clicking submit opens the
 * "PUNCH_CARD_DETAIL_ACT" route with activityId and isSuccess and closes the host activity.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;
import com.lanvano.railcomcloudplatform.databinding.ActivityDetailBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag2;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardThemeActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PunchCardThemeFrag extends BaseFrag2 implements View.OnClickListener {
    private ActivityDetailBinding binding5;
    private ExerciseVm viewModel;
    private MultiTypeAdapter adapter;

    /**
     * activityId and isSuccess are only read when passing them to the detail route in onClick.
     */
    int activityId;

    int isSuccess;

    /**
     * Source of the texts and images shown by bindTitle; null leaves every view at its layout
     * default.
     */
    PunchActivityTitle activityTitle;

    /**
     * Only the value 1 makes the submit button visible; any other value leaves its layout
     * visibility unchanged.
     */
    int isShow;

    //底部提交显示
    private void showSubmitAndTitle() {
        if (isShow == 1) {
            binding5.submitButton.setVisibility(View.VISIBLE);
        }
        bindTitle(activityTitle);
    }

    //绑定title
    private void bindTitle(PunchActivityTitle data) {
        if (EmptyUtils.isEmpty2(data)) {
            return;
        }
        String punchTitle = data.getPunchTitle();
        String activityContent = data.getActivityContent();
        String activityImg = data.getActivityImg();
        String period = data.getPeriod();
        // Each of the three texts falls back to the same placeholder string when EmptyUtils
        // reports the value empty.
        if (EmptyUtils.isNotEmpty(punchTitle)) {
            binding5.themeText.setText(punchTitle);
        } else {
            binding5.themeText.setText("暂无信息");
        }
        if (EmptyUtils.isNotEmpty(activityContent)) {
            binding5.actDesText.setText(activityContent);
        } else {
            binding5.actDesText.setText("暂无信息");
        }
        if (EmptyUtils.isNotEmpty(period)) {
            binding5.actTimeText.setText(period);
        } else {
            binding5.actTimeText.setText("暂无信息");
        }
        //设置图片
        loadImages(activityImg);
    }

    //设置多张图片加载
    private void loadImages(String imgUrl) {
        List items;
        if (EmptyUtils.isNotEmpty(imgUrl)) {
            items = new ArrayList();
            // The image field is a comma-separated list: "a.jpg,b.jpg" gives two AlbumItem
            // entries, one grid cell each.
            String[] splits = imgUrl.split(",");
            for (int i = 0; i < splits.length; i++) {
                String imgItem = splits[i];
                items.add(new AlbumItem(imgItem, 1));
            }
            if (EmptyUtils.isNotEmpty(items)) {
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty field still sets an empty list, clearing any images shown before.
            adapter.setItems(new ArrayList());
            adapter.notifyDataSetChanged();
        }
    }

    //默认设置
    private void initToolbar() {
        setBackgroundRes(R.drawable.bg_punch_card1);
        setRightIcon(R.drawable.icon_left_black_arrow);
        setTitleColor(getContext().getResources().getColor(R.color.black));
        setTitleText("活动详情");
        // Creates the adapter that loadImages uses, so initToolbar must run before
        // showSubmitAndTitle.
        initRecyclerView();
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                // Every cell takes one of the three spans, so pictures wrap three per row.
                return 1;
            }
        });
        binding5.listView.setLayoutManager(gridLayoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(AlbumItem.class, new PictureAdapter(true));
        binding5.listView.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding5 = DataBindingUtil.inflate(inflater, R.layout.frag_punch_card_theme, container, false);
        binding5.setHandler(this);
        Router.injectParams(this);
        viewModel = PunchCardThemeActivity.getExerciseVm(requireActivity());
        binding5.submitButton.setOnClickListener(this);
        return binding5.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
    }

    @Override
    public void onClick(View v) {
        Router.build("PUNCH_CARD_DETAIL_ACT")
                .with("PUNCH_ACT_ID", activityId)
                .with("IS_SUCCESS", isSuccess)
                .go(getContext());
        // Finishing the host activity after starting the route means back navigation does not
        // return to this screen.
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the content view exists, so the binding5 views are already inflated when
        // styled and filled.
        initToolbar();
        showSubmitAndTitle();
    }
}
