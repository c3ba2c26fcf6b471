/*
 * Assembles data-layer objects from the Application and the shared API client services: an
 * AppRepository over the CloudApi service and a FileUploader over the upload service.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.ApiClient;
import com.lanvano.railcomcloudplatform.data.api.CloudApi;
import com.lanvano.railcomcloudplatform.data.api.UploadService;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.FileUploader;

public class RepositoryProvider {

    public static AppRepository createRepository(Application application) {
        // The service is fetched before the null check, so a null application throws only after
        // ApiClient.getApiService has run.
        CloudApi cloudApi = ApiClient.getApiService();
        Preconditions.checkNotNull(application);
        return AppRepository.getInstance(cloudApi, application);
    }

    public static FileUploader createDataSource(Application application) {
        UploadService uploadService = ApiClient.getUploadService();
        Preconditions.checkNotNull(application);
        return FileUploader.getInstance(application, uploadService);
    }
}
