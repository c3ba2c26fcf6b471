/*
 * Shows a web page inside the fragment through AgentWeb, and gets the page address from the
 * model's h5LoginResult. Each time the fragment becomes visible while url is still empty, it calls
 * h5Login. The observer then loads a non-empty address or shows the failure message as a toast.
 * Once url has been set, later visibility changes make no further login calls.
 */
package com.lanvano.railcomcloudplatform.module.mine.singup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FrameUrlBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.google.common.base.Preconditions;

public class SingUpFrag extends BaseTitleFragment {

  private FrameUrlBinding binding;
  private MineModel viewModel;

  private AgentWeb agentWeb;
  /**
   * This stays empty until a successful result with data arrives; a non-empty value marks the page
   * as loaded.
   */
  private String url = "";

  /**
   * The progress callback is overridden with an empty body.
   */
  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
  };

  private void loadUrl(String url) {

    // Each call builds a new AgentWeb attached to frameUrl; the -1, -1 layout params are
    // MATCH_PARENT in both directions.
    agentWeb = AgentWeb.with(this)
        .setAgentWebParent(binding.frameUrl, new FrameLayout.LayoutParams(-1, -1))
        .useDefaultIndicator()
        .setWebChromeClient(webChromeClient)
        .createAgentWeb()
        .ready()
        .go(url);
  }

  private void isDefaultToolbar() {
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = (FrameUrlBinding) DataBindingUtil.inflate(inflater, R.layout.frag_microblog,
        container, false);
    binding.setLifecycleOwner(this);
    viewModel = SingUpAct.obtainMineModel(requireActivity());

    applyDefaultNavigation();
    setTitle("走班制报名");
    isDefaultToolbar();

    return binding.getRoot();
  }

  @Override
  protected void loadData() {

    viewModel.h5LoginResult.observe(this, resource -> {

      // A null resource throws a NullPointerException here instead of failing inside the switch.
      Preconditions.checkNotNull(resource);
      switch (resource.status) {

        // loaded
        case 1:
          // A success with empty data leaves url empty, so the next time the fragment is shown,
          // h5Login runs again.
          if (!TextUtils.isEmpty(resource.data)) {
            url = resource.data;
            loadUrl(url);
          }
          break;

        // failed
        case 2:
          ToastUtils.showLong(resource.message);
          break;

        // Any other status, such as loading, is ignored.
        default:
          break;
      }
    });
  }

  @Override
  protected void onVisibleToUser() {

    if (TextUtils.isEmpty(url)) {
      viewModel.h5Login();
    }
  }
}
