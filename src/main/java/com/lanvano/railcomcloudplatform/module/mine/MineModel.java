/*
 * Exposes the "mine" screen's server calls to the UI as observable state. Each public method
 * starts one RxJava request through AppRepository or FileUploader and reports it in its own
 * LiveData field: first idle, then success with the payload or error with a message from
 * ResponseHelper. Many methods first read the current user from getCurrentUser and build the
 * request from that user's ids inside flatMap. Every subscription is stored in the inherited
 * requestDisposable field, which holds only the most recent one. Results are posted with setValue,
 * so the methods must be called on the main thread.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Extends BaseRequestViewModel, which supplies the context read in the constructor and the
 * requestDisposable field that every request method overwrites.
 */
public class MineModel extends BaseRequestViewModel {
    /**
     * Value-less one-shot event, fired only by releaseResources after dataRepository.logout has
     * been called.
     */
    public SingleLiveEvent<Void> uiState;

    /**
     * Converts any Throwable reaching an error consumer into the message text stored in
     * Resource.error; every request method in this class shares it.
     */
    private final ResponseHelper errorHandler;

    /**
     * Each Resource field below is written in the same order: idle when the request is subscribed,
     * then success for each emitted value, or error with a null payload if the stream fails.
     */
    public MediatorLiveData<Resource<String>> bindPhoneResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<StudentParent>>> studentParentsResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> updatePhoneResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<PrizeCodeByIdStudentIdItem>>> prizeCodesResult = new MediatorLiveData<>();
    /**
     * Shared by submitFeedback and updateDevelopType, so if both run, observers see their idle,
     * success and error values mixed on one channel and cannot tell from the value which call
     * produced it.
     */
    public MediatorLiveData<Resource<String>> stringResult = new MediatorLiveData<>();
    /**
     * No method here calls setValue on this object; updateDevelopType passes the LiveData itself
     * to dataRepository.loadDevelopType.
     */
    public MediatorLiveData<Resource<List<DevelopTypeItem>>> developTypeResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<ExperienceGroup>>> experienceGroupsResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> praiseResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> h5LoginResult = new MediatorLiveData<>();
    /**
     * No method in this class reads pageNum or pageSize; the paged loaders take page number and
     * size as arguments instead.
     */
    public MutableLiveData<Integer> pageNum = new MutableLiveData<>();
    public MutableLiveData<ExperienceGroupItem> selectedExperienceGroup = new MutableLiveData<>();
    public MutableLiveData<Integer> pageSize = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Resource<BaseListResponse<List<SingUpHistoryItem>>>> signUpHistoryResult = new MutableLiveData<>();
    public MutableLiveData<Resource<IntegralDetailRes>> integralDetailResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<WeiBoMedalItem>>> weiboMedalResult = new MutableLiveData<>();

    public MutableLiveData<Resource<QuestionListRes>> questionListResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<QuestionTeacherListItem>>> questionTeacherListResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<QuestionInfoItem>>> questionInfoResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<QuesbankListItem>>> quesbankListResult = new MutableLiveData<>();
    /**
     * Results typed Resource<Object> carry whatever the repository call emits, so an observer that
     * reads the payload has to cast it itself.
     */
    public MutableLiveData<Resource<Object>> quesResultsSubmitResult = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentOrderRes>> commentOrderResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> submitCommentResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> checkStudentResult = new MutableLiveData<>();
    public MutableLiveData<Resource<ConferenceCommentOrderRes>> conferenceCommentOrderResult = new MutableLiveData<>();
    public MediatorLiveData<Resource<List<ConferenceListItem>>> conferenceListResult = new MediatorLiveData<>();
    /**
     * Filled by uploadImages and uploadFiles respectively; submitConferenceComment uploads its
     * pictures without touching either of these fields.
     */
    public MediatorLiveData<Resource<List<UploadRes>>> uploadImagesResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<UploadRes>>> uploadFilesResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Object>> submitConferenceCommentResult = new MediatorLiveData<>();

    public MediatorLiveData<Resource<List<ActivityLogListItem>>> activityLogResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<ActivitySynthListItem>>> activitySynthResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<HealthyQuestionListItem>>> healthyQuestionResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<HealthyQuestionRegionListItem>>> healthyQuestionRegionResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<ProvinceCityAreaItem>>> provinceCityAreaResult = new MediatorLiveData<>();
    /**
     * Besides the request result, this channel also receives the local "incomplete form" error
     * from submitPerfectInfo, which arrives with no idle value before it.
     */
    public MediatorLiveData<Resource<Object>> completeInfoResult = new MediatorLiveData<>();
    public MutableLiveData<Resource<Object>> changePwdResult = new MutableLiveData<>();

    /**
     * Assigned only in the constructor and never null after it, because of the checkNotNull guard.
     */
    private AppRepository dataRepository;

    /**
     * Built from the application by RepositoryProvider rather than taken from dataRepository;
     * every upload in this class goes through it.
     */
    private final FileUploader fileUploader;

    public MineModel(Application application, AppRepository dataRepository) {
        super(application);
        // Guava's checkNotNull throws NullPointerException at construction if no repository is
        // passed, rather than failing later inside a request.
        this.dataRepository = Preconditions.checkNotNull(dataRepository);
        // Placed after super(application) because it reads the inherited context, which the
        // superclass provides.
        this.errorHandler = ResponseHelper.getInstance(context);
        // Each MineModel gets its own event object, so logout signals from one instance reach only
        // that instance's observers.
        this.uiState = new SingleLiveEvent<>();
        // Upload calls use this instance, while every other request goes to dataRepository.
        this.fileUploader = RepositoryProvider.createDataSource(application);
    }

    /**
     * 我的积分：积分总额与积分明细
     */
    public void loadIntegralDetail(int pageNum, int pageSize) {

        // Looks up the current user, then builds the request from that user's student id plus the
        // page arguments. For example, loadIntegralDetail(1, 20) sends a WeiBoMedalListReq for
        // that student, page 1, size 20. The raw Function cast erases the generic types, so the
        // emitted type is checked only when it reaches the typed consumer below.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String studentId = userBean.getStudentId();
            WeiBoMedalListReq req = new WeiBoMedalListReq(studentId, pageNum, pageSize);
            return dataRepository.getIntegralDetail(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // doOnSubscribe sits after observeOn, so it runs on the calling thread at
                    // subscription time. That is why the caller must already be on the main thread
                    // for setValue to succeed.
                    this.integralDetailResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<IntegralDetailRes>) responses -> {
                            // Called for each value the repository emits; a single-response call
                            // yields one success.
                            this.integralDetailResult.setValue(Resource.success(responses));
                        },
                        (Consumer<Throwable>) throwable -> {
                            // Resource.error carries the ResponseHelper message and a null
                            // payload, so an observer must not read data from an error value.
                            this.integralDetailResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 我的勋章
     */
    public void loadWeiboMedalsByStudent(int pageNum, int pageSize, String studentId) {

        // Falls back to the current user's id when the given studentId is empty by
        // EmptyUtils.isEmpty2 or equals "0". For example, studentId "0" queries the signed-in
        // student's medals, while "123" queries student 123. The current user is fetched even when
        // it is not needed.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            // 未指定学生时使用当前用户
            String queryStudentId = EmptyUtils.isEmpty2(studentId) || "0".equals(studentId)
                    ? userBean.getStudentId() : studentId;
            WeiBoMedalListReq req = new WeiBoMedalListReq(queryStudentId, pageNum, pageSize);
            return dataRepository.getWeiboMedals(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.weiboMedalResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<WeiBoMedalItem>>) list -> {
                            this.weiboMedalResult.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.weiboMedalResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 直播回看
     */
    public void loadConferenceCommentOrder(int pageNum, int pageSize, String courseId, String type) {

        // Adds the current user's student id as the last request field, after page number, page
        // size, course id and type, which are passed through unchanged.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String stuNo = userBean.getStudentId();
            ConferenceCommentOrderReq req = new ConferenceCommentOrderReq(pageNum, pageSize, courseId, type, stuNo);
            return dataRepository.getConferenceCommentOrder(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.conferenceCommentOrderResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<ConferenceCommentOrderRes>) conferenceCommentOrderRes -> {
                            this.conferenceCommentOrderResult.setValue(Resource.success(conferenceCommentOrderRes));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.conferenceCommentOrderResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 报名历史
     */
    public void loadSignUpHistory(EnrollListReq req) {
        // Unlike most loaders here, this one sends the caller's ready-built request without
        // consulting the current user.
        requestDisposable = dataRepository.getEnrollHistory(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.signUpHistoryResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<BaseListResponse<List<SingUpHistoryItem>>>) singUpHistoryItems -> {
                            this.signUpHistoryResult.setValue(Resource.success(singUpHistoryItems));
                        },
                        throwable -> {
                            this.signUpHistoryResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    public void submitFeedback(String addInfo) {
        // The only request here that sets subscribeOn(Schedulers.io()) explicitly. The other
        // methods leave the upstream thread to whatever the repository's observable uses.
        requestDisposable = dataRepository.getDevelopUrl(addInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Writes into the shared stringResult; see the note on that field about
                    // updateDevelopType.
                    this.stringResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<String>) s -> {
                            this.stringResult.setValue(Resource.success(s));
                        },
                        throwable -> {
                            this.stringResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 绑定手机号码
     */
    public void bindPhone(String studentId, String phone) {

        // Rejects the number locally and shows a toast; bindPhoneResult is not touched, so
        // observers see no new state for a rejected number.
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showLong("输入手机号码错误");
            return;
        }

        // Sends studentId exactly as given; it is not taken from the current user.
        requestDisposable = dataRepository.addStudentParentPhone(studentId, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.bindPhoneResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<String>) s -> {
                            this.bindPhoneResult.setValue(Resource.success(s));
                        },
                        throwable -> {
                            this.bindPhoneResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 提交评论
     */
    public void submitComment(String orderId, String content, int rating, double score, String remark) {

        // Builds SubmitCommentReq from the arguments plus the current user's student id. rating
        // (int) and score (double) are passed as they are, with no range check here.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String stuNo = userBean.getStudentId();
            SubmitCommentReq req = new SubmitCommentReq(orderId, content, rating, score, remark, stuNo);
            return dataRepository.submitComment(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.submitCommentResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<Object>) k -> {
                            this.submitCommentResult.setValue(Resource.success(k));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.submitCommentResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 更新学生家长手机号
     */
    public void updateParentPhone(String studentId, String parentId, String phone) {

        // Same PhoneValidator gate as bindPhone: an invalid number shows a toast, and no request
        // or LiveData update follows.
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showLong("输入手机号码错误");
            return;
        }

        // The constructor takes (studentId, phone, parentId), which differs from this method's
        // parameter order of (studentId, parentId, phone). Keep the two orders matched when
        // changing either signature.
        UpdateStudentParentPhoneReq req = new UpdateStudentParentPhoneReq(studentId, phone, parentId);

        requestDisposable = dataRepository.updateParentPhone(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.updatePhoneResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<String>) s -> {
                            this.updatePhoneResult.setValue(Resource.success(s));
                        },
                        throwable -> {
                            this.updatePhoneResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 完善信息提交
     */
    public void submitPerfectInfo(String studentId, String userName, String sex, String birthday,
                                  String nation, String shouruProvince
                                  , String shouruCity, String shouruCounty, String shouruAddress, String email) {
        // Requires userName, sex, birthday, nation, shouruProvince, shouruCounty and shouruAddress
        // to be non-empty by TextUtils.isEmpty; studentId, shouruCity and email are not checked.
        // For example, an empty city with everything else filled still sends the request, while an
        // empty county stops here.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(birthday)
                || TextUtils.isEmpty(nation) || TextUtils.isEmpty(shouruProvince) || TextUtils.isEmpty(shouruCounty)
                || TextUtils.isEmpty(shouruAddress)) {
            // Uses the one-argument Resource.error and returns before any request, so observers
            // get this error with no preceding idle value.
            completeInfoResult.setValue(Resource.error("请填写完整信息"));
            return;
        }

        // All ten values are forwarded to submitHealthyQuestion in the order received, including
        // any unchecked empty city or email.
        requestDisposable = dataRepository.submitHealthyQuestion(studentId, userName, sex, birthday, nation, shouruProvince
                , shouruCity, shouruCounty, shouruAddress, email)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.completeInfoResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<Object>) k -> {
                            this.completeInfoResult.setValue(Resource.success(k));
                        },
                        throwable -> {
                            this.completeInfoResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 提交直播回看评论
     */
    public void submitConferenceComment(String courseId, String conferenceOrderId, String courseWareId, String content, List<String> paths) {

        // The content and picture checks only show toasts and return, leaving
        // submitConferenceCommentResult unchanged.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("未填写评论");
            return;
        }

        // At least one picture path is required, so a text-only comment never reaches the upload
        // or submit steps.
        if (EmptyUtils.isEmpty2(paths)) {
            ToastUtils.showLong("未选择图片");
            return;
        }

        // Built before the upload starts and captured by the flatMap lambda, so later changes to
        // the arguments do not affect this submission.
        SubmitConferenceCommentReq req = new SubmitConferenceCommentReq(courseId, conferenceOrderId, courseWareId, content);

        // 先上传图片，再提交评论
        requestDisposable = fileUploader.uploadAll(paths, 1)
                .flatMap((Function) ((Function<List<UploadRes>, ObservableSource>) list -> {
                    // Receives the UploadRes list produced by uploadAll and submits it with the
                    // comment. If any upload fails, the stream errors before this lambda runs, so
                    // no comment is submitted and the error goes to submitConferenceCommentResult.
                    return dataRepository.submitConferenceComment(req, list);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Idle is set once, when the upload is subscribed; it then covers both the
                    // upload and the submit, with no separate state between them.
                    this.submitConferenceCommentResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<Object>) k -> {
                            this.submitConferenceCommentResult.setValue(Resource.success(k));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.submitConferenceCommentResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 测试提交
     */
    public void submitQuesResults(List<QuesresultsItem> items) {

        // Wraps the caller's answers without inspection, so an empty list is sent as an empty
        // submission.
        QuesresultReq req = new QuesresultReq(items);

        requestDisposable = dataRepository.submitQuesResult(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.quesResultsSubmitResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<Object>) k -> {
                            this.quesResultsSubmitResult.setValue(Resource.success(k));
                        },
                        throwable -> {
                            this.quesResultsSubmitResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * Loads the conference list for the current user's school, paged by the page and pageSize
     * arguments.
     */
    public void loadConferences(int page, int pageSize) {

        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            // The variable named stuNo holds the user's school id here, and that value becomes
            // ConferenceListReq's first argument.
            String stuNo = userBean.getSchoolId();
            ConferenceListReq req = new ConferenceListReq(stuNo, page, pageSize);
            return dataRepository.getConferenceList(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.conferenceListResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<ConferenceListItem>>) list -> {
                            this.conferenceListResult.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.conferenceListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 获取问卷题目
     */
    public void loadQuestionInfo(String questionId) {

        // Sends both the current user's student id and school id together with the requested
        // questionId.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuestionInfoReq req = new QuestionInfoReq(stuNo, schoolId, questionId);
            return dataRepository.getQuestionInfo(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.questionInfoResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<QuestionInfoItem>>) list -> {
                            this.questionInfoResult.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.questionInfoResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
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

        // Sends the replyId and operationType unchanged with the current user's student id; the
        // String payload from the server goes into praiseResult.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {

            String stuNo = userBean.getStudentId();

            CheckPraiseReq req = new CheckPraiseReq(replyId, operationType, stuNo);

            return dataRepository.checkPraise(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.praiseResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<String>) s -> {
                            this.praiseResult.setValue(Resource.success(s));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.praiseResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 查询群组
     */
    public void loadExperienceGroups(String groupType, String belongStage, String subject) {
        // Pure filter query: all three arguments go straight into ExperienceGroupReq, and the
        // current user is not consulted.
        ExperienceGroupReq req = new ExperienceGroupReq(groupType, belongStage, subject);
        requestDisposable = dataRepository.getExperienceGroups(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.experienceGroupsResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<ExperienceGroup>>) s -> {
                            this.experienceGroupsResult.setValue(Resource.success(s));
                        },
                        throwable -> {
                            this.experienceGroupsResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );

    }

    /**
     * 请求H5协议
     */
    public void h5Login() {
        // Only the school id comes from the current UserBean; the account and password come from
        // UserSession.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {

            String schoolId = userBean.getSchoolId();
            // getPreAccount and getPrePassword are read inside flatMap, at the moment the user
            // lookup emits, not when h5Login is called.
            String account = UserSession.getPreAccount();
            String prePassword = UserSession.getPrePassword();

            H5LoginReq req = new H5LoginReq(schoolId, account, prePassword, "66");

            return dataRepository.loginH5(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.h5LoginResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<String>) string -> {
                            this.h5LoginResult.setValue(Resource.success(string));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.h5LoginResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 测试列表
     */
    public void loadQuestionList() {
        // Needs no arguments: both request fields come from the current user's student id and
        // school id.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuestionListReq req = new QuestionListReq(stuNo, schoolId);
            return dataRepository.getQuestionList(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.questionListResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<QuestionListRes>) questionListRes -> {
                            this.questionListResult.setValue(Resource.success(questionListRes));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.questionListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 验证学号
     */
    public void checkStudentNo() {
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            //获取学号
            String stuNo = userBean.getStuNo();
            // Uses getStuNo rather than getStudentId, unlike the other user-based requests here,
            // and passes it to getUserSig; the result goes into checkStudentResult.
            return dataRepository.getUserSig(stuNo);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.checkStudentResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<Object>) k -> {
                            this.checkStudentResult.setValue(Resource.success(k));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.checkStudentResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 健康申报问卷
     */
    public void loadHealthyQuestions() {
        // No parameters and no user lookup; each call simply reloads the full list into
        // healthyQuestionResult.
        requestDisposable = dataRepository.getHealthyQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.healthyQuestionResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<HealthyQuestionListItem>>) k -> {
                            this.healthyQuestionResult.setValue(Resource.success(k));
                        },
                        throwable -> {
                            this.healthyQuestionResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    public void loadActivityLogs(int type, int stage) {
        // Fills activityLogResult from dataRepository.getReceiptLogs, passing type and stage
        // straight through as ints.
        requestDisposable = dataRepository.getReceiptLogs(type, stage)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.activityLogResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<ActivityLogListItem>>) k -> {
                            this.activityLogResult.setValue(Resource.success(k));
                        },
                        throwable -> {
                            this.activityLogResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 健康申报问区域
     */
    public void loadHealthyRegions() {
        // Independent of loadHealthyQuestions; the two write separate LiveData fields, so they can
        // be loaded in any order.
        requestDisposable = dataRepository.getHealthyQuestionRegions()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.healthyQuestionRegionResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<HealthyQuestionRegionListItem>>) k -> {
                            this.healthyQuestionRegionResult.setValue(Resource.success(k));
                        },
                        throwable -> {
                            this.healthyQuestionRegionResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 载入城市信息
     */
    public void loadProvinceCityAreas() {
        // Loads the province, city and area list into provinceCityAreaResult, for example for the
        // address fields that submitPerfectInfo checks.
        requestDisposable = dataRepository.getProvinceCities()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.provinceCityAreaResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<ProvinceCityAreaItem>>) k -> {
                            this.provinceCityAreaResult.setValue(Resource.success(k));
                        },
                        throwable -> {
                            this.provinceCityAreaResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 提交文件
     */
    public void uploadImages(List<String> paths) {
        // uploadImages and uploadFiles differ only in the third argument passed to uploadAll (3
        // here, 2 there) and in the LiveData they fill; an empty path list is not rejected here.
        requestDisposable = fileUploader.uploadAll(paths, 1, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.uploadImagesResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<UploadRes>>) uploadFileRes -> {
                            this.uploadImagesResult.setValue(Resource.success(uploadFileRes));
                        },
                        throwable -> {
                            this.uploadImagesResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 获取当前用户的家长电话
     */
    public void loadStudentParents() {
        // Takes no student id; which student's parents come back is decided inside
        // getStudentParents.
        requestDisposable = dataRepository.getStudentParents()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.studentParentsResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<StudentParent>>) studentParentList -> {
                            this.studentParentsResult.setValue(Resource.success(studentParentList));
                        },
                        throwable -> {
                            this.studentParentsResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 获取问卷教师列表
     */
    public void loadQuestionTeachers(String questionId, String classId) {

        // Combines the current user's student id and school id with the caller's questionId and
        // classId.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuestionTeacherListReq req = new QuestionTeacherListReq(stuNo, schoolId, questionId, classId);
            return dataRepository.getQuestionTeachers(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.questionTeacherListResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<QuestionTeacherListItem>>) list -> {
                            this.questionTeacherListResult.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.questionTeacherListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 提交文件
     */
    public void uploadFiles(List<String> paths) {
        // Same flow as uploadImages but with third argument 2, and results go into
        // uploadFilesResult instead.
        requestDisposable = fileUploader.uploadAll(paths, 1, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.uploadFilesResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<UploadRes>>) uploadFileRes -> {
                            this.uploadFilesResult.setValue(Resource.success(uploadFileRes));
                        },
                        throwable -> {
                            this.uploadFilesResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 载入用户奖品列表
     */
    public void loadPrizeCodes() {
        // No arguments and no user lookup here; the list goes into prizeCodesResult.
        requestDisposable = dataRepository.getPrizeCodes()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.prizeCodesResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<PrizeCodeByIdStudentIdItem>>) listItems -> {
                            this.prizeCodesResult.setValue(Resource.success(listItems));
                        },
                        throwable -> {
                            this.prizeCodesResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 加载活动综合
     */
    public void loadActivitySynth(int schoolId, int type) {
        // schoolId is an int supplied by the caller, not read from the current user as the
        // question requests do.
        requestDisposable = dataRepository.getSynthActivities(schoolId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.activitySynthResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<ActivitySynthListItem>>) listItems -> {
                            this.activitySynthResult.setValue(Resource.success(listItems));
                        },
                        throwable -> {
                            this.activitySynthResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 获取问卷
     */
    public void loadQuesbanks(String flag, String project) {

        // Builds QuesbankListReq from the current user's ids plus the caller's flag and project,
        // in that order.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
            String stuNo = userBean.getStudentId();
            String schoolId = userBean.getSchoolId();
            QuesbankListReq req = new QuesbankListReq(stuNo, schoolId, flag, project);
            return dataRepository.getQuestionBank(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.quesbankListResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<List<QuesbankListItem>>) list -> {
                            this.quesbankListResult.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.quesbankListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    public void updateDevelopType() {
        // Passes developTypeResult to the repository as an argument, while this stream's own
        // String result is reported through stringResult. The two fields can therefore change
        // independently of each other.
        requestDisposable = dataRepository.loadDevelopType(developTypeResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Shares stringResult with submitFeedback, so a feedback result and a
                    // develop-type result overwrite each other on that channel.
                    this.stringResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<String>) r -> {
                            this.stringResult.setValue(Resource.success(r));
                        },
                        throwable -> {
                            this.stringResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 加载 一键评课 的课表
     */
    public void loadCommentOrder(String projectIntro, String datetimeIntro) {

        // Sends projectIntro and datetimeIntro unchanged, followed by the current user's student
        // id.
        requestDisposable = dataRepository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {

            String stuNo = userBean.getStudentId();

            CommentOrderReq req = new CommentOrderReq(projectIntro, datetimeIntro, stuNo);

            return dataRepository.getCommentOrder(req);
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    this.commentOrderResult.setValue(Resource.idle(null));
                })
                .subscribe((Consumer<CommentOrderRes>) commentOrderRes -> {
                            this.commentOrderResult.setValue(Resource.success(commentOrderRes));
                        },
                        (Consumer<Throwable>) throwable -> {
                            this.commentOrderResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null));
                        }
                );
    }

    /**
     * 修改密码
     */
    public void changePassword(String password) {
        // Unlike the phone methods, this one runs no local check, so the password reaches
        // updatePassword as given; the result goes into changePwdResult.
        requestDisposable = dataRepository.updatePassword(password)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> this.changePwdResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) k -> this.changePwdResult.setValue(Resource.success(k)),
                        throwable -> this.changePwdResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable), null)));
    }

    /**
     * Calls logout before firing uiState, so the event's observers run after logout has been
     * started.
     */
    public void releaseResources() {
        dataRepository.logout();
        uiState.call();
    }
}
