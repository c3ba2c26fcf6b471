/*
 * Handles a group task record on a help screen: saving the record, storing a scanned code, and
 * uploading documents, audio and images. Saving and scanning go through the injected repository,
 * while uploads go through a FileUploader that the constructor obtains itself from
 * RepositoryProvider. Each method posts idle on subscribe, then success or error on its own
 * LiveData on the main thread, and stores its subscription in the inherited disposable field.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.lanvano.railcomcloudplatform.data.model.item.TaskGroupRecordAppItem;
import com.lanvano.railcomcloudplatform.data.model.request.StoreScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class HelpTaskVm extends BaseRequestViewModel {
    public MutableLiveData<Resource<Object>> recordResult = new MutableLiveData<>();
    /**
     * The three upload LiveData are kept apart so a screen can tell which kind of upload finished.
     */
    public MutableLiveData<Resource<List<UploadRes>>> imageUploads = new MutableLiveData<>();
    public MutableLiveData<Resource<List<UploadRes>>> audioUploads = new MutableLiveData<>();
    public MutableLiveData<Resource<List<UploadRes>>> docUploads = new MutableLiveData<>();
    /**
     * On success this holds the String the repository emits for the stored scan.
     */
    public MutableLiveData<Resource<String>> scanCodeResult=new MutableLiveData<>();
    private final AppRepository repository;
    private final ResponseHelper errorMapper;

    private final FileUploader uploader;

    public HelpTaskVm(Application app, AppRepository repository) {
        super(app);
        this.repository = Preconditions.checkNotNull(repository);
        this.errorMapper = ResponseHelper.getInstance(context);
        // Built from the Application rather than passed in like the repository, so callers cannot
        // supply their own uploader through the constructor.
        this.uploader = RepositoryProvider.createDataSource(app);
    }

    public void submitRecord(TaskGroupRecordAppItem item) {
        // The item is sent as given; the success payload is passed on untyped, as Object.
        disposable = repository.saveTaskGroupRecord(item).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> recordResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<Object>) o -> recordResult.setValue(Resource.success(o)),
                        e -> recordResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void scanCode(StoreScanCodeReq req) {
        disposable = repository.storeScanCode(req).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> scanCodeResult.setValue(Resource.idle(null)))
                .subscribe((Consumer<String>) o -> scanCodeResult.setValue(Resource.success(o)),
                        e -> scanCodeResult.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void uploadDocs(List<String> filePaths) {
        // The three upload methods differ only in the third argument given to uploadAll (3 here, 2
        // for audio, 1 for images) and in the LiveData they write. Each success value is a
        // List<UploadRes>.
        disposable = uploader.uploadAll(filePaths, 1, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> docUploads.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<UploadRes>>) list -> docUploads.setValue(Resource.success(list)),
                        e -> docUploads.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void uploadAudio(List<String> filePaths) {
        disposable = uploader.uploadAll(filePaths, 1, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> audioUploads.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<UploadRes>>) list -> audioUploads.setValue(Resource.success(list)),
                        e -> audioUploads.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }

    public void uploadImages(List<String> filePaths) {
        disposable = uploader.uploadAll(filePaths, 1, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) b -> imageUploads.setValue(Resource.idle(null)))
                .subscribe((Consumer<List<UploadRes>>) list -> imageUploads.setValue(Resource.success(list)),
                        e -> imageUploads.setValue(Resource.error(errorMapper.getErrorMessage(e), null)));
    }
}
