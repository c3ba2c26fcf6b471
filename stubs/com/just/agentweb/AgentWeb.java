// 替身：just AgentWeb 4.x 的 AgentWeb（在父布局里放一个 android.webkit.WebView，带顶部进度条，并加载网址）
package com.just.agentweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView webView;
    private final IAgentWebSettings agentWebSettings;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.agentWebSettings = new IAgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return AgentWeb.this.webView.getSettings();
            }
        };
    }

    /** 页面建在父布局里，Fragment 只是来源；WebView 用父布局的 Context */
    public static AgentBuilder with(Fragment fragment) {
        // The fragment argument is ignored in this stub, while AgentWeb itself builds from the
        // fragment's activity and throws when that activity is null.
        return new AgentBuilder();
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    void loadUrl(String url) {
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    public static final class AgentBuilder {

        private AgentBuilder() {
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {

        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        private IndicatorBuilder(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(parent, layoutParams, true);
        }
    }

    public static final class CommonBuilder {

        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final boolean indicator;
        private WebChromeClient webChromeClient;

        private CommonBuilder(ViewGroup parent, ViewGroup.LayoutParams layoutParams, boolean indicator) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            this.indicator = indicator;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /** 建出 WebView（和进度条）放进父布局：页面跳转留在 WebView 里，开启 JavaScript 与 DOM 存储 */
        public PreAgentWeb createAgentWeb() {
            Context context = parent.getContext();
            FrameLayout container = new FrameLayout(context);
            WebView webView = new WebView(context);
            container.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            final ProgressBar progressBar;
            if (indicator) {
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setMax(100);
                progressBar.setVisibility(View.GONE);
                int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
                container.addView(progressBar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            } else {
                progressBar = null;
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (progressBar != null) {
                        progressBar.setProgress(view.getProgress());
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            parent.addView(container, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }
}
