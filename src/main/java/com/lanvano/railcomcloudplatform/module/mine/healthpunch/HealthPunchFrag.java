/*
 * Shows the user's health check-in questionnaires as a list loaded through the activity-scoped
 * MineModel. Each row shows a name, a date and a completion label. Tapping an incomplete row opens
 * the questionnaire form with request code 1; tapping a completed row opens the detail screen with
 * the whole item. When the form returns RESULT_OK, onActivityResult reloads the list, and the
 * observer registered in loadData pushes the new items into the adapter.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.databinding.StateItemBinding;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.google.common.base.Preconditions;

public class HealthPunchFrag extends BaseTitleFragment {

    private RefreshableListBinding2 binding;
    private HealthPunchAdapter adapter;
    private MineModel mineModel;

    public static HealthPunchFrag newInstance() {
        // The arguments bundle is empty; the screen needs no parameters.
        Bundle args = new Bundle();
        HealthPunchFrag fragment = new HealthPunchFrag();
        fragment.setArguments( args );
        return fragment;
    }

    private void initRecyclerView() {
        // Pull-to-refresh and load-more are both off, so the refresh layout acts as a plain list
        // container; reloading happens only through onActivityResult.
        binding.refreshLayout.setEnableRefresh( false );
        binding.refreshLayout.setEnableLoadMore( false );
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getContext(), RecyclerView.VERTICAL, false );
        binding.list.setLayoutManager( linearLayoutManager );
        binding.list.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new HealthPunchAdapter();
        binding.list.setAdapter(adapter);

    }

    @Override
    protected View createContentView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setFragment(this);
        // Requires a HealthPunchAct-compatible FragmentActivity as host, since the model comes
        // from that activity's store.
        mineModel = HealthPunchAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle("健康打卡");
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // The request starts before the observer is attached; LiveData still delivers the latest
        // value once this observer becomes active.
        mineModel.loadHealthyQuestions();
        mineModel.healthyQuestionResult.observe(this, resource -> {
            Preconditions.checkNotNull( resource );
            // The loading dialog is found by tag so that repeated loading states reuse the one
            // already shown.
            CustomDialogFragCompat customDialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag( "TAG_LOADING_DIALOG" );
            if( customDialogFragCompat == null ) {
                customDialogFragCompat = CustomDialogFragCompat.newInstance( null );
            }
            String msg;
            // status: 0 loading, 1 success, 2 error
            switch( resource.status ) {
                case 0:
                    if( !customDialogFragCompat.isAdded() ) {
                        customDialogFragCompat.show( requireFragmentManager(), "TAG_LOADING_DIALOG" );
                    }
                    break;
                case 1:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    assert resource.data != null;
                    // The new list replaces the adapter contents with a diff, so a reload after
                    // the form updates only the rows that changed.
                    adapter.setItemsWithDiff(resource.data);
                    break;
                case 2:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    msg = resource.message;
                    ToastUtils.showLong( msg );
                    break;
            }
        } );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the code set when an incomplete row opens the questionnaire form;
        // other results are ignored.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            mineModel.loadHealthyQuestions();
        }
    }

    private class HealthPunchAdapter extends BaseRecyclerAdapter {

        public HealthPunchViewHolder createHolder(ViewGroup container, int viewType) {
            // The holder casts this binding to StateItemBinding, so the inflated layout must
            // produce that binding type.
            final ViewDataBinding binding = DataBindingUtil.inflate( getInflater(), R.layout.item_health_punch, container, false );
            return new HealthPunchViewHolder( binding );
        }

        public void bindHolder(HealthPunchViewHolder holder, int position) {

            HealthyQuestionListItem listItem = (HealthyQuestionListItem) getItem(position);
            holder.binding.titleText.setText(listItem.getQuestionName());
            holder.binding.timeText.setText(listItem.getDateStr());
            // A completion state of 0 gives the "not done" label; any other value gives "done".
            holder.binding.stateText.setText(listItem.getCompleteState() == 0 ? "未完成" : "已完成");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((HealthPunchViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            return createHolder(container, viewType);
        }

        class HealthPunchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            StateItemBinding binding;

            public HealthPunchViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());

                this.binding = (StateItemBinding) binding;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // getAdapterPosition returns -1 when the row is being removed or its layout is
                // pending; such clicks are dropped.
                if (-1 == position) return;
                HealthyQuestionListItem listItem = (HealthyQuestionListItem) getItem(position);
                IRouter request;
                if(listItem.getCompleteState() == 0){
                    // The extra keys "Time" and "code_result" are the ones the questionnaire
                    // activity's parameter injector reads.
                    request = Router.build("HealthQuestionnaireAct").requestCode(1)
                            .with("Time", listItem.getDateStr())
                            .with("code_result", listItem.getQuestionCode());
                }else{
                    // The whole item is passed as a parcelable under the key the detail injectors
                    // read.
                    request = Router.build("HealthQuestionnaireDetailsAct").with(
                            "item_send_microblog_bottom", listItem);
                }
                // Starting from the fragment routes the request-code result back to this
                // fragment's onActivityResult.
                request.go(HealthPunchFrag.this);
            }
        }
    }
}
