/*
 * Loads one group's information for a task through the repository and publishes it on groupInfo as
 * idle, then as success or error. The initializer of groupInfo runs before the constructor body
 * even though it is written after it, so the LiveData exists as soon as the object does.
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
import com.lanvano.railcomcloudplatform.data.model.request.StuSecTaskGroupAppInfoReq;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class GuanKaVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    public GuanKaVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public MutableLiveData<Resource<StuSecTaskGroupAppInfoRes>> groupInfo = new MutableLiveData<>();

    /**
     * Each call replaces the inherited disposable with the new subscription. The error text comes
     * from ResponseHelper, and the error Resource carries no data.
     */
    public void loadGroupInfo(StuSecTaskGroupAppInfoReq req) {
        disposable = repository.getStuSecTaskGroupInfo(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> groupInfo.setValue(Resource.idle(null)))
                .subscribe((Consumer<StuSecTaskGroupAppInfoRes>) res -> groupInfo.setValue(Resource.success(res)),
                        e -> groupInfo.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
