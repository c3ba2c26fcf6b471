/*
 * Backs a detail screen for one GuanKaItem: loading it, submitting a KeyItem and submitting a help
 * prompt request. Each method forwards its argument unchanged to the matching repository call and
 * switches delivery to the main thread. It reports idle on subscribe, then success with the
 * response or an error with ResponseHelper's message, each on its own LiveData. The three calls
 * share the inherited disposable field, so that field holds only the most recently started
 * subscription.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.KeyItem;
import com.lanvano.railcomcloudplatform.data.model.request.SecTaskInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSecTaskHelpPromReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class GuanKaDetailVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    /**
     * Holds the loaded detail; only loadTaskInfo writes it.
     */
    public MutableLiveData<Resource<GuanKaItem>> guanKaDetail = new MutableLiveData<>();
    /**
     * Written only by submitKeyItem; the success payload is whatever the repository emitted, typed
     * as Object.
     */
    public MutableLiveData<Resource<Object>> itemResult = new MutableLiveData<>();
    /**
     * Written only by submitHelpPrompt, with the same untyped success payload.
     */
    public MutableLiveData<Resource<Object>> helpPromptResult = new MutableLiveData<>();


    public GuanKaDetailVm(Application app, AppRepository repository) {
        super(app);
        // A null repository fails here with NullPointerException rather than at the first request.
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }


    public void submitKeyItem(KeyItem keyItem) {
        disposable = repository.submitKey(keyItem).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> itemResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> itemResult.setValue(Resource.success(o)),
                        e -> itemResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }


    /**
     * Must be called on the main thread, because the idle value is set with setValue at
     * subscription time.
     */
    public void loadTaskInfo(SecTaskInfoReq req) {
        disposable = repository.getSecTaskInfo(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> guanKaDetail.setValue(Resource.idle(null)))
                .subscribe((Consumer<GuanKaItem>) guanKaItem -> guanKaDetail.setValue(Resource.success(guanKaItem)),
                        e -> guanKaDetail.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));

    }

    public void submitHelpPrompt(SubmitSecTaskHelpPromReq req) {
        disposable = repository.submitSecTaskHelp(req).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> helpPromptResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> helpPromptResult.setValue(Resource.success(o)),
                        e -> helpPromptResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
