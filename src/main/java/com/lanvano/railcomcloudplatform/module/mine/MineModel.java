package com.lanvano.railcomcloudplatform.module.mine;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;
import android.text.TextUtils;

import b.a.d.e_2;
import b.a.q;

import com.blankj.utilcode.util.f_2;
import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.ActivityLogListItem;
import com.lanvano.railcomcloudplatform.data.model.item.ActivitySynthListItem;
import com.lanvano.railcomcloudplatform.data.model.item.ConferenceListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DevelopTypeItem;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroup;
import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupItem;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionRegionListItem;
import com.lanvano.railcomcloudplatform.data.model.item.PrizeCodeByIdStudentIdItem;
import com.lanvano.railcomcloudplatform.data.model.item.ProvinceCityAreaItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuesbankListItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuesresultsItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionInfoItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionTeacherListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SingUpHistoryItem;
import com.lanvano.railcomcloudplatform.data.model.item.StudentParent;
import com.lanvano.railcomcloudplatform.data.model.item.WeiBoMedalItem;
import com.lanvano.railcomcloudplatform.data.model.request.CheckPraiseReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommentOrderReq;
import com.lanvano.railcomcloudplatform.data.model.request.ConferenceCommentOrderReq;
import com.lanvano.railcomcloudplatform.data.model.request.ConferenceListReq;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ExperienceGroupReq;
import com.lanvano.railcomcloudplatform.data.model.request.H5LoginReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuesbankListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuesresultReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionTeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitCommentReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitConferenceCommentReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateStudentParentPhoneReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiBoMedalListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.CommentOrderRes;
import com.lanvano.railcomcloudplatform.data.model.response.ConferenceCommentOrderRes;
import com.lanvano.railcomcloudplatform.data.model.response.IntegralDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.QuestionListRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.PhoneValidator;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.mimetor.base.databinding.SingleLiveEvent;

import java.util.List;

public class MineModel extends BaseRequestViewModel {
    public SingleLiveEvent<Void> uiState;

    private final ResponseHelper errorHandler;

    public j<Resource<String>> bindPhoneResult = new j<>();
    public j<Resource<List<StudentParent>>> studentParentsResult = new j<>();
    public j<Resource<String>> updatePhoneResult = new j<>();
    public j<Resource<List<PrizeCodeByIdStudentIdItem>>> prizeCodesResult = new j<>();
    public j<Resource<String>> stringResult = new j<>();
    public j<Resource<List<DevelopTypeItem>>> developTypeResult = new j<>();
    public j<Resource<List<ExperienceGroup>>> experienceGroupsResult = new j<>();
    public j<Resource<String>> praiseResult = new j<>();
    public j<Resource<String>> h5LoginResult = new j<>();
    public l<Integer> pageNum = new l<>();
    public l<ExperienceGroupItem> selectedExperienceGroup = new l<>();
    public l<Integer> pageSize = new l<>();
    public l<String> message = new l<>();
    public l<Resource<BaseListResponse<List<SingUpHistoryItem>>>> signUpHistoryResult = new l<>();
    public l<Resource<IntegralDetailRes>> integralDetailResult = new l<>();
    public l<Resource<List<WeiBoMedalItem>>> weiboMedalResult = new l<>();

    public l<Resource<QuestionListRes>> questionListResult = new l<>();
    public l<Resource<List<QuestionTeacherListItem>>> questionTeacherListResult = new l<>();
    public l<Resource<List<QuestionInfoItem>>> questionInfoResult = new l<>();
    public l<Resource<List<QuesbankListItem>>> quesbankListResult = new l<>();
    public l<Resource<Object>> quesResultsSubmitResult = new l<>();
    public l<Resource<CommentOrderRes>> commentOrderResult = new l<>();
    public l<Resource<Object>> submitCommentResult = new l<>();
    public l<Resource<Object>> checkStudentResult = new l<>();
    public l<Resource<ConferenceCommentOrderRes>> conferenceCommentOrderResult = new l<>();
    public j<Resource<List<ConferenceListItem>>> conferenceListResult = new j<>();
    public j<Resource<List<UploadRes>>> uploadImagesResult = new j<>();
    public j<Resource<List<UploadRes>>> uploadFilesResult = new j<>();
    public j<Resource<Object>> submitConferenceCommentResult = new j<>();

    public j<Resource<List<ActivityLogListItem>>> activityLogResult = new j<>();
    public j<Resource<List<ActivitySynthListItem>>> activitySynthResult = new j<>();
    public j<Resource<List<HealthyQuestionListItem>>> healthyQuestionResult = new j<>();
    public j<Resource<List<HealthyQuestionRegionListItem>>> healthyQuestionRegionResult = new j<>();
    public j<Resource<List<ProvinceCityAreaItem>>> provinceCityAreaResult = new j<>();
    public j<Resource<Object>> completeInfoResult = new j<>();

    private AppRepository dataRepository;

    private final FileUploader fileUploader;

    public MineModel(Application application, AppRepository dataRepository) {
        super(application);
        this.dataRepository = g.a(dataRepository);
        this.errorHandler = ResponseHelper.create(context);
        this.uiState = new SingleLiveEvent<>();
        this.fileUploader = RepositoryProvider.provideFileUploader(application);
    }

    /**
     * 我的勋章
     */
    public void loadWeiboMedals(int pageNum, int pageSize) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String studentId = userBean.getStudentId();
            WeiBoMedalListReq req = new WeiBoMedalListReq(studentId, pageNum, pageSize);
            return dataRepository.getWeiboMedals(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.integralDetailResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<IntegralDetailRes>) responses -> {
                            this.integralDetailResult.b(Resource.success(responses));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.integralDetailResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 我的勋章
     */
    public void loadWeiboMedalsByStudent(int pageNum, int pageSize, String studentId) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            // 未指定学生时使用当前用户
            String queryStudentId = EmptyUtils.isEmpty2(studentId) || "0".equals(studentId)
                    ? userBean.getStudentId() : studentId;
            WeiBoMedalListReq req = new WeiBoMedalListReq(queryStudentId, pageNum, pageSize);
            return dataRepository.getWeiboMedalsAlt(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.weiboMedalResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<WeiBoMedalItem>>) list -> {
                            this.weiboMedalResult.b(Resource.success(list));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.weiboMedalResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 直播回看
     */
    public void loadConferenceCommentOrder(int pageNum, int pageSize, String courseId, String type) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getStudentId();
            ConferenceCommentOrderReq req = new ConferenceCommentOrderReq(pageNum, pageSize, courseId, type, stuNo);
            return dataRepository.getConferenceCommentOrder(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.conferenceCommentOrderResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<ConferenceCommentOrderRes>) conferenceCommentOrderRes -> {
                            this.conferenceCommentOrderResult.b(Resource.success(conferenceCommentOrderRes));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.conferenceCommentOrderResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 报名历史
     */
    public void loadSignUpHistory(EnrollListReq req) {
        requestDisposable = dataRepository.getEnrollHistory(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.signUpHistoryResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<BaseListResponse<List<SingUpHistoryItem>>>) singUpHistoryItems -> {
                            this.signUpHistoryResult.b(Resource.success(singUpHistoryItems));
                        },
                        throwable -> {
                            this.signUpHistoryResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    public void submitFeedback(String addInfo) {
        requestDisposable = dataRepository.getDevelopUrl(addInfo)
                .b(b.a.i.a_2.a())
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.stringResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<String>) s -> {
                            this.stringResult.b(Resource.success(s));
                        },
                        throwable -> {
                            this.stringResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 绑定手机号码
     */
    public void bindPhone(String studentId, String phone) {

        if (!PhoneValidator.isValid(phone)) {
            f_2.b("输入手机号码错误");
            return;
        }

        requestDisposable = dataRepository.addStudentParentPhone(studentId, phone)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.bindPhoneResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<String>) s -> {
                            this.bindPhoneResult.b(Resource.success(s));
                        },
                        throwable -> {
                            this.bindPhoneResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 提交评论
     */
    public void submitComment(String orderId, String content, int rating, double score, String remark) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getStudentId();
            SubmitCommentReq req = new SubmitCommentReq(orderId, content, rating, score, remark, stuNo);
            return dataRepository.submitComment(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.submitCommentResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<Object>) k -> {
                            this.submitCommentResult.b(Resource.success(k));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.submitCommentResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 更新学生家长手机号
     */
    public void updateParentPhone(String studentId, String parentId, String phone) {

        if (!PhoneValidator.isValid(phone)) {
            f_2.b("输入手机号码错误");
            return;
        }

        UpdateStudentParentPhoneReq req = new UpdateStudentParentPhoneReq(studentId, phone, parentId);

        requestDisposable = dataRepository.updateParentPhone(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.updatePhoneResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<String>) s -> {
                            this.updatePhoneResult.b(Resource.success(s));
                        },
                        throwable -> {
                            this.updatePhoneResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 完善信息提交
     */
    public void submitPerfectInfo(String studentId, String userName, String sex, String birthday,
                                  String nation, String shouruProvince
                                  , String shouruCity, String shouruCounty, String shouruAddress, String email) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(birthday)
                || TextUtils.isEmpty(nation) || TextUtils.isEmpty(shouruProvince) || TextUtils.isEmpty(shouruCounty)
                || TextUtils.isEmpty(shouruAddress)) {
            completeInfoResult.b(Resource.error("请填写完整信息"));
            return;
        }

        requestDisposable = dataRepository.submitHealthyQuestion(studentId, userName, sex, birthday, nation, shouruProvince
                , shouruCity, shouruCounty, shouruAddress, email)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.completeInfoResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<Object>) k -> {
                            this.completeInfoResult.b(Resource.success(k));
                        },
                        throwable -> {
                            this.completeInfoResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 提交直播回看评论
     */
    public void submitConferenceComment(String courseId, String conferenceOrderId, String courseWareId, String content, List<String> paths) {

        if (TextUtils.isEmpty(content)) {
            f_2.b("未填写评论");
            return;
        }

        if (EmptyUtils.isEmpty2(paths)) {
            f_2.b("未选择图片");
            return;
        }

        SubmitConferenceCommentReq req = new SubmitConferenceCommentReq(courseId, conferenceOrderId, courseWareId, content);

        // 先上传图片，再提交评论
        requestDisposable = fileUploader.upload(paths, 1)
                .a((e_2) ((e_2<List<UploadRes>, q>) list -> {
                    return dataRepository.submitConferenceComment(req, list);
                }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.submitConferenceCommentResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<Object>) k -> {
                            this.submitConferenceCommentResult.b(Resource.success(k));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.submitConferenceCommentResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 测试提交
     */
    public void submitQuesResults(List<QuesresultsItem> items) {

        QuesresultReq req = new QuesresultReq(items);

        requestDisposable = dataRepository.submitQuesResult(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.quesResultsSubmitResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<Object>) k -> {
                            this.quesResultsSubmitResult.b(Resource.success(k));
                        },
                        throwable -> {
                            this.quesResultsSubmitResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    public void loadConferences(int page, int pageSize) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getSchoolId();
            ConferenceListReq req = new ConferenceListReq(stuNo, page, pageSize);
            return dataRepository.getConferenceList(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.conferenceListResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<ConferenceListItem>>) list -> {
                            this.conferenceListResult.b(Resource.success(list));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.conferenceListResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 获取问卷题目
     */
    public void loadQuestionInfo(String questionId) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuestionInfoReq req = new QuestionInfoReq(stuNo, schoolId, questionId);
            return dataRepository.getQuestionInfo(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.questionInfoResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<QuestionInfoItem>>) list -> {
                            this.questionInfoResult.b(Resource.success(list));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.questionInfoResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 取消、点赞
     *
     * @param replyId 点赞的内容ID
     * @param operationType 点赞类型
     */
    public void checkPraise(String replyId, String operationType) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {

            String stuNo = userBean.getStudentId();

            CheckPraiseReq req = new CheckPraiseReq(replyId, operationType, stuNo);

            return dataRepository.checkPraise(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.praiseResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<String>) s -> {
                            this.praiseResult.b(Resource.success(s));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.praiseResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 查询群组
     */
    public void loadExperienceGroups(String groupType, String belongStage, String subject) {
        ExperienceGroupReq req = new ExperienceGroupReq(groupType, belongStage, subject);
        requestDisposable = dataRepository.getExperienceGroups(req)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.experienceGroupsResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<ExperienceGroup>>) s -> {
                            this.experienceGroupsResult.b(Resource.success(s));
                        },
                        throwable -> {
                            this.experienceGroupsResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );

    }

    /**
     * 请求H5协议
     */
    public void h5Login() {
        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {

            String schoolId = userBean.getSchoolId();
            String account = UserSession.getPreAccount();
            String prePassword = UserSession.getPrePassword();

            H5LoginReq req = new H5LoginReq(schoolId, account, prePassword, "66");

            return dataRepository.loginH5(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.h5LoginResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<String>) string -> {
                            this.h5LoginResult.b(Resource.success(string));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.h5LoginResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 测试列表
     */
    public void loadQuestionList() {
        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuestionListReq req = new QuestionListReq(stuNo, schoolId);
            return dataRepository.getQuestionList(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.questionListResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<QuestionListRes>) questionListRes -> {
                            this.questionListResult.b(Resource.success(questionListRes));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.questionListResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 验证学号
     */
    public void checkStudentNo() {
        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            //获取学号
            String stuNo = userBean.getStuNo();
            return dataRepository.getUserSig(stuNo);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.checkStudentResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<Object>) k -> {
                            this.checkStudentResult.b(Resource.success(k));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.checkStudentResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 健康申报问卷
     */
    public void loadHealthyQuestions() {
        requestDisposable = dataRepository.getHealthyQuestions()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.healthyQuestionResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<HealthyQuestionListItem>>) k -> {
                            this.healthyQuestionResult.b(Resource.success(k));
                        },
                        throwable -> {
                            this.healthyQuestionResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    public void loadActivityLogs(int type, int stage) {
        requestDisposable = dataRepository.getReceiptLogs(type, stage)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.activityLogResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<ActivityLogListItem>>) k -> {
                            this.activityLogResult.b(Resource.success(k));
                        },
                        throwable -> {
                            this.activityLogResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 健康申报问区域
     */
    public void loadHealthyRegions() {
        requestDisposable = dataRepository.getHealthyQuestionRegions()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.healthyQuestionRegionResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<HealthyQuestionRegionListItem>>) k -> {
                            this.healthyQuestionRegionResult.b(Resource.success(k));
                        },
                        throwable -> {
                            this.healthyQuestionRegionResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 载入城市信息
     */
    public void loadProvinceCityAreas() {
        requestDisposable = dataRepository.getProvinceCities()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.provinceCityAreaResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<ProvinceCityAreaItem>>) k -> {
                            this.provinceCityAreaResult.b(Resource.success(k));
                        },
                        throwable -> {
                            this.provinceCityAreaResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 提交文件
     */
    public void uploadImages(List<String> paths) {
        requestDisposable = fileUploader.upload(paths, 1, 3)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.uploadImagesResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<UploadRes>>) uploadFileRes -> {
                            this.uploadImagesResult.b(Resource.success(uploadFileRes));
                        },
                        throwable -> {
                            this.uploadImagesResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 获取当前用户的家长电话
     */
    public void loadStudentParents() {
        requestDisposable = dataRepository.getStudentParents()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.studentParentsResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<StudentParent>>) studentParentList -> {
                            this.studentParentsResult.b(Resource.success(studentParentList));
                        },
                        throwable -> {
                            this.studentParentsResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 获取问卷教师列表
     */
    public void loadQuestionTeacherList(String questionId, String classId) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuestionTeacherListReq req = new QuestionTeacherListReq(stuNo, schoolId, questionId, classId);
            return dataRepository.getQuestionTeacherList(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.questionTeacherListResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<QuestionTeacherListItem>>) list -> {
                            this.questionTeacherListResult.b(Resource.success(list));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.questionTeacherListResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 提交文件
     */
    public void uploadFiles(List<String> paths) {
        requestDisposable = fileUploader.upload(paths, 1, 2)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.uploadFilesResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<UploadRes>>) uploadFileRes -> {
                            this.uploadFilesResult.b(Resource.success(uploadFileRes));
                        },
                        throwable -> {
                            this.uploadFilesResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 载入用户奖品列表
     */
    public void loadPrizeCodes() {
        requestDisposable = dataRepository.getPrizeCodes()
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.prizeCodesResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<PrizeCodeByIdStudentIdItem>>) listItems -> {
                            this.prizeCodesResult.b(Resource.success(listItems));
                        },
                        throwable -> {
                            this.prizeCodesResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 加载活动综合
     */
    public void loadActivitySynth(int schoolId, int type) {
        requestDisposable = dataRepository.getSynthActivities(schoolId, type)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.activitySynthResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<ActivitySynthListItem>>) listItems -> {
                            this.activitySynthResult.b(Resource.success(listItems));
                        },
                        throwable -> {
                            this.activitySynthResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 获取问卷
     */
    public void loadQuesbanks(String flag, String project) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuesbankListReq req = new QuesbankListReq(stuNo, schoolId, flag, project);
            return dataRepository.getQuestionBank(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.quesbankListResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<List<QuesbankListItem>>) list -> {
                            this.quesbankListResult.b(Resource.success(list));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.quesbankListResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    public void updateDevelopType() {
        requestDisposable = dataRepository.loadDevelopType(developTypeResult)
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.stringResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<String>) r -> {
                            this.stringResult.b(Resource.success(r));
                        },
                        throwable -> {
                            this.stringResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }

    /**
     * 加载 一键评课 的课表
     */
    public void loadCommentOrder(String projectIntro, String datetimeIntro) {

        requestDisposable = dataRepository.getCurrentUser().a((e_2) ((e_2<UserBean, q>) userBean -> {

            String stuNo = userBean.getStudentId();

            CommentOrderReq req = new CommentOrderReq(projectIntro, datetimeIntro, stuNo);

            return dataRepository.getCommentOrder(req);
        }))
                .a(b.a.a.b.a_2.a())
                .a((b.a.d.d_2<b.a.b.b_2>) disposable -> {
                    this.commentOrderResult.b(Resource.idle(null));
                })
                .a((b.a.d.d_2<CommentOrderRes>) commentOrderRes -> {
                            this.commentOrderResult.b(Resource.success(commentOrderRes));
                        },
                        (b.a.d.d_2<Throwable>) throwable -> {
                            this.commentOrderResult.b(Resource.error(errorHandler.parseError(throwable), null));
                        }
                );
    }


    public void releaseResources() {
        dataRepository.logout();
        uiState.call();
    }
}
