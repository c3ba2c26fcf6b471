/*
 * Builds the settings screen from a data-bound layout and acts as the single click listener for
 * its four rows. Change password, bind phone and about route through Router to named destinations.
 * Logout first shows a confirmation dialog, and confirming calls releaseResources on the model.
 * The uiState observer registered in loadData then reacts to any emission by opening login and
 * closing every activity. createContentView must run before onViewCreated, because the listener
 * wiring reads the binding it creates.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SettingsBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.settings.activity.SettingActivity;
import com.mimetor.base.AppManager;
import com.mimetor.base.fragment.BaseTitleFragment;

public class SettingFrag extends BaseTitleFragment implements DialogInterface.OnClickListener,
    View.OnClickListener {

  private SettingsBinding binding;
  private MineModel viewModel;

  /**
   * Registers this fragment on all four rows; it is called from onViewCreated, after
   * createContentView has set binding.
   */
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
    // The model is obtained through SettingActivity for the hosting activity, so loadData observes
    // the same uiState that releaseResources acts on.
    viewModel = SettingActivity.obtainMineModel(requireActivity());

    applyDefaultNavigation();
    setTitle(getContext().getString(R.string.message));

    return binding.getRoot();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void loadData() {

    // The guard stops loadData from adding a second observer if it runs again; with two observers,
    // one emission would open login twice.
    if (!viewModel.uiState.hasObservers()) {
      // The emitted value is ignored, so any post to uiState counts as logout being complete.
      viewModel.uiState.observe(this, v -> {
        Router.build("login").go(getContext());

        AppManager.finishAllActivities();
        getActivity().finish();
      });
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    // Only the positive button does anything; every other button leaves the model untouched.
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

    // One listener serves every row, so the row is told apart by its view id.
    int id = v.getId();
    switch (id) {

      case R.id.tv_change_password:
        Router.build("CHANGE_PWD_ACT").go(this);
        break;

      case R.id.tv_bind_phone:
        // The screen title is passed as the "title" extra, taken from resources.
        Router.build("PHONE_ACT")
            .with("title", getContext().getString(R.string.bind_phone))
            .go(this);
        break;

      case R.id.tv_logout:
        // The fragment itself is passed as the dialog listener, which is how confirming reaches
        // onClick(DialogInterface, int).
        showDialog(true, R.string.logout_prompt, R.string.confirm, this, R.string.cancel, null,
            null);
        break;

      case R.id.tv_about:
        Router.build("ABOUT_ACT").go(this);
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
