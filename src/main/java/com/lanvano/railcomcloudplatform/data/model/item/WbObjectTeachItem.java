package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

/**
 * 微博可见对象：老师
 */
public class WbObjectTeachItem extends WbObjectItem implements Serializable {
}
