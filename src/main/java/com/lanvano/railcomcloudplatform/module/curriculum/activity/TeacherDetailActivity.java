/*
 * Hosts the teacher-detail page: builds the fragment routed as TEACHER_DETAIL_FRAG and shows it in
 * fl_container, forwarding teacherId and teacherName under the upper-case keys TEACHER_ID and
 * TEACHER_NAME, which the fragment must read by those exact strings. getTeacherDetailVm shares one
 * TeacherDetailVm per host activity.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.TeacherDetailVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 老师详情
 */
public class TeacherDetailActivity extends BaseActivity {

    /**
     * An int, so if nothing fills it the fragment receives 0.
     */
    int teacherId;
    String teacherName;

    public static TeacherDetailVm getTeacherDetailVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(TeacherDetailVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Skipped on recreation, when the FragmentManager restores the existing fragment.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("TEACHER_DETAIL_FRAG")
                    .with("TEACHER_ID", teacherId)
                    .with("TEACHER_NAME", teacherName)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
