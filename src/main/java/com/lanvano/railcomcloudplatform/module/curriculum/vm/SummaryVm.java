/*
 * Submits summaries for the summary screen through two calls with separate results. submitSummary
 * reports on submitResult with an untyped payload. submitSummaryList reports on summaryList and
 * expects the repository to answer with a list of SummaryItem. Both follow the same sequence on
 * the main thread: idle on subscription, then success or an error whose text ResponseHelper
 * derives from the Throwable.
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
import com.lanvano.railcomcloudplatform.data.model.item.SummaryItem;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSummaryListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SummaryReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class SummaryVm extends BaseRequestViewModel {

    private final AppRepository repository;
    private final ResponseHelper errorMapper;
    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();
    /**
     * Written only by submitSummaryList, so it holds the list returned by the last submission; no
     * method here loads it on its own.
     */
    public MutableLiveData<Resource<List<SummaryItem>>> summaryList = new MutableLiveData<>();

    public SummaryVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void submitSummaryList(SubmitSummaryListReq summaryListReq) {
        // Posts idle to summaryList, not to submitResult, so a screen that observes only
        // submitResult sees nothing from this call.
        disposable = repository.submitSummaryList(summaryListReq).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> summaryList.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<SummaryItem>>) list -> summaryList.setValue(Resource.success(list)),
                        e -> summaryList.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void submitSummary(SummaryReq req) {
        disposable = repository.submitSummary(req).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> submitResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> submitResult.setValue(Resource.success(o)),
                        e -> submitResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

}
