/*
 * Declares Retrofit endpoints whose answers are wrapped in BaseModel. Login returns a Call that
 * the caller runs itself, and the other endpoints return RxJava Observables. The unsubscribe call
 * uses @HTTP with hasBody so that a list of ids can travel as a DELETE body. The shared
 * interceptor array links the two interceptors through one PreRequestInterceptor instance.
 */
package com.selnotia.supplierlive.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.supplierlive.apis.interceptors.PreRequestInterceptor;
import com.selnotia.supplierlive.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.supplierlive.models.FileRes;
import com.selnotia.supplierlive.models.LiveRoomMsg;
import com.selnotia.supplierlive.models.LiveRoomReq;
import com.selnotia.supplierlive.models.LiveRoomRes;
import com.selnotia.supplierlive.models.LiveSubscribeReq;
import com.selnotia.android.models.LoginRes;
import com.selnotia.supplierlive.models.ProductListRes;
import com.selnotia.android.models.UserReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SupService {
    String BASE_URL = "https://203.0.113.10:8090";

    /**
     * The array is created once, so all users share these two instances. TokenExpiredInterceptor
     * casts element 0 to PreRequestInterceptor, so that class has to stay first.
     */
    Interceptor[] interceptors = {new PreRequestInterceptor(), new TokenExpiredInterceptor()};

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the "/" paths resolve from the host root.
     */
    @POST("Base_Manage/Home/SubmitLogin")
    Call<BaseModel<LoginRes>> loginAsync(@Body UserReq data);

    @Multipart
    @POST("/ypk-api/sys/oss/upload")
    Observable<BaseModel<FileRes>> upload(@Part MultipartBody.Part file );

    // 产品列表
    @GET("/ypk-api/product/list")
    Observable<BaseModel<List<ProductListRes>>> productList(@QueryMap Map<String, Object> productListReq);

    @POST("/ypk-api/live/liveroom")
    Observable<BaseModel<LiveRoomRes>> liveroom(@Body LiveRoomReq liveRoomReq);

    /**
     * Retrofit URL-encodes id before it replaces {id}.
     */
    @GET("/ypk-api/live/liveroom/{id}")
    Observable<BaseModel<LiveRoomMsg>> liveroomMsg(@Path("id") String id);

    // 获取直播商品列表
    @GET("/ypk-api/live/liveproductsnapshot/getAll")
    Observable<BaseModel<List<LiveRoomReq.LiveProductBean>>> liveproductsnapshotGetAll(@QueryMap Map<String, Object> productListReq);

    // 修改商品状态
    @GET("/ypk-api/live/liveproductsnapshot/changeStatus")
    Observable<BaseModel<Object>> liveproductsnapshotChangeStatus(@QueryMap Map<String, Object> productListReq);

    // 预约直播（收藏直播）
    @POST("/ypk-api/live/livesubscribe")
    Observable<BaseModel<Object>> livesubscribe(@Body LiveSubscribeReq liveSubscribeReq);


    // 删除（取消预约），即取消收藏直播
    @HTTP(method = "DELETE", path = "/ypk-api/live/livesubscribe", hasBody = true)
    Observable<BaseModel<Object>> livesubscribeDel(@Body List<Integer> ids);

    @GET("/ypk-api/live/liveroom/getUserSig")
    Observable<BaseModel<String>> getUserSig();

}
