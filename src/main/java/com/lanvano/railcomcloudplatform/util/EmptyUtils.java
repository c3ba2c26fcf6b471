/*
 * Generic emptiness test for values of unknown type: null, a zero-length String or array, an empty
 * Collection or Map, and an empty Sparse array count as empty; anything else, including other
 * CharSequences, does not.
 */
package com.lanvano.railcomcloudplatform.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 集成了所有可能得判空处理，减少因为空指针导致的崩溃
 */
public class EmptyUtils {

    public static boolean isEmpty2(Object object) {
        if (object == null) {
            return true;
        } else if (object instanceof String && (object.toString().length() == 0)) {
            return true;
        } else if (object.getClass().isArray() && Array.getLength(object) == 0) {
            return true;
        } else if (object instanceof Collection && ((Collection) object).isEmpty()) {
            return true;
        } else if (object instanceof Map && ((Map) object).isEmpty()) {
            return true;
        } else if (object instanceof SparseArray && ((SparseArray) object).size() == 0) {
            return true;
        } else if (object instanceof SparseBooleanArray && ((SparseBooleanArray) object).size() == 0) {
            return true;
        } else if (object instanceof SparseIntArray && ((SparseIntArray) object).size() == 0) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && object instanceof SparseLongArray && ((SparseLongArray) object).size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty2(object);
    }

}
