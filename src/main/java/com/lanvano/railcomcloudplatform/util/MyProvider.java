/*
 * FileProvider subclass that adds no behaviour of its own.
 */
package com.lanvano.railcomcloudplatform.util;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
