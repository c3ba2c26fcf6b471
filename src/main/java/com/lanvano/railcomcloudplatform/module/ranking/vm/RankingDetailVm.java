package com.lanvano.railcomcloudplatform.module.ranking.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.b.b_2;

import com.google.a.a.g;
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

public class RankingDetailVm extends BaseRequestViewModel {
    public l<Resource<StuRankingRes>> stuRankingDetail = new l<>();
    public l<Resource<StuRankingRes>> stuRankingList = new l<>();
    public l<Resource<List<ActivitycardListRes>>> activityCardList = new l<>();
    public l<Resource<List<ActivityPunchListRes>>> punchList = new l<>();
    public l<Resource<PunchActPunchRankingRes>> punchRanking = new l<>();
    public l<Resource<WbActivityRankingRes>> wbActivityRanking = new l<>();
    public l<Resource<BaseListResponse<List<ActivityWbListRes>>>> wbActivityList = new l<>();
    public l<Resource<StuRankingRes>> integralRanking = new l<>();
    public l<Resource<String>> stringResult = new l<>();
    protected final ResponseHelper responseHelper;
    private AppRepository repository;

    public RankingDetailVm(Application application, AppRepository repository) {
        super(application);
        this.repository = g.a(repository);

        responseHelper = ResponseHelper.create(appContext);
    }

    public void loadStuRanking(int page, int pageSize, String searchCardId,String searchType) {
        disposable = repository
                .getStudentRanking(page, pageSize, searchCardId, searchType)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    stuRankingDetail.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<StuRankingRes>) response -> stuRankingDetail.b(Resource.success(response)),
                        throwable -> stuRankingDetail.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadIntegralRanking(IntegralRankingReq request) {
        disposable = repository
                .getIntegralRanking(request)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    integralRanking.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<StuRankingRes>) response -> integralRanking.b(Resource.success(response)),
                        throwable -> integralRanking.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadPunchRanking(PunchActPunchRankingReq request) {
        disposable = repository
                .getPunchRanking(request,stringResult)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    punchRanking.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<PunchActPunchRankingRes>) response -> punchRanking.b(Resource.success(response)),
                        throwable -> punchRanking.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadStuRankingList(StuRankingReq request) {
        disposable = repository
                .getStuRanking(request,stringResult)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    stuRankingList.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<StuRankingRes>) response -> stuRankingList.b(Resource.success(response)),
                        throwable -> stuRankingList.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadWbActivityRanking(WbActivityRankingReq request) {
        disposable = repository
                .getWbActivityRanking(request,stringResult)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    wbActivityRanking.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<WbActivityRankingRes>) response -> wbActivityRanking.b(Resource.success(response)),
                        throwable -> wbActivityRanking.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadWbActivityList(WbActivityRankingReq request) {
        disposable = repository
                .getWbActivityList(request)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    wbActivityList.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<BaseListResponse<List<ActivityWbListRes>>>) response -> wbActivityList.b(Resource.success(response)),
                        throwable -> wbActivityList.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadPunchList() {
        disposable = repository
                .getPunchActivities()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    punchList.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<ActivityPunchListRes>>) response -> punchList.b(Resource.success(response)),
                        throwable -> this.punchList.b(Resource.error(responseHelper.getErrorMessage(throwable), null)));
    }

    public void loadActivityCards() {
        disposable = repository
                .getActivityCards()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b_2>) disposable -> {
                    activityCardList.b(Resource.empty());
                })
                .a((b.a.d.d_2<List<ActivitycardListRes>>) response -> activityCardList.b(Resource.success(response)),
                        throwable -> activityCardList.b(Resource.error(responseHelper.getErrorMessage(throwable))));
    }
}
