/*
 * Empty type with no fields or methods, so an instance carries nothing beyond its class.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class BottomItem {
}
