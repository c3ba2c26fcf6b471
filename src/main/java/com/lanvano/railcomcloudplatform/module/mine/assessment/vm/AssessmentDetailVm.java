package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import b.a.b.b_2;

import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.request.CommitEvaluationReq;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalContentReq;
import com.lanvano.railcomcloudplatform.data.model.response.MutualEvalContentRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class AssessmentDetailVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    public MutableLiveData<Resource<MutualEvalContentRes>> evalContentResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> commitResult = new MutableLiveData<>();

    public AssessmentDetailVm(Application application, AppRepository repository) {
        super(application);
        this.repository = g.a(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void commitEvaluation(CommitEvaluationReq req) {
        requestDisposable = repository.commitEvaluation(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> commitResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<Object>) o -> commitResult.b(Resource.success(o)), e -> commitResult.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void loadEvalContent(MutualEvalContentReq req) {
        requestDisposable = repository.getMutualEvalContent(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> evalContentResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<MutualEvalContentRes>) res -> evalContentResult.b(Resource.success(res)), e -> evalContentResult.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
