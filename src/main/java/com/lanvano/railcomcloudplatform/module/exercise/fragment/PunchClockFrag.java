/*
 * Shows a screen titled "打卡" that asks the exercise view model for share info and loads the
 * returned URL into an embedded web view. createContentView inflates the layout, gets the view
 * model through the host activity, injects router parameters and sets the title. loadData then
 * starts the request and reacts to each result.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FrameUrlBinding;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchClockActivity;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.google.common.base.Preconditions;

public class PunchClockFrag extends BaseTitleFragment {
    private FrameUrlBinding binding;
    private ExerciseVm viewModel;
    private AgentWeb agentWeb;

    String title;

    /**
     * The progress callback is empty, so page progress is shown only by AgentWeb's default
     * indicator.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * Each call builds a new AgentWeb inside binding.frameUrl and fills it with -1 (match-parent)
     * width and height.
     */
    private void loadUrl(String url) {
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.frameUrl, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog, container, false);
        viewModel = PunchClockActivity.getExerciseVm(requireActivity());
        // Injection runs before any use of the injected fields such as title.
        Router.injectParams(this);
        setTitle("打卡");
        applyDefaultNavigation();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.loadShareInfo();
        // Observing with the fragment as lifecycle owner ties updates to its lifecycle.
        viewModel.shareInfoResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            // Status 2 shows the message as a toast, status 0 is ignored, and status 1 loads the
            // URL. Any other status does nothing.
            switch (result.status) {
                case 2:
                    ToastUtils.showLong(result.message);
                    break;
                case 0:
                    break;
                case 1:
                    // A null or empty URL leaves the web view unloaded.
                    if (!TextUtils.isEmpty(result.data)) {
                        loadUrl(result.data);
                    }
                    break;
            }
        });
    }
}
