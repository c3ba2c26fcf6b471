package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;
import com.mimetor.base.activity.BaseActivity;

public class HealthQuestionnaireDetailsAct extends BaseActivity {

    HealthyQuestionListItem item;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );
        l.a(this);
        if( savedInstanceState == null ) {
            showFragment( (Fragment) l.a( "HealthQuestionnaireDetailsFrag" )
                    .a( "item_send_microblog_bottom", item )
                    .a( (Object) this ), R.id.fl_container );
        }
    }
}
