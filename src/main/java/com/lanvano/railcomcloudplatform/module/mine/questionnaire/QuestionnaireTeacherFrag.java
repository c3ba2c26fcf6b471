/*
 * Lists the teachers for one questionnaire and opens the answer screen for a teacher not yet
 * evaluated. The fragment injects type and questionId, gets the MineModel through its host
 * activity, then loadData requests the teacher list and observes questionTeacherListResult to
 * drive a loading dialog and fill TeacherAdapter. A tap on an unfinished row starts
 * QuestionnaireAnswerAct with request code 1; a RESULT_OK reply to that code makes
 * onActivityResult request the list again, and the same observer refreshes the rows.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemPersonEvaluateBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionTeacherListItem;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;

public class QuestionnaireTeacherFrag extends BaseTitleFragment {
    private MineModel viewModel;

    private TeacherAdapter adapter;

    private RefreshableListBinding2 binding;

    String type;

    /**
     * Injected from the "id" argument; sent as a string in list requests and as an int to the
     * answer screen.
     */
    int questionId;

    private void initList() {
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.list.addItemDecoration(new MyItemDecoration1(getContext()));
        // type and questionId must already be injected, since the adapter copies them here and
        // uses them on every click.
        this.adapter = new TeacherAdapter(this.questionId, this.type);
        this.binding.list.setAdapter(this.adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        Router.injectParams(this);
        this.viewModel = QuestionnaireTeacherAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle("教师选择");
        initList();
        return this.binding.getRoot();
    }

    @Override
    protected void loadData() {
        // questionId is sent as a decimal string, e.g. 42 becomes "42".
        viewModel.loadQuestionTeachers(questionId+"", this.type);
        // The tagged loading dialog is shown once per load and dismissed on either outcome. A
        // success with null data leaves the current rows in place, and an error only toasts the
        // message.
        this.viewModel.questionTeacherListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    return;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (resource.data != null) {
                        this.adapter.setItemsWithDiff((List) resource.data);
                    }
                    return;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    return;
                default:
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an evaluation was submitted, reload the list
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Only re-requests; the observer registered in loadData applies the new result.
            viewModel.loadQuestionTeachers(questionId+"", this.type);
        }
    }

    /**
     * Binds QuestionTeacherListItem rows with avatar, name, subject and evaluation state, and
     * routes clicks on the evaluate label. spUtils is a memory-over-disk cache, the disk part in
     * the "obj" cache folder, used to read the logged-in user.
     */
    private class TeacherAdapter extends BaseRecyclerAdapter {
        private int questionId;
        private String type;
        private CacheDoubleUtils spUtils;

        public TeacherAdapter(int questionId, String type) {
            this.questionId = questionId;
            this.type = type;
        }

        /**
         * Reads spUtils, so bindHolder must have set it before this is called.
         */
        public UserBean getLoggedInUser() {
            return spUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        }

        @Override
        public TeacherAdapter.TeacherViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    getInflater(), R.layout.item_questionnaire_teacher, viewGroup, false
            );
            return new TeacherAdapter.TeacherViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindHolder((TeacherAdapter.TeacherViewHolder) viewHolder, i);
        }

        public void bindHolder(TeacherAdapter.TeacherViewHolder holder, int position) {
            // The cache is set on each bind, before getLoggedInUser reads it below.
            CacheDiskUtils cacheConfig = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(getContext2(), "obj"));
            spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheConfig);
            QuestionTeacherListItem item = (QuestionTeacherListItem) getItem(position);
            // The avatar URL is the user's resource address, then "/fileResource/show/?url=", then
            // the item's photo value; one drawable fills both fallback slots.
            String photoUrl = getLoggedInUser().getResourceAddress()+ "/fileResource/show/?url="+item.getPhoto();
            ImageLoader.getInstance().loadImage(holder.binding.avatar, photoUrl,
                    R.drawable.icon_toux2, R.drawable.icon_toux2);
            holder.binding.nameText.setText(item.getUserName());
            holder.binding.postText.setText(item.getSubjectName());
            // "1" shows the evaluated label in gray, "0" the enter-evaluation label in blue; any
            // other value leaves the text and color the recycled view last held.
            if (TextUtils.equals("1", item.getFinshType())) {
                holder.binding.evaluateText.setText("已评价");
                holder.binding.evaluateText.setTextColor(getContext2().getResources().getColor(R.color.gray4));
            } else if (TextUtils.equals("0", item.getFinshType())) {
                holder.binding.evaluateText.setText("进入评价");
                holder.binding.evaluateText.setTextColor(Color.parseColor("#6B88BD"));
            }
        }

        class TeacherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemPersonEvaluateBinding binding;
            public TeacherViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemPersonEvaluateBinding) binding;
                // Only the evaluate label takes clicks, not the whole row.
                this.binding.evaluateText.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                if (-1 == pos) return;
                QuestionTeacherListItem item = (QuestionTeacherListItem) TeacherAdapter.this.getItem(pos);
                // Evaluated rows ("1") do nothing. Otherwise "stu" maps to the student title and
                // type "1", anything else to the parent title and "2". questionId goes as id, the
                // teacher's id as TEACHER_ID, and the route starts from the fragment with request
                // code 1 so its result reaches onActivityResult.
                if (TextUtils.equals("1", item.getFinshType())) {
                } else {
                    String title = TextUtils.equals("stu", TeacherAdapter.this.type)?"学生问卷":"家长问卷";
                    String type2 = TextUtils.equals("stu", TeacherAdapter.this.type)?"1":"2";
                    Router.build("QuestionnaireAnswerAct")
                            .requestCode(1)
                            .with("title", title)
                            .with("type", type2)
                            .with("id", TeacherAdapter.this.questionId)
                            .with("TEACHER_ID", item.getId())
                            .go(QuestionnaireTeacherFrag.this);
                }
            }
        }
    }
}
