/*
 * Checks each response for an expired login; when one is found, it logs in again synchronously
 * with the stored username and password, then retries the original request once. The body is
 * inspected through a cloned buffer, so the caller can still read it. On success, the new token
 * goes into the PreRequestInterceptor at ShopService.interceptors[0] and into the user store
 * before the retry. On failure, the login screen is opened through ARouter and the first response
 * is returned unchanged.
 */
package com.selnotia.shop.apis.interceptors;

import android.util.Log;

import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.android.models.LoginRes;
import com.selnotia.shop.model.UserReq;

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


    /**
     * Logs status and body, then leaves the decision to LoginExpiredChecker; an absent or
     * unreadable body reaches it as an empty string.
     */
    private boolean isTokenExpired(Response response) {
        String content = readBodyString(response.body());
        Log.e("###-shop", "token拦截器状态码:" + response.code() + "  返回数据：" + content);

        return LoginExpiredChecker.isLoginExpired(content);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());


        if (isTokenExpired(response)) {
            // 通过一个特定的接口获取新的token，此处要用到同步请求
            boolean result = reLogin();


            if (result) {
                // 自行构建新的请求
                Request.Builder builder = chain.request().newBuilder();
                // The cast assumes the first entry of ShopService.interceptors is a
                // PreRequestInterceptor; any other type there throws ClassCastException.
                PreRequestInterceptor preRequestInterceptor = (PreRequestInterceptor) ShopService.interceptors[0];
                String ticket = preRequestInterceptor.getTicket();
                // header replaces any token header already on the request, so the retry carries
                // only the fresh ticket.
                builder.header("token", ticket);
                // The first response is closed before proceeding again so its connection is
                // released; the retried response is not checked, which limits each call to one
                // retry.
                response.close();
                return chain.proceed(builder.build());
            } else {
                // 需要重新登录
                ARouter.getInstance().build("/app/LoginActivity").navigation();
                return response;
            }
        } else {
            return response;
        }
    }


    /**
     * Uses the charset from Content-Type and falls back to Util.UTF_8 when the type or its charset is
     * absent.
     */
    protected Charset getBodyCharset(ResponseBody body) {
        MediaType contentType = body.contentType();
        return contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
    }

    /**
     * Blocks the calling interceptor thread on the login call. Returns false when no user is
     * stored, when the call throws IOException, or unless the reply has code 0 with data and a
     * user. On success it copies the token into the user and the ticket, then saves that user.
     */
    protected boolean reLogin() {
        User user = UserStore.getUser();
        if (user == null) {
            return false;
        }
        UserReq userReq = new UserReq();

        userReq.loginName = user.username;
        userReq.loginPwd = user.password == null ? "" : user.password;
        try {
            BaseModel<LoginRes> res = ApiServiceCache.getService(ShopService.class)
                    .loginAsync(userReq)
                    .execute()
                    .body();
            if (res != null && res.code == 0 && res.data != null && res.data.user != null) {
                res.data.user.token = res.data.token;
                res.data.user.isVerified = true;
                ((PreRequestInterceptor) ShopService.interceptors[0]).setTicket(res.data.token);
                res.data.user.password = user.password; // kept for the next re-login
                UserStore.saveUser(res.data.user);
                return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    protected String readBodyString(ResponseBody responseBody) {

        String content = "";

        if (responseBody != null && responseBody.source() != null) {
            BufferedSource source = responseBody.source();
            BufferedSource buffer = null;
            try {
                // Requesting Long.MAX_VALUE bytes loads the whole body into the source buffer; the
                // clone below then reads a copy, leaving the original bytes for later consumers.
                source.request(Long.MAX_VALUE);
                // Buffer the entire body.
                buffer = source.buffer().clone();

                content = buffer.readString(getBodyCharset(responseBody));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (buffer != null)
                    Util.closeQuietly(buffer);
            }
        }
        return content;
    }

}
