/*
 * Checks every response body for an expired-login signal. On that signal it logs in again
 * synchronously with the stored credentials and retries the original request once with the new
 * token. On success the new token goes to the PreRequestInterceptor at
 * DestinationService.interceptors[0] and the refreshed user is saved. On failure the login screen
 * is opened through ARouter and the original response is returned. The body is read from a cloned
 * buffer, so callers can still read the response.
 */
package com.selnotia.destination.apis.interceptors;

import android.util.Log;

import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.destination.apis.DestinationService;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.UserReq;

import app.net.retrofit.ApiServiceCache;
import app.user.LoginExpiredChecker;
import app.user.UserStore;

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
    private boolean isTokenExpired(Response response) {
        String json = readResponseBody(response.body());
        Log.e("###", "token拦截器状态码:" + response.code() + "  返回数据：" + json);

        return LoginExpiredChecker.isLoginExpired(json);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The expiry check runs after the call completes, for every response whatever its status
        // code.
        Response response = chain.proceed(chain.request());

        if (isTokenExpired(response)) {//同步请求方式，获取最新的Token

            boolean ret = this.reLogin();

            if (ret) {
                //使用新的Token，创建新的请求
                Request newRequest = chain.request()
                        .newBuilder()
                        .header("token", ((PreRequestInterceptor) DestinationService.interceptors[0]).getTicket())
                        .build();
                //重新请求
                response.close();
                return chain.proceed(newRequest);
            } else {
                // No retry happens on this path; the expired response goes back to the caller
                // unchanged.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/LoginActivity").navigation();
                return response;
            }

        }

        return response;
    }

    protected Charset getCharset(ResponseBody body) {
        MediaType contentType = body.contentType();
        // Falls back to UTF-8 when there is no content type, and also when the content type has no
        // charset parameter.
        return contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
    }

    /**
     * Returns false without any network call when no user is stored. Success needs code 0,
     * non-null data and a non-null user. Any other reply, and any IOException, yields false.
     */
    protected boolean reLogin() {
        User oldUser = UserStore.getUser();
        if (oldUser == null) return false;

        UserReq user = new UserReq();
        user.loginName = oldUser.username;
        user.loginPwd = oldUser.password == null ? "" : oldUser.password;
        boolean ret = false;
        try {
            BaseModel<LoginRes> resp = ApiServiceCache.getService(DestinationService.class)
                    .loginAsync(user).execute().body();

            if (resp != null && resp.code == 0 && resp.data != null && resp.data.user != null) {
                // The login reply carries the token apart from the user. Copying it onto the saved
                // user lets PreRequestInterceptor.getTicket find it after its cache is cleared.
                resp.data.user.token = resp.data.token;
                ((PreRequestInterceptor)DestinationService.interceptors[0]).setTicket(resp.data.token);
                resp.data.user.password = oldUser.password; // kept for the next re-login
                UserStore.saveUser(resp.data.user);
                ret = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

    protected String readResponseBody(ResponseBody body) {
        if (body == null || body.source() == null) return "";

        BufferedSource source = body.source();
        BufferedSource buffer = null;
        try {
            // Loads the whole body into the source's buffer. Reading a clone leaves the original
            // bytes in place for whoever consumes the response next.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            buffer = source.buffer().clone();
            return buffer.readString(getCharset(body));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Only the clone is closed; the response's own source stays open.
            if (buffer != null) Util.closeQuietly(buffer);
        }
    }
}
