package com.lanvano.railcomcloudplatform.module.exercise.truck;

import com.lanvano.railcomcloudplatform.module.mine.trace.fragment.TraceFrag;

/**
 * 轨迹查询（路由 TruckFrag）：与 TraceFrag 同一页面，布局 frag_truck
 */
public class TruckFrag extends TraceFrag {
}
