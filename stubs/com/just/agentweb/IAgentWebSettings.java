// 替身：just AgentWeb 4.x 的 IAgentWebSettings（取 WebView 的 WebSettings）
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {

    WebSettings getWebSettings();
}
