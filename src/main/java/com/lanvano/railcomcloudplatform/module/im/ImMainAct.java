/*
 * Main instant-messaging screen with three pager tabs: messages, address book and profile.
 * onCreate connects a FragmentPagerAdapter to the ViewPager and lets TabLayout create one tab per
 * page. It then gives each tab a custom icon-and-text view, which it restyles as tabs are selected
 * or unselected. It also registers a TUIKit listener: a forced offline shows a dialog that clears
 * the saved auto-login flag and closes the activity. setAutoLogin is public so MeFrag can clear
 * the flag on logout.
 */
package com.lanvano.railcomcloudplatform.module.im;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.hb.dialog.myDialog.MyAlertDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.IconTextBinding2;
import com.lanvano.railcomcloudplatform.databinding.MainTabsBinding;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.image.ImageLoader;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public class ImMainAct extends BaseActivity
        implements TabLayout.OnTabSelectedListener {

    /**
     * Page 0 is MessageFrag, page 1 is AddressBookFrag, and page 2 (or any other position) is
     * MeFrag. getItem builds a new instance for the requested page.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return MessageFrag.newInstance();
                case 1:
                    return AddressBookFrag.newInstance();
                default:
                    return MeFrag.newInstance();
            }
        }

        @Override
        public int getCount() {
            // Must match the three cases handled in getItem and setupTabs, because TabLayout
            // creates its tabs from this count.
            return 3;
        }
    }

    private MainTabsBinding binding;
    private MainPagerAdapter pagerAdapter;

    /** 手动调整选项卡高度 */
    private void adjustTabHeight() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tabLayout.getLayoutParams();
        params.height = ScreenUtils.getTabHeight();
    }

    private void setupTabs() {
        TabLayout.Tab tab;
        IconTextBinding2 itemBinding;
        // Tabs exist only after setupWithViewPager has run, so this must follow that call in
        // onCreate.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            tab = binding.tabLayout.getTabAt(i);
            int titleRes = -1;
            int iconRes = -1;
            switch (i) {
                case 0:
                    titleRes = R.string.message;
                    iconRes = R.drawable.conversation_selected;
                    break;
                case 1:
                    titleRes = R.string.address_book;
                    iconRes = R.drawable.contact_normal;
                    break;
                default:
                    titleRes = R.string.me;
                    iconRes = R.drawable.myself_normal;
                    break;
            }
            assert tab != null;
            tab.setCustomView(R.layout.item_main_tab);
            View tabView = tab.getCustomView();
            assert tabView != null;
            itemBinding = DataBindingUtil.bind(tabView);
            assert itemBinding != null;
            // 设置标题样式属性
            itemBinding.txt.setText(titleRes);
            // Tab 0 is already selected inside setupWithViewPager, before this activity's listener
            // is added, so its selected colour is set here rather than in onTabSelected.
            if (i == 0) {
                itemBinding.txt.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
            }
            // 设置图标样式属性
            ImageLoader.getInstance().loadResource(itemBinding.icon, iconRes);
        }
    }

    private void saveAutoLogin(boolean autoLogin) {
        // Stored in the private "userInfo" preferences under "auto_login". commit writes
        // synchronously, so the value is saved before a following finish().
        SharedPreferences pref = getSharedPreferences("userInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("auto_login", autoLogin);
        editor.commit();
    }

    public void setAutoLogin(boolean autoLogin) {
        saveAutoLogin(autoLogin);
    }

    private void registerImListener() {
        // Only a forced offline is acted on; disconnect codes and descriptions are ignored.
        TUIKit.setIMEventListener(new IMEventListener() {
            @Override
            public void onForceOffline() {
                showOfflineDialog();
            }
            @Override
            public void onDisconnected(int code, String desc) {
            }
        });
    }

    private void showOfflineDialog() {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.builder().setTitle("下线通知").setMsg("您的帐号已在其它终端登录！")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is written before finish() so it is in place once this screen
                        // closes.
                        setAutoLogin(false);
                        finish();
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_im_main);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps up to three pages on each side alive, so with three pages all of them
        // stay loaded once created.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Added after setupWithViewPager, so it sees only later tab changes.
        binding.tabLayout.addOnTabSelectedListener(this);

        registerImListener();
        setupTabs();
        adjustTabHeight();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int iconRes = -1;
        // Each position maps to its selected icon, with default covering tab 2. The text colour is
        // the same primary colour that setup gives tab 0.
        switch (tab.getPosition()) {
            case 0:
                iconRes = R.drawable.conversation_selected;
                break;
            case 1:
                iconRes = R.drawable.contact_selected;
                break;
            default:
                iconRes = R.drawable.myself_selected;
                break;
        }
        View view = tab.getCustomView();
        // A tab without a custom view is skipped here, whereas onTabUnselected asserts that one
        // exists.
        if (view == null) {
            return;
        }
        IconTextBinding2 iconTextBinding = DataBindingUtil.getBinding(view);
        assert iconTextBinding != null;
        ImageLoader.getInstance().loadResource(iconTextBinding.icon, iconRes);
        iconTextBinding.txt.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirror of onTabSelected, using the normal icons and the tertiary text colour.
        int iconRes = -1;
        switch (tab.getPosition()) {
            case 0:
                iconRes = R.drawable.conversation_normal;
                break;
            case 1:
                iconRes = R.drawable.contact_normal;
                break;
            default:
                iconRes = R.drawable.myself_normal;
                break;
        }
        View view = tab.getCustomView();
        assert view != null;
        IconTextBinding2 iconTextBinding = DataBindingUtil.getBinding(view);
        assert iconTextBinding != null;
        ImageLoader.getInstance().loadResource(iconTextBinding.icon, iconRes);
        iconTextBinding.txt.setTextColor(ContextCompat.getColor(mContext,R.color.textTertiary));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
