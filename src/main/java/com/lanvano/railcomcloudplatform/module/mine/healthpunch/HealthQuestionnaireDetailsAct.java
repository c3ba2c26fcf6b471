/*
 * Shows the fragment routed as "HealthQuestionnaireDetailsFrag" in the container layout, handing
 * it the item field under the key "item_send_microblog_bottom".
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;
import com.mimetor.base.activity.BaseActivity;

public class HealthQuestionnaireDetailsAct extends BaseActivity {

    HealthyQuestionListItem item;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );
        // Runs before the fragment is built so that item holds whatever the router injects; an
        // item never set goes through as null.
        Router.injectParams(this);
        if( savedInstanceState == null ) {
            showFragment( (Fragment) Router.build( "HealthQuestionnaireDetailsFrag" )
                    .with( "item_send_microblog_bottom", item )
                    .getFragment( this ), R.id.fl_container );
        }
    }
}
