package com.lanvano.railcomcloudplatform.module.exercise;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;

import b.a.b.b_2;

import com.google.a.a.g;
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

public class ExerciseVm extends BaseRequestViewModel {

    public l<Resource<List<ActivitycardListRes>>> activityCards = new l<>();
    public l<Resource<String>> cardInfoResult = new l<>();
    public j<Resource<String>> shareInfoResult = new j<>();
    public j<Resource<List<WbActivityItem>>> wbActivities = new j<>();
    public j<Resource<List<WbActivityInfoRes>>> wbActivityInfos = new j<>();
    public j<Resource<String>> exchangeResult = new j<>();
    public j<Resource<FiveActivityRes>> fiveActivityResult = new j<>();
    public j<Resource<String>> receiveCardResult = new j<>();
    public l<Resource<PunchActListRes>> punchActListResult = new l<>();
    public l<Resource<PunchActPunchRes>> punchResult = new l<>();
    public j<Resource<List<UploadRes>>> uploadResult = new j<>();
    public j<Resource<Object>> punchSaveResult = new j<>();
    public j<Resource<PunchActPunchRes>> punchRecordResult = new j<>();

    private final AppRepository activityService;
    private final ResponseHelper errorConverter;
    private final FileUploader uploadService;

    public ExerciseVm(Application application, AppRepository activityService) {
        super(application);
        this.activityService = g.a(activityService);
        errorConverter = ResponseHelper.getInstance(appContext);
        uploadService = RepositoryProvider.provideFileUploader(application);
    }

    public void loadActivityCards() {
        requestDisposable = activityService.getActivityCardList()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> activityCards.b(Resource.empty()))
                .a((b.a.d.d_2<List<ActivitycardListRes>>) data -> activityCards.b(Resource.success(data)),
                        throwable -> activityCards.b(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    public void loadWbActivityInfo(String userId) {
        requestDisposable = activityService.getWbActivityInfo(userId)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> wbActivityInfos.b(Resource.idle(null)))
                .a((b.a.d.d_2<List<WbActivityInfoRes>>) data -> wbActivityInfos.b(Resource.success(data)),
                        throwable -> wbActivityInfos.b(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

    public void loadShareInfo() {
        requestDisposable = activityService.getShareInfo()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> shareInfoResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<String>) data -> shareInfoResult.b(Resource.success(data)),
                        throwable -> shareInfoResult.b(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

    public void uploadImages(List<String> images) {
        requestDisposable = uploadService.upload(images, 1, 1)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> uploadResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<List<UploadRes>>) uploaded -> uploadResult.b(Resource.success(uploaded)),
                        throwable -> uploadResult.b(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

    public void loadPunchActList(PunchActListReq req) {
        requestDisposable = activityService.getPunchActList(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> punchActListResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<PunchActListRes>) data -> punchActListResult.b(Resource.success(data)),
                        e -> punchActListResult.b(Resource.error(errorConverter.getErrorMessage(e), null)));
    }

    public void punch(PunchActPunchReq req) {
        requestDisposable = activityService.punch(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> punchResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<PunchActPunchRes>) data -> punchResult.b(Resource.success(data)),
                        e -> punchResult.b(Resource.error(errorConverter.getErrorMessage(e), null)));
    }

    public void savePunchAct(PunchActSaveReq req) {
        requestDisposable = activityService.savePunchAct(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> punchSaveResult.b(Resource.idle(null)))
                .a((b.a.d.d_2<Object>) data -> punchSaveResult.b(Resource.success(data)),
                        e -> punchSaveResult.b(Resource.error(errorConverter.getErrorMessage(e), null)));
    }

    public void loadCardInfo(String word) {
        requestDisposable = activityService.getCardInfo(word)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> cardInfoResult.b(Resource.empty()))
                .a((b.a.d.d_2<String>) cardInfo -> cardInfoResult.b(Resource.success(cardInfo)),
                        throwable -> cardInfoResult.b(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    public void receiveCard(ReceiveCardReq req) {
        requestDisposable = activityService.receiveCard(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> receiveCardResult.b(Resource.empty()))
                .a((b.a.d.d_2<String>) data -> receiveCardResult.b(Resource.success(data)),
                        throwable -> receiveCardResult.b(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    public void loadFiveActivity(FiveActivityReq req) {
        requestDisposable = activityService.getFiveActivity(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> fiveActivityResult.b(Resource.empty()))
                .a((b.a.d.d_2<FiveActivityRes>) data -> fiveActivityResult.b(Resource.success(data)),
                        throwable -> fiveActivityResult.b(Resource.error(errorConverter.getErrorMessage(throwable))));
    }

    public void loadWbActivities(int page, int rows) {
        requestDisposable = activityService.getWbActivityList(page, rows)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> wbActivities.b(Resource.idle(null)))
                .a((b.a.d.d_2<List<WbActivityItem>>) data -> wbActivities.b(Resource.success(data)),
                        throwable -> wbActivities.b(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    }

}
