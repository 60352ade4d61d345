package com.selnotia.destination.apis.interceptors;

import android.util.Log;

import com.selnotia.common.model.user.User;

import app.user.UserStore;

import java.io.IOException;

import l.a0;
import l.c0;
import l.u;

public class PreRequestInterceptor implements u {
    private String ticket;

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 request = chain.f();
        String realUrl = request.i().toString();
        a0.a_2 mOriginReqBuilder = request.g();
        mOriginReqBuilder.a("token", getTicket());
        mOriginReqBuilder.a("terminal", "android");
        mOriginReqBuilder.i(realUrl);
        request = mOriginReqBuilder.b();
        return chain.c(request);
    }

    public String getTicket() {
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

    public void setTicket(String ticket) {
        this.ticket = ticket;
        Log.i("xxx", "setTicket");
    }
}
