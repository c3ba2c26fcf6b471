package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.UserBean;

/**
 * 登录响应体
 */
public class LoginResponse extends BaseResponse<UserBean> {

}
