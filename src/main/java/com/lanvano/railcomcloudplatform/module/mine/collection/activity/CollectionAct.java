/*
 * Shows the fragment routed as "MICROBLOG_FRAG1" in the container layout, passing it an integer
 * "type" argument of 4.
 */
package com.lanvano.railcomcloudplatform.module.mine.collection.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class CollectionAct extends BaseActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );
        Router.injectParams( this );
        // Build only on first creation; on recreation the fragment manager restores the earlier
        // fragment, so adding another here would stack a duplicate.
        if( savedInstanceState == null ) {
            showFragment( (Fragment) Router.build( "MICROBLOG_FRAG1" )
                    .with( "type", 4 )
                    .getFragment( this ), R.id.fl_container );
        }
    }
}
