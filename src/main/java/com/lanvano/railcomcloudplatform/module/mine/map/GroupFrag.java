/*
 * Shows a non-refreshable list of experience groups, each row with a check control, and keeps a
 * single selection. The list is filled only by ExperienceGroupEvent posts from the event bus,
 * which reset the selection and diff in the new items. The selected row position lives in
 * filterModel.pageSize. There, null means no explicit choice, and the show-all entry is checked.
 * The chosen item itself is published to mapModel.selectedExperienceGroup. Both models are fetched
 * from the host activity in createContentView, which must run before any row is bound.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FilterDistanceItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.event.ExperienceGroupEvent;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GroupFrag extends BaseFragment {
    private RefreshableListBinding2 binding;
    private GroupAdapter adapter;
    /**
     * Both models come from the host activity; pageSize on filterModel is used here as the
     * selected row position, with null meaning none chosen.
     */
    private MineModel mapModel;
    private MineModel filterModel;

    public static GroupFrag newInstance() {
        Bundle args = new Bundle();
        GroupFrag fragment = new GroupFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enables event-bus delivery to the @Subscribe handler below, which is the only place in
        // this code that puts items into the list.
        return true;
    }

    private void setupRecycler() {
        // The list has no paging or pull-to-refresh; items arrive only through the event handler.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);

        binding.list.setBackgroundColor(requireActivity().getResources().getColor(R.color.white));
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        adapter = new GroupAdapter();
        binding.list.setAdapter(adapter);
    }

    /**
     * Left empty: items come from ExperienceGroupEvent rather than from a fetch here.
     */
    @Override
    protected void loadData() {

    }

    @Subscribe
    public void ResfhExperienceGroup(ExperienceGroupEvent experienceEvent) {
        // Events whose flag is false are ignored. The selection is cleared before the diff, so
        // rows the diff rebinds see no chosen position and the show-all entry shows as checked.
        if (experienceEvent.isABoolean()) {
            filterModel.pageSize.setValue(null);
            adapter.setItemsWithDiff(experienceEvent.getGroupOrderList());
        }
    }

    private class GroupAdapter extends BaseRecyclerAdapter {

        public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            FilterDistanceItemBinding binding;

            public GroupViewHolder(View itemView) {
                super(itemView);
                binding = FilterDistanceItemBinding.bind(itemView);
                binding.select.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                if (v == this.binding.select) {
                    // NO_POSITION occurs while the adapter is mid-update; the click is dropped
                    // then.
                    int position = this.getAdapterPosition();
                    if (RecyclerView.NO_POSITION == position) {
                        return;
                    }
                    ExperienceGroupItem item = (ExperienceGroupItem) GroupAdapter.this.getItem(position);
                    Integer select = filterModel.pageSize.getValue();
                    if (select != null) {
                        // With a previous selection, only the old and new rows are notified,
                        // carrying false and true payloads that bindViewHolderPartial applies to
                        // the checkbox directly. For example, with selection 2, tapping row 5
                        // sends false to row 2 and true to row 5. Tapping the already selected row
                        // sends nothing.
                        if (position != select) {
                            GroupAdapter.this.notifyItemChanged(select, false);
                            GroupAdapter.this.notifyItemChanged(position, true);
                        }
                    } else {
                        // With no explicit selection the checked row is the show-all entry, whose
                        // position is not tracked, so every row is rebound; that rebind runs on a
                        // later layout pass and reads the position stored below.
                        GroupAdapter.this.notifyDataSetChanged();
                    }

                    // Set after the notifications are queued; the full rebind above relies on this
                    // value being in place before layout runs.
                    filterModel.pageSize.setValue(position);
                    mapModel.selectedExperienceGroup.setValue(item);


                }
            }
        }

        public GroupViewHolder createHolder(ViewGroup viewGroup, int pos) {
            View itemView = this.getInflater().inflate(R.layout.item_filter_distance, viewGroup, false);
            return new GroupViewHolder(itemView);
        }

        public void bindViewHolder(GroupViewHolder viewHolder, int position) {
            int resourceId;
            // A full bind recomputes the checked state, the label and the leading colour icon,
            // since a recycled holder may still show another row's state.
            ExperienceGroupItem item = (ExperienceGroupItem) this.getItem(position);
            Integer select = filterModel.pageSize.getValue();

            // with nothing selected yet, the "show all" entry is checked
            if ((select == null && TextUtils.equals("显示全部", item.getGroupName())) || (select != null && select == position)) {
                viewHolder.binding.select.setChecked(true);
            } else {
                viewHolder.binding.select.setChecked(false);
            }
            viewHolder.binding.label.setText(item.getGroupName());

            // Colour follows row position, not the group. Rows 0 to 13 each get their own
            // drawable, and every row from 14 on shares the default. For example, position 3 gives
            // ic_light_blue and position 20 gives ic_light_violet.
            switch (position) {
                case 0:
                    resourceId = R.drawable.ic_green;
                    break;
                case 1:
                    resourceId = R.drawable.ic_red;
                    break;
                case 2:
                    resourceId = R.drawable.ic_blue;
                    break;
                case 3:
                    resourceId = R.drawable.ic_light_blue;
                    break;
                case 4:
                    resourceId = R.drawable.ic_light_orange;
                    break;
                case 5:
                    resourceId = R.drawable.ic_bluish;
                    break;
                case 6:
                    resourceId = R.drawable.ic_dark_green;
                    break;
                case 7:
                    resourceId = R.drawable.ic_dark_blue;
                    break;
                case 8:
                    resourceId = R.drawable.ic_deep_orange;
                    break;
                case 9:
                    resourceId = R.drawable.ic_violet;
                    break;
                case 10:
                    resourceId = R.drawable.ic_yellow;
                    break;
                case 11:
                    resourceId = R.drawable.ic_deep_pink;
                    break;
                case 12:
                    resourceId = R.drawable.ic_orange;
                    break;
                case 13:
                    resourceId = R.drawable.ic_bright_pink;
                    break;
                default:
                    resourceId = R.drawable.ic_light_violet;
                    break;
            }
            // The show-all entry has its icon cleared explicitly, otherwise a recycled view could
            // keep the icon of the row it showed before.
            if (!TextUtils.equals("显示全部", item.getGroupName())) {
                viewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
            }else {
                viewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        public void bindViewHolderPartial(GroupViewHolder viewHolder, int position, List<Object> payloads) {
            // An empty payload list means a full bind, handed to the superclass's three-argument
            // bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(viewHolder, position, payloads);
            } else {
                // Only the first payload is read; a Boolean from the click handler sets just the
                // checkbox, and any other type leaves the row unchanged.
                Object triger = payloads.get(0);
                if (triger instanceof Boolean) {
                    boolean selected = (boolean) triger;
                    viewHolder.binding.select.setChecked(selected);
                }
            }
        }

        /**
         * These overrides route RecyclerView's callbacks to the typed helpers; the casts assume
         * every holder was built by createHolder.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindViewHolder((GroupViewHolder) holder, position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            this.bindViewHolderPartial((GroupViewHolder) holder, position, payloads);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.createHolder(parent, viewType);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupRecycler, which configures its refresh layout and
        // list.
        binding = (RefreshableListBinding2) DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);

        // Both models are scoped to the host activity, so they outlive this fragment's view; rows
        // read filterModel on every bind.
        mapModel = MapAct.obtainModel(requireActivity());
        filterModel = FilterDistanceDialog.obtainModel(requireActivity());
        setupRecycler();
        return binding.getRoot();
    }
}
