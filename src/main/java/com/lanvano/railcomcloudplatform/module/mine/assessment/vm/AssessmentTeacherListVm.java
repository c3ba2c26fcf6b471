/*
 * Loads the teacher list for one assessment and publishes it as a Resource.
 * AssessmentTeacherListFrag observes it, ends its refresh, and either splits the teachers by
 * status or shows a toast. Each load posts idle on subscribe, then success or error, on the main
 * thread.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalTeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.response.AssessmentTeacherRes;
import com.mimetor.base.databinding.BaseRequestViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class AssessmentTeacherListVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    /**
     * The response holds both the teacher list and the head teacher message that the fragment
     * keeps for its edit menu.
     */
    public MutableLiveData<Resource<AssessmentTeacherRes>> teacherListResult = new MutableLiveData<>();
    public AssessmentTeacherListVm(Application application, AppRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * Triggered from the fragment's onRefresh. Must be called on the main thread because of the
     * idle setValue in doOnSubscribe.
     */
    public void loadTeacherList(MutualEvalTeacherListReq req) {
        requestDisposable = repository.getMutualEvalTeachers(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> teacherListResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<AssessmentTeacherRes>) res -> teacherListResult.setValue(Resource.success(res)), e -> teacherListResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
