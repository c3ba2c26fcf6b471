/*
 * Shows the fragment routed as "HealthQuestionnaireFrag" in the container layout, forwarding the
 * time and codeResult fields as its "Time" and "code_result" arguments. It also offers the same
 * activity-scoped MineModel lookup as the address screen.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.activity.BaseActivity;

public class HealthQuestionnaireAct extends BaseActivity {

    String time;
    String codeResult;

    /**
     * Throws NullPointerException on a null activity; repeated calls with one activity return the
     * same model built by the app-wide factory.
     */
    public static MineModel obtainMineModel(FragmentActivity fragmentActivity) {
        Preconditions.checkNotNull(fragmentActivity);
        return ViewModelProviders.of(fragmentActivity,
                AppViewModelFactory.getInstance(fragmentActivity.getApplication())).get(MineModel.class);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );

        // Must run before the fragment is built so the two fields hold what the router injects; a
        // field left unset is passed on as null.
        Router.injectParams(this);

        if( savedInstanceState == null ) {
                    showFragment( (Fragment) Router.build( "HealthQuestionnaireFrag" )
                            .with("Time", time)
                            .with("code_result", codeResult)
                            .getFragment( this ), R.id.fl_container );

        }
    }

}
