/*
 * Holds the screen state for activity features and turns each repository or upload call into
 * LiveData updates that the UI observes. Every public method follows one pattern. It subscribes to
 * an RxJava stream and posts a starting Resource to its own LiveData field as the subscription
 * begins. It then posts success with the data, or an error whose message comes from
 * ResponseHelper, with results delivered on the Android main thread. All methods store their
 * subscription in the requestDisposable field inherited from BaseRequestViewModel, so that field
 * refers only to the most recently started request.
 */
package com.lanvano.railcomcloudplatform.module.exercise;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.item.WbActivityItem;
import com.lanvano.railcomcloudplatform.data.model.request.FiveActivityReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActListReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActPunchReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiveCardReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitycardListRes;
import com.lanvano.railcomcloudplatform.data.model.response.FiveActivityRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActPunchRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityInfoRes;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ExerciseVm extends BaseRequestViewModel {

    /**
     * Most fields are the result channel of one method below. activityCards, cardInfoResult,
     * receiveCardResult and fiveActivityResult start with Resource.empty() and carry a
     * message-only error. The others that get set start with Resource.idle(null) and carry an
     * error with null data, so observers must handle both starting states.
     */
    public MutableLiveData<Resource<List<ActivitycardListRes>>> activityCards = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> cardInfoResult = new MutableLiveData<>();
    public MediatorLiveData<Resource<String>> shareInfoResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<WbActivityItem>>> wbActivities = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<WbActivityInfoRes>>> wbActivityInfos = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> exchangeResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<FiveActivityRes>> fiveActivityResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> receiveCardResult = new MediatorLiveData<>();
    public MutableLiveData<Resource<PunchActListRes>> punchActListResult = new MutableLiveData<>();
    public MutableLiveData<Resource<PunchActPunchRes>> punchResult = new MutableLiveData<>();
    public MediatorLiveData<Resource<List<UploadRes>>> uploadResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Object>> punchSaveResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<PunchActPunchRes>> punchRecordResult = new MediatorLiveData<>();

    /**
     * Source of every request except uploads; the constructor requires it to be non-null.
     */
    private final AppRepository activityService;
    /**
     * Turns any Throwable from a stream into the message stored in an error Resource.
     */
    private final ResponseHelper errorConverter;
    private final FileUploader uploadService;

    public ExerciseVm(Application application, AppRepository activityService) {
        super(application);
        // Fails at construction with NullPointerException when no repository is passed, rather
        // than at the first request.
        this.activityService = Preconditions.checkNotNull(activityService);
        // Obtained once in the constructor from the inherited context and shared by every error
        // handler below.
        errorConverter = ResponseHelper.getInstance(context);
        // Uploads go through a separate data source built from the application, not through the
        // injected repository.
        uploadService = RepositoryProvider.createDataSource(application);
    }

    /**
     * doOnSubscribe runs on the thread that calls subscribe, not on the observeOn scheduler, and
     * LiveData.setValue must run on the main thread. So this loader and every other one must be
     * called from the main thread.
     */
    public void loadActivityCards() {
        // Assigning here replaces the handle requestDisposable held before, so only the newest
        // request's subscription is kept in the field.
        requestDisposable = activityService.getActivityCards()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> activityCards.setValue(Resource.empty()))
                .subscribe((Consumer<List<ActivitycardListRes>>) data -> activityCards.setValue(Resource.success(data)),
                        throwable -> activityCards.setValue(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    /**
     * Passes the user id unchanged to the repository and publishes the list it emits in
     * wbActivityInfos, starting from idle with no data.
     */
    public void loadWbActivityInfo(String userId) {
        requestDisposable = activityService.getWbActivityInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> wbActivityInfos.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<WbActivityInfoRes>>) data -> wbActivityInfos.setValue(Resource.success(data)),
                        throwable -> wbActivityInfos.setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

    /**
     * Takes no input and publishes the single string the repository emits in shareInfoResult.
     */
    public void loadShareInfo() {
        requestDisposable = activityService.getMicroblogUrlAlt()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> shareInfoResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<String>) data -> shareInfoResult.setValue(Resource.success(data)),
                        throwable -> shareInfoResult.setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

    /**
     * Hands the image strings and the two 1 arguments unchanged to uploadAll; each emitted list
     * replaces uploadResult's value.
     */
    public void uploadImages(List<String> images) {
        requestDisposable = uploadService.uploadAll(images, 1, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> uploadResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<UploadRes>>) uploaded -> uploadResult.setValue(Resource.success(uploaded)),
                        throwable -> uploadResult.setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

    /**
     * Forwards req to the repository and publishes the PunchActListRes it emits in
     * punchActListResult.
     */
    public void loadPunchActList(PunchActListReq req) {
        requestDisposable = activityService.getPunchActList(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> punchActListResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<PunchActListRes>) data -> punchActListResult.setValue(Resource.success(data)),
                        e -> punchActListResult.setValue(Resource.error(errorConverter.getErrorMessage(e), null)));
    }

    /**
     * Submits one punch request and publishes the repository's PunchActPunchRes in punchResult.
     */
    public void punchActivity(PunchActPunchReq req) {
        requestDisposable = activityService.punch(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> punchResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<PunchActPunchRes>) data -> punchResult.setValue(Resource.success(data)),
                        e -> punchResult.setValue(Resource.error(errorConverter.getErrorMessage(e), null)));
    }

    /**
     * The save response is typed Object, so observers of punchSaveResult can rely only on its
     * success or error state.
     */
    public void savePunchActivity(PunchActSaveReq req) {
        requestDisposable = activityService.savePunchAct(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> punchSaveResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) data -> punchSaveResult.setValue(Resource.success(data)),
                        e -> punchSaveResult.setValue(Resource.error(errorConverter.getErrorMessage(e), null)));
    }

    /**
     * Looks up a string by word through getUrl and publishes it in cardInfoResult. Unlike the
     * idle-starting loaders, it signals the start with Resource.empty().
     */
    public void loadCardInfo(String word) {
        requestDisposable = activityService.getUrl(word)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> cardInfoResult.setValue(Resource.empty()))
                .subscribe((Consumer<String>) cardInfo -> cardInfoResult.setValue(Resource.success(cardInfo)),
                        throwable -> cardInfoResult.setValue(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    /**
     * Publishes the repository's string reply for req in receiveCardResult, with the empty start
     * state and a message-only error.
     */
    public void receiveCard(ReceiveCardReq req) {
        requestDisposable = activityService.receiveCard(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> receiveCardResult.setValue(Resource.empty()))
                .subscribe((Consumer<String>) data -> receiveCardResult.setValue(Resource.success(data)),
                        throwable -> receiveCardResult.setValue(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    /**
     * Same empty-start pattern as receiveCard, carrying the FiveActivityRes for req.
     */
    public void loadFiveActivity(FiveActivityReq req) {
        requestDisposable = activityService.getFiveActivity(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> fiveActivityResult.setValue(Resource.empty()))
                .subscribe((Consumer<FiveActivityRes>) data -> fiveActivityResult.setValue(Resource.success(data)),
                        throwable -> fiveActivityResult.setValue(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    /**
     * page and rows pass straight to getWbActivities. Each call overwrites wbActivities, so
     * results of earlier pages are not kept here.
     */
    public void loadWbActivities(int page, int rows) {
        requestDisposable = activityService.getWbActivities(page, rows)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> wbActivities.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<WbActivityItem>>) data -> wbActivities.setValue(Resource.success(data)),
                        throwable -> wbActivities.setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

}
