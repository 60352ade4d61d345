/*
 * Adds a token header and a terminal header to each request. The token comes from a ticket cached
 * lazily from the stored user, and TokenExpiredInterceptor replaces that ticket through setTicket.
 */
package com.selnotia.supplierlive.apis.interceptors;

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
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();



        String url = originalRequest.url().toString();

        Request.Builder builder = originalRequest.newBuilder();
        // addHeader appends, so a request that already has a token header is sent with two values.
        builder.addHeader("token", getTicket());
        builder.addHeader("terminal", "android");
        builder.url(url);


        return chain.proceed(builder.build());

    }

    public synchronized String getTicket() {
        // A null or empty ticket is looked up again from UserStore on every call. A non-empty
        // ticket stays until setTicket.
        if (this.ticket == null || this.ticket.isEmpty()) {
            User u = UserStore.getUser();

            if (u != null) {
                this.ticket = u.token;
            }
        }

        // Falls back to an empty string because OkHttp rejects a null header value.
        if (this.ticket == null) {
            this.ticket =  "";
        }

        Log.i("xxx", "getTicket: " + (this.ticket.isEmpty() ? "<empty>" : "<set>"));

        return this.ticket;
    }

    public synchronized void setTicket(String ticket) {
        this.ticket = ticket;
        Log.i("xxx", "setTicket: " + (ticket == null || ticket.isEmpty() ? "<empty>" : "<set>"));
    }

}
