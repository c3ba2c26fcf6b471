// 替身：友盟统计 Umeng analytics 8.0 的 MobclickAgent（真实 jar 在 Robolectric 下无法通过字节码校验）；
// 统计服务无法获得，这里只在进程内记下场景与页面的进入、离开
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    /**
     * Only E_UM_NORMAL here; Umeng's own enum also has E_UM_GAME.
     */
    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static EScenarioType scenarioType;
    private static final List<String> events = new ArrayList<>();

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onResume(Context context) {
        events.add("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        events.add("pause " + context.getClass().getSimpleName());
    }
}
