/*
 * Lists conferences as a single-choice page. The list gets data only from ExperienceEvent on the
 * event bus, since loading is empty and refresh is disabled. Tapping a row's select control stores
 * the row position in filterModel.pageNum and the conference id in mapModel.message. The tap then
 * posts an ExperienceGroupEvent with that conference's groups plus a trailing show-all entry.
 * Check marks are switched with Boolean payloads, and full binds rebuild them from pageNum, so the
 * two paths must agree on pageNum.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FilterDistanceItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.event.ExperienceEvent;
import com.lanvano.railcomcloudplatform.data.model.event.ExperienceGroupEvent;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroup;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConferenceFrag extends BaseFragment {
    private RefreshableListBinding2 binding;
    private ConferenceAdapter adapter;
    private MineModel mapModel;
    /**
     * Set in createContentView from FilterDistanceDialog.obtainModel, which builds a new MineModel
     * on each call. This pageNum therefore belongs to this fragment's own instance.
     */
    private MineModel filterModel;

    public static ConferenceFrag newInstance() {
        Bundle args = new Bundle();
        ConferenceFrag fragment = new ConferenceFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Pull-to-refresh, load-more and overscroll are switched off because rows arrive only through
     * ResfhExperience.
     */
    private void setupRecycler() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);

        binding.list.setBackgroundColor(requireActivity().getResources().getColor(R.color.white));
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        adapter = new ConferenceAdapter();
        binding.list.setAdapter(adapter);
    }


    /**
     * Left empty on purpose: the list is filled by events, not by a load started here.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Events whose flag is false are ignored. The adapter dereferenced here is created in
     * setupRecycler during createContentView.
     */
    @Subscribe
    public void ResfhExperience(ExperienceEvent experienceEvent) {
        if(experienceEvent.isABoolean()){
            adapter.setItemsWithDiff(experienceEvent.getExperienceGroups());
        }
    }

    private class ConferenceAdapter extends BaseRecyclerAdapter {

        public class ConferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            FilterDistanceItemBinding binding;
            /**
             * One list per holder, cleared and refilled on each tap. The posted event carries this
             * same list object, so a later tap changes the contents an earlier event pointed to.
             */
            List<ExperienceGroupItem> items = new ArrayList<>();

            public ConferenceViewHolder(View itemView) {
                super(itemView);
                binding = FilterDistanceItemBinding.bind(itemView);
                binding.select.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                if (v == this.binding.select) {
                    int position = this.getAdapterPosition();
                    // A holder that is being removed or has not been laid out reports NO_POSITION,
                    // so the tap is dropped before the position is used as an index.
                    if (RecyclerView.NO_POSITION == position) { return; }
                    ExperienceGroup item = (ExperienceGroup) ConferenceAdapter.this.getItem(position);
                    Integer select = filterModel.pageNum.getValue();
                    if(EmptyUtils.isNotEmpty(items)){
                        items.clear();
                    }
                    // The trailing show-all entry carries only a name and the conference id.
                    items.addAll(item.getGroupOrderList());
                    // trailing entry that selects every group of the conference
                    items.add(new ExperienceGroupItem().setGroupName("显示全部").setConferenceId(item.getConferenceId()));

                    // Checks move with partial payloads rather than full rebinds. For example, if
                    // the old selection is 2 and row 5 is tapped, row 2 gets false and row 5 gets
                    // true. Tapping the already-selected row sends nothing; with no prior
                    // selection, only the new row is checked.
                    if (select != null) {
                        if (position != select) {
                            ConferenceAdapter.this.notifyItemChanged(select, false);
                            ConferenceAdapter.this.notifyItemChanged(position, true);
                        }
                    }else {
                        ConferenceAdapter.this.notifyItemChanged(position, true);
                    }

                    // The selection is stored after the notifications are sent. Those
                    // notifications still read the old value as the row to uncheck, and later full
                    // binds read the new one.
                    filterModel.pageNum.setValue(position);
                    mapModel.message.setValue(item.getConferenceId());
                    EventBus.getDefault().post(new ExperienceGroupEvent(items,true));
                }
            }
        }

        public ConferenceViewHolder createHolder(ViewGroup viewGroup, int pos) {
            View itemView = this.getInflater().inflate(R.layout.item_filter_distance, viewGroup, false);
            return new ConferenceViewHolder(itemView);
        }

        /**
         * A full bind checks the row exactly when its position equals pageNum, so recycled holders
         * never keep a stale check. The null guard covers the state before any tap.
         */
        public void bindViewHolder(ConferenceViewHolder viewHolder, int position) {
            ExperienceGroup item = (ExperienceGroup) this.getItem(position);
            Integer select = filterModel.pageNum.getValue();

            if (select != null && select == position) {
                viewHolder.binding.select.setChecked(true);
            } else {
                viewHolder.binding.select.setChecked(false);
            }

            viewHolder.binding.label.setText(item.getConferenceName());
        }

        /**
         * Only the first payload is read, and only a Boolean changes the check box. The label and
         * the rest of the row stay as they were. An empty list falls back to the superclass bind.
         */
        public void bindViewHolderPartial(ConferenceViewHolder viewHolder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(viewHolder, position, payloads);
            } else {
                Object triger = payloads.get(0);
                if (triger instanceof Boolean) {
                    boolean selected = (boolean) triger;
                    viewHolder.binding.select.setChecked(selected);
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindViewHolder((ConferenceViewHolder)holder, position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            this.bindViewHolderPartial((ConferenceViewHolder) holder, position, payloads);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.createHolder(parent, viewType);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // filterModel and mapModel must be assigned before setupRecycler attaches the adapter,
        // because bindViewHolder and onClick read filterModel.
        binding = (RefreshableListBinding2) DataBindingUtil.inflate(inflater,R.layout.refreshable_rv, container, false);

        filterModel = FilterDistanceDialog.obtainModel(requireActivity());
        mapModel = MapAct.obtainModel(requireActivity());
        setupRecycler();
        return binding.getRoot();
    }
}
