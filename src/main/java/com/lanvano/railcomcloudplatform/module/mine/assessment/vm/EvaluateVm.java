/*
 * Holds a required repository, an error-message helper built from the base context, and a LiveData
 * of untyped results for an evaluation screen.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class EvaluateVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    public MutableLiveData<Resource<Object>> resultLiveData = new MutableLiveData<>();

    public EvaluateVm(Application application, AppRepository repository) {
        super(application);
        // A null repository throws at construction time.
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

}
