package com.lanvano.railcomcloudplatform.module.mine.message.vm;

import android.app.Application;
import android.arch.lifecycle.j;

import b.a.b.b_2;
import b.a.d.d_2;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.MyCommentListReq;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class MicroblogMsgCommentListVm extends BaseRequestViewModel {

    public j<Resource<List<MicroblogCommentMsgItem>>> loadMoreResult = new j<>();
    public j<Resource<List<MicroblogCommentMsgItem>>> refreshResult = new j<>();

    private final AppRepository repository;
    private final ResponseHelper errorConverter;

    public MicroblogMsgCommentListVm(Application application, AppRepository repository) {
        super(application);
        this.repository = com.google.c.b.a_2.a(repository);
        errorConverter = ResponseHelper.getInstance(appContext);
    }

    public void refreshComments(MyCommentListReq body) {
        requestDisposable = repository.getMyCommentsAlt(body)
                .a(b.a.a.b.a_2.a())
                .a(new d_2<b_2>() {
                    @Override
                    public void a(b_2 disposable) throws Exception {
                        refreshResult.b((Resource.idle(null)));
                    }
                }).a(new d_2<List<MicroblogCommentMsgItem>>() {
                    @Override
                    public void a(List<MicroblogCommentMsgItem> microblogCommentMsgItemList) throws Exception {
                        refreshResult.b(Resource.success(microblogCommentMsgItemList));
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        refreshResult.b((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

    public void loadMoreComments(MyCommentListReq body) {
        requestDisposable = repository.getMyComments(body)
                .a(b.a.a.b.a_2.a())
                .a(new d_2<b_2>() {
                    @Override
                    public void a(b_2 disposable) throws Exception {
                        loadMoreResult.b((Resource.idle(null)));
                    }
                }).a(new d_2<List<MicroblogCommentMsgItem>>() {
                    @Override
                    public void a(List<MicroblogCommentMsgItem> microblogCommentMsgItemList) throws Exception {
                        loadMoreResult.b(Resource.success(microblogCommentMsgItemList));
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        loadMoreResult.b((Resource.error(errorConverter.getErrorMessage(throwable), null)));
                    }
                });
    }

}
