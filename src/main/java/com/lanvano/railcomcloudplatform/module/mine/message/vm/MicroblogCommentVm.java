/*
 * Sends a new microblog comment through AppRepository.saveWbDiscuss and reports progress through
 * the discussResult LiveData. saveDiscuss subscribes to the repository call and publishes an idle
 * Resource when the subscription starts. It then publishes either a success Resource carrying the
 * saved MicroblogDiscussItem or an error Resource carrying a message from ResponseHelper, after
 * the results are moved to the main thread.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.vm;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.google.common.base.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MicroblogCommentVm extends BaseRequestViewModel {

    /**
     * Observers see an idle value first, then success or error for each saveDiscuss call; error
     * values carry null data.
     */
    public MediatorLiveData<Resource<MicroblogDiscussItem>> discussResult = new MediatorLiveData<>();

    private final AppRepository repository;
    private final ResponseHelper errorConverter;

    public MicroblogCommentVm(Application application, AppRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
        errorConverter = ResponseHelper.getInstance(context);
    }

    public void saveDiscuss(SaveWbDiscussReq body) {
        // The subscription is kept in the base class's requestDisposable field. The idle value is
        // set from doOnSubscribe, which runs on the calling thread rather than after observeOn, so
        // this method must be called on the main thread, where LiveData.setValue is allowed.
        requestDisposable = repository.saveWbDiscuss(body)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        discussResult.setValue((Resource.idle(null)));
                    }
                }).subscribe(new Consumer<MicroblogDiscussItem>() {
                    @Override
                    public void accept(MicroblogDiscussItem item) throws Exception {
                        discussResult.setValue(Resource.success(item));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        discussResult.setValue((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

}
