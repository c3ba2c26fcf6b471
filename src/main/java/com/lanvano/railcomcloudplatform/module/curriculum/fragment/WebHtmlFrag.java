/*
 * Shows a web page from the injected url inside an AgentWeb view hosted in the layout's frameUrl
 * container, with the injected title in the title bar. createContentView injects arguments before
 * setting the title. loadData builds the AgentWeb, starts loading, and then adjusts the zoom and
 * viewport settings.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.chenenyu.router.Router;
import com.just.agentweb.AgentWeb;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FrameUrlBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

public class WebHtmlFrag extends BaseTitleFragment {
    String url;
    String title;


    private FrameUrlBinding binding;

    private AgentWeb agentWeb;


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_microblog, container, false);
        binding.setHandler(this);

        Router.injectParams(this);
        applyDefaultNavigation();
        // The title is set only after Router.injectParams; otherwise the bar would show the
        // field's default.
        setTitle(title);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

        // -1 is MATCH_PARENT for both dimensions, so the web view fills frameUrl.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.frameUrl, new FrameLayout.LayoutParams(-1, -1))//传入父控件，并且设置LayoutParams 。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(chromeClient) //WebChromeClient
                .createAgentWeb()
                .ready()
                .go(url);//加载url
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true); //支持缩放，默认为true。

        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);

    }

    /**
     * Initialised with the instance, so it already exists when loadData passes it to AgentWeb; its
     * progress callback does nothing.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

    };
}
