/*
 * Gson exclusion strategy that excludes nothing: both checks return false, so Gson keeps every
 * field and every class.
 */
package com.lanvano.railcomcloudplatform.global;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class AlwaysFalseFilter implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes response) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }
}
