/*
 * Lists the members of a course as one page of the course detail pager. newInstance stores the
 * course response under KEY_INFO; createContentView reads it back, gets the CurriculumVm through
 * the activity and sets up the list and its header. When the page becomes visible and the list is
 * empty, it asks the view model for the course's members. The observer in loadData shows or
 * dismisses the loading dialog found by tag, replaces the member list on success and shows the
 * count in the header. Each row shows the student's name and avatar, and tapping a row opens
 * PERSON_ACT for that student.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ContactItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ListPageBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CourseMemberItem;
import com.lanvano.railcomcloudplatform.data.model.response.CourseDetailRes;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.CurriculumDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.common.base.Preconditions;

public class CurriculumDetailMemberFrag extends BaseFragment {

    private ListPageBinding binding;

    private CurriculumVm viewModel;

    private CourseDetailRes courseDetail;

    private MemberAdapter adapter;

    /**
     * One list is kept for the fragment's life; each successful result clears it and refills it
     * rather than creating a new list.
     */
    private List<CourseMemberItem> members = new ArrayList<>();

    public static CurriculumDetailMemberFrag newInstance(CourseDetailRes courseDetailRes) {
        Bundle args = new Bundle();
        // createContentView reads this key back, so both places must use the same key.
        args.putParcelable("KEY_INFO", courseDetailRes);
        CurriculumDetailMemberFrag fragment = new CurriculumDetailMemberFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        // setup vertical recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding.rvList.addItemDecoration(new MyItemDecoration1(getContext()));

        adapter = new MemberAdapter();
        binding.rvList.setAdapter(adapter);

        // The header is shown with an empty title until the first successful result sets the
        // member count.
        binding.headerView.setVisibility(View.VISIBLE);
        binding.moreView.setVisibility(View.GONE);
        binding.tvTitle.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.md_grey_1000));
        binding.tvTitle.setText("");
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The item_horizontal_list layout is bound into a ListPageBinding, which provides rvList,
        // headerView, moreView and tvTitle.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_list, parent, false);
        viewModel = CurriculumDetailActivity.getCurriculumVm(requireActivity());
        courseDetail = getArguments().getParcelable("KEY_INFO");
        setupViews();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.members.observe(this,(result) -> {
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if(dialogFragment==null){
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                // success
                case 1:
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // Replaces rather than appends: with 5 old members and a 3-member result the
                    // list holds 3, and the title shows 共3个学生; an empty result empties the list
                    // and shows 0.
                    if (EmptyUtils.isNotEmpty(members)) {
                        members.clear();
                    }
                    // The data is cast to a raw Collection; bindMemberHolder later casts each
                    // element to CourseMemberItem.
                    members.addAll((Collection) result.data);
                    adapter.setItemsWithDiff(members);
                    binding.tvTitle.setText("共" + members.size() + "个学生");
                    return;
                // error
                case 2:
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showLong(result.message);
                    return;
                // loading
                case 0:
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(),
                                "TAG_LOADING_DIALOG");
                    }
                    return;
                default:
                    return;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        // Requests members only while the list is empty, so returning to this page does not repeat
        // a load that already has data.
        if(adapter.isEmpty()) {
            // Assumes courseDetail came from newInstance's arguments; the course id comes from the
            // response given to the pager.
            viewModel.loadMembers(courseDetail.getCourseId());
        }
    }

    private class MemberAdapter extends BaseRecyclerAdapter {

        /**
         * The row layout item_curriculum_member is inflated and then cast to ContactItemBinding in
         * MemberViewHolder, so the two must match.
         */
        public MemberViewHolder createMemberHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(),
                    R.layout.item_curriculum_member,
                    parent,
                    false);
            return new MemberViewHolder(binding);
        }

        public void bindMemberHolder(MemberViewHolder holder, int position) {
            CourseMemberItem item = (CourseMemberItem) getItem(position);
            // The name and the grade-and-class text are joined with no separator, so A and 3-2
            // display as A3-2.
            String name = item.getStuName() + item.getGradeAndClass();
            holder.binding.name.setText(name);

            // Takes the resource address from UserSession, while CurriculumDetailFrag reads it
            // from its cache.
            String url = UserSession.getLoggedInUser().getResourceAddress()
                    + "/fileResource/show/?url="
                    + item.getStuImage();
            ImageLoader.getInstance().load(holder.binding.picture,
                    url,
                    R.drawable.icon_toux2,
                    R.drawable.icon_toux2);

            holder.itemView.setOnClickListener(view -> {

                // Prefixing with an empty string turns the id into a String before it is passed as
                // an argument.
                Router.build("PERSON_ACT")
                        .with("id", ""+item.getId())
                        .with("title", item.getStuName())
                        .go(getContext());
            });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every row is assumed to be a MemberViewHolder, because onCreateViewHolder only ever
            // creates that type.
            bindMemberHolder((MemberViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createMemberHolder(parent, viewType);
        }

        class MemberViewHolder extends RecyclerView.ViewHolder {

            ContactItemBinding binding;

            public MemberViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                // The cast fails if the inflated binding is not a ContactItemBinding.
                this.binding = (ContactItemBinding) binding;
            }
        }

    }

}
