/*
 * Exposes ranking and activity-list data to observers as LiveData fields, each holding a Resource
 * that moves from an idle (or empty) state to success or error. Every load method follows the same
 * path: it asks the AppRepository for a stream, moves delivery to the Android main thread,
 * publishes the initial state on subscribe, then sets success with the response or error with a
 * message from ResponseHelper. Each call stores its subscription in the inherited disposable
 * field, replacing whatever the previous call put there. Three of the requests also hand the
 * shared stringResult LiveData to the repository along with their request object.
 */
package com.lanvano.railcomcloudplatform.module.ranking.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.request.IntegralRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActPunchRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.StuRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbActivityRankingReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityWbListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitycardListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActPunchRankingRes;
import com.lanvano.railcomcloudplatform.data.model.response.StuRankingRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityRankingRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class RankingDetailVm extends BaseRequestViewModel {
    /**
     * Filled by loadStuRanking, the paged lookup by card id and search type; stuRankingList and
     * integralRanking carry the same response type but are fed by their own methods.
     */
    public MutableLiveData<Resource<StuRankingRes>> stuRankingDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<StuRankingRes>> stuRankingList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ActivitycardListRes>>> activityCardList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ActivityPunchListRes>>> punchList = new MutableLiveData<>();
    public MutableLiveData<Resource<PunchActPunchRankingRes>> punchRanking = new MutableLiveData<>();
    public MutableLiveData<Resource<WbActivityRankingRes>> wbActivityRanking = new MutableLiveData<>();
    public MutableLiveData<Resource<BaseListResponse<List<ActivityWbListRes>>>> wbActivityList = new MutableLiveData<>();
    public MutableLiveData<Resource<StuRankingRes>> integralRanking = new MutableLiveData<>();
    /**
     * Not set anywhere in this class; the same instance is passed to the repository by
     * loadPunchRanking, loadStuRankingList and loadWbActivityRanking.
     */
    public MutableLiveData<Resource<String>> stringResult = new MutableLiveData<>();
    protected final ResponseHelper responseHelper;
    private AppRepository repository;

    public RankingDetailVm(Application application, AppRepository repository) {
        super(application);
        // Fails fast with a NullPointerException when no repository is supplied, instead of
        // failing at the first load call.
        this.repository = Preconditions.checkNotNull(repository);

        // The helper turns any throwable from the load methods into the message stored in the
        // error Resource.
        responseHelper = ResponseHelper.getInstance(context);
    }

    /**
     * Passes page, pageSize, searchCardId and searchType to the repository unchanged; nothing here
     * checks ranges or nulls, so the repository decides what an out-of-range page or a null search
     * value means.
     */
    public void loadStuRanking(int page, int pageSize, String searchCardId,String searchType) {
        disposable = repository
                .getStudentRanking(page, pageSize, searchCardId, searchType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // doOnSubscribe runs on the thread that calls this method, not through
                    // observeOn, and setValue needs the main thread, so every load method must be
                    // called from the main thread.
                    stuRankingDetail.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<StuRankingRes>) response -> stuRankingDetail.setValue(Resource.success(response)),
                        throwable -> stuRankingDetail.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * Same flow as loadStuRanking, but the whole query travels in the request object and the
     * result goes to integralRanking.
     */
    public void loadIntegralRanking(IntegralRankingReq request) {
        disposable = repository
                .getIntegralRanking(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    integralRanking.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<StuRankingRes>) response -> integralRanking.setValue(Resource.success(response)),
                        throwable -> integralRanking.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * Besides the request, hands stringResult to the repository; the success value lands in
     * punchRanking.
     */
    public void loadPunchRanking(PunchActPunchRankingReq request) {
        disposable = repository
                .getPunchRanking(request,stringResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    punchRanking.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<PunchActPunchRankingRes>) response -> punchRanking.setValue(Resource.success(response)),
                        throwable -> punchRanking.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * Publishes into stuRankingList, kept apart from stuRankingDetail even though both hold
     * StuRankingRes.
     */
    public void loadStuRankingList(StuRankingReq request) {
        disposable = repository
                .getStuRanking(request,stringResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    stuRankingList.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<StuRankingRes>) response -> stuRankingList.setValue(Resource.success(response)),
                        throwable -> stuRankingList.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * Shares its request type with loadWbActivityList but calls the ranking query and also passes
     * stringResult.
     */
    public void loadWbActivityRanking(WbActivityRankingReq request) {
        disposable = repository
                .getWbActivityRanking(request,stringResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    wbActivityRanking.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<WbActivityRankingRes>) response -> wbActivityRanking.setValue(Resource.success(response)),
                        throwable -> wbActivityRanking.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * The result keeps the BaseListResponse wrapper around the list, unlike punchList and
     * activityCardList, which receive bare lists.
     */
    public void loadWbActivityList(WbActivityRankingReq request) {
        disposable = repository
                .getWbActivityList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    wbActivityList.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<BaseListResponse<List<ActivityWbListRes>>>) response -> wbActivityList.setValue(Resource.success(response)),
                        throwable -> wbActivityList.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * The repository call takes no arguments, so each call repeats the same request and overwrites
     * punchList.
     */
    public void loadPunchList() {
        disposable = repository
                .getPunchActivities()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    punchList.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<ActivityPunchListRes>>) response -> punchList.setValue(Resource.success(response)),
                        throwable -> this.punchList.setValue(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    /**
     * Differs from the other loaders in its states: it starts from Resource.empty() rather than
     * idle(null), and its error Resource is built from the message alone, without a data argument.
     */
    public void loadActivityCards() {
        disposable = repository
                .getActivityCards()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    activityCardList.setValue(Resource.empty());
                })
                .subscribe((Consumer<List<ActivitycardListRes>>) response -> activityCardList.setValue(Resource.success(response)),
                        throwable -> activityCardList.setValue(Resource.error(responseHelper.getErrorMessage(throwable))));
    }
}
