/*
 * Loads the student's bound parents through MineModel, fills the name and phone fields from the
 * first one, and on submit either updates that parent or binds a new one. Three LiveData results
 * share one tagged loading dialog: the parents list, and the bind and update submissions, which
 * both go to onSubmitted. A successful submission reloads the parents, so the parent field is
 * refreshed and a later submit updates instead of binding again. That field alone decides which
 * request onClick sends.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.StudentParent;
import com.lanvano.railcomcloudplatform.databinding.PhoneSubmitBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.activity.PhoneActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

/**
 * 绑定/修改家长手机号：已绑定家长时修改其手机号，否则新绑定
 */
public class PhoneFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Set by Router.injectParams from the title argument; null or empty keeps the default title.
     */
    String title;

    private PhoneSubmitBinding binding;
    private MineModel viewModel;
    private StudentParent parent; // 已绑定的家长，没有时为 null
    private CustomDialogFragCompat loadingDialog;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_phone, container, false);
        // Runs after inflation and before title is read just below, since title is empty until
        // injected.
        Router.injectParams(this);
        viewModel = PhoneActivity.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        if (EmptyUtils.isNotEmpty(title)) {
            setTitle(title);
        }
        binding.btSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Registered here and requested right after, so every later load or submit also reaches
        // the dialog and fields through these observers.
        viewModel.studentParentsResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0: // 加载中
                    showLoadingDialog();
                    break;
                case 1: // 成功
                    dismissLoadingDialog();
                    showParent(resource.data);
                    break;
                case 2: // 失败
                    dismissLoadingDialog();
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
        viewModel.bindPhoneResult.observe(this, this::onSubmitted);
        viewModel.updatePhoneResult.observe(this, this::onSubmitted);
        viewModel.loadStudentParents();
    }

    /* 显示已绑定的家长姓名和手机号 */
    private void showParent(List<StudentParent> parents) {
        // Only the first parent is used; an empty list sets parent to null, so the next submit
        // binds a new parent, while the fields keep whatever they showed.
        parent = EmptyUtils.isNotEmpty(parents) ? parents.get(0) : null;
        if (parent != null) {
            binding.tvName.setText(parent.getParName());
            binding.tvPhone.setText(parent.getTelphone());
        }
    }

    /* 绑定或修改完成 */
    private void onSubmitted(Resource<String> resource) {
        Preconditions.checkNotNull(resource);
        switch (resource.status) {
            case 0: // 加载中
                showLoadingDialog();
                break;
            case 1: // 成功
                dismissLoadingDialog();
                ToastUtils.showLong("提交成功");
                // Reloading picks up a newly bound parent, so the next submit becomes an update.
                viewModel.loadStudentParents();
                break;
            case 2: // 失败
                dismissLoadingDialog();
                ToastUtils.showLong(resource.message);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.bt_submit) {
            return;
        }
        String name = binding.tvName.getText().toString().trim();
        String phone = binding.tvPhone.getText().toString().trim();
        // Only the name is checked here; the phone is sent as typed, after trimming.
        if (EmptyUtils.isEmpty2(name)) {
            ToastUtils.showLong("请输入家长姓名");
            return;
        }
        if (parent != null) {
            // 请求体：id 家长编号、parName 家长姓名、telphone 手机号
            viewModel.updateParentPhone(parent.getId(), name, phone);
        } else {
            // 请求体：parName 家长姓名、telphone 手机号（学号由仓库补上）
            viewModel.bindPhone(name, phone);
        }
    }

    private void showLoadingDialog() {
        // Kept in the field so dismissLoadingDialog can reach it; a tagged dialog already in the
        // fragment manager is reused.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing when no load has started yet or the dialog was never added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
