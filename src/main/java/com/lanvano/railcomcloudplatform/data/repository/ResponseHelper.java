/*
 * Lazily built process-wide singleton that keeps the Context of its first caller and uses it to
 * load string resources. unwrap turns a stream of BaseResponse objects into a stream of their
 * payloads or an error; convert and getErrorMessage map results and throwables to user-facing
 * messages.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;

import retrofit2.HttpException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ResponseHelper {

    private static ResponseHelper instance;
    private Context context;

    private ResponseHelper(Context context) {
        this.context = Preconditions.checkNotNull(context);
    }

    /**
     * Double-checked locking builds the instance once; the Context passed on later calls is
     * ignored.
     */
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

    /**
     * Meant for compose: a response that is ok with a non-null object emits that object; not ok
     * fails with IllegalStateException, ok but null fails with IllegalArgumentException, both
     * carrying the server message.
     */
    public <Res extends BaseResponse<Content>, Content> ObservableTransformer<Res, Content> unwrap() {
        return upstream -> upstream.flatMap((Function<? super Res, ? extends Observable<? extends Content>>) response -> {
            // 检查请求是否返回OK
            Throwable error;
            if (!response.isOk()) {
                error = new IllegalStateException(response.getMsg());
            } else {
                Content content = response.getObject();
                if (content != null)
                    return Observable.just(content);
                else
                    error = new IllegalArgumentException(response.getMsg());
            }
            return Observable.error(error);
        });
    }

    /**
     * Only a UserBean maps to a message, the login-success text; any other object gives null.
     */
    public String convert(Object response) {
        Preconditions.checkNotNull(response);
        String message = null;
        if (response instanceof UserBean) {
            message = context.getString(R.string.login_success);
        }
        return message;
    }

    /**
     * Branch order matters: SocketTimeoutException, ConnectException and FileNotFoundException are
     * IOException subtypes and must be tested before the generic IOException case. An
     * HttpException or any other type keeps its own message.
     */
    public String getErrorMessage(Throwable error) {
        Preconditions.checkNotNull(error);
        String message = error.getMessage();
        if (error instanceof HttpException) {
            ((HttpException) error).code();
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
