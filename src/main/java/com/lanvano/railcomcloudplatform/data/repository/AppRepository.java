/*
 * Wraps the CloudApi endpoints as RxJava Observables and fills each request with identity fields
 * of the logged-in student before it is sent. Nearly every method starts from getCurrentUser(),
 * which reads the UserBean that login() saved in the two-level cache. Inside flatMap it copies ids
 * such as student id, school id, grade or class into the request, calls the API, and passes the
 * reply through the ResponseHelper's unwrap() transformer. Most chains subscribe on the io
 * scheduler and leave observing to the caller; login() instead delivers into a MutableLiveData,
 * and loadDevelopType plus three ranking methods also post an intermediate value to a LiveData on
 * the main thread. login() has to have stored a user before any user-based call can build its
 * request, and logout() removes that stored user.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Preconditions;
import com.mimetor.base.util.StorageUtils;
import com.lanvano.railcomcloudplatform.data.api.CloudApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.ActivityLogListItem;
import com.lanvano.railcomcloudplatform.data.model.item.ActivitySynthListItem;
import com.lanvano.railcomcloudplatform.data.model.item.AnswerListItem;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentItem;
import com.lanvano.railcomcloudplatform.data.model.item.ClassHourAppIterm;
import com.lanvano.railcomcloudplatform.data.model.item.ConferenceListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.data.model.item.CourseMemberItem;
import com.lanvano.railcomcloudplatform.data.model.item.CourseTypeItem;
import com.lanvano.railcomcloudplatform.data.model.item.DevelopTypeItem;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroup;
import com.lanvano.railcomcloudplatform.data.model.item.GradeItem;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionRegionListItem;
import com.lanvano.railcomcloudplatform.data.model.item.KeyItem;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveListItem;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveTypeListItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogPraiseMsgItem;
import com.lanvano.railcomcloudplatform.data.model.item.MyCollectionWBListReq;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;
import com.lanvano.railcomcloudplatform.data.model.item.PrizeCodeByIdStudentIdItem;
import com.lanvano.railcomcloudplatform.data.model.item.ProvinceCityAreaItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuesbankListItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionInfoItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionList2Item;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionTeacherListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SingUpHistoryItem;
import com.lanvano.railcomcloudplatform.data.model.item.StudentParent;
import com.lanvano.railcomcloudplatform.data.model.item.SummaryItem;
import com.lanvano.railcomcloudplatform.data.model.item.TaskGroupRecordAppItem;
import com.lanvano.railcomcloudplatform.data.model.item.TeacherRecommendItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbActivityItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiBoMedalItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;
import com.lanvano.railcomcloudplatform.data.model.request.ActivitycardListReq;
import com.lanvano.railcomcloudplatform.data.model.request.AddStudentParentPhoneReq;
import com.lanvano.railcomcloudplatform.data.model.request.AnswerSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckHealthyQuestionReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckPraiseReq;
import com.lanvano.railcomcloudplatform.data.model.request.CloseEnrollReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommentOrderReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommitEvaluationReq;
import com.lanvano.railcomcloudplatform.data.model.request.ConferenceCommentOrderReq;
import com.lanvano.railcomcloudplatform.data.model.request.ConferenceListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseAllReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseDetailReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseEvalListAndJudgeIfEvaluateReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseMemberReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseTypeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteWeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.DevelopUrlReq;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollAbleCourseListReq;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollCourseReq;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ExcellentCourseListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ExperienceGroupReq;
import com.lanvano.railcomcloudplatform.data.model.request.FiveActivityReq;
import com.lanvano.railcomcloudplatform.data.model.request.H5LoginReq;
import com.lanvano.railcomcloudplatform.data.model.request.HealthyQuestionListReq;
import com.lanvano.railcomcloudplatform.data.model.request.HomePageNewsListReq;
import com.lanvano.railcomcloudplatform.data.model.request.InsertHealthyQuestionReq;
import com.lanvano.railcomcloudplatform.data.model.request.InsertLeaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.IntegralRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.LeaveListReq;
import com.lanvano.railcomcloudplatform.data.model.request.LeaveTimeReq;
import com.lanvano.railcomcloudplatform.data.model.request.LeavedetailsReq;
import com.lanvano.railcomcloudplatform.data.model.request.LoginRequest;
import com.lanvano.railcomcloudplatform.data.model.request.MicroblogUrlReq;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalContentReq;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvalTeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvaluationListReq;
import com.lanvano.railcomcloudplatform.data.model.request.MyCommentListReq;
import com.lanvano.railcomcloudplatform.data.model.request.NewsListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ObjectIdReq;
import com.lanvano.railcomcloudplatform.data.model.request.OnlineCourseListReq;
import com.lanvano.railcomcloudplatform.data.model.request.PrivacyUserListReq;
import com.lanvano.railcomcloudplatform.data.model.request.PrizeCodeByIdStudentIdReq;
import com.lanvano.railcomcloudplatform.data.model.request.ProvinceCityAreaReq;
import com.lanvano.railcomcloudplatform.data.model.request.PublishEvaluationReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActListReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActPunchRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActPunchReq;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuesbankListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuesresultReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionList2Req;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionTeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiptCardReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiveCardReq;
import com.lanvano.railcomcloudplatform.data.model.request.ResourceTopicReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbReq;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.SchoolReq;
import com.lanvano.railcomcloudplatform.data.model.request.SecTaskInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.StoreScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.StuRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.StuSecTaskGroupAppInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.StudentInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.StudentParentReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitCommentReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitConferenceCommentReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSecTaskHelpPromReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitSummaryListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SummaryReq;
import com.lanvano.railcomcloudplatform.data.model.request.TeacherInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.TeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateStudentParentPhoneReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateStudentReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateWeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.UrlReq;
import com.lanvano.railcomcloudplatform.data.model.request.UserSigReq;
import com.lanvano.railcomcloudplatform.data.model.request.VersionReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbActivityInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbActivityRankingReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbActivityReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbTopicReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiBoMedalListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboLikeMeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityLogListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitySynthListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityWbListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitycardListRes;
import com.lanvano.railcomcloudplatform.data.model.response.AssessmentTeacherRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.CheckHealthyQuestionRes;
import com.lanvano.railcomcloudplatform.data.model.response.CommentListRes;
import com.lanvano.railcomcloudplatform.data.model.response.CommentOrderRes;
import com.lanvano.railcomcloudplatform.data.model.response.ConferenceCommentOrderRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseAllRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseEvalListAndJudgeIfEvaluateRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.FiveActivityRes;
import com.lanvano.railcomcloudplatform.data.model.response.IntegralDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveTimeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.LeavedetailsRes;
import com.lanvano.railcomcloudplatform.data.model.response.MutualEvalContentRes;
import com.lanvano.railcomcloudplatform.data.model.response.OnlineCourseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PraiseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PrivacyUserListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActPunchRankingRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActPunchRes;
import com.lanvano.railcomcloudplatform.data.model.response.QuestionListRes;
import com.lanvano.railcomcloudplatform.data.model.response.ScanCodeRes;
import com.lanvano.railcomcloudplatform.data.model.response.SchoolInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.StuRankingRes;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.StudentInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.TeacherInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.response.VersionRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityRankingRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityRes;
import com.lanvano.railcomcloudplatform.data.model.response.WeiBoMedalListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WeiboListRes;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.List;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Process-wide singleton: the API client, the caches and the ResponseHelper are set once in the
 * constructor and shared by every call. Several methods meet at one cache key for the stored user:
 * login, updateStudentImage and getCurrentUser use it, and logout removes it.
 */
public class AppRepository {


    /**
     * Source of every network Observable here. It is never null after construction, because the
     * constructor passes it through checkNotNull.
     */
    private CloudApi api;
    /**
     * Shared ResponseHelper. Its unwrap() is composed onto almost every chain, and login also uses
     * convert() and getErrorMessage() to shape what reaches its LiveData.
     */
    private ResponseHelper transformer;
    /**
     * Disk layer that storage writes through to, rooted at the location StorageUtils returns for
     * "obj".
     */
    private CacheDiskUtils cache;
    /**
     * Memory layer that storage places in front of the disk layer.
     */
    private CacheMemoryUtils executor;
    /**
     * Two-level cache that holds the saved account, the saved password and the logged-in UserBean.
     * The user key is written by login and updateStudentImage, read by getCurrentUser and removed
     * by logout; the password key is rewritten by updatePassword.
     */
    private CacheDoubleUtils storage;
    /**
     * Set by the first getInstance call; every later call returns this same object.
     */
    private static AppRepository instance;
    /**
     * Holds the subscription that login starts itself. Every other method returns an Observable
     * that is not yet subscribed, so disposing those is up to the caller.
     */
    private CompositeDisposable disposables;

    /**
     * Private, so getInstance is the only way to create one. Both arguments are checked for null
     * first, so a bad first call fails here rather than on the first request.
     */
    private AppRepository(CloudApi cloudApi, Application application) {
        this.api = Preconditions.checkNotNull(cloudApi);
        this.disposables = new CompositeDisposable();
        // The application context, not the Application object itself, is what the cache location
        // and the ResponseHelper receive.
        Context context = Preconditions.checkNotNull(application).getApplicationContext();
        cache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(context, "obj"));
        executor = CacheMemoryUtils.getInstance();
        // Built only after both layers exist. CacheDoubleUtils combines them: it reads the memory
        // layer first and falls back to disk, and a put goes to both, so the stored user survives
        // a process restart.
        storage = CacheDoubleUtils.getInstance(executor, cache);
        transformer = ResponseHelper.getInstance(context);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two racing first callers from each building one. The arguments of any
     * call after the first are ignored, so the first caller fixes the CloudApi and Application for
     * the life of the process.
     */
    public static AppRepository getInstance(CloudApi api, Application app) {
        if (instance == null) {
            synchronized (AppRepository.class) {
                if (instance == null) {
                    instance = new AppRepository(api, app);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the login request immediately and returns a LiveData that the caller only observes.
     * It moves from idle to either success or error. The LoginRequest is built from a fixed first
     * value plus the given account and password.
     */
    public MutableLiveData<Resource<String>> login(String account, String password) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        LoginRequest request = new LoginRequest("1", account, password);
        // The idle value is posted from doOnSubscribe, which fires on the thread that calls login,
        // because subscribeOn signals onSubscribe before switching threads. LiveData.setValue must
        // run on the main thread, so login has to be called from it.
        Disposable d = api.login(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> result.setValue(Resource.idle(null)))
                .observeOn(Schedulers.io())
                .compose(transformer.unwrap())
                .doOnNext(userBean -> {
                    // These writes run only after unwrap has emitted a UserBean, so a rejected
                    // login leaves the previously saved values untouched. The observeOn(io) just
                    // above keeps these cache writes, which reach disk, off the main thread.
                    storage.put("PRE_ACCOUNT", account);
                    storage.put("PRE_PASSWORD", password);
                    // getCurrentUser reads exactly this key, so every later user-based method
                    // depends on this write having happened.
                    storage.put("KEY_PARCELABLE_LOGGED_IN_USER", userBean);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<UserBean>) element -> {
                    // Runs on the main thread because of the preceding observeOn, as setValue
                    // requires. The UserBean itself is not posted; the LiveData carries only the
                    // String that transformer.convert makes from it.
                    result.setValue(Resource.success(transformer.convert(element)));
                }, throwable -> {
                    // Every failure ends here, whether it comes from the network or from unwrap.
                    // The message text comes from transformer.getErrorMessage and the data part is
                    // null.
                    result.setValue(Resource.error(transformer.getErrorMessage(throwable), null));
                });
        // Kept in the shared composite so the repository holds the subscription instead of the
        // caller.
        disposables.add(d);
        return result;
    }


    /**
     * Looks up the student's parents by school id and student number (getStuNo), not by student id
     * as most methods here do.
     */
    public Observable<List<StudentParent>> getStudentParents() {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuNo = userBean.getStuNo();
                    StudentParentReq req = new StudentParentReq(schoolId, stuNo);
                    return api.getStudentParent(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Pages through the excellent courses for the student's school. After unwrap the stream
     * carries the list response content, and getRows narrows it to the page of CourseList items.
     * getExcellentCourseListAlt builds the same request but sends it to another endpoint.
     */
    public Observable<List<CourseList>> getExcellentCourses(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    ExcellentCourseListReq req = new ExcellentCourseListReq(schoolId, stuId, pageIndex, pageSize);
                    return api.getExcellentCourseList(req);
                })
                .compose(transformer.unwrap())
                .map(CourseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * StuRankingReq takes pageSize before pageIndex, the reverse of this method's parameter order,
     * so keep that order when editing. colName and order go through unchanged, and the student is
     * identified by student number.
     */
    public Observable<StuRankingRes> getStudentRanking(int pageIndex,
                                              int pageSize,
                                              String colName, String order) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuCode = userBean.getStuNo();
                    StuRankingReq req = new StuRankingReq(pageSize,
                            pageIndex,
                            colName,
                            order,
                            stuCode);
                    return api.getStuRanking(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Makes two requests in sequence. It first fetches the development types of the student's
     * school and posts the whole list to liveData, then asks for the URL of the first type and
     * emits that URL. Example: types with ids 3 and 5 post both items to liveData and end in
     * getDevelopUrl("3"). An empty list posts nothing and ends the stream with an error carrying a
     * NullPointerException, so only the caller's error path runs.
     */
    public Observable<String> loadDevelopType(MediatorLiveData<Resource<List<DevelopTypeItem>>> liveData) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    return api.getDevelopType(new SchoolReq(schoolId));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function) ((Function<BaseResponse, ObservableSource>) developTypeRes -> {
                    List<DevelopTypeItem> devTypes = (List<DevelopTypeItem>) developTypeRes.getObject();
                    // The emptiness test has to come before get(0); without it an empty list would
                    // fail on the index instead of with the explicit error.
                    if (EmptyUtils.isEmpty2(devTypes)) {
                        return Observable.error(new NullPointerException("未获取到轨迹类型"));
                    }
                    // Only the first type drives the URL request, even when the list holds
                    // several.
                    DevelopTypeItem item = devTypes.get(0);
                    liveData.setValue(Resource.success(devTypes));
                    return Observable.just(item);
                }))
                .observeOn(Schedulers.io())
                .flatMap((Function<DevelopTypeItem, ObservableSource<? extends String>>) developTypeItem -> {
                    // Back on io for the second request. The id is turned into text (an id of 3
                    // becomes "3") because getDevelopUrl takes a String business type.
                    return getDevelopUrl("" + developTypeItem.getId());
                });
    }

    /**
     * Sends the KeyItem exactly as the caller built it. It does not read the stored user, so the
     * ids in the item are whatever the caller set.
     */
    public Observable<Object> submitKey(KeyItem item) {
        return api.submitLevelKey(item)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Changes the caller's request object: school id and object id are overwritten with the stored
     * user's school id and student id on every subscription. The result is the rows of the list
     * content.
     */
    public Observable<List<WeiboListItem>> getCollectedWeibo(MyCollectionWBListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(objectId);
                    return api.getMyCollectionWbList(req);
                })
                .compose(transformer.unwrap())
                .map(WeiboListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Posts the record through submitSecTask as given, with no stored-user fields added.
     */
    public Observable<Object> saveTaskGroupRecord(TaskGroupRecordAppItem item) {
        return api.submitSecTask(item)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Only the student id is filled in from the stored user; everything else in the answer request
     * comes from the caller.
     */
    public Observable<Object> submitAnswer(AnswerSubmitReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    req.setStudentId(objectId);
                    return api.submitTopicList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the caller's request unchanged and emits the String that unwrap extracts from the
     * reply.
     */
    public Observable<String> checkPraise(CheckPraiseReq req) {
        return api.checkPraise(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Overwrites the request's student id with the logged-in student's id before sending,
     * replacing any id the caller put there.
     */
    public Observable<Object> closeEnroll(CloseEnrollReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.closeEnroll(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through with no stored-user fields; the request must already hold everything the
     * endpoint needs.
     */
    public Observable<CommentOrderRes> getCommentOrder(CommentOrderReq req) {
        return api.getCommentOrder(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Copies three identity fields into the evaluation: student id, grade and class.
     * getMutualEvalTeachers uses the same three fields.
     */
    public Observable<Object> commitEvaluation(CommitEvaluationReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String grade = userBean.getGrade();
                    String studentClass = userBean.getStudentClass();
                    req.setStuId(stuId);
                    req.setGrade(grade);
                    req.setStudentClass(studentClass);
                    return api.commitEvaluation(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through, like getCommentOrder but for conference comments.
     */
    public Observable<ConferenceCommentOrderRes> getConferenceCommentOrder(ConferenceCommentOrderReq req) {
        return api.getConferenceCommentOrder(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through; the conference list filters come entirely from the caller.
     */
    public Observable<List<ConferenceListItem>> getConferenceList(ConferenceListReq req) {
        return api.getConferenceList(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through; a single reply carries both the evaluation list and the status the
     * caller needs.
     */
    public Observable<CourseEvalListAndJudgeIfEvaluateRes> getCourseEvaluationStatus(CourseEvalListAndJudgeIfEvaluateReq req) {
        return api.getCourseEvalListAndJudgeIfEvaluate(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Sets both stuId and schoolId on the caller's request and returns only the rows.
     * getCourseListByStudent calls the same endpoint but can target another student through
     * setStudentId.
     */
    public Observable<List<CourseList>> getCourseList(CourseListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuid = userBean.getStudentId();
                    req.setStuId(stuid);
                    req.setSchoolId(schoolId);
                    return api.getCourseList(req);
                })
                .compose(transformer.unwrap())
                .map(CourseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through; the course id or filters must already be set by the caller.
     */
    public Observable<List<CourseMemberItem>> getCourseMembers(CourseMemberReq req) {
        return api.getCourseMember(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills school id and student id, then returns the whole BaseListResponse rather than mapping
     * it down to its rows as the course-list methods do.
     */
    public Observable<BaseListResponse<List<CourseTypeItem>>> getCourseTypes(CourseTypeListReq req) {
        return getCurrentUser().flatMap((UserBean userBean) -> {
            String schoolId = userBean.getSchoolId();
            String studentId = userBean.getStudentId();
            req.setSchoolId(schoolId);
            req.setStuId(studentId);
            return api.getCourseTypeList(req);
        }).compose(transformer.unwrap()).subscribeOn(Schedulers.io());
    }


    /**
     * The object id is filled from the student id. subscribeOn sits before compose here; since
     * subscribeOn moves the whole upstream subscription wherever it appears, this behaves like the
     * other ordering used in this class.
     */
    public Observable<String> deleteWbDiscuss(DeleteWbDiscussReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();

                    req.setObjectId(studentId);
                    return api.deleteWbDiscuss(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }

    /**
     * Fills object id and school id from the stored user, so a delete is always sent with the
     * logged-in student's identity.
     */
    public Observable<String> deleteWeiboSave(DeleteWeiboSaveReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.deleteWeiboSave(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }


    /**
     * Only the student id is filled in; the course to enroll in comes from the caller.
     */
    public Observable<Object> enrollCourse(EnrollCourseReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.enrollCourse(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills the student id and returns the full BaseListResponse, keeping the list wrapper for the
     * caller.
     */
    public Observable<BaseListResponse<List<SingUpHistoryItem>>> getEnrollHistory(EnrollListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.getEnrollList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Direct pass-through with no stored-user fields.
     */
    public Observable<List<ExperienceGroup>> getExperienceGroups(ExperienceGroupReq req) {
        return api.getExperienceGroup(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Fills the student id before sending; any other filter fields come from the caller.
     */
    public Observable<FiveActivityRes> getFiveActivity(FiveActivityReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.getFiveActivity(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike login, this does not touch the stored user or the saved account and password; it only
     * emits the String that unwrap extracts.
     */
    public Observable<String> loginH5(H5LoginReq req) {
        return api.getH5Login(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits the same StuRankingRes type as getStudentRanking and getStuRanking, but from a
     * different endpoint and without any stored-user fields.
     */
    public Observable<StuRankingRes> getIntegralRanking(IntegralRankingReq req) {
        return api.getIntegralRanking(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the student id is filled in from the stored user.
     */
    public Observable<MutualEvalContentRes> getMutualEvalContent(MutualEvalContentReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    req.setStuId(stuId);
                    return api.getMutualEvalContent(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same three identity fields as commitEvaluation (student id, grade, class), so the teacher
     * list matches the student's own grade and class.
     */
    public Observable<AssessmentTeacherRes> getMutualEvalTeachers(MutualEvalTeacherListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String grade = userBean.getGrade();
                    String studentClass = userBean.getStudentClass();
                    req.setStuId(stuId);
                    req.setGrade(grade);
                    req.setStudentClass(studentClass);
                    return api.getMutualEvalTeacherList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills student id and school id, then emits the list exactly as unwrap gives it, with no
     * getRows step.
     */
    public Observable<List<AssessmentItem>> getMutualEvaluations(MutualEvaluationListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setStuId(stuId);
                    req.setSchoolId(schoolId);
                    return api.getMutualEvaluationList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills userId, rather than objectId, with the student id, and returns the rows of the comment
     * list content. getMyCommentsAlt is the same except for the endpoint it calls.
     */
    public Observable<List<MicroblogCommentMsgItem>> getMyComments(MyCommentListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String userId = userBean.getStudentId();
                    req.setUserId(userId);
                    return api.getMyCommentList(req);
                })
                .compose(transformer.unwrap())
                .map(CommentListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills school id and object id from the stored user and returns the whole response object.
     */
    public Observable<PrivacyUserListRes> getPrivacyUsers(PrivacyUserListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(objectId);
                    return api.getPrivacyUserList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Direct pass-through; no stored-user fields are added.
     */
    public Observable<Object> publishEvaluation(PublishEvaluationReq req) {
        return api.publishEvaluation(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Fills object id and school id before requesting the punch activities list.
     */
    public Observable<PunchActListRes> getPunchActList(PunchActListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getPunchActList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Has two paths, chosen by the request's punch activity id. Both paths leave the logged-in
     * student's object id and school id in req, and both end in the same unwrapped ranking
     * request. Only the zero-id path writes to liveData.
     */
    public Observable<PunchActPunchRankingRes> getPunchRanking(PunchActPunchRankingReq req,
                                                      MutableLiveData<Resource<String>> liveData) {
        // No activity chosen yet: post the first activity's title and rank by its id
        if (req.getPunchActId() == 0) {
            // The identity fields go into req here, before the activity lookup, so the ranking
            // request later in this chain already carries them. The activity list itself is
            // fetched by school id only.
            return getCurrentUser()
                    .flatMap((UserBean userBean) -> {
                        String objectId = userBean.getStudentId();
                        String schoolId = userBean.getSchoolId();
                        req.setObjectId(objectId);
                        req.setSchoolId(schoolId);
                        return api.getActivityList(new SchoolReq(schoolId));

                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function) ((Function<BaseResponse, ObservableSource>) listRes -> {
                        String title = "";
                        // This read goes through getObject() directly, not unwrap. When the list
                        // is empty the title stays empty, and liveData still receives a success
                        // with it.
                        if (EmptyUtils.isNotEmpty(listRes.getObject())) {
                            List<ActivityPunchListRes> list = (List<ActivityPunchListRes>) listRes.getObject();
                            title = list.get(0).getPunchTitle();
                        }

                        // Runs on the main thread because of the observeOn above. It happens
                        // before the ranking request is sent, so the title can show while the
                        // ranking loads.
                        liveData.setValue(Resource.success(title));
                        return Observable.just(listRes.getObject());
                    }))
                    .observeOn(Schedulers.io())
                    .flatMap((Function) ((Function<List<ActivityPunchListRes>, ObservableSource>) activityList -> {
                        // Example: activities with ids 12 and 15 set punchActId to 12 and request
                        // that ranking. An empty list keeps the id at 0, and the ranking request
                        // is still sent.
                        if (EmptyUtils.isNotEmpty(activityList)) {
                            req.setPunchActId(activityList.get(0).getId());
                        } else {
                            req.setPunchActId(0);
                        }
                        // req keeps the id set above, so calling getPunchRanking again with the
                        // same req object takes the short path below.
                        return api.getPunchActPunchRanking(req);
                    }))
                    .compose(transformer.unwrap());
        }

        // Path for a known activity id: fill the identity fields and request the ranking directly,
        // without touching liveData.
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getPunchActPunchRanking(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills object id and school id and sends the punch; what was punched comes from the caller's
     * request.
     */
    public Observable<PunchActPunchRes> punch(PunchActPunchReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getPunchActPunch(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same identity filling as punch, sent to addPunchActSave.
     */
    public Observable<Object> savePunchAct(PunchActSaveReq req) {

        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.addPunchActSave(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }


    /**
     * Question-bank and question methods from here to getQuestionTeachers are pass-throughs: the
     * caller's request is sent unchanged and unwrapped.
     */
    public Observable<List<QuesbankListItem>> getQuestionBank(QuesbankListReq req) {
        return api.getQuesbankList(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Submits the result as built by the caller; no student id is added here, unlike submitAnswer.
     */
    public Observable<Object> submitQuesResult(QuesresultReq req) {
        return api.addQuesresult(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }




    /**
     * Pass-through emitting the list that unwrap yields.
     */
    public Observable<List<QuestionInfoItem>> getQuestionInfo(QuestionInfoReq req) {
        return api.getQuestionInfo(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }


    /**
     * Pass-through to a separate question-list endpoint with its own request and item types.
     */
    public Observable<List<QuestionList2Item>> getQuestionList2(QuestionList2Req req) {
        return api.getQuestionList2(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Pass-through that keeps the whole QuestionListRes rather than a list.
     */
    public Observable<QuestionListRes> getQuestionList(QuestionListReq req) {
        return api.getQuestionList(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Pass-through; no school id is added even though the teacher list may vary by school.
     */
    public Observable<List<QuestionTeacherListItem>> getQuestionTeachers(QuestionTeacherListReq req) {
        return api.getQuestionTeacherList(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }


    /**
     * Fills both the student id and the student number, since this request carries both
     * identifiers.
     */
    public Observable<String> receiveCard(ReceiveCardReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    String stuNum = userBean.getStuNo();
                    req.setStudentId(studentId);
                    req.setStuNo(stuNum);
                    return api.receiveCard(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the school id is filled in; topics are requested per school, not per student.
     */
    public Observable<List<AnswerListItem>> getResourceTopics(ResourceTopicReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    req.setSchoolId(userBean.getSchoolId());
                    return api.getResourceTopic(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills object id and school id and emits the saved discussion item that the reply carries.
     */
    public Observable<MicroblogDiscussItem> saveWbDiscuss(SaveWbDiscussReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.saveWbDiscuss(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }

    /**
     * Fills object id and school id and calls saveWbCollection. saveWbAlt fills the same fields
     * but calls saveWbLike.
     */
    public Observable<String> saveWb(SaveWbReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.saveWbCollection(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Unlike every other method, no unwrap is applied, so the caller receives the BaseResponse
     * envelope unchanged.
     */
    public Observable<BaseResponse<Object>> scanCode(ScanCodeReq req) {
        return api.saveDevice(req)
                .subscribeOn(Schedulers.io());
    }


    /**
     * Fills school id and student id and emits the single GuanKaItem from the reply.
     */
    public Observable<GuanKaItem> getSecTaskInfo(SecTaskInfoReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String studentId = userBean.getStudentId();
                    req.setSchoolId(schoolId);
                    req.setStudentId(studentId);
                    return api.getSecTaskInfo(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The creator id is set to the logged-in student id; the scanned data comes from the caller.
     */
    public Observable<String> storeScanCode(StoreScanCodeReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    req.setCreateId(userBean.getStudentId());
                    return api.storeScanCode(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Same two-path shape as getPunchRanking, with three differences: the activity list comes from
     * the student's activity cards (looked up by student id), the title is the activity name, and
     * the ranking is keyed by student number.
     */
    public Observable<StuRankingRes> getStuRanking(StuRankingReq req, MutableLiveData<Resource<String>> liveData) {
        // No activity chosen yet: post the first activity's name and rank by its id
        if (req.getActivityId() == 0) {
            return getCurrentUser()
                    .flatMap((UserBean userBean) -> {
                        // The student number goes into req before the card lookup, so the ranking
                        // request further down already carries it.
                        String stuCode = userBean.getStuNo();
                        String studentId = userBean.getStudentId();
                        req.setStuNo(stuCode);
                        return api.getActivitycardList(new ActivitycardListReq(studentId));
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function) ((Function<BaseResponse, ObservableSource>) listRes -> {
                        String title = "";
                        // Read through getObject() directly rather than unwrap; an empty card list
                        // leaves the title empty.
                        if (EmptyUtils.isNotEmpty(listRes.getObject())) {
                            List<ActivitycardListRes> list = (List<ActivitycardListRes>) listRes.getObject();
                            title = list.get(0).getActivityName();
                        }
                        // Posted on the main thread thanks to the observeOn above, and before the
                        // ranking request is sent.
                        liveData.setValue(Resource.success(title));
                        return Observable.just(listRes.getObject());
                    }))
                    .observeOn(Schedulers.io())
                    .flatMap((Function) ((Function<List<ActivitycardListRes>, ObservableSource>) activityList -> {
                        if (EmptyUtils.isNotEmpty(activityList)) {
                            // Example: cards with ids 4 and 9 set activityId to 4. An empty list
                            // keeps it at 0, and the ranking is still requested.
                            req.setActivityId(activityList.get(0).getId());
                        } else {
                            req.setActivityId(0);
                        }
                        // req keeps the chosen id, so a repeat call with the same req skips the
                        // card lookup.
                        return api.getStuCardRanking(req);
                    }))
                    .compose(transformer.unwrap());

        }

        // Known-activity path: set the student number and request the ranking directly.
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuNo = userBean.getStuNo();
                    req.setStuNo(stuNo);
                    return api.getStuCardRanking(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());


    }

    /**
     * Fills school id and student id for the task-group info request.
     */
    public Observable<StuSecTaskGroupAppInfoRes> getStuSecTaskGroupInfo(StuSecTaskGroupAppInfoReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String studentId = userBean.getStudentId();
                    req.setSchoolId(schoolId);
                    req.setStudentId(studentId);
                    return api.getStuSecTaskGroupAppInfo(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Direct pass-through; no stored-user fields are added, unlike submitConferenceComment.
     */
    public Observable<Object> submitComment(SubmitCommentReq req) {
        return api.submitComment(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sets the creator id and, when uploads are given, joins their getObject() values with commas
     * into commentImg. Example: uploads yielding "a.jpg", null and "b.jpg" produce "a.jpg,b.jpg",
     * because skipNulls drops the null. A null or empty list leaves commentImg as the caller set
     * it.
     */
    public Observable<Object> submitConferenceComment(SubmitConferenceCommentReq req, List<UploadRes> resList) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    req.setCreateId(userBean.getStudentId());
                    if (resList != null && !resList.isEmpty()) {
                        List<String> icons = Lists.transform(resList, UploadRes::getObject);
                        String images = Joiner.on(',').skipNulls().join(icons);
                        req.setCommentImg(images);
                    }
                    return api.submitConferenceComment(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Direct pass-through of the help request.
     */
    public Observable<Object> submitSecTaskHelp(SubmitSecTaskHelpPromReq req) {
        return api.submitSecTaskHelpProm(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Pass-through that submits a summary list and emits the list of SummaryItem the reply holds.
     */
    public Observable<List<SummaryItem>> submitSummaryList(SubmitSummaryListReq req) {
        return api.submitSummaryList(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through for a single summary.
     */
    public Observable<Object> submitSummary(SummaryReq req) {
        return api.submitSummary(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the school id is filled in; the teacher to look up comes from the caller.
     */
    public Observable<TeacherInfoRes> getTeacherInfo(TeacherInfoReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    req.setSchoolId(userBean.getSchoolId());
                    return api.getTeacherInfo(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills the school id and returns the whole BaseListResponse of recommended teachers.
     */
    public Observable<BaseListResponse<List<TeacherRecommendItem>>> getTeacherList(TeacherListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    req.setSchoolId(userBean.getSchoolId());
                    return api.getTeacherList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Pass-through, so the caller's request must identify the parent record. addStudentParentPhone
     * instead builds its request from the stored student number.
     */
    public Observable<String> updateParentPhone(UpdateStudentParentPhoneReq req) {
        return api.updateStudentParentPhone(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills object id and school id and sends the change through updatePrivateObject.
     */
    public Observable<String> updateWeiboSave(UpdateWeiboSaveReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();

                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.updatePrivateObject(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }

    /**
     * Direct pass-through; it needs no logged-in user, so it can run before login.
     */
    public Observable<VersionRes> getVersion(VersionReq req) {
        return api.getVersionsInfo(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills object id and school id and returns the whole list response. getWbActivityRanking
     * calls the same endpoint with the same request type as its first step.
     */
    public Observable<BaseListResponse<List<ActivityWbListRes>>> getWbActivityList(WbActivityRankingReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getWbActivityList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }


    /**
     * Two paths again, keyed on wbActivityId. One req object serves both the activity-list request
     * and the ranking request, so object id and school id set for the first are reused by the
     * second.
     */
    public Observable<WbActivityRankingRes> getWbActivityRanking(WbActivityRankingReq req,
                                                        MutableLiveData<Resource<String>> liveData) {
        // No activity chosen yet: post the first activity's title and rank by its id
        if (req.getWbActivityId() == 0) {
            return getCurrentUser()
                    .flatMap((UserBean userBean) -> {
                        String objectId = userBean.getStudentId();
                        String schoolId = userBean.getSchoolId();
                        req.setObjectId(objectId);
                        req.setSchoolId(schoolId);
                        return api.getWbActivityList(req);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function) ((Function<BaseResponse, ObservableSource>) listRes -> {
                        String title = "";
                        // Here the activity list arrives wrapped in a BaseListResponse, so both
                        // the emptiness test and the title use its rows. The first row's
                        // getWbActivityTile supplies the title.
                        if (EmptyUtils.isNotEmpty(((BaseListResponse) listRes.getObject()).getRows())) {
                            BaseListResponse<List<ActivityWbListRes>> response = (BaseListResponse<List<ActivityWbListRes>>) listRes.getObject();
                            title = response.getRows().get(0).getWbActivityTile();
                        }

                        // Posted on the main thread because of the observeOn above; it happens
                        // even when the title stayed empty.
                        liveData.setValue(Resource.success(title));
                        // Emits the rows, not the wrapper, so the next step can pick the first
                        // activity.
                        return Observable.just(((BaseListResponse) listRes.getObject()).getRows());
                    }))
                    .observeOn(Schedulers.io())
                    .flatMap((Function) ((Function<List<ActivityWbListRes>, ObservableSource>) activityList -> {
                        if (EmptyUtils.isNotEmpty(activityList)) {
                            // Example: rows with ids 21 and 30 set wbActivityId to 21. No rows
                            // keeps it at 0, and the ranking request still goes out.
                            req.setWbActivityId(activityList.get(0).getId());
                        } else {
                            req.setWbActivityId(0);
                        }
                        return api.getWbActivityRanking(req);
                    }))
                    .compose(transformer.unwrap());
        }
        // Known-activity path: fill the identity fields and request the ranking directly, leaving
        // liveData untouched.
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getWbActivityRanking(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Sets only the object id and emits a single WeiboListItem from the reply.
     */
    public Observable<WeiboListItem> getWbDiscuss(WbDiscussReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();

                    req.setObjectId(objectId);
                    return api.getWbDiscussList(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }


    /**
     * Fills object id and school id and emits the topic list as unwrap yields it.
     */
    public Observable<List<WbTopicItem>> getWbTopics(WbTopicReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getWbTopic(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }


    /**
     * Takes a WeiBoMedalListReq and sends it unchanged; no stored-user fields are added.
     */
    public Observable<IntegralDetailRes> getIntegralDetail(WeiBoMedalListReq req) {
        return api.getIntegralDetail(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Fills school id and object id, then keeps only the rows of the praise list content.
     */
    public Observable<List<MicroblogPraiseMsgItem>> getWeiboLikeMe(WeiboLikeMeListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(studentId);
                    return api.getMyLikeWbList(req);
                })
                .compose(transformer.unwrap())
                .map(PraiseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * flag decides which request field receives the student id. With 1 it goes to pointId; with 0,
     * 2 or 3 it goes to objectId; with any other value, such as 4, neither is set and only the
     * school id is filled. The result is the rows of the list content.
     */
    public Observable<List<WeiboListItem>> getWeiboList(WeiboListReq req, int flag) {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String userId = user.getStudentId();
                    String schoolId = user.getSchoolId();
                    // Only one of pointId and objectId is written per call. A field left set by
                    // the caller on a reused req is not cleared.
                    if (flag == 1) {
                        req.setPointId(userId);
                    } else if (flag == 0 || flag == 2 || flag == 3) {
                        req.setObjectId(userId);
                    }
                    req.setSchoolId(schoolId);
                    return api.getWbList(req);
                })
                .compose(transformer.unwrap())
                .map(WeiboListRes.Content::getRows)
                .subscribeOn(Schedulers.io());

    }

    /**
     * Fills object id and school id and sends the post through addWeiboSave.
     */
    public Observable<String> saveWeibo(WeiboSaveReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.addWeiboSave(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }


    /**
     * Same as saveWeibo, except that upload results are first joined with commas into
     * wbVideoImage. Null entries are skipped by skipNulls, and an empty or null list leaves the
     * field untouched.
     */
    public Observable<String> saveWeiboWithVideo(WeiboSaveReq req, List<UploadRes> resList) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    if (resList != null && !resList.isEmpty()) {
                        List<String> icons = Lists.transform(resList, UploadRes::getObject);
                        String images = Joiner.on(',').skipNulls().join(icons);
                        req.setWbVideoImage(images);
                    }
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.addWeiboSave(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());
    }


    /**
     * Builds the request from type, student id and student number, and emits the URL string that
     * unwrap yields.
     */
    public Observable<String> getUrl(String type) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String stuNo = userBean.getStuNo();
                    UrlReq req = new UrlReq(type, stuId, stuNo);
                    return api.getActivityUrl(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Builds the detail request from school id, student id and the given course id and type.
     */
    public Observable<CourseDetailRes> getCourseDetail(String courseId, int courseType) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    CourseDetailReq req = new CourseDetailReq(schoolId, stuId, courseId, courseType);
                    return api.getCourseDetail(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * is_top, page and size go straight into NewsListReq together with the school id.
     */
    public Observable<List<NoticeItem>> getNews(String is_top, int page, int size) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    NewsListReq req = new NewsListReq(schoolId, is_top, page, size);
                    return api.getNewsList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * classSearch, subjectSearch, page and PgsSize go into the CourseListReq constructor together
     * with the school id. Unlike getCourseList, the student can be someone other than the
     * logged-in user.
     */
    public Observable<List<CourseList>> getCourseListByStudent(String classSearch, String subjectSearch, int page,
                                                      int PgsSize, String studentId) {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    // An empty or "0" student id means the logged-in student
                    String stuId = (EmptyUtils.isEmpty2(studentId) || "0".equals(studentId)) ?
                            user.getStudentId() : studentId;
                    // Example: studentId "0" sends the stored student's id, while studentId "123"
                    // sends "123".
                    CourseListReq req = new CourseListReq(schoolId, classSearch, subjectSearch, page,
                            PgsSize);
                    // setStudentId is used here where getCourseList uses setStuId, although both
                    // methods call the same endpoint.
                    req.setStudentId(stuId);
                    return api.getCourseList(req);
                })
                .compose(transformer.unwrap())
                .map(CourseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Ten caller values go straight into the request along with the student id and a fixed "s".
     * getHealthyQuestions and checkHealthyQuestion send the same "s".
     */
    public Observable<Object> submitHealthyQuestion(String Health, String contact, String leaveAdd, String otherHealth, String parents, String parentsName,
                                           String parentsPh, String schoolAdd, String travelHistory, String area) {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String stuId = user.getStudentId();
                    InsertHealthyQuestionReq req = new InsertHealthyQuestionReq(Health, contact, leaveAdd, otherHealth, parents,
                            parentsName, parentsPh, schoolAdd, travelHistory, area, stuId,
                            "s");
                    return api.insertHealthyQuestion(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the leave request from grade, school id, student id, name and class of the stored
     * user, plus the caller's remarks and time, then attaches the class-hour list.
     */
    public Observable<Object> insertLeave(String remarks, String registrationTime, List<ClassHourAppIterm> list) {
        return getCurrentUser().flatMap((UserBean userBean) -> {
            String grade = userBean.getGrade();
            String schoolId = userBean.getSchoolId();
            String stuId = userBean.getStudentId();
            String stuName = userBean.getStuName();
            String classs = userBean.getStudentClass();
            InsertLeaveReq req = new InsertLeaveReq(grade, remarks, registrationTime, schoolId,
                    stuId, stuName, classs);
            // The list is attached as given; an empty or null list is passed on unchanged.
            req.setClassHourAppList(list);
            return api.insertLeave(req);
        }).compose(transformer.unwrap()).subscribeOn(Schedulers.io());
    }

    /**
     * Joins the uploaded image URLs with commas, for example "x.png,y.png", sends the update, and
     * also saves the new image into the stored user.
     */
    public Observable<Object> updateStudentImage(List<UploadRes> resList) {

        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String studentId = user.getStudentId();
                    String schoolId = user.getSchoolId();

                    UpdateStudentReq req = new UpdateStudentReq(studentId, schoolId);
                    // With a null or empty list no image is set, and the update is sent with only
                    // student and school id.
                    if (resList != null && !resList.isEmpty()) {
                        List<String> urlList = Lists.transform(resList, UploadRes::getObject);
                        String imageUrl = Joiner.on(',').skipNulls().join(urlList);
                        req.setStuImage(imageUrl);
                        user.setStuImage(imageUrl);
                        // The stored user is rewritten here inside flatMap, before updateStudent
                        // is sent, so the local copy does not wait for the reply.
                        storage.put("KEY_PARCELABLE_LOGGED_IN_USER", user);
                    }

                    return api.updateStudent(req);
                })
                .subscribeOn(Schedulers.io())
                .compose(transformer.unwrap());

    }

    // 修改密码：经 student/updateStudent 提交新密码，成功后记下它供下次登录
    public Observable<Object> updatePassword(String password) {
        // storage is updated in doOnNext after unwrap, so the saved password changes only when the
        // update succeeds.
        return getCurrentUser()
                .flatMap((UserBean user) -> api.updateStudent(new UpdateStudentReq(user.getStudentId(), user.getSchoolId()).setPassword(password)))
                .compose(transformer.unwrap())
                .doOnNext(o -> storage.put("PRE_PASSWORD", password))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the request from school id and student id only; there are no paging parameters.
     */
    public Observable<CourseAllRes> getCourseAll() {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    CourseAllReq req = new CourseAllReq(schoolId, stuId);
                    return api.getCourseAll(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Same request as getExcellentCourses, but sent to getRecommendCourseList.
     */
    public Observable<List<CourseList>> getExcellentCourseListAlt(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    ExcellentCourseListReq req = new ExcellentCourseListReq(schoolId, stuId, pageIndex, pageSize);
                    return api.getRecommendCourseList(req);
                })
                .compose(transformer.unwrap())
                .map(CourseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same as getMyComments except for the endpoint, getCommentMyList.
     */
    public Observable<List<MicroblogCommentMsgItem>> getMyCommentsAlt(MyCommentListReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String userId = userBean.getStudentId();
                    req.setUserId(userId);
                    return api.getCommentMyList(req);
                })
                .compose(transformer.unwrap())
                .map(CommentListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same fields as saveWb, but sent to saveWbLike.
     */
    public Observable<String> saveWbAlt(SaveWbReq req) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.saveWbLike(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The saveDevice reply is discarded. When it emits, getScanUserInfo runs with the same req,
     * and unwrap applies only to that second reply. If saveDevice fails, its error passes straight
     * through and no user info is requested.
     */
    public Observable<ScanCodeRes> scanCodeThenConfirm(ScanCodeReq req) {
        return api.saveDevice(req)
                .flatMap((BaseResponse<Object> response) -> api.getScanUserInfo(req))
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Direct pass-through of the medal request; only the rows of the content are emitted.
     */
    public Observable<List<WeiBoMedalItem>> getWeiboMedals(WeiBoMedalListReq req) {
        return api.getWeiBoMedalList(req)
                .compose(transformer.unwrap())
                .map(WeiBoMedalListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sets no scheduler of its own, so it subscribes on whatever thread reaches it.
     * loadDevelopType calls it after switching to io.
     */
    public Observable<String> getDevelopUrl(String businessType) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    DevelopUrlReq req = new DevelopUrlReq(businessType, stuId);
                    return api.getDevelopUrl(req);
                })
                .compose(transformer.unwrap());
    }

    /**
     * Builds the request from the caller's phone and name plus the stored student number.
     */
    public Observable<String> addStudentParentPhone(String parents_ph, String parents_name) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuCode = userBean.getStuNo();
                    AddStudentParentPhoneReq req = new AddStudentParentPhoneReq(parents_ph, parents_name, stuCode);
                    return api.addStudentParentPhone(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Emits the same school activity list that getPunchRanking reads raw, but here it is passed
     * through unwrap.
     */
    public Observable<List<ActivityPunchListRes>> getPunchActivities() {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    return api.getActivityList(new SchoolReq(schoolId));

                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * The fixed "1" goes into WbActivityReq as given, with school id, student id and paging.
     */
    public Observable<List<WbActivityItem>> getWbActivities(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    WbActivityReq req = new WbActivityReq(schoolId, stuId, "1", pageIndex, pageSize);
                    return api.getWbActivity(req);
                })
                .compose(transformer.unwrap())
                .map(WbActivityRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }


    /**
     * The request carries the school id, the stored student id and the caller's stuId argument, in
     * that order.
     */
    public Observable<List<LeaveListItem>> getLeaveList(String stuId) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuNo = userBean.getStudentId();
                    LeaveListReq req = new LeaveListReq(schoolId, stuNo, stuId);
                    return api.getLeaveList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Looks up activity cards by student id; getStuRanking makes the same lookup on its zero-id
     * path.
     */
    public Observable<List<ActivitycardListRes>> getActivityCards() {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    ActivitycardListReq req = new ActivitycardListReq(stuId);
                    return api.getActivitycardList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The enrollable list depends on grade and class as well as school and student, and only the
     * rows are emitted.
     */
    public Observable<List<CourseList>> getEnrollableCourses(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    String grade = userBean.getGrade();
                    String classNo = userBean.getStudentClass();
                    EnrollAbleCourseListReq req = new EnrollAbleCourseListReq(schoolId,
                            grade, classNo, stuId, pageIndex, pageSize);
                    return api.selectEnrollAbleCourseList(req);
                })
                .compose(transformer.unwrap())
                .map(CourseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the request from the school id and the given leave record id.
     */
    public Observable<LeavedetailsRes> getLeaveDetails(String id) {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    LeavedetailsReq req = new LeavedetailsReq(schoolId, id);
                    return api.getLeaveDetails(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Looks up prize codes by student id alone.
     */
    public Observable<List<PrizeCodeByIdStudentIdItem>> getPrizeCodes() {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    PrizeCodeByIdStudentIdReq req = new PrizeCodeByIdStudentIdReq(stuId);
                    return api.getPrizeCodeByIdStudentId(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Shares ReceiptCardReq with getSynthActivities; only the endpoint and the row type differ.
     */
    public Observable<List<ActivityLogListItem>> getReceiptLogs(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    ReceiptCardReq req = new ReceiptCardReq(stuId, pageIndex, pageSize);
                    return api.selectActivityLogList(req);
                })
                .compose(transformer.unwrap())
                .map(ActivityLogListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The fixed "1" is passed into WbActivityInfoReq next to the school, activity and student ids.
     */
    public Observable<List<WbActivityInfoRes>> getWbActivityInfo(String id) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    WbActivityInfoReq req = new WbActivityInfoReq(schoolId, id, stuId, "1");
                    return api.getWbActivityInfo(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the request from school id, student id and grade.
     */
    public Observable<List<LeaveTimeListRes>> getLeaveTimes() {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    String grade = userBean.getGrade();
                    LeaveTimeReq req = new LeaveTimeReq(schoolId, stuId, grade);
                    return api.getLeaveTimeList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Same request as getReceiptLogs, sent to selectActivitySynthList; only the rows are emitted.
     */
    public Observable<List<ActivitySynthListItem>> getSynthActivities(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    ReceiptCardReq req = new ReceiptCardReq(stuId, pageIndex, pageSize);
                    return api.selectActivitySynthList(req);
                })
                .compose(transformer.unwrap())
                .map(ActivitySynthListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the stuId argument, not the stored user, so it can run without a login. The request's
     * first value is a fixed constant.
     */
    public Observable<Object> getUserSig(String stuId) {
        UserSigReq req = new UserSigReq("USER_SIG_SECRET", stuId);
        return api.getUserSig(req)
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Needs no request and no logged-in user.
     */
    public Observable<List<LeaveTypeListItem>> getLeaveTypes() {
        return api.getLeaveTypeList()
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * OnlineCourseListReq takes the paging values first, then school id and student id; only the
     * rows of the content are emitted.
     */
    public Observable<List<CourseList>> getOnlineCourses(int pageIndex, int pageSize) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    OnlineCourseListReq req = new OnlineCourseListReq(pageIndex, pageSize, schoolId, stuId);
                    return api.getOnlineCourseList(req);
                })
                .compose(transformer.unwrap())
                .map(OnlineCourseListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The request always uses the logged-in student's school id, even when another student's id is
     * passed.
     */
    public Observable<StudentInfoRes> getStudentInfo(String studentId) {
        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    // An empty or "0" student id means the logged-in student
                    String stuId = (EmptyUtils.isEmpty2(studentId) || "0".equals(studentId)) ?
                            userBean.getStudentId() : studentId;
                    String schoolId = userBean.getSchoolId();

                    return api.getStudentInfo(new StudentInfoReq(schoolId, stuId));
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends a HomePageNewsListReq built from the school id to getSchoolInfo.
     */
    public Observable<SchoolInfoRes> getSchoolInfo() {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    HomePageNewsListReq req = new HomePageNewsListReq(schoolId);
                    return api.getSchoolInfo(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the request from school id, student id and a fixed "1", and calls getTwitterUrl.
     */
    public Observable<String> getMicroblogUrl() {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String userId = user.getStudentId();
                    MicroblogUrlReq req = new MicroblogUrlReq(schoolId, userId, "1");
                    return api.getTwitterUrl(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Same request as getMicroblogUrl, sent to getCheckInUrl.
     */
    public Observable<String> getMicroblogUrlAlt() {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String userId = user.getStudentId();
                    MicroblogUrlReq req = new MicroblogUrlReq(schoolId, userId, "1");
                    return api.getCheckInUrl(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills an ObjectIdReq with school id and student id and calls getStudentClassList.
     */
    public Observable<List<GradeItem>> getGrades() {

        return getCurrentUser()
                .flatMap((UserBean userBean) -> {
                    ObjectIdReq req = new ObjectIdReq();
                    String objectId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(objectId);
                    return api.getStudentClassList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Requests the health questions of the logged-in student, sending the student id in the
     * stuCode position together with the same "s" used in submitHealthyQuestion.
     */
    public Observable<List<HealthyQuestionListItem>> getHealthyQuestions() {
        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String stuCode = user.getStudentId();
                    HealthyQuestionListReq req = new HealthyQuestionListReq(schoolId, stuCode, "s");
                    return api.getHealthyQuestionList(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Needs no request and no logged-in user.
     */
    public Observable<List<HealthyQuestionRegionListItem>> getHealthyQuestionRegions() {

        return api.getHealthyQuestionRegionList()
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the school id is sent.
     */
    public Observable<List<ProvinceCityAreaItem>> getProvinceCities() {

        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    ProvinceCityAreaReq req = new ProvinceCityAreaReq(schoolId);
                    return api.getProvinceCityArea(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * CheckHealthyQuestionReq takes student id before school id, the reverse of
     * HealthyQuestionListReq.
     */
    public Observable<CheckHealthyQuestionRes> checkHealthyQuestion() {

        return getCurrentUser()
                .flatMap((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String studentId = user.getStudentId();
                    CheckHealthyQuestionReq req = new CheckHealthyQuestionReq(studentId, schoolId, "s");
                    return api.checkHealthyQuestion(req);
                })
                .compose(transformer.unwrap())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the stored user is removed; PRE_ACCOUNT and PRE_PASSWORD stay in storage.
     */
    public void logout() {
        storage.remove("KEY_PARCELABLE_LOGGED_IN_USER");
    }

    /**
     * fromCallable defers the cache read until subscription, so each subscription sees any login
     * or logout that happened after the Observable was built. In RxJava 2 a null result from the
     * callable becomes an error, so with no stored user every chain built on this fails before any
     * request is made.
     */
    public Observable<UserBean> getCurrentUser() {

        // Reads the logged-in user stored at login
        return Observable.fromCallable(() ->
                storage.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }
}
