/*
 * Loads the list of mutual evaluations from the repository and publishes it through listResult.
 * Each load posts idle on subscribe, then success with the list, or error with a message from
 * ResponseHelper. Results are delivered on the main thread.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentItem;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvaluationListReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class AssessmentListVm2 extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    /**
     * Error resources carry null data, so observers read the message instead of the list.
     */
    public MutableLiveData<Resource<List<AssessmentItem>>> listResult = new MutableLiveData<>();

    public AssessmentListVm2(Application application, AppRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
        // Error messages for failed loads are built through this helper from the base class
        // context.
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void loadList(MutualEvaluationListReq req) {
        // Call from the main thread, because the idle setValue runs on the caller's thread before
        // observeOn applies. Each call replaces requestDisposable.
        requestDisposable = repository.getMutualEvaluations(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> listResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<AssessmentItem>>) list -> listResult.setValue(Resource.success(list)), e -> listResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
