/*
 * Adds token and terminal headers to each outgoing request. The token comes from a lazily filled
 * cache that getToken fills from UserStore and setTicket overwrites.
 */
package com.selnotia.mine.apis.interceptors;

import com.selnotia.common.model.user.User;

import java.io.IOException;

import app.user.UserStore;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PreRequestInterceptor implements Interceptor {
	private String token;

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request originalRequest = chain.request();
		String url = originalRequest.url().toString();
		Request.Builder request = originalRequest.newBuilder();
		// 添加Token
		request.addHeader("token", getToken());
		request.addHeader("terminal", "android");
		request.url(url);
		return chain.proceed(request.build());
	}

	/**
	 * Once a non-empty token is cached, UserStore is not read again until setTicket clears or
	 * replaces it. With no user the method returns "", so addHeader never receives null.
	 */
	public synchronized String getToken() {
		if (this.token == null || this.token.isEmpty()) {
			User user = UserStore.getUser();
			if (user != null) {
				this.token = user.token;
			}
		}

		if (this.token == null) {
			this.token = "";
		}

		return this.token;
	}

	public synchronized void setTicket(String ticket) {
		this.token = ticket;
	}
}
