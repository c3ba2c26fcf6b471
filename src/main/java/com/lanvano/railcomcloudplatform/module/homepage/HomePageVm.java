package com.lanvano.railcomcloudplatform.module.homepage;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;

import b.a.b.b_2;
import b.a.d.d_2;
import b.a.d.e_2;
import b.a.q;

import com.google.a.a.g;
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

public class HomePageVm extends BaseRequestViewModel {

  private final AppRepository repository;
  private final ResponseHelper errorMapper;
  private final FileUploader uploadRepository;

  public j<Resource<List<CourseList>>>                          courses            =
      new j<>();
  public j<Resource<List<CourseList>>>                          searchedCourses    =
      new j<>();
  public j<Resource<List<CourseList>>>                          courseList         =
      new j<>();
  public j<Resource<BaseListResponse<List<CourseTypeItem>>>>    courseTypes        =
      new j<>();
  public j<Resource<BaseListResponse<List<TeacherRecommendItem>>>> teacherList        =
      new j<>();
  public j<Resource<VersionRes>>                                versionInfo        =
      new j<>();
  public j<Resource<SchoolInfoRes>>                             schoolInfo         =
      new j<>();
  public j<Resource<List<NoticeItem>>>                          notices            =
      new j<>();
  public j<Resource<String>>                                    sessionInfo        =
      new j<>();
  public j<Resource<CourseAllRes>>                              courseAll          =
      new j<>();
  public l<Resource<List<QuestionList2Item>>>               questionList       =
      new l<>();
  public j<Resource<List<WeiboListItem>>>                       weiboList          =
      new j<>();
  public j<Resource<String>>                                    wbDraft            =
      new j<>();
  public j<Resource<String>>                                    weiboSaveResult    =
      new j<>();
  public j<Resource<List<WbObjectStuItem>>>                     wbObjectsStu       =
      new j<>();
  public j<Resource<List<WbObjectTeachItem>>>                   wbObjectsTeach     =
      new j<>();
  public j<Resource<List<WbTopicItem>>>                         wbTopics           =
      new j<>();
  public j<Resource<String>>                                    weiboSave          =
      new j<>();
  public j<Resource<List<UploadRes>>>                           uploadedFiles      =
      new j<>();
  public j<Resource<List<UploadRes>>>                           uploadedImages     =
      new j<>();
  public j<Resource<WeiboListItem>>                             wbDiscuss          =
      new j<>();
  public j<Resource<MicroblogDiscussItem>>                      wbDiscussSave      =
      new j<>();
  public j<Resource<String>>                  updateWeiboResult          =
      new j<>();
  public j<Resource<String>>                                    deleteWeiboResult  =
      new j<>();
  public j<Resource<String>>                                    deleteWbDiscussResult =
      new j<>();
  public j<Resource<List<GradeItem>>>                           grades             =
      new j<>();
  public j<Resource<List<WeiboListItem>>>                         myCollections     =
      new j<>();
  public j<Resource<PrivacyUserListRes>>                          privacyUsers     =
      new j<>();
  public j<Resource<List<CourseList>>>                          classCourses      =
      new j<>();
  public j<Resource<List<CourseList>>>                          studyCourses      =
      new j<>();
  public j<Resource<CheckHealthyQuestionRes>>                          healthCheck      =
      new j<>();

  public HomePageVm(Application application, AppRepository repository) {
    super(application);
    this.repository = g.a(repository);
    errorMapper = ResponseHelper.create(context);
    uploadRepository = RepositoryProvider.provideFileUploader(application);
  }

  public void loadCourses(int page, int size) {
    disposable =
        repository.getCourses(page, size)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> courses.b(Resource.loading(null)))
            .a(
                (d_2<List<CourseList>>) list -> courses.b(Resource.success(list)),
                throwable -> courses.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //我收藏的消息
  public void loadMyCollections(MyCollectionWBListReq req) {
    disposable =
        repository.getMyCollectionWbList(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> myCollections.b(Resource.loading(null)))
            .a(
                (d_2<List<WeiboListItem>>) list -> myCollections.b(Resource.success(list)),
                throwable -> myCollections
                    .b(Resource.error(errorMapper.parseError(throwable), null)));
  }

  public void loadCourseList(CourseListReq req) {
    disposable =
        repository.getCourseList(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> courseList.b(Resource.loading(null)))
            .a(
                (d_2<List<CourseList>>) list -> courseList.b(Resource.success(list)),
                throwable -> courseList.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadCourseTypes(CourseTypeListReq req) {
    disposable =
        repository.getCourseTypeList(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> courseTypes.b(Resource.loading(null)))
            .a(
                (d_2<BaseListResponse<List<CourseTypeItem>>>) result -> courseTypes.b(Resource.success(result)),
                throwable -> courseTypes.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //删除博文回复
  public void deleteWbDiscuss(DeleteWbDiscussReq req) {
    disposable =
        repository.deleteWbDiscuss(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> deleteWbDiscussResult.b(Resource.loading(null)))
            .a(
                (d_2<String>) list -> deleteWbDiscussResult.b(Resource.success(list)),
                throwable -> deleteWbDiscussResult
                    .b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  // 删除博客
  public void deleteWeiboSave(DeleteWeiboSaveReq req) {
    disposable =
        repository.deleteWeiboSave(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> deleteWeiboResult.b(Resource.loading(null)))
            .a(
                (d_2<String>) list -> deleteWeiboResult.b(Resource.success(list)),
                throwable -> deleteWeiboResult.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadPrivacyUsers(PrivacyUserListReq req) {
    disposable =
        repository.getPrivacyUserList(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> privacyUsers.b(Resource.loading(null)))
            .a(
                (d_2<PrivacyUserListRes>) list -> privacyUsers.b(Resource.success(list)),
                throwable -> privacyUsers
                    .b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //回复
  public void saveWbDiscuss(SaveWbDiscussReq req) {
    disposable =
        repository.saveWbDiscuss(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> wbDiscussSave.b(Resource.loading(null)))
            .a(
                (d_2<MicroblogDiscussItem>) list -> wbDiscussSave.b(Resource.success(list)),
                throwable -> wbDiscussSave.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void saveWb(SaveWbReq req) {
    disposable =
        repository.saveWb(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> weiboSaveResult.b(Resource.loading(null)))
            .a(
                (d_2<String>) result -> weiboSaveResult.b(Resource.success(result)),
                throwable -> weiboSaveResult.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadTeachers(TeacherListReq req) {
    disposable =
        repository.getTeacherList(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> teacherList.b(Resource.loading(null)))
            .a(
                (d_2<BaseListResponse<List<TeacherRecommendItem>>>) result -> teacherList.b(Resource.success(result)),
                throwable -> teacherList.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  // 修改博客
  public void updateWeiboSave(UpdateWeiboSaveReq req) {
    disposable =
        repository.updateWeiboSave(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> updateWeiboResult.b(Resource.loading(null)))
            .a(
                (d_2<String>) list -> updateWeiboResult.b(Resource.success(list)),
                throwable -> updateWeiboResult.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void checkVersion(VersionReq req) {
    disposable =
        repository.checkVersion(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> versionInfo.b(Resource.loading(null)))
            .a(
                (d_2<VersionRes>) list -> versionInfo.b(Resource.success(list)),
                throwable -> versionInfo.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //获取微博详情
  public void loadWbDiscuss(WbDiscussReq req) {
    disposable =
        repository.getWbDiscuss(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> wbDiscuss.b(Resource.loading(null)))
            .a(
                (d_2<WeiboListItem>) list -> wbDiscuss.b(Resource.success(list)),
                throwable -> wbDiscuss.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //微博话题
  public void loadWbTopics(WbTopicReq req) {
    disposable =
        repository.getWbTopics(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> wbTopics.b(Resource.loading(null)))
            .a(
                (d_2<List<WbTopicItem>>) list -> wbTopics.b(Resource.success(list)),
                throwable -> wbTopics.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadWeiboList(WeiboListReq req, int type) {
    disposable =
        repository.getWeiboList(req, type)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> weiboList.b(Resource.loading(null)))
            .a(
                (d_2<List<WeiboListItem>>) list -> weiboList.b(Resource.success(list)),
                throwable -> weiboList.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void saveWeibo(WeiboSaveReq req) {
    disposable =
        repository.saveWeibo(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> weiboSave.b(Resource.loading(null)))
            .a(
                (d_2<String>) result -> weiboSave.b(Resource.success(result)),
                throwable -> weiboSave.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //保存博客并上传图片
  public void saveWeiboWithImages(WeiboSaveReq req, List<String> filePaths) {
    disposable = uploadRepository.uploadAll(filePaths, 1)
        .a((e_2) ((e_2<List, q>) fileRes -> repository.saveWeiboWithFiles(req, fileRes)))
        .a(b.a.a.b.a_2.a())
        .a((d_2<b_2>) subscription -> weiboSave.b(Resource.loading(null)))
        .a(
            (d_2<String>) result -> weiboSave.b(Resource.success(result)),
            throwable -> weiboSave.b(Resource.error(errorMapper.parseError(throwable), null))
        );
  }

  public void loadNotices(String student_id, int page, int limit) {
    disposable =
        repository.getNotices(student_id, page, limit)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> notices.b(Resource.loading(null)))
            .a(
                (d_2<List<NoticeItem>>) list -> notices.b(Resource.success(list)),
                throwable -> notices.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  //上传图片
  public void uploadImages(List<String> imgFilePaths) {
    disposable = uploadRepository.upload(imgFilePaths, 1, 2)
        .a(b.a.a.b.a_2.a())
        .a((d_2<b_2>) subscription -> uploadedImages.b(Resource.loading(null)))
        .a(
            (d_2<List<UploadRes>>) list -> uploadedImages.b(Resource.success(list)),
            throwable -> uploadedImages.b(Resource.error(errorMapper.parseError(throwable), null))
        );
  }

  public void loadSearchedCourses(int page, int size) {
    disposable =
        repository.searchCourses(page, size)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> searchedCourses.b(Resource.loading(null)))
            .a(
                (d_2<List<CourseList>>) list -> searchedCourses.b(Resource.success(list)),
                throwable -> searchedCourses
                    .b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void saveWbDraft(SaveWbReq req) {
    disposable =
        repository.saveWbDraft(req)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> wbDraft.b(Resource.loading(null)))
            .a(
                (d_2<String>) result -> wbDraft.b(Resource.success(result)),
                throwable -> wbDraft.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void uploadFiles(List<String> filePaths) {
    disposable = uploadRepository.upload(filePaths, 1, 1)
        .a(b.a.a.b.a_2.a())
        .a((d_2<b_2>) subscription -> uploadedFiles.b(Resource.loading(null)))
        .a(
            (d_2<List<UploadRes>>) list -> uploadedFiles.b(Resource.success(list)),
            throwable -> uploadedFiles.b(Resource.error(errorMapper.parseError(throwable), null))
        );
  }

  public void loadCourseAll() {
    disposable = repository.getCourseAll()
        .a(b.a.a.b.a_2.a())
        .a((d_2<b_2>) subscription -> courseAll.b(Resource.loading(null)))
        .a(
            (d_2<CourseAllRes>) res -> courseAll.b(Resource.success(res)),
            throwable -> courseAll.b(Resource.error(errorMapper.parseError(throwable), null))
        );
  }

  public void loadClassCourses(int page, int limit) {
    disposable =
        repository.getClassCourses(page, limit)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> classCourses.b(Resource.loading(null)))
            .a(
                (d_2<List<CourseList>>) list -> classCourses.b(Resource.success(list)),
                throwable -> classCourses.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadSchoolInfo() {
    disposable = repository.getSchoolInfo()
        .a(b.a.a.b.a_2.a())
        .a((d_2<b_2>) subscription -> schoolInfo.b(Resource.loading(null)))
        .a(
            (d_2<SchoolInfoRes>) info -> schoolInfo.b(Resource.success(info)),
            throwable -> schoolInfo.b(Resource.error(errorMapper.parseError(throwable), null))
        );
  }

  public void loadStudyCourses(int page, int limit) {
    disposable =
        repository.getStudyCourses(page, limit)
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> studyCourses.b(Resource.loading(null)))
            .a(
                (d_2<List<CourseList>>) list -> studyCourses.b(Resource.success(list)),
                throwable -> studyCourses.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadSessionInfo() {
    disposable =
        repository.getSessionInfo()
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> sessionInfo.b(Resource.loading(null)))
            .a(
                (d_2<String>) list -> sessionInfo.b(Resource.success(list)),
                throwable -> sessionInfo.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadQuestionList() {
    disposable =
        repository.getUser()
            .a((e_2) ((e_2<UserBean, q>) userBean -> {
              String student_id = userBean.getStudentId();
              String school_id = userBean.getSchoolId();
              QuestionList2Req req = new QuestionList2Req(school_id, student_id, "0");
              return repository.getQuestionList2(req);
            }))
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> questionList.b(Resource.loading(null)))
            .a(
                (d_2<List>) list -> questionList.b(Resource.success(list)),
                throwable -> questionList.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadHealthCheck() {
    disposable =
        repository.checkHealthyQuestion()
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> healthCheck.b(Resource.loading(null)))
            .a(
                (d_2<CheckHealthyQuestionRes>) list -> healthCheck.b(Resource.success(list)),
                throwable -> healthCheck.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }

  public void loadGrades() {
    disposable =
        repository.getGrades()
            .a(b.a.a.b.a_2.a())
            .a((d_2<b_2>) subscription -> grades.b(Resource.loading(null)))
            .a(
                (d_2<List<GradeItem>>) list -> grades.b(Resource.success(list)),
                throwable -> grades.b(Resource.error(errorMapper.parseError(throwable), null))
            );
  }
}
