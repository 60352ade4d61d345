/*
 * Reads a copy of each response body and asks LoginExpiredChecker whether the login has expired.
 * On expiry it logs in again synchronously with the stored credentials, stores the new token in
 * the shared PreRequestInterceptor and in UserStore, and repeats the request once. If re-login
 * fails, it opens the login route and returns the first response.
 */
package com.selnotia.supplierlive.apis.interceptors;

import android.util.Log;

import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.UserReq;

import app.user.LoginExpiredChecker;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public class TokenExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (isTokenExpired(response)) {
            if (refreshToken()) {
                final Request invokeRequest = chain.request();
                // header() replaces any existing token values, unlike addHeader, so the retry
                // carries only the new ticket.
                Request.Builder builder = invokeRequest.newBuilder();
                // 用刷新后的token替换请求头
                builder.header("token", ((PreRequestInterceptor) SupService.interceptors[0]).getTicket());
                final Request newRequest = builder.build();
                // Closing the first response releases its body and connection before the retry.
                response.close();
                // The retried response is not checked again, so each request gets at most one
                // refresh.
                response = chain.proceed(newRequest);
            } else {
                // 跳登录页
                ARouter.getInstance().build("/app/LoginActivity").navigation();
            }
        }
        return response;
    }

    private boolean isTokenExpired(Response response) {
        String body = readBody(response.body());
        android.util.Log.e("###", "token拦截器状态码:"+response.code() + "  返回数据："+body);
        return LoginExpiredChecker.isLoginExpired(body);
    }

    protected String readBody(ResponseBody responseBody) {
        if (responseBody == null || responseBody.source() == null) {
            return "";
        }
        String body = "";
        BufferedSource source = responseBody.source();
        BufferedSource buf = null;
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // Reading a clone leaves the buffered bytes in the original source, so the returned
            // response's body stays fully readable.
            buf = source.buffer().clone();
            body = buf.readString(getCharset(responseBody));
        } catch (IOException e) {
            // On a read error, body stays "", and that is what LoginExpiredChecker receives.
            e.printStackTrace();
        } finally {
            if (buf != null) {
                Util.closeQuietly(buf);
            }
        }
        return body;
    }

    protected Charset getCharset(ResponseBody responseBody) {
        MediaType contentType = responseBody.contentType();
        // Uses the Content-Type charset when present, otherwise UTF-8. For example,
        // "application/json; charset=GBK" gives GBK, and "application/json" gives UTF-8.
        return contentType != null ? contentType.charset(Util.UTF_8) :
                Util.UTF_8;
    }


    protected boolean refreshToken() {
        // 真从网络刷新token
        User user = UserStore.getUser();
        // With no stored user there is nothing to log in with, so the caller falls through to the
        // login route.
        if (user == null) {
            return false;
        }
        UserReq data = new UserReq();
        data.loginName = user.username;
        data.loginPwd = user.password == null ? "" : user.password;
        boolean refreshed = false;
        try {
            // execute() blocks this interceptor's thread until the login call returns.
            BaseModel<LoginRes> res = ApiServiceCache.getService(SupService.class).loginAsync(data).execute().body();

            if (res != null && res.code == 0
                    && res.data != null
                    && res.data.user != null) {
                // 更新新的token
                res.data.user.token = res.data.token;
                ((PreRequestInterceptor) SupService.interceptors[0]).setTicket(res.data.token);
                res.data.user.password = user.password; // kept for the next re-login
                // Saving the user keeps its token aligned with the ticket, so a cleared ticket
                // reloads the new token from UserStore.
                UserStore.saveUser(res.data.user);
                refreshed = true;
            }
        } catch (IOException e) {
            // A network failure leaves refreshed false.
            e.printStackTrace();
        }
        return refreshed;
    }
}
