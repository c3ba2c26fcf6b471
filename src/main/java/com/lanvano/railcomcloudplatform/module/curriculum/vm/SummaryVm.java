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
import com.lanvano.railcomcloudplatform.data.model.item.SummaryItem;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSummaryListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SummaryReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class SummaryVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;
    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<SummaryItem>>> summaryList = new MutableLiveData<>();

    public SummaryVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void submitSummaryList(SubmitSummaryListReq summaryListReq) {
        disposable = repository.submitSummaryList(summaryListReq).a(AndroidSchedulers.mainThread())
                .a((Consumer<Disposable>) b -> summaryList.b(Resource.idle(null)))
                .a((Consumer<List<SummaryItem>>) list -> summaryList.b(Resource.success(list)),
                        e -> summaryList.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void submitSummary(SummaryReq req) {
        disposable = repository.submitSummary(req).a(AndroidSchedulers.mainThread())
                .a((Consumer<Disposable>) b -> submitResult.b(Resource.idle(null)))
                .a((Consumer<Object>) o -> submitResult.b(Resource.success(o)),
                        e -> submitResult.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

}
