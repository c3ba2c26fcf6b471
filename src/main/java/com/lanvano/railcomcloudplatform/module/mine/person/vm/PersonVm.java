/*
 * Exposes two observable request states: loading a student's info, and uploading a list of files
 * and then updating the student's image with the upload result. Each public method builds one
 * RxJava chain. The chain delivers on the main thread, sets an idle state when it subscribes, then
 * sets a success or error state on its LiveData. Both chains are stored in the inherited
 * requestDisposable field, so a new call replaces the handle of the previous request.
 */
package com.lanvano.railcomcloudplatform.module.mine.person.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.StudentInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class PersonVm extends BaseRequestViewModel {

    /**
     * Goes idle, then success or error, for each loadStudentInfo call.
     */
    public MutableLiveData<Resource<StudentInfoRes>> studentInfoData = new MutableLiveData<>();
    /**
     * Goes idle, then success or error, for each submitList call; failures from either the upload
     * or the update step end up here.
     */
    public MutableLiveData<Resource<Object>> submitData = new MutableLiveData<>();
    private final AppRepository repository;
    private final ResponseHelper errorMapper;
    private final FileUploader questionRepository;


    public PersonVm(Application application, AppRepository repository) {
        super(application);
        this.repository = Preconditions.checkNotNull(repository);
        // Turns any Throwable from either chain into the message placed in an error Resource.
        errorMapper = ResponseHelper.getInstance(context);
        questionRepository = RepositoryProvider.createDataSource(application);
    }

    /**
     * doOnSubscribe runs on the caller's thread, not after observeOn, and LiveData.setValue needs
     * the main thread, so callers must call this from the main thread.
     */
    public void loadStudentInfo(String studentId) {
        requestDisposable = repository.getStudentInfo(studentId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> studentInfoData.setValue(Resource.idle(null)))
                .subscribe((Consumer<StudentInfoRes>) res -> studentInfoData.setValue(Resource.success(res)),
                        throwable -> studentInfoData.setValue(Resource.error(errorMapper.getErrorMessage(throwable), null)));
    }

    /**
     * Each value from uploadAll is passed to updateStudentImage, and that call's result is what
     * reaches submitData. The same main-thread caller rule as loadStudentInfo applies.
     */
    public void submitList(List<String> list) {
        // upload first, then pass the upload result on to the repository
        requestDisposable = questionRepository.uploadAll(list, 1)
                .flatMap((Function) ((Function<List, ObservableSource>) o -> repository.updateStudentImage(o)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> submitData.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> submitData.setValue(Resource.success(o)),
                        throwable -> submitData.setValue(Resource.error(errorMapper.getErrorMessage((Throwable) throwable), null)));
    }
}
