package com.selnotia.supplierlive.apis.interceptors;

import android.util.Log;

import com.selnotia.common.model.user.User;

import app.user.UserStore;

import java.io.IOException;

import l.Interceptor;
import l.Request;
import l.Response;

public class PreRequestInterceptor implements Interceptor {

    private String ticket;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.f();



        String url = originalRequest.i().toString();

        Request.Builder builder = originalRequest.g();
        builder.a("token", getTicket());
        builder.a("terminal", "android");
        builder.i(url);


        return chain.c(builder.b());

    }

    public String getTicket() {
        if (this.ticket == null || this.ticket.isEmpty()) {
            User u = UserStore.getUser();

            if (u != null) {
                this.ticket = u.token;
            }
        }

        if (this.ticket == null) {
            this.ticket =  "";
        }

        Log.i("xxx", "getTicket: " + (this.ticket.isEmpty() ? "<empty>" : "<set>"));

        return this.ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
        Log.i("xxx", "setTicket: " + (ticket == null || ticket.isEmpty() ? "<empty>" : "<set>"));
    }

}
