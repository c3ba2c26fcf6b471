/*
 * Holds the login state for LoginActivity and runs two flows. The account flow validates its
 * inputs, then attaches repository.login's LiveData as a source of loginResult, which relays each
 * Resource. The scan flow chains repository.scanCode and scanCodeThenConfirm with RxJava and posts
 * a Resource to scanResult when it starts, on success and on error. Its Disposable goes into the
 * inherited disposable field.
 */
package com.lanvano.railcomcloudplatform.module.login;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.ScanCodeRes;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.mimetor.base.databinding.SingleLiveEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
        // A null repository fails at construction rather than at the first request.
        this.repository = Preconditions.checkNotNull(repository);
        this.localRepository = ResponseHelper.getInstance(context);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After onCleared both request methods would dereference the nulled repository, so this
        // instance must not be used again.
        repository = null;
    }

    //扫码登录
    public void loginByScanCode(ScanCodeReq data) {
        // The subscription replaces whatever the inherited disposable field held before.
        this.disposable = repository.scanCode(data)
                .observeOn(Schedulers.io())
                .flatMap((Function) ((Function<BaseResponse, ObservableSource>) response -> {
                    // A response that is not OK becomes an error carrying its msg. The confirm
                    // call is then skipped, and the subscribe error branch reports it.
                    if (response.isOk()) {
                        return repository.scanCodeThenConfirm(data);
                    }
                    return Observable.error(new IllegalStateException(response.getMsg()));
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) d -> scanResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<ScanCodeRes>) r -> scanResult.setValue(Resource.success(r)),
                        e -> scanResult.setValue(Resource.error(localRepository.getErrorMessage((Throwable) e), null)));
    }

    //账号密码登录
    public void login(String account, String password) {
        // The account is checked before the password, and either empty or null value only shows a
        // toast without sending anything.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showLong("请输入登录账号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入输入密码");
        } else {
            final LiveData<Resource<String>> source = repository.login(account, password);
            // Sources are not removed here, so the LiveData from each earlier call stays attached
            // and keeps forwarding into loginResult.
            loginResult.addSource(source, r -> loginResult.setValue(r));
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest();
    }
}
