package com.lanvano.railcomcloudplatform.module.exercise.truck;

import com.lanvano.railcomcloudplatform.module.mine.trace.activity.TraceActivity;

/**
 * 轨迹查询（路由 TruckAct）：与 TraceActivity 同一页面
 */
public class TruckAct extends TraceActivity {
}
