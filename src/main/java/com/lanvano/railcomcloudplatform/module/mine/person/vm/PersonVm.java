package com.lanvano.railcomcloudplatform.module.mine.person.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.d_2;
import b.a.d.e_2;
import b.a.q;

import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.StudentInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class PersonVm extends BaseRequestViewModel {

    public MutableLiveData<Resource<StudentInfoRes>> studentInfoData = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> submitData = new MutableLiveData<>();
    private final AppRepository repository;
    private final ResponseHelper errorMapper;
    private final FileUploader questionRepository;


    public PersonVm(Application application, AppRepository repository) {
        super(application);
        this.repository = g.a(repository);
        errorMapper = ResponseHelper.getInstance(context);
        questionRepository = RepositoryProvider.provideFileUploader(application);
    }

    public void loadStudentInfo(String studentId) {
        requestDisposable = repository.getStudentInfo(studentId)
                .a(a_2.a())
                .a((d_2<b_2>) disposable -> studentInfoData.b(Resource.idle(null)))
                .a((d_2<StudentInfoRes>) res -> studentInfoData.b(Resource.success(res)),
                        throwable -> studentInfoData.b(Resource.error(errorMapper.parseError(throwable), null)));
    }

    public void submitList(List<String> list) {
        // upload first, then pass the upload result on to the repository
        requestDisposable = questionRepository.upload(list, 1)
                .a((e_2) ((e_2<List, q>) o -> repository.updateStudentImage(o)))
                .a(a_2.a())
                .a((d_2<b_2>) disposable -> submitData.b(Resource.idle(null)))
                .a((d_2<Object>) o -> submitData.b(Resource.success(o)),
                        throwable -> submitData.b(Resource.error(errorMapper.parseError(throwable), null)));
    }
}
