/*
 * Declares the Retrofit endpoints for login and for region lookups, along with the base URL and
 * the shared interceptor instances. Other code reads the interceptors array by position. Entry 0
 * must stay the PreRequestInterceptor, because TokenExpiredInterceptor casts it to read and store
 * the current token.
 */
package com.selnotia.destination.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.destination.apis.interceptors.PreRequestInterceptor;
import com.selnotia.destination.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.destination.models.DestinationRes;
import com.selnotia.destination.models.HotRegionListRes;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.UserReq;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DestinationService {
    public static String BASE_URL = "https://203.0.113.10:8090";

    public static Interceptor[] interceptors = new Interceptor[]{
            new PreRequestInterceptor(),
            new TokenExpiredInterceptor(),
    };


    /**
     * This returns a plain Call rather than an Observable, because TokenExpiredInterceptor runs it
     * synchronously with execute() while re-logging in.
     */
    @POST("Base_Manage/Home/SubmitLogin")
    public Call<BaseModel<LoginRes>> loginAsync(@Body UserReq user);

    @GET("ypk-api/base/regionList/{showThreeLevel}")
    public Observable<BaseModel<List<DestinationRes>>> regionList(@Path("showThreeLevel") int showThreeLevel);

    @GET("/ypk-api/base/hotRegionList")
    Observable<BaseModel<List<HotRegionListRes>>> hotRegionList();
}
