package com.lanvano.railcomcloudplatform.module.login;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import b.a.d.e_2;
import b.a.o;
import b.a.q;

import com.blankj.utilcode.util.ToastUtils;
import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.ScanCodeRes;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.mimetor.base.databinding.SingleLiveEvent;

public class LoginViewModel extends BaseRequestViewModel {

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> passWord = new ObservableField<>();
    public SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();

    public MediatorLiveData<Resource<String>> loginResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<ScanCodeRes>> scanResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> logoutResult = new MediatorLiveData<>();

    private AppRepository repository;
    private final ResponseHelper localRepository;

    public LoginViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = g.a(repository);
        this.localRepository = ResponseHelper.getInstance(context);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository = null;
    }

    //扫码登录
    public void loginByScanCode(ScanCodeReq data) {
        this.disposable = repository.scanCode(data)
                .a(b.a.i.a_2.a())
                .a((e_2) ((e_2<BaseResponse, q>) response -> {
                    if (response.isOk()) {
                        return repository.scanCodeThenConfirm(data);
                    }
                    return o.a(new IllegalStateException(response.getMsg()));
                }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) d -> scanResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<ScanCodeRes>) r -> scanResult.b(Resource.success(r)),
                        e -> scanResult.b(Resource.error(localRepository.getErrorMsg(e), null)));
    }

    //账号密码登录
    public void login(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.b("请输入登录账号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.b("请输入输入密码");
        } else {
            final LiveData<Resource<String>> source = repository.login(account, password);
            loginResult.addSource(source, r -> loginResult.b(r));
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest();
    }
}
