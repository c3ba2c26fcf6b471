/*
 * Loads the list of likes on the user's microblog posts and exposes the outcome as praiseResult.
 * loadPraises subscribes to AppRepository.getWeiboLikeMe and sets an idle Resource when the
 * subscription starts. It then sets either a success Resource with the list or an error Resource
 * with a ResponseHelper message, after the results are switched to the main thread.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.vm;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogPraiseMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboLikeMeListReq;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import com.google.common.base.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MicroblogMsgPraiseListVm extends BaseRequestViewModel {

    public MediatorLiveData<Resource<List<MicroblogPraiseMsgItem>>> praiseResult = new MediatorLiveData<>();

    private final AppRepository repository;
    private final ResponseHelper errorConverter;

    public MicroblogMsgPraiseListVm(Application application, AppRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
        // ResponseHelper is obtained from the base class's context and is used only to turn a
        // failure into the message for the error Resource.
        errorConverter = ResponseHelper.getInstance(context);
    }

    public void loadPraises(WeiboLikeMeListReq body) {
        requestDisposable = repository.getWeiboLikeMe(body)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Set on the calling thread, because observeOn does not move
                        // doOnSubscribe, so loadPraises has to run on the main thread.
                        praiseResult.setValue((Resource.idle(null)));
                    }
                }).subscribe(new Consumer<List<MicroblogPraiseMsgItem>>() {
                    @Override
                    public void accept(List<MicroblogPraiseMsgItem> microblogCommentMsgItemList) throws Exception {
                        praiseResult.setValue(Resource.success(microblogCommentMsgItemList));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error Resources carry null data, so observers must not read the list in
                        // this state.
                        praiseResult.setValue((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

}
