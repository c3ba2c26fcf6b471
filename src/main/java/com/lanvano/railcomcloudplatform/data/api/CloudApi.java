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

import retrofit2.http.POST;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Body;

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
    @POST("v1/api/student/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * 学生数据
     *
     * @return
     */
    @POST("v1/api/student/studentInfo")
    Observable<BaseResponse<StudentInfoRes>> getStudentInfo(@Body StudentInfoReq request);

    /**
     * 更新学生
     *
     * @return
     */
    @POST("v1/api/student/updateStudent")
    Observable<BaseResponse<Object>> updateStudent(@Body UpdateStudentReq request);


    /**
     * 获取学生家人详情(组)
     *
     * @param req
     * @return
     */
    @POST("v1/api/student/getStudentParent")
    Observable<BaseResponse<List<StudentParent>>> getStudentParent(@Body StudentParentReq req);

    /**
     * 获取学生班级列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/getStudentClassList")
    Observable<BaseResponse<List<GradeItem>>> getStudentClassList(@Body ObjectIdReq req);

    /**
     * 微博更新私有对象
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/updatePrivateObject")
    Observable<BaseResponse<String>> updatePrivateObject(@Body UpdateWeiboSaveReq req);

    /**
     * 我的评论列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/getMyCommentList")
    Observable<CommentListRes> getMyCommentList(@Body MyCommentListReq req);

    /**
     * 评论我的列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/getCommentMyList")
    Observable<CommentListRes> getCommentMyList(@Body MyCommentListReq req);

    /**
     * 获取隐私用户列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/getPrivacyUserList")
    Observable<BaseResponse<PrivacyUserListRes>> getPrivacyUserList(@Body PrivacyUserListReq req);

    /**
     * 微博勋章列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/weiBoMedal/getWeiBoMedalList")
    Observable<WeiBoMedalListRes> getWeiBoMedalList(@Body WeiBoMedalListReq req);

    /**
     * 积分详细
     *
     * @param req
     * @return
     */
    @POST("v1/api/activityRanking/integralDetail")
    Observable<BaseResponse<IntegralDetailRes>> getIntegralDetail(@Body WeiBoMedalListReq req);

    /**
     * 积分排行
     *
     * @param req
     * @return
     */
    @POST("v1/api/activityRanking/getIntegralRanking")
    Observable<BaseResponse<StuRankingRes>> getIntegralRanking(@Body IntegralRankingReq req);

    /**
     * 学生排行
     *
     * @param req
     * @return
     */
    @POST("v1/api/activityRanking/getStuRanking")
    Observable<BaseResponse<StuRankingRes>> getStuRanking(@Body StuRankingReq req);

    /**
     * 学生卡片排行
     *
     * @param req
     * @return
     */
    @POST("v1/api/activityRanking/getStuCardRanking")
    Observable<BaseResponse<StuRankingRes>> getStuCardRanking(@Body StuRankingReq req);

    /**
     * 获取活动地址
     *
     * @param req
     * @return
     */
    @POST("v1/api/activity/getUrl")
    Observable<BaseResponse<String>> getActivityUrl(@Body UrlReq req);

    /**
     * 获取五项活动
     *
     * @param req
     * @return
     */
    @POST("v1/api/activity/getFiveActivity")
    Observable<BaseResponse<FiveActivityRes>> getFiveActivity(@Body FiveActivityReq req);

    /**
     * 获取活动卡列表
     *
     * @return
     */
    @POST("v1/api/activity/getActivitycardList")
    Observable<BaseResponse<List<ActivitycardListRes>>> getActivitycardList(@Body ActivitycardListReq req);

    /**
     * 活动卡 获取记录列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/activity/selectActivityLogList")

    Observable<ActivityLogListRes> selectActivityLogList(@Body ReceiptCardReq req);

    /**
     * 活动卡 获取合成列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/activity/selectActivitySynthList")

    Observable<ActivitySynthListRes> selectActivitySynthList(@Body ReceiptCardReq req);

    /**
     * 领取卡片
     *
     * @param req
     * @return
     */
    @POST("v1/api/activity/receiveCard")
    Observable<BaseResponse<String>> receiveCard(@Body ReceiveCardReq req);

    /**
     * 根据id和学生id获取奖品码
     *
     * @param req
     * @return
     */
    @POST("v1/api/student/getPrizeCodeByIdStudentId")
    Observable<BaseResponse<List<PrizeCodeByIdStudentIdItem>>> getPrizeCodeByIdStudentId(@Body PrizeCodeByIdStudentIdReq req);

    /**
     * 获取微博地址
     *
     * @param req
     * @return
     */
    @POST("v1/api/twitter/getUrl")
    Observable<BaseResponse<String>> getTwitterUrl(@Body MicroblogUrlReq req);

    /**
     * 获取签到地址
     *
     * @param req
     * @return
     */
    @POST("v1/api/checkIn/getUrl")
    Observable<BaseResponse<String>> getCheckInUrl(@Body MicroblogUrlReq req);



    /**
     *获取朋友圈活动列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/weibo/getWbActivity")
    Observable<WbActivityRes> getWbActivity(@Body WbActivityReq req);

    /**
     *获取朋友圈活动微博列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/weibo/getWbActivity")
    Observable<BaseResponse<BaseListResponse<List<ActivityWbListRes>>>> getWbActivityList(@Body WbActivityRankingReq req);

    /**
     *朋友圈活动详情接口
     *
     * @param req
     * @return
     */
    @POST("v1/api/weibo/getWbActivityInfo")
    Observable<BaseResponse<List<WbActivityInfoRes>>> getWbActivityInfo(@Body WbActivityInfoReq req);

    /**
     *朋友圈活动排行接口
     *
     * @param req
     * @return
     */
    @POST("v1/api/weibo/getWbActivityRanking")
    Observable<BaseResponse<WbActivityRankingRes>> getWbActivityRanking(@Body WbActivityRankingReq req);

    /**
     * 我的朋友圈点赞列表
     * @param req
     * @return
     */
    @POST("v1/api/wB/getMyLikeWBList")
    Observable<PraiseListRes> getMyLikeWbList(@Body WeiboLikeMeListReq req);

    /**
     * 获取教师信息
     *
     * @param req
     * @return
     */
    @POST("v1/api/teacher/getTeacherInfo")
    Observable<BaseResponse<TeacherInfoRes>> getTeacherInfo(@Body TeacherInfoReq req);

    /**
     * 获取教师列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/teacher/getTeacherList")
    Observable<BaseResponse<BaseListResponse<List<TeacherRecommendItem>>>> getTeacherList(@Body TeacherListReq req);

    /**
     * 删除我的朋友圈
     * @param req
     * @return
     */
    @POST("v1/api/weibo/deleteWeiboSave")
    Observable<BaseResponse<String>> deleteWeiboSave(@Body DeleteWeiboSaveReq req);

    /**
     * 获取学校信息
     * @param req
     * @return
     */
    @POST("v1/api/school/getSchoolInfo")
    Observable<BaseResponse<SchoolInfoRes>> getSchoolInfo(@Body HomePageNewsListReq req);

    /**
     * 扫码获取用户信息
     * @param req
     * @return
     */
    @POST("v1/api/experienceLogin/getUserInfo")
    Observable<BaseResponse<ScanCodeRes>> getScanUserInfo(@Body ScanCodeReq req);

    /**
     * 扫码保存设备
     * @param req
     * @return
     */
    @POST("v1/api/experienceLogin/saveDevice")
    Observable<BaseResponse<Object>> saveDevice(@Body ScanCodeReq req);

    /**
     * 保存扫码
     * @param req
     * @return
     */
    @POST("v1/api/experience/storeScanCode")
    Observable<BaseResponse<String>> storeScanCode(@Body StoreScanCodeReq req);

    /**
     * 发微博
     * @param req
     * @return
     */
    @POST("v1/api/weibo/addWeiboSave")
    Observable<BaseResponse<String>> addWeiboSave(@Body WeiboSaveReq req);
    /**
     * 微博点赞
     * @param req
     * @return
     */
    @POST("v1/api/weibo/saveWbLike")
    Observable<BaseResponse<String>> saveWbLike(@Body SaveWbReq req);

    /**
     * 微博收藏
     * @param req
     * @return
     */
    @POST("v1/api/weibo/saveWbColl")
    Observable<BaseResponse<String>> saveWbCollection(@Body SaveWbReq req);

    /**
     * 微博评论
     * @param req
     * @return
     */
    @POST("v1/api/weibo/saveWbDiscuss")
    Observable<BaseResponse<MicroblogDiscussItem>> saveWbDiscuss(@Body SaveWbDiscussReq req);

    /**
     * 微博删除评论
     * @param req
     * @return
     */
    @POST("v1/api/weibo/deleteWbDiscuss")
    Observable<BaseResponse<String>> deleteWbDiscuss(@Body DeleteWbDiscussReq req);

    /**
     * 微博评论列表
     * @param req
     * @return
     */
    @POST("v1/api/wB/getWbDiscussList")
    Observable<BaseResponse<WeiboListItem>> getWbDiscussList(@Body WbDiscussReq req);

    /**
     * 获取微博话题
     * @param req
     * @return
     */
    @POST("v1/api/weibo/getWbTopic")
    Observable<BaseResponse<List<WbTopicItem>>>  getWbTopic(@Body WbTopicReq req);

    /**
     * 获取即时通讯用户签名
     * @param req
     * @return
     */
    @POST("v1/api/txIM/getUserSig")
    Observable<BaseResponse<Object>> getUserSig(@Body UserSigReq req);

    /**
     * 获取微博列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/getWBList")
    Observable<WeiboListRes> getWbList(@Body WeiboListReq req);

    /**
     * 获取我收藏的微博列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/wB/getMyCollectionWBList")
    Observable<WeiboListRes> getMyCollectionWbList(@Body MyCollectionWBListReq req);


    /**
     *获取H5登录
     *
     * @param req
     * @return
     */
    @POST("v1/api/experienceLogin/getH5Login")
    Observable<BaseResponse<String>> getH5Login(@Body H5LoginReq req);

    /**
     *获取互评列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/eval/getMutualEvaluationList")
    Observable<BaseResponse<List<AssessmentItem>>> getMutualEvaluationList(@Body MutualEvaluationListReq req);

    /**
     *
     *获取教师问题列表
     * @param req
     * @return
     */
    @POST("v1/api/stuQuestion/getQuestionTeacherList")
    Observable<BaseResponse<List<QuestionTeacherListItem>>> getQuestionTeacherList(@Body QuestionTeacherListReq req);

    /**
     *获取问题列表2
     *
     * @param req
     * @return
     */
    @POST("v1/api/stuQuestion/getQuestionList2")
    Observable<BaseResponse<List<QuestionList2Item>>> getQuestionList2(@Body QuestionList2Req req);

    /**
     *获取问题列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/stuQuestion/getQuestionList")
    Observable<BaseResponse<QuestionListRes>> getQuestionList(@Body QuestionListReq req);

    /**
     *
     *获取问题内容
     * @param req
     * @return
     */
    @POST("v1/api/stuQuestion/getQuestionInfo")
    Observable<BaseResponse<List<QuestionInfoItem>>> getQuestionInfo(@Body QuestionInfoReq req);

    /**
     *添加答题结果
     *
     * @param req
     * @return
     */
    @POST("v1/api/stuQuestion/addQuesresult")
    Observable<BaseResponse<Object>> addQuesresult(@Body QuesresultReq req);


    /**
     *获取题库列表
     * @param req
     * @return
     */
    @POST("v1/api/stuQuestion/getQuesbankList")
    Observable<BaseResponse<List<QuesbankListItem>>> getQuesbankList(@Body QuesbankListReq req);

    /**
     * 添加学生家长手机号
     *
     * @param req
     * @return
     */
    @POST("v1/api/student/addStudentParentPhone")
    Observable<BaseResponse<String>> addStudentParentPhone(@Body AddStudentParentPhoneReq req);

    /**
     * 修改学生家长手机号
     *
     * @param req
     * @return
     */
    @POST("v1/api/student/updateStudentParentPhone")
    Observable<BaseResponse<String>> updateStudentParentPhone(@Body UpdateStudentParentPhoneReq req);

    /**
     * 获取经验分组
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/getExperienceGroup")
    Observable<BaseResponse<List<ExperienceGroup>>> getExperienceGroup(@Body ExperienceGroupReq req);
    /**
     * 获取评论排序
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/getCommentOrder")
    Observable<BaseResponse<CommentOrderRes>> getCommentOrder(@Body CommentOrderReq req);

    /**
     * 点赞
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/checkPraise")
    Observable<BaseResponse<String>> checkPraise(@Body CheckPraiseReq req);

    /**
     * 提交评价
     *
     * @param req
     * @return
     */
    @POST("v1/api/eval/stuCommitEvaluation")
    Observable<BaseResponse<Object>> commitEvaluation(@Body CommitEvaluationReq req);

    /**
     * 获取课程列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getCourseList")
    Observable<CourseListRes> getCourseList(@Body CourseListReq req);

    /**
     * 获取课程详情
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getCourseDetail")
    Observable<BaseResponse<CourseDetailRes>> getCourseDetail(@Body CourseDetailReq req);

    /**
     * 获取精品课程列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getExcellentCourseListApi")
    Observable<CourseListRes> getExcellentCourseList(@Body ExcellentCourseListReq req);

    /**
     * 获取推荐课程列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getRecommendCourseListApi")
    Observable<CourseListRes> getRecommendCourseList(@Body ExcellentCourseListReq req);

    /**
     * 获取在线课程列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getOnlineCourseList")
    Observable<OnlineCourseListRes> getOnlineCourseList(@Body OnlineCourseListReq req);

    /**
     * 获取课程类型列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getCourseTypeList")
    Observable<BaseResponse<BaseListResponse<List<CourseTypeItem>>>> getCourseTypeList(@Body CourseTypeListReq req);

    /**
     * 课程互评获取内容
     *
     * @param req
     * @return
     */
    @POST("v1/api/eval/getMutualEvalContent")
    Observable<BaseResponse<MutualEvalContentRes>> getMutualEvalContent(@Body MutualEvalContentReq req);

    /**
     * 互评老师列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/eval/getMutualEvalTeacherList")
    Observable<BaseResponse<AssessmentTeacherRes>> getMutualEvalTeacherList(@Body MutualEvalTeacherListReq req);

    /**
     * 全部课程
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getCourseAll")
    Observable<BaseResponse<CourseAllRes>> getCourseAll(@Body CourseAllReq req);

    /**
     * 获取课程评价列表并判断是否已评价
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getCourseEvalListAndJudgeIfEvaluate")
    Observable<BaseResponse<CourseEvalListAndJudgeIfEvaluateRes>> getCourseEvalListAndJudgeIfEvaluate(@Body CourseEvalListAndJudgeIfEvaluateReq req);


    /**
     * 发布课程评价
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/publishEvaluation")
    Observable<BaseResponse<Object>> publishEvaluation(@Body PublishEvaluationReq req);

    /**
     * 课程成员
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/getCourseMember")
    Observable<BaseResponse<List<CourseMemberItem>>> getCourseMember(@Body CourseMemberReq req);

    /**
     * 获取资源题目
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/getResourceTopic")
    Observable<BaseResponse<List<AnswerListItem>>> getResourceTopic(@Body ResourceTopicReq req);

    /**
     * 获取开发地址
     *
     * @param req
     * @return
     */
    @POST("v1/api/develop/getUrl")
    Observable<BaseResponse<String>> getDevelopUrl(@Body DevelopUrlReq req);

    /**
     * 获取开发类型列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/develop/getDevelopType")
    Observable<BaseResponse<List<DevelopTypeItem>>> getDevelopType(@Body SchoolReq req);

    /**
     * 提交题目列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/submitTopicList")
    Observable<BaseResponse<Object>> submitTopicList(@Body AnswerSubmitReq req);

    /**
     * 获取关卡信息
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/getSecTaskInfo")
    Observable<BaseResponse<GuanKaItem>> getSecTaskInfo(@Body SecTaskInfoReq req);

    /**
     * 获取会议列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/getConferenceList")
    Observable<BaseResponse<List<ConferenceListItem>>> getConferenceList(@Body ConferenceListReq req);


    /**
     * 获取会议评论排序
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/getConferenceCommentOrder")
    Observable<BaseResponse<ConferenceCommentOrderRes>> getConferenceCommentOrder(@Body ConferenceCommentOrderReq req);

    /**
     * 获取学生关卡分组信息
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/getStuSecTaskGroupAppInfo")
    Observable<BaseResponse<StuSecTaskGroupAppInfoRes>> getStuSecTaskGroupAppInfo(@Body StuSecTaskGroupAppInfoReq req);

    /**
     * 提交总结列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/submitSummaryList")
    Observable<BaseResponse<List<SummaryItem>>> submitSummaryList(@Body SubmitSummaryListReq req);

    /**
     * 提交关卡密钥
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/submitLevelKey")
    Observable<BaseResponse<Object>> submitLevelKey(@Body KeyItem req);

    /**
     * 获取公告列表
     * @param req
     * @return
     */
    @POST("v1/api/news/getNewsList")
    Observable<BaseResponse<List<NoticeItem>>> getNewsList(@Body NewsListReq req);

    /**
     * 提交评论
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/submitComment")
    Observable<BaseResponse<Object>> submitComment(@Body SubmitCommentReq req);

    /**
     * 提交会议评论
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/submitConferenceComment")
    Observable<BaseResponse<Object>> submitConferenceComment(@Body SubmitConferenceCommentReq req);


    /**
     * 提交经验总结
     *
     * @param req
     * @return
     */
    @POST("v1/api/experience/submitSummary")
    Observable<BaseResponse<Object>> submitSummary(@Body SummaryReq req);

    /**
     * 获取省市区
     *
     * @param req
     * @return
     */
    @POST("v1/api/common/getProvinceCityArea")
    Observable<BaseResponse<List<ProvinceCityAreaItem>>> getProvinceCityArea(@Body ProvinceCityAreaReq req);

    /**
     * 获取可报名课程列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/course/selectEnrollAbleCourseList")
    Observable<CourseListRes> selectEnrollAbleCourseList(@Body EnrollAbleCourseListReq req);

    /**
     * 提交关卡任务
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/submitSecTask")
    Observable<BaseResponse<Object>> submitSecTask(@Body TaskGroupRecordAppItem req);

    /**
     * 提交关卡求助
     *
     * @param req
     * @return
     */
    @POST("v1/api/group/submitSecTaskHelpProm")
    Observable<BaseResponse<Object>> submitSecTaskHelpProm(@Body SubmitSecTaskHelpPromReq req);


    /**
     * 报名课程
     *
     * @param req
     * @return
     */
    @POST("v1/api/enroll/enrollCourseApi")
    Observable<BaseResponse<Object>> enrollCourse(@Body EnrollCourseReq req);

    /**
     * 关闭报名
     *
     * @param req
     * @return
     */
    @POST("v1/api/enroll/closeEnrollApi")
    Observable<BaseResponse<Object>> closeEnroll(@Body CloseEnrollReq req);

    /**
     * 获取报名历史
     *
     * @param req
     * @return
     */
    @POST("v1/api/enroll/getEnrollListApi")
    Observable<BaseResponse<BaseListResponse<List<SingUpHistoryItem>>>> getEnrollList(@Body EnrollListReq req);

    /**
     * 获取请假详情
     *
     * @param req
     * @return
     */
    @POST("v1/api/leave/getLeave")
    Observable<BaseResponse<LeavedetailsRes>> getLeaveDetails(@Body LeavedetailsReq req);

    /**
     * 获取请假列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/leave/getLeaveList")
    Observable<BaseResponse<List<LeaveListItem>>> getLeaveList(@Body LeaveListReq req);

    /**
     * 获取请假节次
     *
     * @param req
     * @return
     */
    @POST("v1/api/leave/getLeaveTimeList")
    Observable<BaseResponse<List<LeaveTimeListRes>>> getLeaveTimeList(@Body LeaveTimeReq req);


    /**
     * 打卡活动列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/punch/activityList")
    Observable<BaseResponse<List<ActivityPunchListRes>>> getActivityList(@Body SchoolReq req);

    /**
     * 获取打卡活动列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/punch/getPunchActList")
    Observable<BaseResponse<PunchActListRes>> getPunchActList(@Body PunchActListReq req);

    /**
     * 获取打卡排行
     *
     * @param req
     * @return
     */
    @POST("v1/api/punch/getPunchActPunchRanking")
    Observable<BaseResponse<PunchActPunchRankingRes>> getPunchActPunchRanking(@Body PunchActPunchRankingReq req);

    /**
     * 获取打卡
     *
     * @param req
     * @return
     */
    @POST("v1/api/punch/getPunchActPunch")
    Observable<BaseResponse<PunchActPunchRes>> getPunchActPunch(@Body PunchActPunchReq req);

    /**
     * 添加打卡
     *
     * @param req
     * @return
     */
    @POST("v1/api/punch/addPunchActSave")
    Observable<BaseResponse<Object>> addPunchActSave(@Body PunchActSaveReq req);


    /**
     * 插入健康调查项
     *
     * @param req
     * @return
     */
    @POST("v1/api/healthy/insertHealthyQuestion")
    Observable<BaseResponse<Object>> insertHealthyQuestion(@Body InsertHealthyQuestionReq req);

    /**
     * 校验健康调查项
     *
     * @param req
     * @return
     */
    @POST("v1/api/healthy/checkHealthyQuestion")
    Observable<BaseResponse<CheckHealthyQuestionRes>> checkHealthyQuestion(@Body CheckHealthyQuestionReq req);

    /**
     * 获取健康调查项列表
     *
     * @param req
     * @return
     */
    @POST("v1/api/healthy/getHealthyQuestionList")
    Observable<BaseResponse<List<HealthyQuestionListItem>>> getHealthyQuestionList(@Body HealthyQuestionListReq req);

    /**
     * 获取健康调查地区列表
     *
     * @return
     */
    @POST("v1/api/healthy/getHealthyQuestionRegionList")
    Observable<BaseResponse<List<HealthyQuestionRegionListItem>>> getHealthyQuestionRegionList();


    /**
     * 获取最新版本
     *
     * @param req
     * @return
     */
    @POST("v1/api/appSoftwareInfo/getVersionsInfo")
    Observable<BaseResponse<VersionRes>> getVersionsInfo(@Body VersionReq req);

    /**
     * 获取请假类型集合
     *
     * @return
     */
    @POST("v1/api/leave/getLeaveTypeList")
    Observable<BaseResponse<List<LeaveTypeListItem>>> getLeaveTypeList();

    /**
     * 插入请假信息
     *
     * @param req
     * @return
     */
    @POST("v1/api/leave/insertLeave")
    Observable<BaseResponse<Object>> insertLeave(@Body InsertLeaveReq req);
}
