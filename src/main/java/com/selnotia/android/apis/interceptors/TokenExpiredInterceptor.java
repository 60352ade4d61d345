/*
 * Watches each response for an expired login and recovers by logging in again with the stored
 * credentials. intercept lets the request through, peeks at the body with readBody, and asks
 * LoginExpiredChecker whether it signals expiry. On expiry refreshToken runs a blocking login,
 * stores the new user and pushes the new token into PreRequestInterceptor, and the original
 * request is replayed with that token. If the re-login fails, the login screen is started and the
 * expired response is returned unchanged.
 */
package com.selnotia.android.apis.interceptors;

import android.content.Intent;
import android.util.Log;

import com.selnotia.android.apis.ApiService;
import com.selnotia.android.login.LoginActivity;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.UserReq;
import com.selnotia.base.model.BaseModel;
import com.selnotia.base.starter.ActivityIntentBuilder;
import com.selnotia.base.starter.Starters;
import com.selnotia.common.model.user.User;

import app.user.LoginExpiredChecker;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

public class TokenExpiredInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Response r = chain.proceed(chain.request());

        if (isTokenExpired(r)) {
            if (refreshToken()) {
                // The first response is discarded here, so its body is released before the call is
                // replayed.
                Util.closeQuietly(r.body());
                Request.Builder builder = chain.request().newBuilder();
                // header replaces any existing token value, so the retry carries the token
                // refreshToken just stored; the cast requires interceptors[0] to be a
                // PreRequestInterceptor.
                builder.header("token", ((PreRequestInterceptor) ApiService.interceptors[0]).getTicket());
                return chain.proceed(builder.build());

            } else {
                // Opens LoginActivity in a new task, while the caller still receives the expired
                // response below.
                ActivityIntentBuilder intentBuilder = Starters.newBuilder();
                intentBuilder.setTargetClass(LoginActivity.class);
                intentBuilder.addFlag(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentBuilder.start();

            }

            return r;

        } else {
            return r;
        }


    }


    private boolean isTokenExpired(final Response response) {
        String body = readBody(response.body());
        Log.e("###", "token拦截器状态码:" + response.code() + "  返回数据：" + body);
        return LoginExpiredChecker.isLoginExpired(body);
    }


    protected Charset responseCharset(final ResponseBody responseBody) {
        Charset charset = Util.UTF_8;

        MediaType contentType = responseBody.contentType();

        if (contentType != null) {
            charset = contentType.charset(Util.UTF_8);
        }

        return charset;
    }

    /**
     * Logs in again with the stored name and password, using an empty password when none is saved,
     * through a blocking execute because the interceptor must return synchronously. Success needs
     * code 0 and a user in the data. The returned token is copied onto that user, the old password
     * is carried over, and both the interceptor cache and UserStore are updated.
     */
    protected boolean refreshToken() {
        boolean isTokenGot = false;
        User user = UserStore.getUser();

        UserReq userReq = new UserReq();
        userReq.loginName = user.username;
        userReq.loginPwd = user.password != null ? user.password : "";

        try {
            BaseModel<LoginRes> result = ApiServiceCache.getService(ApiService.class)
                    .loginAsync(userReq)
                    .execute()
                    .body();
            if (result != null && result.code == 0
                    && result.data != null && result.data.user != null) {
                result.data.user.token = result.data.token;
                result.data.user.isVerified = true;
                //see ApiService
                ((PreRequestInterceptor) ApiService.interceptors[0]).setTicket(result.data.token);
                result.data.user.password = user.password; // kept for the next re-login
                UserStore.saveUser(result.data.user);
                isTokenGot = true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return isTokenGot;
    }


    /**
     * Reads the whole body without consuming it: the source buffers everything and the string is
     * decoded from a clone of that buffer, so the returned response keeps its full body. Returns
     * an empty string for a missing body or on a read failure.
     */
    protected String readBody(final ResponseBody body) {

        String value = "";

        if (body == null || body.source() == null) {
            return value;
        }

        BufferedSource bsr = body.source();
        Buffer bufferCopy = null;

        try {
            bsr.request(Long.MAX_VALUE);// request the entire body.
            bufferCopy = bsr.buffer().clone();

            value = bufferCopy.readString(responseCharset(body));

        } catch (IOException e) {

            e.printStackTrace();
        } finally {

            if (null != bufferCopy) {
                Util.closeQuietly(bufferCopy);
            }
        }

        return value;
    }
}
