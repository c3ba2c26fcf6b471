/*
 * Request view model for the launch screen that adds nothing beyond the BaseRequestViewModel
 * constructor.
 */
package com.lanvano.railcomcloudplatform.module.splash;

import android.app.Application;

import com.mimetor.base.databinding.BaseRequestViewModel;

/**
 * Description: 启动页
 */
public class SplashViewModel extends BaseRequestViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }
}
