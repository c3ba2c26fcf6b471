/*
 * Loads one teacher's information through the repository and publishes it on teacherInfo. The
 * request is passed as given. The LiveData goes idle on subscription, then holds either the
 * TeacherInfoRes or an error message from ResponseHelper with null data.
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
import com.lanvano.railcomcloudplatform.data.model.request.TeacherInfoReq;
import com.lanvano.railcomcloudplatform.data.model.response.TeacherInfoRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class TeacherDetailVm extends BaseRequestViewModel {

    public MutableLiveData<Resource<TeacherInfoRes>> teacherInfo = new MutableLiveData<>();

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    /**
     * Preconditions.checkNotNull makes a null repository fail at construction with
     * NullPointerException.
     */
    public TeacherDetailVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * Call from the main thread, because setValue runs both at subscription and on delivery. A
     * second call replaces the inherited disposable field.
     */
    public void loadTeacherInfo(TeacherInfoReq req) {
        disposable = repository.getTeacherInfo(req).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> teacherInfo.setValue(Resource.idle(null)))
                .subscribe((Consumer<TeacherInfoRes>) res -> teacherInfo.setValue(Resource.success(res)),
                        e -> teacherInfo.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

}
