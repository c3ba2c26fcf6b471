/*
 * Exposes the course requests of a student's screens as LiveData: course lists, course detail,
 * enrolment and closing it, evaluations and course members. Every request follows one pattern: the
 * repository call is delivered on the main thread and posts an idle Resource when subscribed. It
 * then posts either a success Resource with the response or an error Resource whose message
 * ResponseHelper derives from the Throwable. Three requests first read the current user from the
 * repository and flatMap it into the real request, taking school and student ids from it. Each
 * call stores its subscription in the inherited disposable field, replacing whatever was stored
 * there before.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.data.model.item.CourseMemberItem;
import com.lanvano.railcomcloudplatform.data.model.request.CloseEnrollReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseEvalListAndJudgeIfEvaluateReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseMemberReq;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollCourseReq;
import com.lanvano.railcomcloudplatform.data.model.request.PublishEvaluationReq;
import com.lanvano.railcomcloudplatform.data.model.response.CourseDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseEvalListAndJudgeIfEvaluateRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class CurriculumVm extends BaseRequestViewModel {

    /**
     * Shared by loadCourseList and loadCourseListByKeyword, so an observer cannot tell which of
     * the two produced a value.
     */
    public MutableLiveData<Resource<List<CourseList>>> courses = new MutableLiveData<>();
    private final AppRepository repository;
    private final ResponseHelper errorMapper;
    public MutableLiveData<Resource<CourseDetailRes>> courseDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> closeEnrollResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> enrollResult = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseEvalListAndJudgeIfEvaluateRes>> evalListResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> publishResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<CourseMemberItem>>> members = new MutableLiveData<>();

    public CurriculumVm(Application app, AppRepository repository) {
        super(app);
        // Preconditions.checkNotNull throws NullPointerException at construction when no
        // repository is passed.
        this.repository = Preconditions.checkNotNull(repository);
        // context comes from BaseRequestViewModel; the helper built from it supplies the text
        // carried by every error Resource here.
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    public void closeEnroll(CloseEnrollReq req) {
        // doOnSubscribe sits after observeOn, so the idle value is set on the thread that
        // subscribes. LiveData.setValue requires the main thread, so this method and the others in
        // this class must be called from it.
        disposable = repository.closeEnroll(req).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) b -> closeEnrollResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> closeEnrollResult.setValue(Resource.success(o)),
                        e -> closeEnrollResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void enrollCourse(EnrollCourseReq req) {
        disposable = repository.enrollCourse(req).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) b -> enrollResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> enrollResult.setValue(Resource.success(o)),
                        e -> enrollResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    /**
     * Only courseId comes from the caller; studentId and schoolId come from the stored user, so
     * nothing is sent until getCurrentUser emits. The raw Function casts let the flatMap compile
     * without generic types, so the response type is checked only by the cast in the success
     * consumer.
     */
    public void loadEvalList(String courseId) {
        disposable = repository.getCurrentUser()
                .flatMap((Function) ((Function<UserBean, ObservableSource>) user -> {
                    String studentId = user.getStudentId();
                    String schoolId = user.getSchoolId();
                    CourseEvalListAndJudgeIfEvaluateReq req =
                            new CourseEvalListAndJudgeIfEvaluateReq(courseId, studentId, schoolId);
                    return repository.getCourseEvaluationStatus(req);
                })).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) b -> evalListResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<CourseEvalListAndJudgeIfEvaluateRes>) res -> evalListResult.setValue(Resource.success(res)),
                        (Consumer<Throwable>) e -> evalListResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    /**
     * Unlike the evaluation and member calls, the caller passes the school id here, and the course
     * id is an int.
     */
    public void loadCourseDetail(String schoolId, int courseId) {
        disposable = repository.getCourseDetail(schoolId, courseId).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> courseDetail.setValue(Resource.idle(null)))
                .subscribe((Consumer<CourseDetailRes>) res -> courseDetail.setValue(Resource.success(res)),
                        e -> courseDetail.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void publishEvaluation(String courseId, int star, String content) {
        // Rejects a missing rating or empty text before any request is sent. Star 0 with the text
        // "good", or star 4 with null or "" text, both show the toast and return without touching
        // publishResult, so observers see no idle or error value.
        if (star == 0 || TextUtils.isEmpty(content)) {
            ToastUtils.showLong("请填写评价或选择整体评价");
            return;
        }
        // The user lookup supplies studentId and schoolId; star and content pass unchanged into
        // PublishEvaluationReq.
        disposable = repository.getCurrentUser()
                .flatMap((Function) ((Function<UserBean, ObservableSource>) user -> {
                    String studentId = user.getStudentId();
                    String schoolId = user.getSchoolId();
                    PublishEvaluationReq req =
                            new PublishEvaluationReq(courseId, studentId, star, content, schoolId);
                    return repository.publishEvaluation(req);
                })).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) b -> publishResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) res -> publishResult.setValue(Resource.success(res)),
                        (Consumer<Throwable>) e -> publishResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    /**
     * Sends an empty keyword; num and size go to the repository exactly as given.
     */
    public void loadCourseList(String schoolId, String studentId, int num, int size) {
        disposable = repository.getCourseListByStudent(schoolId, studentId, num, size, "").observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> courses.setValue(Resource.idle(null))).subscribe((Consumer<List<CourseList>>) res -> courses.setValue(Resource.success(res)),
                        e -> courses.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void loadCourseListByKeyword(String schoolId, String studentId, int num, int size,
            String keyword) {
        disposable = repository.getCourseListByStudent(schoolId, studentId, num, size, keyword).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> courses.setValue(Resource.idle(null))).subscribe((Consumer<List<CourseList>>) res -> courses.setValue(Resource.success(res)),
                        e -> courses.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    /**
     * Only the user's schoolId is used; CourseMemberReq carries no student id. The success
     * consumer takes a raw List, so the element type is not checked before the list reaches
     * members.
     */
    public void loadMembers(String courseId) {
        disposable = repository.getCurrentUser().flatMap((Function) ((Function<UserBean, ObservableSource>) user -> {
            String schoolId = user.getSchoolId();
            CourseMemberReq req = new CourseMemberReq(schoolId, courseId);
            return repository.getCourseMembers(req);
        })).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) b -> members.setValue(Resource.idle(null)))
                .subscribe((Consumer<List>) courseItems -> members.setValue(Resource.success(courseItems)),
                        (Consumer<Throwable>) e -> members.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }



}
