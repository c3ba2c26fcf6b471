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
    public MutableLiveData<Resource<List<AnswerListItem>>> answerList = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();

    public OnLineAnswerVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }


    public void submitAnswer(AnswerSubmitReq req) {
        disposable = repository.submitAnswer(req).a(AndroidSchedulers.mainThread())
                .a((Consumer<Disposable>) b -> submitResult.b(Resource.idle(null)))
                .a((Consumer<Object>) o -> submitResult.b(Resource.success(o)),
                        e -> submitResult.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void loadAnswerList(ResourceTopicReq req) {
        disposable = repository.getResourceTopics(req).a(AndroidSchedulers.mainThread())
                .a((Consumer<Disposable>) b -> answerList.b(Resource.idle(null)))
                .a((Consumer<List<AnswerListItem>>) list -> answerList.b(Resource.success(list)),
                        e -> answerList.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

}
