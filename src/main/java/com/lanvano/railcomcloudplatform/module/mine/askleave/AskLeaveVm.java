/*
 * Holds the leave feature's server calls and exposes each result as a Resource in its own LiveData
 * for the form, list pages and detail screen to observe. Every load method follows one pattern. It
 * subscribes to a repository call, switches to the main thread and posts an idle resource on
 * subscribe. It then posts either success with the data or an error with a message from
 * ResponseHelper. Each call assigns its subscription to the single disposable field.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.ClassHourAppIterm;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveListItem;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveTypeListItem;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveTimeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.LeavedetailsRes;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AskLeaveVm extends BaseRequestViewModel {

  private AppRepository repository;
  /**
   * Public so fragments can observe them directly. They are written with setValue, which is why
   * results are moved to the main thread first.
   */
  public MediatorLiveData<Resource<List<LeaveTimeListRes>>> leaveTimesLiveData = new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<LeaveTypeListItem>>> leaveTypesLiveData = new MediatorLiveData<>();
  public MediatorLiveData<Resource<Object>> submitLiveData = new MediatorLiveData<>();
  public MediatorLiveData<Resource<List<LeaveListItem>>> leaveListLiveData = new MediatorLiveData<>();
  public MediatorLiveData<Resource<LeavedetailsRes>> leaveDetailLiveData = new MediatorLiveData<>();
  /**
   * Turns a throwable into the message carried by error resources.
   */
  private final ResponseHelper errorConverter;

  public AskLeaveVm(Application application, AppRepository repository) {
    super(application);
    this.repository = Preconditions.checkNotNull(repository);
    this.errorConverter = ResponseHelper.getInstance(context);
  }

  public void loadLeaveList(String status) {
    // The status goes straight to the repository; the tabs pass an empty string for all requests.
    disposable = repository.getLeaveList(status)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> leaveListLiveData.setValue(Resource.idle(null)))
        .subscribe(items -> leaveListLiveData.setValue(Resource.success(items)),
            throwable -> leaveListLiveData.setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
  }

  public void submitLeave(String leaveType, String reason,
      List<ClassHourAppIterm> classHours) {
    // Sends only when type, reason and class hours all pass isEmpty2. Otherwise no request is made
    // and nothing is posted to submitLiveData, so the form sees only the toast.
    if (!EmptyUtils.isEmpty2(leaveType) && !EmptyUtils.isEmpty2(reason)
        && !EmptyUtils.isEmpty2(classHours)) {
      disposable = repository.insertLeave(leaveType, reason, classHours)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(s -> submitLiveData.setValue(Resource.idle(null)))
          .subscribe(r -> submitLiveData.setValue(Resource.success(r)),
              throwable -> submitLiveData.setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
    } else {
      ToastUtils.showLong("数据未填完整");
    }
  }

  public void loadLeaveDetail(String leaveId) {
    // Same pattern, for the details of one request looked up by its id.
    disposable = repository.getLeaveDetails(leaveId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> leaveDetailLiveData.setValue(Resource.idle(null)))
        .subscribe(res -> leaveDetailLiveData.setValue(Resource.success(res)),
            throwable -> leaveDetailLiveData
                .setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
  }

  public void loadClassTimes() {
    // Feeds the form's start time flow; on success the form opens the time selector.
    disposable = repository.getLeaveTimes()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> leaveTimesLiveData.setValue(Resource.idle(null)))
        .subscribe(r -> leaveTimesLiveData.setValue(Resource.success(r)),
            throwable -> leaveTimesLiveData
                .setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
  }

  public void loadLeaveTypes() {
    // Success repopulates the form's leave type picker.
    disposable = repository.getLeaveTypes()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> leaveTypesLiveData.setValue(Resource.idle(null)))
        .subscribe(r -> leaveTypesLiveData.setValue(Resource.success(r)),
            throwable -> leaveTypesLiveData
                .setValue(Resource.error(errorConverter.getErrorMessage(throwable), null)));
  }

}
