package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import b.a.b.b_2;

import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentItem;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvaluationListReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class AssessmentListVm2 extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    public MutableLiveData<Resource<List<AssessmentItem>>> listResult = new MutableLiveData<>();

    public AssessmentListVm2(Application application, AppRepository repository) {
        super(application);
        this.repository = g.a(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void loadList(MutualEvaluationListReq req) {
        requestDisposable = repository.getMutualEvaluations(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> listResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<List<AssessmentItem>>) list -> listResult.b(Resource.success(list)), e -> listResult.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
