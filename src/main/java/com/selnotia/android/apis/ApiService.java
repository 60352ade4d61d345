/*
 * Retrofit interface declaring the login, registration, verification-code and region-list
 * endpoints. Each response is parsed into the server's BaseModel wrapper, mostly returned as an
 * RxJava Observable. The base URL and interceptor array are shared constants for building the
 * client.
 */
package com.selnotia.android.apis;

import com.selnotia.android.apis.interceptors.PreRequestInterceptor;
import com.selnotia.android.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.android.models.LoginRes;
import com.selnotia.android.models.Province;
import com.selnotia.android.models.RegistRes;
import com.selnotia.android.models.UserReq;
import com.selnotia.android.models.WechatLoginReq;
import com.selnotia.base.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    public static final String BASE_URL = "https://203.0.113.10:8090";
    public static final Interceptor[] interceptors = {new PreRequestInterceptor(), new TokenExpiredInterceptor()};

    @POST("/ypk-api/api/login")
    Observable<BaseModel<LoginRes>> accountLogin(@Body UserReq userReq);

    @GET("/ypk-api/base/regionList/{showThreeLevel}")
    Observable<BaseModel<List<Province>>> allCities(@Path("showThreeLevel") int showThreeLevel);

    @POST("/ypk-api/api/verificationLogin")
    Observable<BaseModel<LoginRes>> codeLogin(@Body UserReq userReq);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root.
     */
    @POST("Base_Manage/Home/SubmitLogin")
    Observable<BaseModel<LoginRes>> login(@Body UserReq userReq);

    @POST("/ypk-api/api/login")
    Call<BaseModel<LoginRes>> loginAsync(@Body UserReq userReq);

    @POST("/ypk-api/api/register")
    Observable<BaseModel<RegistRes>> regist(@Body UserReq userReq);

    /**
     * Each map entry is sent as a form field, and the response is parsed as an untyped BaseModel.
     */
    @FormUrlEncoded
    @POST("/ypk-api/api/getVerificationCodeForLogin")
    Observable<BaseModel> sendVerifyCode(@FieldMap Map<String, Object> map);

    @POST("/ypk-api/api/wxLoginForAndroid")
    Observable<BaseModel<LoginRes>> wechatLogin(@Body WechatLoginReq wechatLoginReq);
}
