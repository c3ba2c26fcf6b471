/*
 * Shows a course's chapter list with per-section task status and an enrol/cancel-enrolment bar
 * that counts down the course's remaining time. The course detail travels in the fragment
 * arguments, is read in initViews and feeds both the adapter and the bottom bar. Tapping the
 * submit button asks the shared CurriculumVm to enrol or cancel. The two LiveData observers
 * registered in loadData then drive a loading dialog, a toast, closing the activity and posting a
 * list-refresh event.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.hb.dialog.dialog.ConfirmDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;
import com.lanvano.railcomcloudplatform.data.model.request.CloseEnrollReq;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollCourseReq;
import com.lanvano.railcomcloudplatform.data.model.response.CourseDetailRes;
import com.lanvano.railcomcloudplatform.databinding.ListPageBinding;
import com.lanvano.railcomcloudplatform.databinding.StockCoursewareBinding;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.CurriculumDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class CurriculumDetailChapterFrag extends BaseFragment implements View.OnClickListener {

    /**
     * Obtained from the host activity in createContentView rather than created here, so request
     * results are shared with whatever else uses that activity's model.
     */
    private CurriculumVm viewModel;
    /**
     * Starts empty and is only filled once by bindCourseData; a second call would append the same
     * sections again.
     */
    private List<SectionAppList> sectionList = new ArrayList<>();
    private ChapterAdapter adapter;
    private ListPageBinding binding;
    /**
     * Kept so onDestroy can cancel it; stays null when the course has no remaining time.
     */
    private CountDownTimer countDownTimer;
    private CourseDetailRes courseDetail;
    /**
     * Copied from the course detail and handed to the adapter; "1" enables the courseware icon per
     * row, and any other value, including the initial empty string, leaves it untouched.
     */
    private String ifOnline = "";

    /**
     * The detail is stored under "KEY_INFO", the same key initViews reads, so both must change
     * together.
     */
    public static CurriculumDetailChapterFrag newInstance(CourseDetailRes courseDetail) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_INFO", courseDetail);
        CurriculumDetailChapterFrag fragment = new CurriculumDetailChapterFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ticks once per second from the given millisecond budget. If the budget is zero or negative,
     * CountDownTimer goes straight to onFinish and the bottom bar is hidden.
     */
    private void startCountDown(long SURPLUS_TIME) {
            countDownTimer = new CountDownTimer(SURPLUS_TIME, 1000) {
                @Override
                public void onTick(long l) {
                    // Splits the remaining milliseconds into unpadded fields. For example,
                    // 90061000 ms gives dt 90061, so seconds 1, minutes 1501 % 60 = 1, hours 25 %
                    // 24 = 1, days 1, and the label reads "1天1:1:1".
                    long dt = l / 1000;
                    long sencond = dt % 60;
                    long minute = dt / 60 % 60;
                    long hour = dt / 60 / 60 % 24;
                    long day = dt / 60 / 60 / 24;
                    StringBuffer sb = new StringBuffer();
                    sb.append(day + "天" + hour + ":" + minute + ":" + sencond);
                    if (EmptyUtils.isNotEmpty(sb.toString()))
                        binding.timeText.setText(sb.toString());
                }

                @Override
                public void onFinish() {
                    // Hides the enrol bar once time runs out, so no enrol or cancel is possible
                    // afterwards from this screen.
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
    }

    private void showConfirmDialog(String content, ConfirmDialog.OnBtnClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(requireActivity());
        dialog.setLogoImg(R.mipmap.dialog_notice).setMsg(content);
        dialog.setClickListener(listener);
        dialog.show();
    }

    /**
     * Needs binding to be inflated first, which is why createContentView assigns it before calling
     * this.
     */
    private void initViews() {
        courseDetail = getArguments().getParcelable("KEY_INFO");
        if(EmptyUtils.isNotEmpty(courseDetail))
            ifOnline = courseDetail.getIfOnline();
        // Vertical layout despite the list view's name.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.horizontalList.setLayoutManager(layoutManager);
        adapter = new ChapterAdapter(ifOnline);
        binding.horizontalList.setAdapter(adapter);
        binding.horizontalList.addItemDecoration(new MyItemDecoration1(getContext()));
        binding.submitText.setOnClickListener(this);
        // Runs after the adapter exists because bindCourseData pushes sections into it.
        bindCourseData();
    }

    private void bindCourseData() {
        // A missing detail leaves the list empty and the bottom bar at its layout default.
        if (EmptyUtils.isEmpty2(courseDetail)) return;
        List<SectionAppList> list = courseDetail.getSectionAppList();
        if (!EmptyUtils.isEmpty2(list)) sectionList.addAll(list);
        // The placeholder image is shown only for an empty list; the adapter is not touched in
        // that case.
        if (EmptyUtils.isEmpty2(sectionList)) binding.noDataImage.setVisibility(View.VISIBLE);
        else adapter.setItemsWithDiff(sectionList);

        long SURPLUS_TIME = courseDetail.getSurplusTime();
        // Zero remaining time skips the whole bar setup, so visibility and button text stay as the
        // layout defines them.
        if (SURPLUS_TIME != 0) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            startCountDown(SURPLUS_TIME);
            // The button reflects enrolStatus: 0 offers enrolment, and any other value offers
            // cancellation. onClick branches on the same test.
            if (courseDetail.getEnrollStatus() == 0) {
                binding.submitText.setBackgroundResource(R.color.colorPrimary);
                binding.submitText.setText("我要报名");
            } else {
                binding.submitText.setBackgroundResource(R.color.red1);
                binding.submitText.setText("取消报名");
            }
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initViews, which reads binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_list, container, false);
        viewModel = CurriculumDetailActivity.getCurriculumVm(requireActivity());
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Both observers look up the loading dialog by the same tag, so a loading state from
        // either request reuses one dialog instead of stacking another.
        viewModel.enrollResult.observe(this, statusResource -> {
            Preconditions.checkNotNull(statusResource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            // A freshly created dialog is never visible, so the dismiss checks below are harmless
            // when nothing was shown.
            if (loadingDialog == null) loadingDialog = CustomDialogFragCompat.newInstance(null);
            // status: 0 loading, 1 success, 2 error
            switch (statusResource.status) {
                case 0:
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showLong("报名成功");
                    // The activity is finished before the refresh event is posted, leaving the
                    // list screen to reload with the new enrolment state.
                    requireActivity().finish();
                    EventBus.getDefault().post(new EventItem("REFRESH_CURRICULUM_LIST_FRAG"));
                    break;
                case 2:
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showLong(statusResource.message);
                    break;
            }
        });

        // Mirrors the enrol observer; only the success toast differs.
        viewModel.closeEnrollResult.observe(this, statusResource -> {
            Preconditions.checkNotNull(statusResource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) loadingDialog = CustomDialogFragCompat.newInstance(null);
            // status: 0 loading, 1 success, 2 error
            switch (statusResource.status) {
                case 0:
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showLong("取消报名成功");
                    requireActivity().finish();
                    EventBus.getDefault().post(new EventItem("REFRESH_CURRICULUM_LIST_FRAG"));
                    break;
                case 2:
                    if (loadingDialog.isVisible()) loadingDialog.dismiss();
                    ToastUtils.showLong(statusResource.message);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Without course data there is no id to send, so the click is ignored.
            if (EmptyUtils.isEmpty2(courseDetail)) return;
            if (courseDetail.getEnrollStatus() == 0) {
                viewModel.enrollCourse(new EnrollCourseReq(courseDetail.getCourseId()));
            } else {
                // Only cancellation asks for confirmation; enrolment is sent immediately.
                showConfirmDialog("确定取消报名吗?", new ConfirmDialog.OnBtnClickListener() {
                    @Override
                    public void ok() {
                        // Uses the enrolment id, not the course id used for enrolling.
                        viewModel.closeEnroll(new CloseEnrollReq(courseDetail.getEnrollId()));
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }

    /**
     * Rows come from SectionAppList items supplied through setItemsWithDiff. Both RecyclerView
     * hooks delegate to createHolder and bindHolder.
     */
    private class ChapterAdapter extends BaseRecyclerAdapter {

        /**
         * Fixed for the adapter's life, so every row follows the same online rule.
         */
        private String ifOnline;

        public ChapterAdapter(String ifOnline) {
            this.ifOnline = ifOnline;
        }

        public ChapterViewHolder createHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_curriculum_chapter, parent, false);
            return new ChapterViewHolder(binding);
        }

        public void bindHolder(ChapterViewHolder holder, int position) {
            final Context context = holder.itemView.getContext();
            // Values are copied into locals so the click lambda below keeps the values from this
            // bind.
            final SectionAppList section = (SectionAppList) getItem(position);
            String courseId = section.getCourseId();
            String sectionId = section.getSectionId();
            String title = section.getSecNname();
            String date = section.getStudyTime();
            String type2 = section.getStatusStr();
            int taskStatus = section.getTaskStatus();
            int isTask = section.getIsTask();

            if (EmptyUtils.isNotEmpty(title)) holder.binding.tvTitle.setText(title);
            if (EmptyUtils.isNotEmpty(date)) holder.binding.tvDate.setText(date);
            holder.binding.ivIsStock.setImageResource(isTask == 0 ? R.drawable.icon_stand : R.drawable.icon_running);
            holder.binding.tvStatus.setText(type2);
            // A section status of "1" picks the unfinished background; any other value, including
            // null, picks the accomplished one.
            holder.binding.tvStatus.setBackgroundResource(TextUtils.equals("1", section.getStatus()) ?
                    R.drawable.icon_bule_unfinished : R.drawable.icon_red_accomplish);
            // The task label is visible only for task sections. Among those, a taskStatus outside
            // 0 to 3 hides it again below.
            holder.binding.tvType.setVisibility(isTask == 0 ? View.GONE : View.VISIBLE);
            if (taskStatus == 0) {
                holder.binding.tvType.setText("未开启");
            } else if (taskStatus == 1) {
                holder.binding.tvType.setText("已开启");
            } else if (taskStatus == 2) {
                holder.binding.tvType.setText("暂停");
            } else if (taskStatus == 3) {
                holder.binding.tvType.setText("关闭");
            } else {
                holder.binding.tvType.setVisibility(View.GONE);
            }

            // Outside online mode the icon's visibility is never set here, so it keeps its layout
            // default.
            if (TextUtils.equals("1", ifOnline)) {
                if (EmptyUtils.isNotEmpty(section.getFileList()))
                    holder.binding.imgCourseware.setVisibility(View.VISIBLE);
                else holder.binding.imgCourseware.setVisibility(View.GONE);
            }


            holder.itemView.setOnClickListener(v -> {
                // Non-task rows ignore taps entirely. Task rows open the activity screen only when
                // it has been opened, paused or closed (1, 2 or 3), and otherwise show a not-open
                // toast.
                if (isTask != 1) return;
                if (taskStatus == 1 || taskStatus == 2 || taskStatus == 3)
                    Router.build("ENTER_ACT")
                            .with("courseId", courseId)
                            .with("sectionId", sectionId)
                            .with("title", title)
                            .go(context);
                else ToastUtils.showLong("该章节的活动未开启");
            });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ChapterViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * Only the courseware icon is wired to this listener; row taps are set per bind in
         * bindHolder.
         */
        class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            StockCoursewareBinding binding;

            public ChapterViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (StockCoursewareBinding) binding;
                this.binding.imgCourseware.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                final Context context = v.getContext();
                // NO_POSITION (-1) occurs when the row was removed or is awaiting layout, so there
                // is no item to read.
                int pos = getAdapterPosition();
                if (-1 == pos) return;
                SectionAppList section = (SectionAppList) getItem(pos);
                switch (v.getId()) {
                    case R.id.img_courseware:
                        // Repeats the online and file checks from bindHolder, so the icon only
                        // navigates when it would have been shown.
                        if (TextUtils.equals("1", ifOnline) && EmptyUtils.isNotEmpty(section.getFileList()))
                            Router.build("CoursewareAct")
                                    .with("title", section.getSecNname())
                                    .with("item_send_microblog_bottom", section)
                                    .go(context);
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, which would otherwise keep writing to the fragment's views after it
        // is destroyed.
        if (EmptyUtils.isNotEmpty(countDownTimer)) countDownTimer.cancel();
    }
}
