/*
 * Shows a card-collection activity screen: it loads the activity's state through ExerciseVm, fills
 * a three-column grid with the collected blessing cards, and lets the user claim pending cards one
 * at a time. onViewCreated sends the first load request, and the replies arrive through the
 * LiveData observers registered in loadData. The first observer renders the counts and the grid,
 * and the second handles the reply to a claim. Claims always take the head of unCollectedCards, so
 * that list is the state shared by the click handler, the claim result and each reload. Both
 * observers share one loading dialog, found by its tag.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TaskListBinding;
import com.lanvano.railcomcloudplatform.data.model.item.FiveBlessingItem;
import com.lanvano.railcomcloudplatform.data.model.item.StrategyItem;
import com.lanvano.railcomcloudplatform.data.model.item.UnCollectedCardItem;
import com.lanvano.railcomcloudplatform.data.model.request.FiveActivityReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiveCardReq;
import com.lanvano.railcomcloudplatform.data.model.response.FiveActivityRes;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag2;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.CollectionCardActivity;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.CollectionCardAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class CollectionCardFrag extends BaseFrag2 implements View.OnClickListener {
    private TaskListBinding binding2;
    private ExerciseVm viewModel;
    private MultiTypeAdapter adapter;
    /**
     * Set by each successful load and passed to the strategy screen when the right toolbar text is
     * tapped; it stays null until a load has succeeded.
     */
    private StrategyItem strategy;
    private List<FiveBlessingItem> fiveBlessingItems;
    /**
     * Queue of pending cards; a tap claims the head element, and the head is dropped once a claim
     * reply arrives.
     */
    private List<UnCollectedCardItem> unCollectedCards;
    private MyAlertInputDialog alertDialog;
    /**
     * Sent as the activity id in every load and claim request.
     */
    int activityId;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding2 = android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_collection_card, container, false);
        binding2.setLifecycleOwner(this);
        Router.injectParams(this);
        viewModel = CollectionCardActivity.getExerciseVm(requireActivity());
        return binding2.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.fiveActivityResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Looking the dialog up by tag lets repeated loading states reuse the one already
            // attached instead of stacking new ones; a fresh instance is created only when none is
            // found.
            CustomDialogFragCompat progressDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (progressDialog == null) {
                progressDialog = CustomDialogFragCompat.newInstance(null);
            }
            // Statuses other than 0, 1 and 2 are ignored and leave the dialog as it is.
            switch (result.status) {
                case 0: // loading
                    if (!progressDialog.isAdded())
                        progressDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // success
                    if (progressDialog.isVisible())
                        progressDialog.dismiss();
                    showActivityInfo(result.data);
                    break;
                case 2: // error
                    if (progressDialog.isVisible())
                        progressDialog.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
                default:
                    break;
            }
        });
        // Uses the same dialog handling as the load observer; on success the server's message
        // string goes to onReceiveResult.
        viewModel.receiveCardResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat progressDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (progressDialog == null) {
                progressDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0: // loading
                    if (!progressDialog.isAdded())
                        progressDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // success
                    if (progressDialog.isVisible())
                        progressDialog.dismiss();
                    onReceiveResult(result.data);
                    break;
                case 2: // error
                    if (progressDialog.isVisible())
                        progressDialog.dismiss();
                    ToastUtils.showLong(result.message);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Writes the counts before checking the card list, so the text views update even when the list
     * is empty; in that case the grid keeps whatever items it showed before.
     */
    private void showActivityInfo(FiveActivityRes res) {
        if (EmptyUtils.isEmpty2(res))
            return;

        int unCollectedCount = res.getUncollectedCount();
        int finishCount = res.getFinishCount();
        fiveBlessingItems = res.getStuFiveBlessing();
        unCollectedCards = res.getUncollectedCardInfo();
        strategy = res.getStrategy();

        // The uncollected count is formatted into the no_receive string resource, so a count of 3
        // fills its placeholder with 3; the finish count is shown as plain text.
        binding2.tvContent.setText(getContext().getString(R.string.no_receive, unCollectedCount));
        binding2.tvNumber.setText("" + finishCount);

        if (EmptyUtils.isEmpty2(fiveBlessingItems))
            return;

        adapter.setItems(fiveBlessingItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the claimed card from the local queue at once, then reloads so the counts, grid and
     * queue are replaced by server state. A message equal to the fixed success text is only
     * toasted, any other non-empty message opens a dialog with a single confirm button, and an
     * empty message shows nothing.
     */
    private void onReceiveResult(String result) {
        if (EmptyUtils.isNotEmpty(unCollectedCards))
            unCollectedCards.remove(0);

        viewModel.loadFiveActivity(new FiveActivityReq(activityId));

        if (EmptyUtils.isNotEmpty(result)) {

            if (result.equals("领取成功")) {
                ToastUtils.showLong(result);
                return;
            }

            // The button lambda reads the field alertDialog, which has been assigned by the time
            // the button can be tapped.
            alertDialog = new MyAlertInputDialog(getContext())
                    .builder()
                    .setTitle("提示")
                    .setMsg(result)
                    .setPositiveButton("确定", v -> alertDialog.dismiss());
            alertDialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        bindGetClick();
        // Sends the first load; its result reaches showActivityInfo through the observer
        // registered in loadData.
        viewModel.loadFiveActivity(new FiveActivityReq(activityId));
    }

    private void bindGetClick() {
        binding2.tvGet.setOnClickListener(this);
    }

    private void initToolbar() {
        setTitleText("集卡活动");
        setRightText("活动攻略");
        setRightTextColor(getContext().getResources().getColor(R.color.orangered4));
        setRightVisible(true);
        // Creates the adapter, so it must run before the load in onViewCreated, because
        // showActivityInfo writes to the adapter.
        initCardGrid();
        setBackgroundRes(R.drawable.bg_collection_card1);
        setTitleColor(getContext().getResources().getColor(R.color.black));
        setRightIcon(R.drawable.icon_left_black_arrow);
        // strategy is read when the text is tapped, so the strategy screen gets the value from the
        // latest load.
        setRightClickListener(view -> Router.build("EXERCISE_STRATEGY_ACT").with("res", strategy).go(getContext()));
    }

    private void initCardGrid() {

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // Every cell spans one of the three columns, which lays the cards out three per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        binding2.rvList.setLayoutManager(manager);

        adapter = new MultiTypeAdapter();
        adapter.register(FiveBlessingItem.class, new CollectionCardAdapter());
        binding2.rvList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get:
                // Claims only the first pending card; with no cards pending, a toast is shown
                // instead.
                if (EmptyUtils.isNotEmpty(unCollectedCards))
                    viewModel.receiveCard(new ReceiveCardReq(activityId, unCollectedCards.get(0).getId()));
                else
                    ToastUtils.showLong("暂无福卡可领取");
                break;
            default:
                break;
        }
    }
}
