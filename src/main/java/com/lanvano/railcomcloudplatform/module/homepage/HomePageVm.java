/*
 * Exposes home-page, course, microblog, upload and school data to the UI as LiveData holders,
 * which request methods fill by calling AppRepository or FileUploader. The request methods share
 * one path: subscribe to a repository stream, move results onto the Android main thread, publish
 * Resource.loading(null) at subscription, then publish Resource.success with the result or
 * Resource.error with a ResponseHelper message and null data. Only weiboSave is written by more
 * than one method (saveWeibo and saveWeiboWithImages). Each request stores its subscription in the
 * inherited disposable field, replacing the previous one. Because the loading value is set with
 * setValue during subscribe, request methods must be called on the main thread.
 */
package com.lanvano.railcomcloudplatform.module.homepage;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.CourseList;
import com.lanvano.railcomcloudplatform.data.model.item.CourseTypeItem;
import com.lanvano.railcomcloudplatform.data.model.item.GradeItem;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.item.MyCollectionWBListReq;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;
import com.lanvano.railcomcloudplatform.data.model.item.QuestionList2Item;
import com.lanvano.railcomcloudplatform.data.model.item.TeacherRecommendItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbObjectStuItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbObjectTeachItem;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;
import com.lanvano.railcomcloudplatform.data.model.request.CourseListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CourseTypeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteWeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.PrivacyUserListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QuestionList2Req;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbReq;
import com.lanvano.railcomcloudplatform.data.model.request.TeacherListReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateWeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.VersionReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbDiscussReq;
import com.lanvano.railcomcloudplatform.data.model.request.WbTopicReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboSaveReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.CheckHealthyQuestionRes;
import com.lanvano.railcomcloudplatform.data.model.response.CourseAllRes;
import com.lanvano.railcomcloudplatform.data.model.response.PrivacyUserListRes;
import com.lanvano.railcomcloudplatform.data.model.response.SchoolInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.response.VersionRes;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The context and disposable fields used below are not declared in this class; they come from
 * BaseRequestViewModel.
 */
public class HomePageVm extends BaseRequestViewModel {

  /**
   * Injected and null-checked in the constructor; every request method uses it except the two
   * upload methods.
   */
  private final AppRepository repository;
  /**
   * Turns any throwable from a request stream into the message stored in Resource.error.
   */
  private final ResponseHelper errorMapper;
  /**
   * Built in the constructor from the application rather than passed in; uploadImages, uploadFiles
   * and saveWeiboWithImages use it.
   */
  private final FileUploader uploadRepository;

  /**
   * No holder here gets a source added through addSource; each is written directly with setValue,
   * so the mediators act as plain mutable holders. Per request, a value goes from loading to
   * either success or error. Both loading and error carry null data, so a previously shown list is
   * not kept in the holder.
   */
  public MediatorLiveData<Resource<List<CourseList>>>                          courses            =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<CourseList>>>                          searchedCourses    =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<CourseList>>>                          courseList         =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<BaseListResponse<List<CourseTypeItem>>>>    courseTypes        =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<BaseListResponse<List<TeacherRecommendItem>>>> teacherList        =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<VersionRes>>                                versionInfo        =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<SchoolInfoRes>>                             schoolInfo         =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<NoticeItem>>>                          notices            =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<String>>                                    sessionInfo        =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<CourseAllRes>>                              courseAll          =
      new MediatorLiveData<>();
  /**
   * Unlike its neighbours this is a MutableLiveData; loadQuestionList fills it through a raw-typed
   * list consumer.
   */
  public MutableLiveData<Resource<List<QuestionList2Item>>>               questionList       =
      new MutableLiveData<>();
  public MediatorLiveData<Resource<List<WeiboListItem>>>                       weiboList          =
      new MediatorLiveData<>();
  /**
   * Written only by saveWbDraft, which calls repository.saveWb, while weiboSaveResult takes the
   * same SaveWbReq through saveWb and repository.saveWbAlt.
   */
  public MediatorLiveData<Resource<String>>                                    wbDraft            =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<String>>                                    weiboSaveResult    =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<WbObjectStuItem>>>                     wbObjectsStu       =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<WbObjectTeachItem>>>                   wbObjectsTeach     =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<WbTopicItem>>>                         wbTopics           =
      new MediatorLiveData<>();
  /**
   * Shared by saveWeibo and saveWeiboWithImages, so an observer cannot tell from the value alone
   * which call produced it.
   */
  public MediatorLiveData<Resource<String>>                                    weiboSave          =
      new MediatorLiveData<>();
  /**
   * uploadedFiles and uploadedImages come from the same uploader call, which differs only in its
   * last argument.
   */
  public MediatorLiveData<Resource<List<UploadRes>>>                           uploadedFiles      =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<UploadRes>>>                           uploadedImages     =
      new MediatorLiveData<>();
  /**
   * Holds a single WeiboListItem, the type used for list rows, not a list of replies.
   */
  public MediatorLiveData<Resource<WeiboListItem>>                             wbDiscuss          =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<MicroblogDiscussItem>>                      wbDiscussSave      =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<String>>                  updateWeiboResult          =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<String>>                                    deleteWeiboResult  =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<String>>                                    deleteWbDiscussResult =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<GradeItem>>>                           grades             =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<WeiboListItem>>>                         myCollections     =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<PrivacyUserListRes>>                          privacyUsers     =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<CourseList>>>                          classCourses      =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<CourseList>>>                          studyCourses      =
      new MediatorLiveData<>();
  public MediatorLiveData<Resource<CheckHealthyQuestionRes>>                          healthCheck      =
      new MediatorLiveData<>();

  /**
   * checkNotNull throws NullPointerException on a null repository, so a missing repository fails
   * here instead of at the first request; the application is not checked.
   */
  public HomePageVm(Application application, AppRepository repository) {
    super(application);
    this.repository = Preconditions.checkNotNull(repository);
    // Reads the inherited context field, so it must stay after the super(application) call.
    errorMapper = ResponseHelper.getInstance(context);
    uploadRepository = RepositoryProvider.createDataSource(application);
  }

  /**
   * page and size go to getExcellentCourses unchanged. For loadCourses(1, 10), courses first holds
   * loading(null), then either success with the returned list or error with a mapped message and
   * null data.
   */
  public void loadCourses(int page, int size) {
    // doOnSubscribe comes after observeOn, so the loading value is set synchronously on the
    // calling thread when subscribe runs; LiveData.setValue throws off the main thread, which is
    // why callers must be on it.
    disposable =
        repository.getExcellentCourses(page, size)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> courses.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<CourseList>>) list -> courses.setValue(Resource.success(list)),
                throwable -> courses.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  //我收藏的消息
  public void loadMyCollections(MyCollectionWBListReq req) {
    // Writes only myCollections; weiboList is untouched even though both hold WeiboListItem lists.
    disposable =
        repository.getCollectedWeibo(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> myCollections.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<WeiboListItem>>) list -> myCollections.setValue(Resource.success(list)),
                throwable -> myCollections
                    .setValue(Resource.error(errorMapper.getErrorMessage(throwable), null)));
  }

  /**
   * Forwards req unchanged. loadCourses, loadSearchedCourses, loadClassCourses and
   * loadStudyCourses return the same CourseList type but write their own holders, so these results
   * never overwrite one another.
   */
  public void loadCourseList(CourseListReq req) {
    disposable =
        repository.getCourseList(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> courseList.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<CourseList>>) list -> courseList.setValue(Resource.success(list)),
                throwable -> courseList.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Keeps the BaseListResponse wrapper instead of unwrapping its list, so observers must read the
   * list out of the wrapper themselves.
   */
  public void loadCourseTypes(CourseTypeListReq req) {
    disposable =
        repository.getCourseTypes(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> courseTypes.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<BaseListResponse<List<CourseTypeItem>>>) result -> courseTypes.setValue(Resource.success(result)),
                throwable -> courseTypes.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  //删除博文回复
  public void deleteWbDiscuss(DeleteWbDiscussReq req) {
    // The success value is the String the repository emits, even though the lambda parameter is
    // named list.
    disposable =
        repository.deleteWbDiscuss(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> deleteWbDiscussResult.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) list -> deleteWbDiscussResult.setValue(Resource.success(list)),
                throwable -> deleteWbDiscussResult
                    .setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  // 删除博客
  public void deleteWeiboSave(DeleteWeiboSaveReq req) {
    // Deletes a post; the outcome string goes to deleteWeiboResult, which is separate from
    // deleteWbDiscussResult, so reply and post deletions are observed apart.
    disposable =
        repository.deleteWeiboSave(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> deleteWeiboResult.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) list -> deleteWeiboResult.setValue(Resource.success(list)),
                throwable -> deleteWeiboResult.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * The whole PrivacyUserListRes is stored as is; nothing here filters or unwraps it.
   */
  public void loadPrivacyUsers(PrivacyUserListReq req) {
    disposable =
        repository.getPrivacyUsers(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> privacyUsers.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<PrivacyUserListRes>) list -> privacyUsers.setValue(Resource.success(list)),
                throwable -> privacyUsers
                    .setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  //回复
  public void saveWbDiscuss(SaveWbDiscussReq req) {
    // On success the holder carries the MicroblogDiscussItem the repository emits for the saved
    // reply.
    disposable =
        repository.saveWbDiscuss(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> wbDiscussSave.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<MicroblogDiscussItem>) list -> wbDiscussSave.setValue(Resource.success(list)),
                throwable -> wbDiscussSave.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Uses repository.saveWbAlt and weiboSaveResult, whereas saveWbDraft sends the same request type
   * through repository.saveWb into wbDraft; changing one path leaves the other unaffected.
   */
  public void saveWb(SaveWbReq req) {
    disposable =
        repository.saveWbAlt(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> weiboSaveResult.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) result -> weiboSaveResult.setValue(Resource.success(result)),
                throwable -> weiboSaveResult.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Like loadCourseTypes, it stores the BaseListResponse wrapper rather than the bare teacher
   * list.
   */
  public void loadTeachers(TeacherListReq req) {
    disposable =
        repository.getTeacherList(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> teacherList.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<BaseListResponse<List<TeacherRecommendItem>>>) result -> teacherList.setValue(Resource.success(result)),
                throwable -> teacherList.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  // 修改博客
  public void updateWeiboSave(UpdateWeiboSaveReq req) {
    // Result string goes to updateWeiboResult; weiboSave and weiboSaveResult are not touched by an
    // edit.
    disposable =
        repository.updateWeiboSave(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> updateWeiboResult.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) list -> updateWeiboResult.setValue(Resource.success(list)),
                throwable -> updateWeiboResult.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Stores the VersionRes as returned; no comparison with the installed version happens in this
   * class.
   */
  public void checkVersion(VersionReq req) {
    disposable =
        repository.getVersion(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> versionInfo.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<VersionRes>) list -> versionInfo.setValue(Resource.success(list)),
                throwable -> versionInfo.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  //获取微博详情
  public void loadWbDiscuss(WbDiscussReq req) {
    // Publishes one WeiboListItem for the request into wbDiscuss.
    disposable =
        repository.getWbDiscuss(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> wbDiscuss.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<WeiboListItem>) list -> wbDiscuss.setValue(Resource.success(list)),
                throwable -> wbDiscuss.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  //微博话题
  public void loadWbTopics(WbTopicReq req) {
    // Topic items replace whatever wbTopics held before.
    disposable =
        repository.getWbTopics(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> wbTopics.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<WbTopicItem>>) list -> wbTopics.setValue(Resource.success(list)),
                throwable -> wbTopics.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * type is forwarded with req and interpreted only by the repository. Calls with different type
   * values all write weiboList, so the last emission received wins, whichever type produced it.
   */
  public void loadWeiboList(WeiboListReq req, int type) {
    disposable =
        repository.getWeiboList(req, type)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> weiboList.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<WeiboListItem>>) list -> weiboList.setValue(Resource.success(list)),
                throwable -> weiboList.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Saves without uploading anything first; compare saveWeiboWithImages, which writes the same
   * holder.
   */
  public void saveWeibo(WeiboSaveReq req) {
    disposable =
        repository.saveWeibo(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> weiboSave.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) result -> weiboSave.setValue(Resource.success(result)),
                throwable -> weiboSave.setValue(Resource.error(errorMapper.getErrorMessage((Throwable) throwable), null))
            );
  }

  //保存博客并上传图片
  public void saveWeiboWithImages(WeiboSaveReq req, List<String> filePaths) {
    // Uploads come first: uploadAll(filePaths, 1) must emit before flatMap passes its raw-typed
    // result to saveWeiboWithVideo. If the upload fails, the save is never called and the upload
    // error reaches weiboSave. The single loading value, set at subscription, covers both steps.
    disposable = uploadRepository.uploadAll(filePaths, 1)
        .flatMap((Function) ((Function<List, ObservableSource>) fileRes -> repository.saveWeiboWithVideo(req, fileRes)))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer<Disposable>) subscription -> weiboSave.setValue(Resource.loading(null)))
        .subscribe(
            (Consumer<String>) result -> weiboSave.setValue(Resource.success(result)),
            throwable -> weiboSave.setValue(Resource.error(errorMapper.getErrorMessage((Throwable) throwable), null))
        );
  }

  /**
   * student_id, page and limit go to getNews in that order; the emitted NoticeItem list replaces
   * notices.
   */
  public void loadNotices(String student_id, int page, int limit) {
    disposable =
        repository.getNews(student_id, page, limit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> notices.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<NoticeItem>>) list -> notices.setValue(Resource.success(list)),
                throwable -> notices.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  //上传图片
  public void uploadImages(List<String> imgFilePaths) {
    // Same uploader as uploadFiles but with 2 as the last argument instead of 1, and results go to
    // uploadedImages; saveWeiboWithImages uses the two-argument overload instead.
    disposable = uploadRepository.uploadAll(imgFilePaths, 1, 2)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer<Disposable>) subscription -> uploadedImages.setValue(Resource.loading(null)))
        .subscribe(
            (Consumer<List<UploadRes>>) list -> uploadedImages.setValue(Resource.success(list)),
            throwable -> uploadedImages.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
        );
  }

  /**
   * Takes no search text; it forwards only page and size to getExcellentCourseListAlt, while
   * loadCourses calls getExcellentCourses with the same arguments.
   */
  public void loadSearchedCourses(int page, int size) {
    disposable =
        repository.getExcellentCourseListAlt(page, size)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> searchedCourses.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<CourseList>>) list -> searchedCourses.setValue(Resource.success(list)),
                throwable -> searchedCourses
                    .setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Sends the SaveWbReq through repository.saveWb, and the returned string lands in wbDraft.
   */
  public void saveWbDraft(SaveWbReq req) {
    disposable =
        repository.saveWb(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> wbDraft.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) result -> wbDraft.setValue(Resource.success(result)),
                throwable -> wbDraft.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Uses 1 as the final uploadAll argument, where uploadImages uses 2; the resulting UploadRes
   * list goes to uploadedFiles.
   */
  public void uploadFiles(List<String> filePaths) {
    disposable = uploadRepository.uploadAll(filePaths, 1, 1)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer<Disposable>) subscription -> uploadedFiles.setValue(Resource.loading(null)))
        .subscribe(
            (Consumer<List<UploadRes>>) list -> uploadedFiles.setValue(Resource.success(list)),
            throwable -> uploadedFiles.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
        );
  }

  /**
   * No parameters; the whole CourseAllRes is stored as returned.
   */
  public void loadCourseAll() {
    disposable = repository.getCourseAll()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer<Disposable>) subscription -> courseAll.setValue(Resource.loading(null)))
        .subscribe(
            (Consumer<CourseAllRes>) res -> courseAll.setValue(Resource.success(res)),
            throwable -> courseAll.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
        );
  }

  /**
   * Pages through getEnrollableCourses; page and limit are passed unchanged.
   */
  public void loadClassCourses(int page, int limit) {
    disposable =
        repository.getEnrollableCourses(page, limit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> classCourses.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<CourseList>>) list -> classCourses.setValue(Resource.success(list)),
                throwable -> classCourses.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * No parameters; the SchoolInfoRes is published as is.
   */
  public void loadSchoolInfo() {
    disposable = repository.getSchoolInfo()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer<Disposable>) subscription -> schoolInfo.setValue(Resource.loading(null)))
        .subscribe(
            (Consumer<SchoolInfoRes>) info -> schoolInfo.setValue(Resource.success(info)),
            throwable -> schoolInfo.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
        );
  }

  /**
   * Pages through getOnlineCourses into studyCourses, which is separate from classCourses.
   */
  public void loadStudyCourses(int page, int limit) {
    disposable =
        repository.getOnlineCourses(page, limit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> studyCourses.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<CourseList>>) list -> studyCourses.setValue(Resource.success(list)),
                throwable -> studyCourses.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Stores the string emitted by getMicroblogUrl; nothing here parses or checks it.
   */
  public void loadSessionInfo() {
    disposable =
        repository.getMicroblogUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> sessionInfo.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<String>) list -> sessionInfo.setValue(Resource.success(list)),
                throwable -> sessionInfo.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * Two chained requests: the current user is fetched first, and its ids build the question-list
   * request. A failure in either step ends in questionList's error state, and the loading value is
   * set only once.
   */
  public void loadQuestionList() {
    disposable =
        repository.getCurrentUser()
            .flatMap((Function) ((Function<UserBean, ObservableSource>) userBean -> {
              // Both ids come from the UserBean emitted by getCurrentUser, so the caller supplies
              // no identifiers.
              String student_id = userBean.getStudentId();
              String school_id = userBean.getSchoolId();
              // The constructor takes the school id before the student id; the third argument is
              // the fixed string "0".
              QuestionList2Req req = new QuestionList2Req(school_id, student_id, "0");
              // flatMap subscribes to this returned stream, and its list is what the raw Consumer
              // receives below.
              return repository.getQuestionList2(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> questionList.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List>) list -> questionList.setValue(Resource.success(list)),
                throwable -> questionList.setValue(Resource.error(errorMapper.getErrorMessage((Throwable) throwable), null))
            );
  }

  /**
   * No parameters; the CheckHealthyQuestionRes is stored unchanged in healthCheck.
   */
  public void loadHealthCheck() {
    disposable =
        repository.checkHealthyQuestion()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> healthCheck.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<CheckHealthyQuestionRes>) list -> healthCheck.setValue(Resource.success(list)),
                throwable -> healthCheck.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }

  /**
   * No parameters; the GradeItem list replaces grades.
   */
  public void loadGrades() {
    disposable =
        repository.getGrades()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) subscription -> grades.setValue(Resource.loading(null)))
            .subscribe(
                (Consumer<List<GradeItem>>) list -> grades.setValue(Resource.success(list)),
                throwable -> grades.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null))
            );
  }
}
