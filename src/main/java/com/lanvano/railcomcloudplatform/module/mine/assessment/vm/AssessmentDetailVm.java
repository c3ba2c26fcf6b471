/*
 * Runs two repository requests for an evaluation detail screen, loading the evaluation content and
 * committing an evaluation. Each one reports through its own LiveData. A request first posts an
 * idle resource on subscribe, then a success carrying the response, or an error whose message
 * comes from ResponseHelper. Both requests store their subscription in the same requestDisposable
 * field inherited from the base class.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.request.CommitEvaluationReq;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalContentReq;
import com.lanvano.railcomcloudplatform.data.model.response.MutualEvalContentRes;
import com.mimetor.base.databinding.BaseRequestViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class AssessmentDetailVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    /**
     * Emits idle, then success or error, for each loadEvalContent call.
     */
    public MutableLiveData<Resource<MutualEvalContentRes>> evalContentResult = new MutableLiveData<>();
    /**
     * Emits idle, then success or error, for each commitEvaluation call. The success value is the
     * untyped object the repository returned.
     */
    public MutableLiveData<Resource<Object>> commitResult = new MutableLiveData<>();

    public AssessmentDetailVm(Application application, AppRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
        // Turns request throwables into the messages placed in error resources.
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * Call this from the main thread. doOnSubscribe calls setValue on the subscribing thread, and
     * only later emissions are moved to the main thread by observeOn.
     */
    public void commitEvaluation(CommitEvaluationReq req) {
        // Overwrites requestDisposable, so it then holds only the most recent of the two requests.
        requestDisposable = repository.commitEvaluation(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> commitResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> commitResult.setValue(Resource.success(o)), e -> commitResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    /**
     * Has the same threading rule as commitEvaluation. A second load replaces the stored
     * disposable of the first.
     */
    public void loadEvalContent(MutualEvalContentReq req) {
        requestDisposable = repository.getMutualEvalContent(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> evalContentResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<MutualEvalContentRes>) res -> evalContentResult.setValue(Resource.success(res)), e -> evalContentResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
