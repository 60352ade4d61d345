/*
 * Adds a token header and a fixed terminal header to every outgoing request. The token is cached
 * in a field that is filled lazily from the stored user and can be replaced by setTicket after a
 * re-login.
 */
package com.selnotia.destination.apis.interceptors;

import android.util.Log;

import com.selnotia.common.model.user.User;

import app.user.UserStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PreRequestInterceptor implements Interceptor {
    private String ticket;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String realUrl = request.url().toString();
        Request.Builder mOriginReqBuilder = request.newBuilder();
        // getTicket never returns null, so this header is always present; its value is empty when
        // no user or token is stored.
        mOriginReqBuilder.addHeader("token", getTicket());
        mOriginReqBuilder.addHeader("terminal", "android");
        mOriginReqBuilder.url(realUrl);
        request = mOriginReqBuilder.build();
        return chain.proceed(request);
    }

    /**
     * This is synchronized with setTicket so that concurrent requests see one value. While the
     * cache is null or empty, each call looks up the stored user again, so a token saved later is
     * picked up. The method returns an empty string when nothing is found.
     */
    public synchronized String getTicket() {
        if (ticket == null || ticket.isEmpty()) {
            User user = UserStore.getUser();
            if (user != null) {
                ticket = user.token;
            }
        }
        if (ticket == null) ticket = "";

        Log.i("xxx", "getTicket");
        return ticket;
    }

    public synchronized void setTicket(String ticket) {
        this.ticket = ticket;
        Log.i("xxx", "setTicket");
    }
}
