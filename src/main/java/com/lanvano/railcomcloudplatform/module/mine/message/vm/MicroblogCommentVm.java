package com.lanvano.railcomcloudplatform.module.mine.message.vm;

import android.app.Application;
import android.arch.lifecycle.j;

import b.a.b.b_2;
import b.a.d.d_2;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.data.model.request.SaveWbDiscussReq;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;

public class MicroblogCommentVm extends BaseRequestViewModel {

    public j<Resource<MicroblogDiscussItem>> discussResult = new j<>();

    private final AppRepository repository;
    private final ResponseHelper errorConverter;

    public MicroblogCommentVm(Application application, AppRepository repository) {
        super(application);
        this.repository = com.google.c.b.a_2.a(repository);
        errorConverter = ResponseHelper.getInstance(appContext);
    }

    public void saveDiscuss(SaveWbDiscussReq body) {
        requestDisposable = repository.saveWbDiscuss(body)
                .a(b.a.a.b.a_2.a())
                .a(new d_2<b_2>() {
                    @Override
                    public void a(b_2 disposable) throws Exception {
                        discussResult.b((Resource.idle(null)));
                    }
                }).a(new d_2<MicroblogDiscussItem>() {
                    @Override
                    public void a(MicroblogDiscussItem item) throws Exception {
                        discussResult.b(Resource.success(item));
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        discussResult.b((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

}
