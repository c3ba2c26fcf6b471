/*
 * Loads the user's microblog comment messages for a list screen in two modes, each with its own
 * repository call and its own LiveData. refreshComments goes through
 * AppRepository.getMyCommentsAlt into refreshResult, while loadMoreComments goes through
 * getMyComments into loadMoreResult. Both follow the same sequence: an idle Resource on
 * subscription, then either a success Resource with the list or an error Resource with a
 * ResponseHelper message and null data, delivered on the main thread. Both methods store their
 * subscription in the same inherited requestDisposable field.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.vm;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.MyCommentListReq;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import com.google.common.base.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MicroblogMsgCommentListVm extends BaseRequestViewModel {

    /**
     * Kept apart from refreshResult so an observer can tell a page added by loadMoreComments from
     * a reload by refreshComments.
     */
    public MediatorLiveData<Resource<List<MicroblogCommentMsgItem>>> loadMoreResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<MicroblogCommentMsgItem>>> refreshResult = new MediatorLiveData<>();

    private final AppRepository repository;
    private final ResponseHelper errorConverter;

    public MicroblogMsgCommentListVm(Application application, AppRepository repository) {
        super(application);
        // Guava's checkNotNull throws NullPointerException here on a null repository, instead of
        // the failure surfacing later inside a request.
        this.repository = Preconditions.checkNotNull(repository);
        errorConverter = ResponseHelper.getInstance(context);
    }

    public void refreshComments(MyCommentListReq body) {
        requestDisposable = repository.getMyCommentsAlt(body)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs on the subscribing thread, not on the observeOn
                        // scheduler, so refreshComments must be called from the main thread for
                        // this setValue to be allowed.
                        refreshResult.setValue((Resource.idle(null)));
                    }
                }).subscribe(new Consumer<List<MicroblogCommentMsgItem>>() {
                    @Override
                    public void accept(List<MicroblogCommentMsgItem> microblogCommentMsgItemList) throws Exception {
                        refreshResult.setValue(Resource.success(microblogCommentMsgItemList));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshResult.setValue((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

    public void loadMoreComments(MyCommentListReq body) {
        // Uses getMyComments, whereas refresh uses getMyCommentsAlt. The request body is passed
        // unchanged, so any paging values are whatever the caller put in it.
        requestDisposable = repository.getMyComments(body)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadMoreResult.setValue((Resource.idle(null)));
                    }
                }).subscribe(new Consumer<List<MicroblogCommentMsgItem>>() {
                    @Override
                    public void accept(List<MicroblogCommentMsgItem> microblogCommentMsgItemList) throws Exception {
                        loadMoreResult.setValue(Resource.success(microblogCommentMsgItemList));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadMoreResult.setValue((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

}
