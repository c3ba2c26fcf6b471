package com.lanvano.railcomcloudplatform.data.repository;

import android.content.Context;

import b.a.d.e_2;
import b.a.o;
import b.a.r;

import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;

import e.h;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ResponseHelper {

    private static ResponseHelper instance;
    private Context context;

    private ResponseHelper(Context context) {
        this.context = g.a(context);
    }

    public static ResponseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ResponseHelper.class) {
                if (instance == null) {
                    instance = new ResponseHelper(context);
                }
            }
        }
        return instance;
    }

    public <Res extends BaseResponse<Content>, Content> r<Res, Content> handleResponse() {
        return upstream -> upstream.a((e_2<? super Res, ? extends o<? extends Content>>) response -> {
            // 检查请求是否返回OK
            Throwable error;
            if (!response.isOk()) {
                error = new IllegalStateException(response.getMsg());
            } else {
                Content content = response.getObject();
                if (content != null)
                    return o.a(content);
                else
                    error = new IllegalArgumentException(response.getMsg());
            }
            return o.a(error);
        });
    }

    public String getSuccessMessage(Object response) {
        g.a(response);
        String message = null;
        if (response instanceof UserBean) {
            message = context.getString(R.string.login_success);
        }
        return message;
    }

    public String getErrorMessage(Throwable error) {
        g.a(error);
        String message = error.getMessage();
        if (error instanceof h) {
            ((h) error).a();
        } else if (error instanceof SocketTimeoutException || error instanceof ConnectException) {
            message = context.getString(R.string.cant_connect_server);
        } else if (error instanceof FileNotFoundException) {
            message = context.getString(R.string.file_not_found);
        } else if (error instanceof IOException) {
            message = context.getString(R.string.error_no_network);
        }

        return message;
    }

}
