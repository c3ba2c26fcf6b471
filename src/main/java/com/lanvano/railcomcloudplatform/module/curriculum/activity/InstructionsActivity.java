/*
 * Shows the course instructions by placing one InstructionsFrag into the shared activity_container
 * layout.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.InstructionsFrag;
import com.mimetor.base.activity.BaseActivity;

/**
 * 课程说明
 */
public class InstructionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // When the activity is recreated, the framework restores the fragment it already holds, so
        // a new instance is shown only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(InstructionsFrag.newInstance(), R.id.fl_container);
        }
    }
}
