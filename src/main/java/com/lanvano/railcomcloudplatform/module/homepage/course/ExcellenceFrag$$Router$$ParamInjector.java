/*
 * Copies the title and course type id from an ExcellenceFrag's argument Bundle into its fields,
 * keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.homepage.course;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ExcellenceFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        ExcellenceFrag frag = (ExcellenceFrag) o;
        Bundle params = frag.getArguments();
        frag.title = params.getString("title", frag.title);
        frag.courseType = params.getInt("COURSE_TYPE_ID", frag.courseType);
    }
}
