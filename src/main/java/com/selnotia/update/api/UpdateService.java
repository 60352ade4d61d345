package com.selnotia.update.api;

import com.selnotia.android.apis.ApiService;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The version check: its answer is read as text, {status, msg, result:{status, url, message}}.
 */
public interface UpdateService {
    String BASE_URL = ApiService.BASE_URL;
    Interceptor[] interceptors = {};

    @GET
    Observable<String> checkVersion(@Url String url);
}
