package com.selnotia.supplierlive.apis.interceptors;

import android.util.Log;

import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.models.LoginRes;
import com.selnotia.supplierlive.models.UserReq;

import app.user.LoginExpiredChecker;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;

import e.a.a.a.d.ARouter;

import java.io.IOException;
import java.nio.charset.Charset;

import l.Interceptor;
import l.MediaType;
import l.Request;
import l.Response;
import l.ResponseBody;
import l.g0.Util;

import m.BufferedSource;

public class TokenExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.f();
        Response response = chain.c(request);
        if (isTokenExpired(response)) {
            if (refreshToken()) {
                final Request invokeRequest = chain.f();
                Request.Builder builder = invokeRequest.g();
                // 用刷新后的token替换请求头
                builder.d("token", ((PreRequestInterceptor) SupService.interceptors[0]).getTicket());
                final Request newRequest = builder.b();
                response = chain.c(newRequest);
            } else {
                // 跳登录页
                ARouter.getInstance().build("/app/LoginActivity").navigation();
                response = null;
            }
        }
        return response;
    }

    private boolean isTokenExpired(Response response) {
        String body = readBody(response.c());
        android.util.Log.e("###", "token拦截器状态码:"+response.g() + "  返回数据："+body);
        return LoginExpiredChecker.isLoginExpired(body);
    }

    protected String readBody(ResponseBody responseBody) {
        if (responseBody == null || responseBody.p() == null) {
            return "";
        }
        String body = "";
        BufferedSource source = responseBody.p();
        BufferedSource buf = null;
        try {
            source.R(Long.MAX_VALUE); // Buffer the entire body.
            buf = source.b().clone();
            body = buf.G(getCharset(responseBody));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (buf != null) {
                Util.f(buf);
            }
        }
        return body;
    }

    protected Charset getCharset(ResponseBody responseBody) {
        MediaType contentType = responseBody.k();
        return contentType != null ? contentType.b(Util.i) :
                Util.i;
    }


    protected boolean refreshToken() {
        // 真从网络刷新token
        User user = UserStore.getUser();
        if (user == null) {
            return false;
        }
        UserReq data = new UserReq();
        data.loginName = user.username;
        data.loginPwd = user.password == null ? "" : user.password;
        boolean refreshed = false;
        try {
            BaseModel<LoginRes> res = ApiServiceCache.getService(SupService.class).loginAsync(data).n().a();

            if (res != null && res.code == 0
                    && res.data != null
                    && res.data.user != null) {
                // 更新新的token
                res.data.user.token = res.data.token;
                ((PreRequestInterceptor) SupService.interceptors[0]).setTicket(res.data.token);
                UserStore.saveUser(res.data.user);
                refreshed = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return refreshed;
    }
}
