/*
 * Shows the list of student evaluations for one course, taken from the CourseDetailRes passed in
 * through newInstance. createContentView inflates the layout, takes the view model shared by the
 * host activity and reads the course, then loadData observes the view model's evaluation result
 * and fills the adapter. A load starts the first time the page becomes visible with an empty list,
 * and again whenever a LeaveEvent with a true flag arrives. Tapping the submit text opens the
 * publish-comment screen for the same course.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.LeaveEvent;
import com.lanvano.railcomcloudplatform.data.model.item.CourseEvalListAndJudgeIfEvaluateItem;
import com.lanvano.railcomcloudplatform.data.model.response.CourseDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseEvalListAndJudgeIfEvaluateRes;
import com.lanvano.railcomcloudplatform.databinding.CommentItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ListPageBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.CurriculumDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

/**
 * Used as a page of the course detail screen; it relies on the arguments set by newInstance, so
 * build it only through that factory.
 */
public class CurriculumDetailCommentFrag extends BaseFragment implements View.OnClickListener {

    private CurriculumVm viewModel;
    private CommentAdapter adapter;
    private ListPageBinding binding;
    private CourseDetailRes courseDetail;
    /**
     * Set only from a successful result, so it stays null until the first load succeeds.
     */
    private CourseEvalListAndJudgeIfEvaluateRes evaluation;

    /**
     * The course is stored under KEY_INFO and read back in createContentView; a fragment created
     * any other way has no arguments there.
     */
    public static CurriculumDetailCommentFrag newInstance(CourseDetailRes courseDetail) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_INFO", courseDetail);
        CurriculumDetailCommentFrag fragment = new CurriculumDetailCommentFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after the binding is inflated in createContentView, since every call here goes
     * through it; the list is laid out vertically despite its field name.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.horizontalList.setLayoutManager(layoutManager);
        binding.horizontalList.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding.horizontalList.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new CommentAdapter();
        binding.horizontalList.setAdapter(adapter);
        binding.submitText.setOnClickListener(this);
    }

    /**
     * The bottom bar is hidden first so that a reload after the student has evaluated removes the
     * button again. It is shown only when the flag equals "0", and TextUtils.equals makes a null
     * flag simply leave it hidden.
     */
    private void bindEvaluation() {
        binding.bottomLayout.setVisibility(View.GONE);
        if (TextUtils.equals("0", evaluation.getTheStuIsEvaluated())) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.leftLayout.setVisibility(View.GONE);
            binding.submitText.setText("我要评价");
            binding.submitText.setPadding(0, 20, 0, 20);
        }
        // Each successful load hands the whole item list to the adapter, so reloading replaces the
        // rows rather than appending them.
        adapter.setItemsWithDiff(evaluation.getCourseEvalListAndJudgeIfEvaluate());
    }

    /**
     * Receives bus events because isEventBusEnabled returns true; a false flag is ignored, and a
     * true one refetches for the same course id.
     */
    @Subscribe
    public void Resfhlocate(LeaveEvent refreshViewItem) {
        if (refreshViewItem.isABoolean()) viewModel.loadEvalList(courseDetail.getCourseId());
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_list, container, false);
        // Shares one view model with the activity, so its evalListResult may also be fed by loads
        // started elsewhere on that screen.
        viewModel = CurriculumDetailActivity.getCurriculumVm(requireActivity());
        courseDetail = getArguments().getParcelable("KEY_INFO");
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Bound to this fragment's lifecycle, so updates stop arriving once the fragment is
        // destroyed.
        viewModel.evalListResult.observe(this, statusResource -> {
            Preconditions.checkNotNull(statusResource);
            // Looking the dialog up by tag reuses the one already shown by an earlier loading
            // status instead of stacking a second; a new one is built only when none is found.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) loadingDialog = CustomDialogFragCompat.newInstance(null);
            // status: 0 loading, 1 success, 2 error
            switch (statusResource.status) {
                case 0:
                    // Prevents showing the same dialog twice when loading is reported more than
                    // once in a row.
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    // A dialog that was never shown is not visible, so dismiss is only called on
                    // one actually on screen.
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    evaluation = statusResource.data;
                    // An empty result leaves both the list and the bottom bar as they were.
                    if (EmptyUtils.isNotEmpty(evaluation)) bindEvaluation();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showLong(statusResource.message);
                    break;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        // Only the first visit loads; later visits keep the current rows, and refreshing is left
        // to the LeaveEvent handler.
        if (adapter.isEmpty()) viewModel.loadEvalList(courseDetail.getCourseId());
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only submitText has this listener, so every click opens the publish screen with the
        // course id and name.
        Router.build("PublishCommentAct")
                .with("courseId", courseDetail.getCourseId())
                .with("courseName", courseDetail.getCourseName())
                .go(this);
    }

    private class CommentAdapter extends BaseRecyclerAdapter {

        public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_curriculum_comment, parent, false);
            return new CommentViewHolder(binding);
        }

        public void bindHolder(CommentViewHolder holder, int position) {
            CourseEvalListAndJudgeIfEvaluateItem courseEval = (CourseEvalListAndJudgeIfEvaluateItem) getItem(position);
            // The reviewer's name is never shown; every row gets the same masked label.
            holder.binding.name.setText("***" + "学生");
            holder.binding.content.setText(courseEval.getComments());
            // A rating of n lights the first n stars with comment_star and draws the rest with
            // comment_star_press. For example, 3 lights stars 1 to 3, sets star 4 here and star 5
            // below to the pressed image. Any value outside 1 to 5 returns without setting any
            // star image.
            switch (courseEval.getStarNum()) {
                case 1:
                    holder.binding.star1.setImageResource(R.drawable.comment_star);
                    holder.binding.star2.setImageResource(R.drawable.comment_star_press);
                    holder.binding.star3.setImageResource(R.drawable.comment_star_press);
                    holder.binding.star4.setImageResource(R.drawable.comment_star_press);
                    break;
                case 2:
                    holder.binding.star1.setImageResource(R.drawable.comment_star);
                    holder.binding.star2.setImageResource(R.drawable.comment_star);
                    holder.binding.star3.setImageResource(R.drawable.comment_star_press);
                    holder.binding.star4.setImageResource(R.drawable.comment_star_press);
                    break;
                case 3:
                    holder.binding.star1.setImageResource(R.drawable.comment_star);
                    holder.binding.star2.setImageResource(R.drawable.comment_star);
                    holder.binding.star3.setImageResource(R.drawable.comment_star);
                    holder.binding.star4.setImageResource(R.drawable.comment_star_press);
                    break;
                case 4:
                    holder.binding.star1.setImageResource(R.drawable.comment_star);
                    holder.binding.star2.setImageResource(R.drawable.comment_star);
                    holder.binding.star3.setImageResource(R.drawable.comment_star);
                    holder.binding.star4.setImageResource(R.drawable.comment_star);
                    break;
                case 5:
                    holder.binding.star1.setImageResource(R.drawable.comment_star);
                    holder.binding.star2.setImageResource(R.drawable.comment_star);
                    holder.binding.star3.setImageResource(R.drawable.comment_star);
                    holder.binding.star4.setImageResource(R.drawable.comment_star);
                    holder.binding.star5.setImageResource(R.drawable.comment_star);
                    // Returns so that the shared line below does not switch star 5 back to the
                    // pressed image.
                    return;
                default:
                    return;
            }
            // Reached only by ratings 1 to 4, none of which light the fifth star.
            holder.binding.star5.setImageResource(R.drawable.comment_star_press);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever builds CommentViewHolder.
            bindHolder((CommentViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        class CommentViewHolder extends RecyclerView.ViewHolder {

            CommentItemBinding binding;

            public CommentViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                // The cast requires that item_curriculum_comment generates CommentItemBinding;
                // inflating another layout here would throw ClassCastException.
                this.binding = (CommentItemBinding) binding;
            }
        }
    }
}
