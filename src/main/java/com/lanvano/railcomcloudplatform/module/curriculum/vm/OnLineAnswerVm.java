/*
 * Loads the question list for a resource topic and submits answers, each on its own LiveData. Both
 * calls hand the request object unchanged to the repository and deliver on the main thread. They
 * set idle when subscribed, then success with the response or an error whose message comes from
 * ResponseHelper. loadAnswerList and submitAnswer share the inherited disposable field, so it
 * refers only to whichever was started last.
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
import com.lanvano.railcomcloudplatform.data.model.item.AnswerListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AnswerSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.ResourceTopicReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class OnLineAnswerVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;
    /**
     * Filled only by loadAnswerList, with the list the repository emits for the topic request.
     */
    public MutableLiveData<Resource<List<AnswerListItem>>> answerList = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();

    public OnLineAnswerVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }


    public void submitAnswer(AnswerSubmitReq req) {
        disposable = repository.submitAnswer(req).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> submitResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> submitResult.setValue(Resource.success(o)),
                        e -> submitResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    /**
     * Must be called on the main thread, because the idle value is set through setValue as soon as
     * the call subscribes.
     */
    public void loadAnswerList(ResourceTopicReq req) {
        disposable = repository.getResourceTopics(req).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> answerList.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<AnswerListItem>>) list -> answerList.setValue(Resource.success(list)),
                        e -> answerList.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

}
