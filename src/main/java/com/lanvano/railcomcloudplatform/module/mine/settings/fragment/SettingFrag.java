package com.lanvano.railcomcloudplatform.module.mine.settings.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SettingsBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.settings.activity.SettingActivity;
import com.mimetor.base.BaseActivityUtil;
import com.mimetor.base.fragment.BaseTitleFragment;

public class SettingFrag extends BaseTitleFragment implements DialogInterface.OnClickListener,
    View.OnClickListener {

  private SettingsBinding binding;
  private MineModel viewModel;

  private void isDefaultToolbar() {

    binding.tvBindPhone.setOnClickListener(this);
    binding.tvChangePassword.setOnClickListener(this);
    binding.tvLogout.setOnClickListener(this);
    binding.tvAbout.setOnClickListener(this);
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.frag_setting, container,
        false);
    binding.setLifecycleOwner(this);
    viewModel = SettingActivity.obtainMineModel(requireActivity());

    applyDefaultNavigation();
    setTitle(getContext().getString(R.string.message));

    return binding.getRoot();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void loadData() {

    if (!viewModel.uiState.e()) {
      viewModel.uiState.observe(this, v -> {
        l.a("login").a(getContext());

        BaseActivityUtil.finishAllActivities();
        getActivity().finish();
      });
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        viewModel.releaseResources();
        break;

      default:
        break;
    }
  }

  @Override
  public void onClick(View v) {

    int id = v.getId();
    switch (id) {

      case R.id.tv_change_password:
        l.a("CHANGE_PWD_ACT").a(this);
        break;

      case R.id.tv_bind_phone:
        l.a("PHONE_ACT")
            .a("title", getContext().getString(R.string.bind_phone))
            .a(this);
        break;

      case R.id.tv_logout:
        showDialog(true, R.string.logout_prompt, R.string.confirm, this, R.string.cancel, null,
            null);
        break;

      case R.id.tv_about:
        l.a("ABOUT_ACT").a(this);
        break;

      default:
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    isDefaultToolbar();
  }
}
