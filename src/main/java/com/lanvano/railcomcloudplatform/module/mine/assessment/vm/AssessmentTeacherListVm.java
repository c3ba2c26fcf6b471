package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import b.a.b.b_2;

import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalTeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.response.AssessmentTeacherRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class AssessmentTeacherListVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    public MutableLiveData<Resource<AssessmentTeacherRes>> teacherListResult = new MutableLiveData<>();
    public AssessmentTeacherListVm(Application application, AppRepository repository) {
        super(application);
        this.repository = g.a(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void loadTeacherList(MutualEvalTeacherListReq req) {
        requestDisposable = repository.getMutualEvalTeachers(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> teacherListResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<AssessmentTeacherRes>) res -> teacherListResult.b(Resource.success(res)), e -> teacherListResult.b(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
