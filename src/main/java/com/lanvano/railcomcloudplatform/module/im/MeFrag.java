/*
 * Profile tab of the IM screen, whose only behaviour is logout. loadData attaches a click listener
 * to the logout button that opens a confirmation dialog. Confirming logs out of the IM SDK. On
 * success it clears the host's saved auto-login flag, uninitialises TUIKit and finishes the host
 * activity. A failed logout only shows a toast with the error code and description.
 */
package com.lanvano.railcomcloudplatform.module.im;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ProfileBinding;
import com.mimetor.base.fragment.BaseFragment;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class MeFrag extends BaseFragment {

    ProfileBinding binding;
    public static MeFrag newInstance() {
        Bundle args = new Bundle();
        MeFrag fragment = new MeFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_me, container, false);
        initView();
        return binding.getRoot();
    }
    @Override
    protected void loadData() {
        // The binding is set in createContentView, so this relies on loadData being called after
        // the view exists.
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TUIKitDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要退出登录么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The logout result arrives through the callback below, not as a
                                // return value.
                                TIMManager.getInstance().logout(new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtil.toastLongMessage("logout fail: " + code + "=" + desc);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        FragmentActivity activity = getActivity();
                                        // The flag is cleared only when the host is ImMainAct; any
                                        // other host skips this step.
                                        if (activity instanceof ImMainAct) {
                                            ((ImMainAct) activity).setAutoLogin(false);
                                        }
                                        // Runs only after the IM logout succeeds, so TUIKit is
                                        // torn down once the session has ended.
                                        TUIKit.unInit();
                                        // The callback may arrive after the fragment has detached,
                                        // when getActivity returns null, so finishing is guarded.
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            // Cancel adds no action of its own.
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        });
    }

    private void initView() {
    }
}
