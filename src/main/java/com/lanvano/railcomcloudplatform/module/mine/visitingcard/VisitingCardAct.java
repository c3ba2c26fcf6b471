/*
 * Shows a card for the logged-in user, with avatar, name and student number, read once from
 * UserSession in onCreate.
 */
package com.lanvano.railcomcloudplatform.module.mine.visitingcard;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.image.ImageLoader;

/**
 * 我的名片：当前登录学生的头像、姓名和学号
 */
public class VisitingCardAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_visiting_card);
        setTitle("我的名片");
        showCard(UserSession.getLoggedInUser());
    }

    private void showCard(UserBean user) {
        // With no user the layout stays as inflated, with no image or text set.
        if (EmptyUtils.isEmpty2(user)) {
            return;
        }
        ImageView avatar = findViewById(R.id.img_picture);
        // Same URL form as the other screens: resource address, the file-show path, then the
        // stored image as the url parameter; icon_toux is both placeholder and error image.
        String url = user.getResourceAddress() + "/fileResource/show/?url=" + user.getStuImage();
        ImageLoader.getInstance().loadImage(avatar, url, R.drawable.icon_toux, R.drawable.icon_toux);
        ((TextView) findViewById(R.id.tv_name)).setText(user.getStuName());
        ((TextView) findViewById(R.id.tv_stu_no)).setText("学号：" + user.getStuNo());
    }
}
