package com.lanvano.railcomcloudplatform.module.mine.collection.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class CollectionAct extends BaseActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );
        l.a( this );
        if( savedInstanceState == null ) {
            showFragment( (Fragment) l.a( "MICROBLOG_FRAG1" )
                    .a( "type", 4 )
                    .a( (Object) this ), R.id.fl_container );
        }
    }
}
