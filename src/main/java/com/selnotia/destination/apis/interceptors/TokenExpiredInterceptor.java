package com.selnotia.destination.apis.interceptors;

import android.util.Log;

import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.destination.apis.DestinationService;
import com.selnotia.destination.models.LoginRes;
import com.selnotia.destination.models.UserReq;

import app.net.retrofit.ApiServiceCache;
import app.user.LoginExpiredChecker;
import app.user.UserStore;

import java.io.IOException;
import java.nio.charset.Charset;

import l.a0;
import l.c0;
import l.d0;
import l.g0.c_2;
import l.u;
import l.v;

import m.g_2;

public class TokenExpiredInterceptor implements u {
    private boolean isTokenExpired(c0 response) {
        String json = readResponseBody(response.c());
        Log.e("###", "token拦截器状态码:" + response.g() + "  返回数据：" + json);

        return LoginExpiredChecker.isLoginExpired(json);
    }

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        c0 response = chain.c(chain.f());

        if (isTokenExpired(response)) {//同步请求方式，获取最新的Token

            boolean ret = this.reLogin();

            if (ret) {
                //使用新的Token，创建新的请求
                a0 newRequest = chain.f()
                        .g()
                        .d("token", ((PreRequestInterceptor) DestinationService.interceptors[0]).getTicket())
                        .b();
                //重新请求
                return chain.c(newRequest);
            } else {
                e.a.a.a.d.a_2.c().a("/app/LoginActivity").navigation();
                return null;
            }

        }

        return response;
    }

    protected Charset getCharset(d0 body) {
        v contentType = body.k();
        return contentType != null ? contentType.b(c_2.i) : c_2.i;
    }

    protected boolean reLogin() {
        User oldUser = UserStore.getUser();

        UserReq user = new UserReq();
        user.loginName = oldUser.username;
        user.loginPwd = oldUser.password == null ? "" : oldUser.password;
        boolean ret = false;
        try {
            BaseModel<LoginRes> resp = ApiServiceCache.getService(DestinationService.class)
                    .loginAsync(user).n().a();

            if (resp != null && resp.code == 0 && resp.data != null && resp.data.user != null) {
                resp.data.user.token = resp.data.token;
                ((PreRequestInterceptor)DestinationService.interceptors[0]).setTicket(resp.data.token);
                UserStore.saveUser(resp.data.user);
                ret = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

    protected String readResponseBody(d0 body) {
        if (body == null || body.p() == null) return "";

        g_2 source = body.p();
        g_2 buffer = null;
        try {
            source.R(Long.MAX_VALUE); // Buffer the entire body.
            buffer = source.b().clone();
            return buffer.G(getCharset(body));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (buffer != null) c_2.f(buffer);
        }
    }
}
