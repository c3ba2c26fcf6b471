package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;
import android.content.Context;

import b.a.d.e_2;
import b.a.o;
import b.a.q;

import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.c_2;
import com.google.a.a.g;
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

public class AppRepository {


    private CloudApi api;
    private ResponseHelper transformer;
    private a_2 cache;
    private c_2 executor;
    private b_2 storage;
    private static AppRepository instance;
    private b.a.b.a_2 disposables;

    private AppRepository(CloudApi cloudApi, Application application) {
        this.api = g.a(cloudApi);
        this.disposables = new b.a.b.a_2();
        Context context = g.a(application).getApplicationContext();
        cache = a_2.a(StorageUtils.getCacheFile(context, "obj"));
        executor = c_2.a();
        storage = b_2.a(executor, cache);
        transformer = ResponseHelper.getInstance(context);
    }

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

    public l<Resource<String>> login(String account, String password) {
        l<Resource<String>> result = new l<>();
        LoginRequest request = new LoginRequest("1", account, password);
        b.a.b.b_2 d = api.login(request)
                .b(b.a.i.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> result.b(Resource.idle(null)))
                .a(b.a.i.a_2.a())
                .a(transformer.unwrap())
                .b(userBean -> {
                    storage.a("PRE_ACCOUNT", account);
                    storage.a("PRE_PASSWORD", password);
                    storage.a("KEY_PARCELABLE_LOGGED_IN_USER", userBean);
                })
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<UserBean>) element -> {
                    result.b(Resource.success(transformer.convert(element)));
                }, throwable -> {
                    result.b(Resource.error(transformer.getErrorMessage(throwable), null));
                });
        disposables.add(d);
        return result;
    }


    public o<List<StudentParent>> getStudentParents() {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuNo = userBean.getStuNo();
                    StudentParentReq req = new StudentParentReq(schoolId, stuNo);
                    return api.getStudentParent(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<CourseList>> getExcellentCourses(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    ExcellentCourseListReq req = new ExcellentCourseListReq(schoolId, stuId, pageIndex, pageSize);
                    return api.getExcellentCourseList(req);
                })
                .a(transformer.unwrap())
                .b(CourseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<StuRankingRes> getStudentRanking(int pageIndex,
                                              int pageSize,
                                              String colName, String order) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuCode = userBean.getStuNo();
                    StuRankingReq req = new StuRankingReq(pageSize,
                            pageIndex,
                            colName,
                            order,
                            stuCode);
                    return api.getStuRanking(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> loadDevelopType(j<Resource<List<DevelopTypeItem>>> liveData) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    return api.getDevelopType(new SchoolReq(schoolId));
                })
                .b(b.a.i.a_2.a())
                .a(b.a.a.b.a_2.a())
                .a((e_2) ((e_2<BaseResponse, q>) developTypeRes -> {
                    List<DevelopTypeItem> devTypes = (List<DevelopTypeItem>) developTypeRes.getObject();
                    if (EmptyUtils.isEmpty(devTypes)) {
                        return o.a(new NullPointerException("未获取到轨迹类型"));
                    }
                    DevelopTypeItem item = devTypes.get(0);
                    liveData.b(Resource.success(devTypes));
                    return o.a(item);
                }))
                .a(b.a.i.a_2.a())
                .a((e_2<DevelopTypeItem, q<? extends String>>) developTypeItem -> {
                    return getDevelopUrl("" + developTypeItem.getId());
                });
    }

    public o<Object> submitKey(KeyItem item) {
        return api.submitLevelKey(item)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<List<WeiboListItem>> getCollectedWeibo(MyCollectionWBListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(objectId);
                    return api.getMyCollectionWbList(req);
                })
                .a(transformer.unwrap())
                .b(WeiboListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<Object> saveTaskGroupRecord(TaskGroupRecordAppItem item) {
        return api.submitSecTask(item)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<Object> submitAnswer(AnswerSubmitReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    req.setStudentId(objectId);
                    return api.submitTopicList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> checkPraise(CheckPraiseReq req) {
        return api.checkPraise(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<Object> closeEnroll(CloseEnrollReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.closeEnroll(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<CommentOrderRes> getCommentOrder(CommentOrderReq req) {
        return api.getCommentOrder(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<Object> commitEvaluation(CommitEvaluationReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String grade = userBean.getGrade();
                    String studentClass = userBean.getStudentClass();
                    req.setStuId(stuId);
                    req.setGrade(grade);
                    req.setStudentClass(studentClass);
                    return api.commitEvaluation(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<ConferenceCommentOrderRes> getConferenceCommentOrder(ConferenceCommentOrderReq req) {
        return api.getConferenceCommentOrder(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<ConferenceListItem>> getConferenceList(ConferenceListReq req) {
        return api.getConferenceList(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<CourseEvalListAndJudgeIfEvaluateRes> getCourseEvaluationStatus(CourseEvalListAndJudgeIfEvaluateReq req) {
        return api.getCourseEvalListAndJudgeIfEvaluate(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<CourseList>> getCourseList(CourseListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuid = userBean.getStudentId();
                    req.setStuId(stuid);
                    req.setSchoolId(schoolId);
                    return api.getCourseList(req);
                })
                .a(transformer.unwrap())
                .b(CourseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<List<CourseMemberItem>> getCourseMembers(CourseMemberReq req) {
        return api.getCourseMember(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<BaseListResponse<List<CourseTypeItem>>> getCourseTypes(CourseTypeListReq req) {
        return getCurrentUser().a((UserBean userBean) -> {
            String schoolId = userBean.getSchoolId();
            String studentId = userBean.getStudentId();
            req.setSchoolId(schoolId);
            req.setStuId(studentId);
            return api.getCourseTypeList(req);
        }).a(transformer.unwrap()).b(b.a.i.a_2.a());
    }


    public o<String> deleteWbDiscuss(DeleteWbDiscussReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();

                    req.setObjectId(studentId);
                    return api.deleteWbDiscuss(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }

    public o<String> deleteWeiboSave(DeleteWeiboSaveReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.deleteWeiboSave(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }


    public o<Object> enrollCourse(EnrollCourseReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.enrollCourse(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<BaseListResponse<List<SingUpHistoryItem>>> getEnrollHistory(EnrollListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.getEnrollList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<List<ExperienceGroup>> getExperienceGroups(ExperienceGroupReq req) {
        return api.getExperienceGroup(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<FiveActivityRes> getFiveActivity(FiveActivityReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setStudentId(studentId);
                    return api.getFiveActivity(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> loginH5(H5LoginReq req) {
        return api.getH5Login(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<StuRankingRes> getIntegralRanking(IntegralRankingReq req) {
        return api.getIntegralRanking(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<MutualEvalContentRes> getMutualEvalContent(MutualEvalContentReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    req.setStuId(stuId);
                    return api.getMutualEvalContent(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<AssessmentTeacherRes> getMutualEvalTeachers(MutualEvalTeacherListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String grade = userBean.getGrade();
                    String studentClass = userBean.getStudentClass();
                    req.setStuId(stuId);
                    req.setGrade(grade);
                    req.setStudentClass(studentClass);
                    return api.getMutualEvalTeacherList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<AssessmentItem>> getMutualEvaluations(MutualEvaluationListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setStuId(stuId);
                    req.setSchoolId(schoolId);
                    return api.getMutualEvaluationList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<MicroblogCommentMsgItem>> getMyComments(MyCommentListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String userId = userBean.getStudentId();
                    req.setUserId(userId);
                    return api.getMyCommentList(req);
                })
                .a(transformer.unwrap())
                .b(CommentListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<PrivacyUserListRes> getPrivacyUsers(PrivacyUserListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(objectId);
                    return api.getPrivacyUserList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<Object> publishEvaluation(PublishEvaluationReq req) {
        return api.publishEvaluation(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<PunchActListRes> getPunchActList(PunchActListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getPunchActList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<PunchActPunchRankingRes> getPunchRanking(PunchActPunchRankingReq req,
                                                      l<Resource<String>> liveData) {
        // No activity chosen yet: post the first activity's title and rank by its id
        if (req.getPunchActId() == 0) {
            return getCurrentUser()
                    .a((UserBean userBean) -> {
                        String objectId = userBean.getStudentId();
                        String schoolId = userBean.getSchoolId();
                        req.setObjectId(objectId);
                        req.setSchoolId(schoolId);
                        return api.getActivityList(new SchoolReq(schoolId));

                    })
                    .b(b.a.i.a_2.a())
                    .a(b.a.a.b.a_2.a())
                    .a((e_2) ((e_2<BaseResponse, q>) listRes -> {
                        String title = "";
                        if (EmptyUtils.isNotEmpty(listRes.getObject())) {
                            List<ActivityPunchListRes> list = (List<ActivityPunchListRes>) listRes.getObject();
                            title = list.get(0).getPunchTitle();
                        }

                        liveData.b(Resource.success(title));
                        return o.a(listRes.getObject());
                    }))
                    .a(b.a.i.a_2.a())
                    .a((e_2) ((e_2<List<ActivityPunchListRes>, q>) activityList -> {
                        if (EmptyUtils.isNotEmpty(activityList)) {
                            req.setPunchActId(activityList.get(0).getId());
                        } else {
                            req.setPunchActId(0);
                        }
                        return api.getPunchActPunchRanking(req);
                    }))
                    .a(transformer.unwrap());
        }

        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getPunchActPunchRanking(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<PunchActPunchRes> punch(PunchActPunchReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getPunchActPunch(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<Object> savePunchAct(PunchActSaveReq req) {

        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.addPunchActSave(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }


    public o<List<QuesbankListItem>> getQuestionBank(QuesbankListReq req) {
        return api.getQuesbankList(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<Object> submitQuesResult(QuesresultReq req) {
        return api.addQuesresult(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }




    public o<List<QuestionInfoItem>> getQuestionInfo(QuestionInfoReq req) {
        return api.getQuestionInfo(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }


    public o<List<QuestionList2Item>> getQuestionList2(QuestionList2Req req) {
        return api.getQuestionList2(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<QuestionListRes> getQuestionList(QuestionListReq req) {
        return api.getQuestionList(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<List<QuestionTeacherListItem>> getQuestionTeachers(QuestionTeacherListReq req) {
        return api.getQuestionTeacherList(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }


    public o<String> receiveCard(ReceiveCardReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    String stuNum = userBean.getStuNo();
                    req.setStudentId(studentId);
                    req.setStuNo(stuNum);
                    return api.receiveCard(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<AnswerListItem>> getResourceTopics(ResourceTopicReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    req.setSchoolId(userBean.getSchoolId());
                    return api.getResourceTopic(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<MicroblogDiscussItem> saveWbDiscuss(SaveWbDiscussReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.saveWbDiscuss(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }

    public o<String> saveWb(SaveWbReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.saveWbCollection(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<BaseResponse<Object>> scanCode(ScanCodeReq req) {
        return api.saveDevice(req)
                .b(b.a.i.a_2.a());
    }


    public o<GuanKaItem> getSecTaskInfo(SecTaskInfoReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String studentId = userBean.getStudentId();
                    req.setSchoolId(schoolId);
                    req.setStudentId(studentId);
                    return api.getSecTaskInfo(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> storeScanCode(StoreScanCodeReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    req.setCreateId(userBean.getStudentId());
                    return api.storeScanCode(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<StuRankingRes> getStuRanking(StuRankingReq req, l<Resource<String>> liveData) {
        // No activity chosen yet: post the first activity's name and rank by its id
        if (req.getActivityId() == 0) {
            return getCurrentUser()
                    .a((UserBean userBean) -> {
                        String stuCode = userBean.getStuNo();
                        String studentId = userBean.getStudentId();
                        req.setStuNo(stuCode);
                        return api.getActivitycardList(new ActivitycardListReq(studentId));
                    })
                    .b(b.a.i.a_2.a())
                    .a(b.a.a.b.a_2.a())
                    .a((e_2) ((e_2<BaseResponse, q>) listRes -> {
                        String title = "";
                        if (EmptyUtils.isNotEmpty(listRes.getObject())) {
                            List<ActivitycardListRes> list = (List<ActivitycardListRes>) listRes.getObject();
                            title = list.get(0).getActivityName();
                        }
                        liveData.b(Resource.success(title));
                        return o.a(listRes.getObject());
                    }))
                    .a(b.a.i.a_2.a())
                    .a((e_2) ((e_2<List<ActivitycardListRes>, q>) activityList -> {
                        if (EmptyUtils.isNotEmpty(activityList)) {
                            req.setActivityId(activityList.get(0).getId());
                        } else {
                            req.setActivityId(0);
                        }
                        return api.getStuCardRanking(req);
                    }))
                    .a(transformer.unwrap());

        }

        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuNo = userBean.getStuNo();
                    req.setStuNo(stuNo);
                    return api.getStuCardRanking(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());


    }

    public o<StuSecTaskGroupAppInfoRes> getStuSecTaskGroupInfo(StuSecTaskGroupAppInfoReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String studentId = userBean.getStudentId();
                    req.setSchoolId(schoolId);
                    req.setStudentId(studentId);
                    return api.getStuSecTaskGroupAppInfo(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<Object> submitComment(SubmitCommentReq req) {
        return api.submitComment(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<Object> submitConferenceComment(SubmitConferenceCommentReq req, List<UploadRes> resList) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    req.setCreateId(userBean.getStudentId());
                    if (resList != null && !resList.isEmpty()) {
                        List<String> icons = com.google.a.b.g.a(resList, UploadRes::getObject);
                        String images = com.google.a.a.d_2.a(',').a().a(icons);
                        req.setCommentImg(images);
                    }
                    return api.submitConferenceComment(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<Object> submitSecTaskHelp(SubmitSecTaskHelpPromReq req) {
        return api.submitSecTaskHelpProm(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<SummaryItem>> submitSummaryList(SubmitSummaryListReq req) {
        return api.submitSummaryList(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<Object> submitSummary(SummaryReq req) {
        return api.submitSummary(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<TeacherInfoRes> getTeacherInfo(TeacherInfoReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    req.setSchoolId(userBean.getSchoolId());
                    return api.getTeacherInfo(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<BaseListResponse<List<TeacherRecommendItem>>> getTeacherList(TeacherListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    req.setSchoolId(userBean.getSchoolId());
                    return api.getTeacherList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> updateParentPhone(UpdateStudentParentPhoneReq req) {
        return api.updateStudentParentPhone(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> updateWeiboSave(UpdateWeiboSaveReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();

                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.updatePrivateObject(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }

    public o<VersionRes> getVersion(VersionReq req) {
        return api.getVersionsInfo(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<BaseListResponse<List<ActivityWbListRes>>> getWbActivityList(WbActivityRankingReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getWbActivityList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }


    public o<WbActivityRankingRes> getWbActivityRanking(WbActivityRankingReq req,
                                                        l<Resource<String>> liveData) {
        // No activity chosen yet: post the first activity's title and rank by its id
        if (req.getWbActivityId() == 0) {
            return getCurrentUser()
                    .a((UserBean userBean) -> {
                        String objectId = userBean.getStudentId();
                        String schoolId = userBean.getSchoolId();
                        req.setObjectId(objectId);
                        req.setSchoolId(schoolId);
                        return api.getWbActivityList(req);
                    })
                    .b(b.a.i.a_2.a())
                    .a(b.a.a.b.a_2.a())
                    .a((e_2) ((e_2<BaseResponse, q>) listRes -> {
                        String title = "";
                        if (EmptyUtils.isNotEmpty(((BaseListResponse) listRes.getObject()).getRows())) {
                            BaseListResponse<List<ActivityWbListRes>> response = (BaseListResponse<List<ActivityWbListRes>>) listRes.getObject();
                            title = response.getRows().get(0).getWbActivityTile();
                        }

                        liveData.b(Resource.success(title));
                        return o.a(((BaseListResponse) listRes.getObject()).getRows());
                    }))
                    .a(b.a.i.a_2.a())
                    .a((e_2) ((e_2<List<ActivityWbListRes>, q>) activityList -> {
                        if (EmptyUtils.isNotEmpty(activityList)) {
                            req.setWbActivityId(activityList.get(0).getId());
                        } else {
                            req.setWbActivityId(0);
                        }
                        return api.getWbActivityRanking(req);
                    }))
                    .a(transformer.unwrap());
        }
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getWbActivityRanking(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<WeiboListItem> getWbDiscuss(WbDiscussReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();

                    req.setObjectId(objectId);
                    return api.getWbDiscussList(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }


    public o<List<WbTopicItem>> getWbTopics(WbTopicReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.getWbTopic(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }


    public o<IntegralDetailRes> getWeiboMedals(WeiBoMedalListReq req) {
        return api.getIntegralDetail(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<MicroblogPraiseMsgItem>> getWeiboLikeMe(WeiboLikeMeListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String studentId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(studentId);
                    return api.getMyLikeWbList(req);
                })
                .a(transformer.unwrap())
                .b(PraiseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<List<WeiboListItem>> getWeiboList(WeiboListReq req, int flag) {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String userId = user.getStudentId();
                    String schoolId = user.getSchoolId();
                    if (flag == 1) {
                        req.setPointId(userId);
                    } else if (flag == 0 || flag == 2 || flag == 3) {
                        req.setObjectId(userId);
                    }
                    req.setSchoolId(schoolId);
                    return api.getWbList(req);
                })
                .a(transformer.unwrap())
                .b(WeiboListRes.Content::getRows)
                .b(b.a.i.a_2.a());

    }

    public o<String> saveWeibo(WeiboSaveReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.addWeiboSave(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }


    public o<String> saveWeiboWithVideo(WeiboSaveReq req, List<UploadRes> resList) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    if (resList != null && !resList.isEmpty()) {
                        List<String> icons = com.google.a.b.g.a(resList, UploadRes::getObject);
                        String images = com.google.a.a.d_2.a(',').a().a(icons);
                        req.setWbVideoImage(images);
                    }
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.addWeiboSave(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());
    }


    public o<String> getUrl(String type) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String stuNo = userBean.getStuNo();
                    UrlReq req = new UrlReq(type, stuId, stuNo);
                    return api.getActivityUrl(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<CourseDetailRes> getCourseDetail(String courseId, int courseType) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    CourseDetailReq req = new CourseDetailReq(schoolId, stuId, courseId, courseType);
                    return api.getCourseDetail(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<NoticeItem>> getNews(String is_top, int page, int size) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    NewsListReq req = new NewsListReq(schoolId, is_top, page, size);
                    return api.getNewsList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<CourseList>> getCourseListByStudent(String classSearch, String subjectSearch, int page,
                                                      int PgsSize, String studentId) {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    // An empty or "0" student id means the logged-in student
                    String stuId = (EmptyUtils.isEmpty(studentId) || "0".equals(studentId)) ?
                            user.getStudentId() : studentId;
                    CourseListReq req = new CourseListReq(schoolId, classSearch, subjectSearch, page,
                            PgsSize);
                    req.setStudentId(stuId);
                    return api.getCourseList(req);
                })
                .a(transformer.unwrap())
                .b(CourseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<Object> submitHealthyQuestion(String Health, String contact, String leaveAdd, String otherHealth, String parents, String parentsName,
                                           String parentsPh, String schoolAdd, String travelHistory, String area) {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String stuId = user.getStudentId();
                    InsertHealthyQuestionReq req = new InsertHealthyQuestionReq(Health, contact, leaveAdd, otherHealth, parents,
                            parentsName, parentsPh, schoolAdd, travelHistory, area, stuId,
                            "s");
                    return api.insertHealthyQuestion(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<Object> insertLeave(String remarks, String registrationTime, List<ClassHourAppIterm> list) {
        return getCurrentUser().a((UserBean userBean) -> {
            String grade = userBean.getGrade();
            String schoolId = userBean.getSchoolId();
            String stuId = userBean.getStudentId();
            String stuName = userBean.getStuName();
            String classs = userBean.getStudentClass();
            InsertLeaveReq req = new InsertLeaveReq(grade, remarks, registrationTime, schoolId,
                    stuId, stuName, classs);
            req.setClassHourAppList(list);
            return api.insertLeave(req);
        }).a(transformer.unwrap()).b(b.a.i.a_2.a());
    }

    public o<Object> updateStudentImage(List<UploadRes> resList) {

        return getCurrentUser()
                .a((UserBean user) -> {
                    String studentId = user.getStudentId();
                    String schoolId = user.getSchoolId();

                    UpdateStudentReq req = new UpdateStudentReq(studentId, schoolId);
                    if (resList != null && !resList.isEmpty()) {
                        List<String> urlList = com.google.a.b.g.a(resList, UploadRes::getObject);
                        String imageUrl = com.google.a.a.d_2.a(',').a().a(urlList);
                        req.setStuImage(imageUrl);
                        user.setStuImage(imageUrl);
                        storage.a("KEY_PARCELABLE_LOGGED_IN_USER", user);
                    }

                    return api.updateStudent(req);
                })
                .b(b.a.i.a_2.a())
                .a(transformer.unwrap());

    }

    public o<CourseAllRes> getCourseAll() {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    CourseAllReq req = new CourseAllReq(schoolId, stuId);
                    return api.getCourseAll(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<CourseList>> getExcellentCourseListAlt(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    ExcellentCourseListReq req = new ExcellentCourseListReq(schoolId, stuId, pageIndex, pageSize);
                    return api.getRecommendCourseList(req);
                })
                .a(transformer.unwrap())
                .b(CourseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<List<MicroblogCommentMsgItem>> getMyCommentsAlt(MyCommentListReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String userId = userBean.getStudentId();
                    req.setUserId(userId);
                    return api.getCommentMyList(req);
                })
                .a(transformer.unwrap())
                .b(CommentListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<String> saveWbAlt(SaveWbReq req) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String objectId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    req.setObjectId(objectId);
                    req.setSchoolId(schoolId);
                    return api.saveWbLike(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<ScanCodeRes> scanCodeThenConfirm(ScanCodeReq req) {
        return api.saveDevice(req)
                .a((BaseResponse<Object> response) -> api.getScanUserInfo(req))
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<WeiBoMedalItem>> getWeiboMedalsAlt(WeiBoMedalListReq req) {
        return api.getWeiBoMedalList(req)
                .a(transformer.unwrap())
                .b(WeiBoMedalListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<String> getDevelopUrl(String businessType) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    DevelopUrlReq req = new DevelopUrlReq(businessType, stuId);
                    return api.getDevelopUrl(req);
                })
                .a(transformer.unwrap());
    }

    public o<String> addStudentParentPhone(String parents_ph, String parents_name) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuCode = userBean.getStuNo();
                    AddStudentParentPhoneReq req = new AddStudentParentPhoneReq(parents_ph, parents_name, stuCode);
                    return api.addStudentParentPhone(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<ActivityPunchListRes>> getPunchActivities() {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    return api.getActivityList(new SchoolReq(schoolId));

                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<WbActivityItem>> getWbActivities(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    WbActivityReq req = new WbActivityReq(schoolId, stuId, "1", pageIndex, pageSize);
                    return api.getWbActivity(req);
                })
                .a(transformer.unwrap())
                .b(WbActivityRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }


    public o<List<LeaveListItem>> getLeaveList(String stuId) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuNo = userBean.getStudentId();
                    LeaveListReq req = new LeaveListReq(schoolId, stuNo, stuId);
                    return api.getLeaveList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<ActivitycardListRes>> getActivityCards() {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    ActivitycardListReq req = new ActivitycardListReq(stuId);
                    return api.getActivitycardList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<CourseList>> getEnrollableCourses(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    String schoolId = userBean.getSchoolId();
                    String grade = userBean.getGrade();
                    String classNo = userBean.getStudentClass();
                    EnrollAbleCourseListReq req = new EnrollAbleCourseListReq(schoolId,
                            grade, classNo, stuId, pageIndex, pageSize);
                    return api.selectEnrollAbleCourseList(req);
                })
                .a(transformer.unwrap())
                .b(CourseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<LeavedetailsRes> getLeaveDetails(String id) {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    LeavedetailsReq req = new LeavedetailsReq(schoolId, id);
                    return api.getLeaveDetails(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<PrizeCodeByIdStudentIdItem>> getPrizeCodes() {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    PrizeCodeByIdStudentIdReq req = new PrizeCodeByIdStudentIdReq(stuId);
                    return api.getPrizeCodeByIdStudentId(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<ActivityLogListItem>> getReceiptLogs(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    ReceiptCardReq req = new ReceiptCardReq(stuId, pageIndex, pageSize);
                    return api.selectActivityLogList(req);
                })
                .a(transformer.unwrap())
                .b(ActivityLogListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<List<WbActivityInfoRes>> getWbActivityInfo(String id) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    WbActivityInfoReq req = new WbActivityInfoReq(schoolId, id, stuId, "1");
                    return api.getWbActivityInfo(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<LeaveTimeListRes>> getLeaveTimes() {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    String grade = userBean.getGrade();
                    LeaveTimeReq req = new LeaveTimeReq(schoolId, stuId, grade);
                    return api.getLeaveTimeList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }


    public o<List<ActivitySynthListItem>> getSynthActivities(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String stuId = userBean.getStudentId();
                    ReceiptCardReq req = new ReceiptCardReq(stuId, pageIndex, pageSize);
                    return api.selectActivitySynthList(req);
                })
                .a(transformer.unwrap())
                .b(ActivitySynthListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<Object> getUserSig(String stuId) {
        UserSigReq req = new UserSigReq("USER_SIG_SECRET", stuId);
        return api.getUserSig(req)
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<LeaveTypeListItem>> getLeaveTypes() {
        return api.getLeaveTypeList()
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<CourseList>> getOnlineCourses(int pageIndex, int pageSize) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    String schoolId = userBean.getSchoolId();
                    String stuId = userBean.getStudentId();
                    OnlineCourseListReq req = new OnlineCourseListReq(pageIndex, pageSize, schoolId, stuId);
                    return api.getOnlineCourseList(req);
                })
                .a(transformer.unwrap())
                .b(OnlineCourseListRes.Content::getRows)
                .b(b.a.i.a_2.a());
    }

    public o<StudentInfoRes> getStudentInfo(String studentId) {
        return getCurrentUser()
                .a((UserBean userBean) -> {
                    // An empty or "0" student id means the logged-in student
                    String stuId = (EmptyUtils.isEmpty(studentId) || "0".equals(studentId)) ?
                            userBean.getStudentId() : studentId;
                    String schoolId = userBean.getSchoolId();

                    return api.getStudentInfo(new StudentInfoReq(schoolId, stuId));
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<SchoolInfoRes> getSchoolInfo() {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    HomePageNewsListReq req = new HomePageNewsListReq(schoolId);
                    return api.getSchoolInfo(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<String> getMicroblogUrl() {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String userId = user.getStudentId();
                    MicroblogUrlReq req = new MicroblogUrlReq(schoolId, userId, "1");
                    return api.getTwitterUrl(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());

    }

    public o<String> getMicroblogUrlAlt() {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String userId = user.getStudentId();
                    MicroblogUrlReq req = new MicroblogUrlReq(schoolId, userId, "1");
                    return api.getCheckInUrl(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<GradeItem>> getGrades() {

        return getCurrentUser()
                .a((UserBean userBean) -> {
                    ObjectIdReq req = new ObjectIdReq();
                    String objectId = userBean.getStudentId();
                    req.setSchoolId(userBean.getSchoolId());
                    req.setObjectId(objectId);
                    return api.getStudentClassList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<HealthyQuestionListItem>> getHealthyQuestions() {
        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String stuCode = user.getStudentId();
                    HealthyQuestionListReq req = new HealthyQuestionListReq(schoolId, stuCode, "s");
                    return api.getHealthyQuestionList(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<HealthyQuestionRegionListItem>> getHealthyQuestionRegions() {

        return api.getHealthyQuestionRegionList()
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<List<ProvinceCityAreaItem>> getProvinceCities() {

        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    ProvinceCityAreaReq req = new ProvinceCityAreaReq(schoolId);
                    return api.getProvinceCityArea(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public o<CheckHealthyQuestionRes> checkHealthyQuestion() {

        return getCurrentUser()
                .a((UserBean user) -> {
                    String schoolId = user.getSchoolId();
                    String studentId = user.getStudentId();
                    CheckHealthyQuestionReq req = new CheckHealthyQuestionReq(studentId, schoolId, "s");
                    return api.checkHealthyQuestion(req);
                })
                .a(transformer.unwrap())
                .b(b.a.i.a_2.a());
    }

    public void logout() {
        storage.b("KEY_PARCELABLE_LOGGED_IN_USER");
    }

    public o<UserBean> getCurrentUser() {

        // Reads the logged-in user stored at login
        return o.b(() ->
                storage.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }
}
