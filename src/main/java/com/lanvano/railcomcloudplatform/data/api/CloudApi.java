package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.AnswerListItem;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentItem;
import com.lanvano.railcomcloudplatform.data.model.item.ConferenceListItem;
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
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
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
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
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
import com.lanvano.railcomcloudplatform.data.model.response.LoginResponse;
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
import com.lanvano.railcomcloudplatform.data.model.response.VersionRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityRankingRes;
import com.lanvano.railcomcloudplatform.data.model.response.WbActivityRes;
import com.lanvano.railcomcloudplatform.data.model.response.WeiBoMedalListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WeiboListRes;

import e.c.o;

import java.util.List;

/**
 * Retrofit接口
 */

public interface CloudApi {

    /****************************用户信息******************************/
    /**
     * 登录
     *
     * @return
     */
    @o(a = "v1/api/student/login")
    b.a.o<LoginResponse> login(@e.c.a_2 LoginRequest request);

    /**
     * 学生数据
     *
     * @return
     */
    @o(a = "v1/api/student/studentInfo")
    b.a.o<BaseResponse<StudentInfoRes>> getStudentInfo(@e.c.a_2 StudentInfoReq request);

    /**
     * 更新学生
     *
     * @return
     */
    @o(a = "v1/api/student/updateStudent")
    b.a.o<BaseResponse<Object>> updateStudent(@e.c.a_2 UpdateStudentReq request);


    /**
     * 获取学生家人详情(组)
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/student/getStudentParent")
    b.a.o<BaseResponse<List<StudentParent>>> getStudentParent(@e.c.a_2 StudentParentReq req);

    /**
     * 获取学生班级列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getStudentClassList")
    b.a.o<BaseResponse<List<GradeItem>>> getStudentClassList(@e.c.a_2 ObjectIdReq req);

    /**
     * 微博更新私有对象
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/updatePrivateObject")
    b.a.o<BaseResponse<String>> updatePrivateObject(@e.c.a_2 UpdateWeiboSaveReq req);

    /**
     * 我的评论列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getMyCommentList")
    b.a.o<CommentListRes> getMyCommentList(@e.c.a_2 MyCommentListReq req);

    /**
     * 评论我的列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getCommentMyList")
    b.a.o<CommentListRes> getCommentMyList(@e.c.a_2 MyCommentListReq req);

    /**
     * 获取隐私用户列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getPrivacyUserList")
    b.a.o<BaseResponse<PrivacyUserListRes>> getPrivacyUserList(@e.c.a_2 PrivacyUserListReq req);

    /**
     * 微博勋章列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/weiBoMedal/getWeiBoMedalList")
    b.a.o<WeiBoMedalListRes> getWeiBoMedalList(@e.c.a_2 WeiBoMedalListReq req);

    /**
     * 积分详细
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activityRanking/integralDetail")
    b.a.o<BaseResponse<IntegralDetailRes>> getIntegralDetail(@e.c.a_2 WeiBoMedalListReq req);

    /**
     * 积分排行
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activityRanking/getIntegralRanking")
    b.a.o<BaseResponse<StuRankingRes>> getIntegralRanking(@e.c.a_2 IntegralRankingReq req);

    /**
     * 学生排行
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activityRanking/getStuRanking")
    b.a.o<BaseResponse<StuRankingRes>> getStuRanking(@e.c.a_2 StuRankingReq req);

    /**
     * 学生卡片排行
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activityRanking/getStuCardRanking")
    b.a.o<BaseResponse<StuRankingRes>> getStuCardRanking(@e.c.a_2 StuRankingReq req);

    /**
     * 获取活动地址
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activity/getUrl")
    b.a.o<BaseResponse<String>> getActivityUrl(@e.c.a_2 UrlReq req);

    /**
     * 获取五项活动
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activity/getFiveActivity")
    b.a.o<BaseResponse<FiveActivityRes>> getFiveActivity(@e.c.a_2 FiveActivityReq req);

    /**
     * 获取活动卡列表
     *
     * @return
     */
    @o(a = "v1/api/activity/getActivitycardList")
    b.a.o<BaseResponse<List<ActivitycardListRes>>> getActivitycardList(@e.c.a_2 ActivitycardListReq req);

    /**
     * 活动卡 获取记录列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activity/selectActivityLogList")

    b.a.o<ActivityLogListRes> selectActivityLogList(@e.c.a_2 ReceiptCardReq req);

    /**
     * 活动卡 获取合成列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activity/selectActivitySynthList")

    b.a.o<ActivitySynthListRes> selectActivitySynthList(@e.c.a_2 ReceiptCardReq req);

    /**
     * 领取卡片
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/activity/receiveCard")
    b.a.o<BaseResponse<String>> receiveCard(@e.c.a_2 ReceiveCardReq req);

    /**
     * 根据id和学生id获取奖品码
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/student/getPrizeCodeByIdStudentId")
    b.a.o<BaseResponse<List<PrizeCodeByIdStudentIdItem>>> getPrizeCodeByIdStudentId(@e.c.a_2 PrizeCodeByIdStudentIdReq req);

    /**
     * 获取微博地址
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/twitter/getUrl")
    b.a.o<BaseResponse<String>> getTwitterUrl(@e.c.a_2 MicroblogUrlReq req);

    /**
     * 获取签到地址
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/checkIn/getUrl")
    b.a.o<BaseResponse<String>> getCheckInUrl(@e.c.a_2 MicroblogUrlReq req);



    /**
     *获取朋友圈活动列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/getWbActivity")
    b.a.o<WbActivityRes> getWbActivity(@e.c.a_2 WbActivityReq req);

    /**
     *获取朋友圈活动微博列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/getWbActivity")
    b.a.o<BaseResponse<BaseListResponse<List<ActivityWbListRes>>>> getActivityWbList(@e.c.a_2 WbActivityRankingReq req);

    /**
     *朋友圈活动详情接口
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/getWbActivityInfo")
    b.a.o<BaseResponse<List<WbActivityInfoRes>>> getWbActivityInfo(@e.c.a_2 WbActivityInfoReq req);

    /**
     *朋友圈活动排行接口
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/getWbActivityRanking")
    b.a.o<BaseResponse<WbActivityRankingRes>> getWbActivityRanking(@e.c.a_2 WbActivityRankingReq req);

    /**
     * 我的朋友圈点赞列表
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getMyLikeWBList")
    b.a.o<PraiseListRes> getMyLikeWbList(@e.c.a_2 WeiboLikeMeListReq req);

    /**
     * 获取教师信息
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/teacher/getTeacherInfo")
    b.a.o<BaseResponse<TeacherInfoRes>> getTeacherInfo(@e.c.a_2 TeacherInfoReq req);

    /**
     * 获取教师列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/teacher/getTeacherList")
    b.a.o<BaseResponse<BaseListResponse<List<TeacherRecommendItem>>>> getTeacherList(@e.c.a_2 TeacherListReq req);

    /**
     * 删除我的朋友圈
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/deleteWeiboSave")
    b.a.o<BaseResponse<String>> deleteWeiboSave(@e.c.a_2 DeleteWeiboSaveReq req);

    /**
     * 获取学校信息
     * @param req
     * @return
     */
    @o(a = "v1/api/school/getSchoolInfo")
    b.a.o<BaseResponse<SchoolInfoRes>> getSchoolInfo(@e.c.a_2 HomePageNewsListReq req);

    /**
     * 扫码获取用户信息
     * @param req
     * @return
     */
    @o(a = "v1/api/experienceLogin/getUserInfo")
    b.a.o<BaseResponse<ScanCodeRes>> getScanUserInfo(@e.c.a_2 ScanCodeReq req);

    /**
     * 扫码保存设备
     * @param req
     * @return
     */
    @o(a = "v1/api/experienceLogin/saveDevice")
    b.a.o<BaseResponse<Object>> saveDevice(@e.c.a_2 ScanCodeReq req);

    /**
     * 保存扫码
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/storeScanCode")
    b.a.o<BaseResponse<String>> storeScanCode(@e.c.a_2 StoreScanCodeReq req);

    /**
     * 发微博
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/addWeiboSave")
    b.a.o<BaseResponse<String>> addWeiboSave(@e.c.a_2 WeiboSaveReq req);
    /**
     * 微博点赞
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/saveWbLike")
    b.a.o<BaseResponse<String>> saveWbLike(@e.c.a_2 SaveWbReq req);

    /**
     * 微博收藏
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/saveWbColl")
    b.a.o<BaseResponse<String>> saveWbCollection(@e.c.a_2 SaveWbReq req);

    /**
     * 微博评论
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/saveWbDiscuss")
    b.a.o<BaseResponse<MicroblogDiscussItem>> saveWbDiscuss(@e.c.a_2 SaveWbDiscussReq req);

    /**
     * 微博删除评论
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/deleteWbDiscuss")
    b.a.o<BaseResponse<String>> deleteWbDiscuss(@e.c.a_2 DeleteWbDiscussReq req);

    /**
     * 微博评论列表
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getWbDiscussList")
    b.a.o<BaseResponse<WeiboListItem>> getWbDiscussList(@e.c.a_2 WbDiscussReq req);

    /**
     * 获取微博话题
     * @param req
     * @return
     */
    @o(a = "v1/api/weibo/getWbTopic")
    b.a.o<BaseResponse<List<WbTopicItem>>>  getWbTopic(@e.c.a_2 WbTopicReq req);

    /**
     * 获取即时通讯用户签名
     * @param req
     * @return
     */
    @o(a = "v1/api/txIM/getUserSig")
    b.a.o<BaseResponse<Object>> getUserSig(@e.c.a_2 UserSigReq req);

    /**
     * 获取微博列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getWBList")
    b.a.o<WeiboListRes> getWbList(@e.c.a_2 WeiboListReq req);

    /**
     * 获取我收藏的微博列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/wB/getMyCollectionWBList")
    b.a.o<WeiboListRes> getMyCollectionWbList(@e.c.a_2 MyCollectionWBListReq req);


    /**
     *获取H5登录
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experienceLogin/getH5Login")
    b.a.o<BaseResponse<String>> getH5Login(@e.c.a_2 H5LoginReq req);

    /**
     *获取互评列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/eval/getMutualEvaluationList")
    b.a.o<BaseResponse<List<AssessmentItem>>> getMutualEvaluationList(@e.c.a_2 MutualEvaluationListReq req);

    /**
     *
     *获取教师问题列表
     * @param req
     * @return
     */
    @o(a = "v1/api/stuQuestion/getQuestionTeacherList")
    b.a.o<BaseResponse<List<QuestionTeacherListItem>>> getQuestionTeacherList(@e.c.a_2 QuestionTeacherListReq req);

    /**
     *获取问题列表2
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/stuQuestion/getQuestionList2")
    b.a.o<BaseResponse<List<QuestionList2Item>>> getQuestionList2(@e.c.a_2 QuestionList2Req req);

    /**
     *获取问题列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/stuQuestion/getQuestionList")
    b.a.o<BaseResponse<QuestionListRes>> getQuestionList(@e.c.a_2 QuestionListReq req);

    /**
     *
     *获取问题内容
     * @param req
     * @return
     */
    @o(a = "v1/api/stuQuestion/getQuestionInfo")
    b.a.o<BaseResponse<List<QuestionInfoItem>>> getQuestionInfo(@e.c.a_2 QuestionInfoReq req);

    /**
     *添加答题结果
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/stuQuestion/addQuesresult")
    b.a.o<BaseResponse<Object>> addQuesresult(@e.c.a_2 QuesresultReq req);


    /**
     *获取题库列表
     * @param req
     * @return
     */
    @o(a = "v1/api/stuQuestion/getQuesbankList")
    b.a.o<BaseResponse<List<QuesbankListItem>>> getQuesbankList(@e.c.a_2 QuesbankListReq req);

    /**
     * 添加学生家长手机号
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/student/addStudentParentPhone")
    b.a.o<BaseResponse<String>> addStudentParentPhone(@e.c.a_2 AddStudentParentPhoneReq req);

    /**
     * 修改学生家长手机号
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/student/updateStudentParentPhone")
    b.a.o<BaseResponse<String>> updateStudentParentPhone(@e.c.a_2 UpdateStudentParentPhoneReq req);

    /**
     * 获取经验分组
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/getExperienceGroup")
    b.a.o<BaseResponse<List<ExperienceGroup>>> getExperienceGroup(@e.c.a_2 ExperienceGroupReq req);
    /**
     * 获取评论排序
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/getCommentOrder")
    b.a.o<BaseResponse<CommentOrderRes>> getCommentOrder(@e.c.a_2 CommentOrderReq req);

    /**
     * 点赞
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/checkPraise")
    b.a.o<BaseResponse<String>> checkPraise(@e.c.a_2 CheckPraiseReq req);

    /**
     * 提交评价
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/eval/stuCommitEvaluation")
    b.a.o<BaseResponse<Object>> commitEvaluation(@e.c.a_2 CommitEvaluationReq req);

    /**
     * 获取课程列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getCourseList")
    b.a.o<CourseListRes> getCourseList(@e.c.a_2 CourseListReq req);

    /**
     * 获取课程详情
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getCourseDetail")
    b.a.o<BaseResponse<CourseDetailRes>> getCourseDetail(@e.c.a_2 CourseDetailReq req);

    /**
     * 获取精品课程列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getExcellentCourseListApi")
    b.a.o<CourseListRes> getExcellentCourseList(@e.c.a_2 ExcellentCourseListReq req);

    /**
     * 获取推荐课程列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getRecommendCourseListApi")
    b.a.o<CourseListRes> getRecommendCourseList(@e.c.a_2 ExcellentCourseListReq req);

    /**
     * 获取在线课程列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getOnlineCourseList")
    b.a.o<OnlineCourseListRes> getOnlineCourseList(@e.c.a_2 OnlineCourseListReq req);

    /**
     * 获取课程类型列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getCourseTypeList")
    b.a.o<BaseResponse<BaseListResponse<List<CourseTypeItem>>>> getCourseTypeList(@e.c.a_2 CourseTypeListReq req);

    /**
     * 课程互评获取内容
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/eval/getMutualEvalContent")
    b.a.o<BaseResponse<MutualEvalContentRes>> getMutualEvalContent(@e.c.a_2 MutualEvalContentReq req);

    /**
     * 互评老师列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/eval/getMutualEvalTeacherList")
    b.a.o<BaseResponse<AssessmentTeacherRes>> getMutualEvalTeacherList(@e.c.a_2 MutualEvalTeacherListReq req);

    /**
     * 全部课程
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getCourseAll")
    b.a.o<BaseResponse<CourseAllRes>> getCourseAll(@e.c.a_2 CourseAllReq req);

    /**
     * 获取课程评价列表并判断是否已评价
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getCourseEvalListAndJudgeIfEvaluate")
    b.a.o<BaseResponse<CourseEvalListAndJudgeIfEvaluateRes>> getCourseEvalListAndJudgeIfEvaluate(@e.c.a_2 CourseEvalListAndJudgeIfEvaluateReq req);


    /**
     * 发布课程评价
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/publishEvaluation")
    b.a.o<BaseResponse<Object>> publishEvaluation(@e.c.a_2 PublishEvaluationReq req);

    /**
     * 课程成员
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/getCourseMember")
    b.a.o<BaseResponse<List<CourseMemberItem>>> getCourseMember(@e.c.a_2 CourseMemberReq req);

    /**
     * 获取资源题目
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/getResourceTopic")
    b.a.o<BaseResponse<List<AnswerListItem>>> getResourceTopic(@e.c.a_2 ResourceTopicReq req);

    /**
     * 获取开发地址
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/develop/getUrl")
    b.a.o<BaseResponse<String>> getDevelopUrl(@e.c.a_2 DevelopUrlReq req);

    /**
     * 获取开发类型列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/develop/getDevelopType")
    b.a.o<BaseResponse<List<DevelopTypeItem>>> getDevelopType(@e.c.a_2 SchoolReq req);

    /**
     * 提交题目列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/submitTopicList")
    b.a.o<BaseResponse<Object>> submitTopicList(@e.c.a_2 AnswerSubmitReq req);

    /**
     * 获取关卡信息
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/getSecTaskInfo")
    b.a.o<BaseResponse<GuanKaItem>> getSecTaskInfo(@e.c.a_2 SecTaskInfoReq req);

    /**
     * 获取会议列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/getConferenceList")
    b.a.o<BaseResponse<List<ConferenceListItem>>> getConferenceList(@e.c.a_2 ConferenceListReq req);


    /**
     * 获取会议评论排序
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/getConferenceCommentOrder")
    b.a.o<BaseResponse<ConferenceCommentOrderRes>> getConferenceCommentOrder(@e.c.a_2 ConferenceCommentOrderReq req);

    /**
     * 获取学生关卡分组信息
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/getStuSecTaskGroupAppInfo")
    b.a.o<BaseResponse<StuSecTaskGroupAppInfoRes>> getStuSecTaskGroupAppInfo(@e.c.a_2 StuSecTaskGroupAppInfoReq req);

    /**
     * 提交总结列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/submitSummaryList")
    b.a.o<BaseResponse<List<SummaryItem>>> submitSummaryList(@e.c.a_2 SubmitSummaryListReq req);

    /**
     * 提交关卡密钥
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/submitLevelKey")
    b.a.o<BaseResponse<Object>> submitLevelKey(@e.c.a_2 KeyItem req);

    /**
     * 获取公告列表
     * @param req
     * @return
     */
    @o(a = "v1/api/news/getNewsList")
    b.a.o<BaseResponse<List<NoticeItem>>> getNewsList(@e.c.a_2 NewsListReq req);

    /**
     * 提交评论
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/submitComment")
    b.a.o<BaseResponse<Object>> submitComment(@e.c.a_2 SubmitCommentReq req);

    /**
     * 提交会议评论
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/submitConferenceComment")
    b.a.o<BaseResponse<Object>> submitConferenceComment(@e.c.a_2 SubmitConferenceCommentReq req);


    /**
     * 提交经验总结
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/experience/submitSummary")
    b.a.o<BaseResponse<Object>> submitSummary(@e.c.a_2 SummaryReq req);

    /**
     * 获取省市区
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/common/getProvinceCityArea")
    b.a.o<BaseResponse<List<ProvinceCityAreaItem>>> getProvinceCityArea(@e.c.a_2 ProvinceCityAreaReq req);

    /**
     * 获取可报名课程列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/course/selectEnrollAbleCourseList")
    b.a.o<CourseListRes> selectEnrollAbleCourseList(@e.c.a_2 EnrollAbleCourseListReq req);

    /**
     * 提交关卡任务
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/submitSecTask")
    b.a.o<BaseResponse<Object>> submitSecTask(@e.c.a_2 TaskGroupRecordAppItem req);

    /**
     * 提交关卡求助
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/group/submitSecTaskHelpProm")
    b.a.o<BaseResponse<Object>> submitSecTaskHelpProm(@e.c.a_2 SubmitSecTaskHelpPromReq req);


    /**
     * 报名课程
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/enroll/enrollCourseApi")
    b.a.o<BaseResponse<Object>> enrollCourse(@e.c.a_2 EnrollCourseReq req);

    /**
     * 关闭报名
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/enroll/closeEnrollApi")
    b.a.o<BaseResponse<Object>> closeEnroll(@e.c.a_2 CloseEnrollReq req);

    /**
     * 获取报名历史
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/enroll/getEnrollListApi")
    b.a.o<BaseResponse<BaseListResponse<List<SingUpHistoryItem>>>> getEnrollList(@e.c.a_2 EnrollListReq req);

    /**
     * 获取请假详情
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/leave/getLeave")
    b.a.o<BaseResponse<LeavedetailsRes>> getLeaveDetails(@e.c.a_2 LeavedetailsReq req);

    /**
     * 获取请假列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/leave/getLeaveList")
    b.a.o<BaseResponse<List<LeaveListItem>>> getLeaveList(@e.c.a_2 LeaveListReq req);

    /**
     * 获取请假节次
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/leave/getLeaveTimeList")
    b.a.o<BaseResponse<List<LeaveTimeListRes>>> getLeaveTimeList(@e.c.a_2 LeaveTimeReq req);


    /**
     * 打卡活动列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/punch/activityList")
    b.a.o<BaseResponse<List<ActivityPunchListRes>>> getActivityList(@e.c.a_2 SchoolReq req);

    /**
     * 获取打卡活动列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/punch/getPunchActList")
    b.a.o<BaseResponse<PunchActListRes>> getPunchActList(@e.c.a_2 PunchActListReq req);

    /**
     * 获取打卡排行
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/punch/getPunchActPunchRanking")
    b.a.o<BaseResponse<PunchActPunchRankingRes>> getPunchActPunchRanking(@e.c.a_2 PunchActPunchRankingReq req);

    /**
     * 获取打卡
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/punch/getPunchActPunch")
    b.a.o<BaseResponse<PunchActPunchRes>> getPunchActPunch(@e.c.a_2 PunchActPunchReq req);

    /**
     * 添加打卡
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/punch/addPunchActSave")
    b.a.o<BaseResponse<Object>> addPunchActSave(@e.c.a_2 PunchActSaveReq req);


    /**
     * 插入健康调查项
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/healthy/insertHealthyQuestion")
    b.a.o<BaseResponse<Object>> insertHealthyQuestion(@e.c.a_2 InsertHealthyQuestionReq req);

    /**
     * 校验健康调查项
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/healthy/checkHealthyQuestion")
    b.a.o<BaseResponse<CheckHealthyQuestionRes>> checkHealthyQuestion(@e.c.a_2 CheckHealthyQuestionReq req);

    /**
     * 获取健康调查项列表
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/healthy/getHealthyQuestionList")
    b.a.o<BaseResponse<List<HealthyQuestionListItem>>> getHealthyQuestionList(@e.c.a_2 HealthyQuestionListReq req);

    /**
     * 获取健康调查地区列表
     *
     * @return
     */
    @o(a = "v1/api/healthy/getHealthyQuestionRegionList")
    b.a.o<BaseResponse<List<HealthyQuestionRegionListItem>>> getHealthyQuestionRegionList();


    /**
     * 获取最新版本
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/appSoftwareInfo/getVersionsInfo")
    b.a.o<BaseResponse<VersionRes>> getVersionsInfo(@e.c.a_2 VersionReq req);

    /**
     * 获取请假类型集合
     *
     * @return
     */
    @o(a = "v1/api/leave/getLeaveTypeList")
    b.a.o<BaseResponse<List<LeaveTypeListItem>>> getLeaveTypeList();

    /**
     * 插入请假信息
     *
     * @param req
     * @return
     */
    @o(a = "v1/api/leave/insertLeave")
    b.a.o<BaseResponse<Object>> insertLeave(@e.c.a_2 InsertLeaveReq req);
}
