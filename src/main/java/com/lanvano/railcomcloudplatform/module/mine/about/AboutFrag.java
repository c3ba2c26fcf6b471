/*
 * Shows an about screen whose only dynamic content is the app's version name, read from the
 * package manager while the content view is built. Nothing is fetched later, so loadData has
 * nothing to do.
 */
package com.lanvano.railcomcloudplatform.module.mine.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AboutBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class AboutFrag extends BaseTitleFragment {

  private AboutBinding binding;

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_about, container, false);
    applyDefaultNavigation();
    setTitle("关于");
    // Runs after inflation because it writes into the binding's version text view.
    showVersion();
    return binding.getRoot();
  }

  @Override
  protected void loadData() {

  }

  private void showVersion() {
    binding.tvVersion.setText(getVersionName());
  }

  /**
   * Looks up this app's own package by name with no extra flags; versionName is the version string
   * declared in the manifest.
   */
  private String getVersionName() {
    PackageManager manager = getContext().getPackageManager();
    PackageInfo info = null;
    try {
      info = manager.getPackageInfo(getContext().getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return info.versionName;
  }
}
