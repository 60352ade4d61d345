/*
 * Adds a token header carrying the cached ticket and a terminal header set to android to every
 * request passing through it. The ticket lives in one field behind synchronized getter and setter;
 * getTicket fills it lazily from the stored user, and TokenExpiredInterceptor replaces it through
 * setTicket after a re-login.
 */
package com.selnotia.shop.apis.interceptors;

import android.util.Log;

import app.user.UserStore;
import com.selnotia.common.model.user.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PreRequestInterceptor implements Interceptor {

    private String ticket;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        Request.Builder builder = request.newBuilder();
        // addHeader appends, so a request that already has a token header goes out with two
        // values.
        builder.addHeader("token", getTicket());
        builder.addHeader("terminal", "android");
        builder.url(url);

        return chain.proceed(builder.build());
    }

    public synchronized String getTicket() {
        // An empty ticket counts as missing, so the stored user is consulted again on each call
        // until a non-empty token turns up.
        if (ticket == null || ticket.isEmpty()) {
            User user = UserStore.getUser();
            if (user != null) {
                ticket = user.token;
            }
        }
        if (ticket == null) {
            ticket = "";
        }
        Log.i("xxx", "getTicket");
        return ticket;
    }

    public synchronized void setTicket(String ticket) {
        this.ticket = ticket;
        Log.i("xxx", "setTicket");
    }
}
