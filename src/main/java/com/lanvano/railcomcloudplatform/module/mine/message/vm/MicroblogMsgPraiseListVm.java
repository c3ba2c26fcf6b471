package com.lanvano.railcomcloudplatform.module.mine.message.vm;

import android.app.Application;
import android.arch.lifecycle.j;

import b.a.b.b_2;
import b.a.d.d_2;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogPraiseMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboLikeMeListReq;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class MicroblogMsgPraiseListVm extends BaseRequestViewModel {

    public j<Resource<List<MicroblogPraiseMsgItem>>> praiseResult = new j<>();

    private final AppRepository repository;
    private final ResponseHelper errorConverter;

    public MicroblogMsgPraiseListVm(Application application, AppRepository repository) {
        super(application);
        this.repository = com.google.c.b.a_2.a(repository);
        errorConverter = ResponseHelper.getInstance(appContext);
    }

    public void loadPraises(WeiboLikeMeListReq body) {
        requestDisposable = repository.getWeiboLikeMe(body)
                .a(b.a.a.b.a_2.a())
                .a(new d_2<b_2>() {
                    @Override
                    public void a(b_2 disposable) throws Exception {
                        praiseResult.b((Resource.idle(null)));
                    }
                }).a(new d_2<List<MicroblogPraiseMsgItem>>() {
                    @Override
                    public void a(List<MicroblogPraiseMsgItem> microblogCommentMsgItemList) throws Exception {
                        praiseResult.b(Resource.success(microblogCommentMsgItemList));
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        praiseResult.b((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

}
