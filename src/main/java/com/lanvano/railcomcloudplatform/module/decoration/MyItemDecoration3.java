/*
 * Supplies a RecyclerView divider that ignores the item position and gives every item the same
 * bottom line. The line uses the gray1 color, a width of 5 and zero start and end padding as
 * passed to setBottomSideLine. The color is read through the application context, not the
 * constructor's context.
 */
package com.lanvano.railcomcloudplatform.module.decoration;

import android.content.Context;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class MyItemDecoration3 extends Y_DividerItemDecoration {

    public MyItemDecoration3(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int position) {
        Y_Divider divider = new Y_DividerBuilder()
                .setBottomSideLine(true, CloudPlatformApp.getAppContext().getResources().getColor(R.color.gray1),
                        5,
                        0,
                        0)
                .create();
        return divider;
    }
}
