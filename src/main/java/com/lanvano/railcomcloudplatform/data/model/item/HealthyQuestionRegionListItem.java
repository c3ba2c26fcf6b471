package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 健康申报区域（healthy/getHealthyQuestionRegionList）
 * 目前界面未读取其中的字段
 */
public class HealthyQuestionRegionListItem {
}
