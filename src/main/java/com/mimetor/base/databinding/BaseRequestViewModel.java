/*
 * A ViewModel base holding two RxJava Disposables that subclasses assign. cancelRequest disposes
 * whichever is set and not yet disposed, and onCleared calls it so unfinished requests end with
 * the ViewModel.
 */
package com.mimetor.base.databinding;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * 发起网络请求的 ViewModel 基类：清理时取消未完成的请求
 */
public class BaseRequestViewModel extends AndroidViewModel {

    protected Context context;
    protected Disposable disposable;
    protected Disposable requestDisposable;

    public BaseRequestViewModel(Application application) {
        super(application);
        // The application context is kept, not an activity, so this ViewModel does not hold an
        // activity past its life.
        context = application.getApplicationContext();
    }

    /**
     * 取消正在进行的请求
     */
    public void cancelRequest() {
        // The fields are not cleared after disposing, so calling this twice only finds them
        // already disposed.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelRequest();
    }
}
