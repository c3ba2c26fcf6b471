/*
 * Shows a web page inside the fragment and checks whether the app needs updating. Each time the
 * fragment becomes visible, or the user pulls to refresh, it asks the shared view model for
 * session info, and a non-empty URL in that reply is loaded into a fresh AgentWeb view. When the
 * view is created, it also sends the current version name, and an "old" reply opens an update
 * dialog. File picks started by the page go to a chooser activity, and onActivityResult hands the
 * chosen Uri back to the waiting callback. The disk cache is cleared on destroy.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.request.VersionReq;
import com.lanvano.railcomcloudplatform.data.model.response.VersionRes;
import com.lanvano.railcomcloudplatform.databinding.FrameUrlBinding;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.util.AppInfoUtil;
import com.lanvano.railcomcloudplatform.widget.UpdateVersionDialog;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.google.common.base.Preconditions;

public class MicroblogFrag extends BaseFragment implements OnRefreshLoadMoreListener {

	private FrameUrlBinding binding;
	private HomePageVm viewModel;

	/**
	 * Request codes that let onActivityResult tell chooser results apart from other results; 99 is
	 * used by the chooser on Lollipop and newer.
	 */
	private int fileChooserRequestCode = 99;
	private int fileChooserLegacyRequestCode = 98;

	/**
	 * Holds the page's pending file callback between onShowFileChooser and onActivityResult; at
	 * most one is pending at a time.
	 */
	private ValueCallback<Uri[]> fileCallback;
	private ValueCallback<Uri> fileCallbackLegacy;

	private String url = "";

	private AgentWeb agentWeb;

	/**
	 * 版本更新
	 */
	private void showUpdateDialog(VersionRes ver) {
		// The dialog is built only when the server marks this version "old"; the force flag is
		// passed through unchanged.
		if ("old".equals(ver.getNowVersions())) {
			int intent = 1;
			String cancleContent = "";
			new UpdateVersionDialog(
					getContext(),
					ver.getSoftPath(),
					ver.getContent(),
					"",
					ver.getIsForce(),
					intent,
					cancleContent
			);
		}
	}

	private void loadUrl(String url) {
		// Old views are removed first, so each load replaces the previous web view instead of
		// stacking a new one on top.
		binding.frameUrl.removeAllViews();
		// -1 for width and height means MATCH_PARENT, so the web view fills the frame.
		agentWeb = AgentWeb.with(this)//传入Activity or Fragment
				.setAgentWebParent(binding.frameUrl, new FrameLayout.LayoutParams(-1, -1))
				.useDefaultIndicator()
				.setWebChromeClient(chromeClient)
				.createAgentWeb()
				.ready()
				.go(url);
	}

	private void initWebView() {
	}

	/**
	 * 检查版本更新
	 */
	private void checkVersion() {
		// The request carries the installed version name, read at call time, between two fixed
		// values.
		viewModel.checkVersion(
				new VersionReq("1", AppInfoUtil.getVersionName(getContext()), "1")
		);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog, container, false);
		binding.setLifecycleOwner(this);
		// The view model comes from the activity, so this fragment observes the same LiveData
		// instances as the activity.
		viewModel = MainActivity.obtainHomePageVm(requireActivity());
		initWebView();
		checkVersion();
		return binding.getRoot();
	}

	@Override
	protected void loadData() {
		// Status 0 does nothing, 1 loads a non-empty URL, and 2 shows the error message. An empty
		// URL leaves the current page in place.
		viewModel.sessionInfo.observe(this, result -> {
			Preconditions.checkNotNull(result);
			switch (result.status) {
				case 0:
					break;

				case 1:
					if (!TextUtils.isEmpty(result.data)) {
						url = result.data;
						loadUrl(url);
						Log.d("MicroblogFrag", url);
					}
					break;

				case 2:
					ToastUtils.showLong(result.message);
					break;
			}
		});
		viewModel.versionInfo.observe(this, result -> {
			Preconditions.checkNotNull(result);
			switch (result.status) {
				case 0:
					break;

				case 1:
					showUpdateDialog(result.data);
					break;

				case 2:
					ToastUtils.showLong(result.message);
					break;
			}
		});
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {

	}

	@Override
	protected void onVisibleToUser() {
		// Every time the fragment becomes visible, the session is fetched again, and through the
		// observer the page reloads.
		viewModel.loadSessionInfo();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		viewModel.loadSessionInfo();
	}

	private WebChromeClient chromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {

		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		@Override
		public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			// A callback that is still pending is answered with null before it is replaced, so the
			// earlier request is not left waiting.
			if (fileCallback != null) {
				fileCallback.onReceiveValue(null);
				fileCallback = null;
			}
			fileCallback = filePathCallback;
			Intent intent = fileChooserParams.createIntent();
			try {
				// Returning true tells the WebView that a result will follow. If no activity can
				// handle the chooser, the callback is dropped and false is returned.
				startActivityForResult(Intent.createChooser(intent, "选择图片"), fileChooserRequestCode);
				return true;
			} catch (ActivityNotFoundException e) {
				fileCallback = null;
				ToastUtils.showLong("文件上传失败");
				return false;
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (requestCode == fileChooserRequestCode) {
				if (fileCallback == null) return;
				// A cancelled pick or missing data gives null, which becomes an empty array, so
				// the page always receives an answer. The callback is then cleared so that the
				// next chooser starts clean.
				Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
				if (result != null) {
					fileCallback.onReceiveValue(new Uri[]{ result });
				} else {
					fileCallback.onReceiveValue(new Uri[0]);
				}
				fileCallback = null;
			}
		} else {
			if (requestCode == fileChooserLegacyRequestCode) {
				if (fileCallbackLegacy == null) return;
				Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
				fileCallbackLegacy.onReceiveValue(result);
				fileCallbackLegacy = null;
			} else {
				ToastUtils.showLong("文件上传失败");
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AgentWebConfig.clearDiskCache(getContext());
	}
}
