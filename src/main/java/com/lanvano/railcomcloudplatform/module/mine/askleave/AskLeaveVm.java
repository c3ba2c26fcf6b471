package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.app.Application;
import android.arch.lifecycle.j;

import com.blankj.utilcode.util.f_2;
import com.google.a.a.g;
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

public class AskLeaveVm extends BaseRequestViewModel {

  private AppRepository repository;
  public j<Resource<List<LeaveTimeListRes>>> leaveTimesLiveData = new j<>();
  public j<Resource<List<LeaveTypeListItem>>> leaveTypesLiveData = new j<>();
  public j<Resource<Object>> submitLiveData = new j<>();
  public j<Resource<List<LeaveListItem>>> leaveListLiveData = new j<>();
  public j<Resource<LeavedetailsRes>> leaveDetailLiveData = new j<>();
  private final ResponseHelper errorConverter;

  public AskLeaveVm(Application application, AppRepository repository) {
    super(application);
    this.repository = g.a(repository);
    this.errorConverter = ResponseHelper.getInstance(context);
  }

  public void loadLeaveList(String status) {
    disposable = repository.getLeaveList(status)
        .a(b.a.a.b.a_2.a())
        .a(s -> leaveListLiveData.b(Resource.idle(null)))
        .a(items -> leaveListLiveData.b(Resource.success(items)),
            throwable -> leaveListLiveData.b(Resource.error(errorConverter.convert(throwable), null)));
  }

  public void submitLeave(String leaveType, String reason,
      List<ClassHourAppIterm> classHours) {
    if (!EmptyUtils.isEmpty(leaveType) && !EmptyUtils.isEmpty(reason)
        && !EmptyUtils.isEmpty(classHours)) {
      disposable = repository.insertLeave(leaveType, reason, classHours)
          .a(b.a.a.b.a_2.a())
          .a(s -> submitLiveData.b(Resource.idle(null)))
          .a(r -> submitLiveData.b(Resource.success(r)),
              throwable -> submitLiveData.b(Resource.error(errorConverter.convert(throwable), null)));
    } else {
      f_2.b("数据未填完整");
    }
  }

  public void loadLeaveDetail(String leaveId) {
    disposable = repository.getLeaveDetails(leaveId)
        .a(b.a.a.b.a_2.a())
        .a(s -> leaveDetailLiveData.b(Resource.idle(null)))
        .a(res -> leaveDetailLiveData.b(Resource.success(res)),
            throwable -> leaveDetailLiveData
                .b(Resource.error(errorConverter.convert(throwable), null)));
  }

  public void loadClassTimes() {
    disposable = repository.getLeaveTimes()
        .a(b.a.a.b.a_2.a())
        .a(s -> leaveTimesLiveData.b(Resource.idle(null)))
        .a(r -> leaveTimesLiveData.b(Resource.success(r)),
            throwable -> leaveTimesLiveData
                .b(Resource.error(errorConverter.convert(throwable), null)));
  }

  public void loadLeaveTypes() {
    disposable = repository.getLeaveTypes()
        .a(b.a.a.b.a_2.a())
        .a(s -> leaveTypesLiveData.b(Resource.idle(null)))
        .a(r -> leaveTypesLiveData.b(Resource.success(r)),
            throwable -> leaveTypesLiveData
                .b(Resource.error(errorConverter.convert(throwable), null)));
  }

}
