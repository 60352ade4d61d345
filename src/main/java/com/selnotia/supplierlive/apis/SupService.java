package com.selnotia.supplierlive.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.supplierlive.apis.interceptors.PreRequestInterceptor;
import com.selnotia.supplierlive.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.supplierlive.models.FileRes;
import com.selnotia.supplierlive.models.LiveRoomMsg;
import com.selnotia.supplierlive.models.LiveRoomReq;
import com.selnotia.supplierlive.models.LiveRoomRes;
import com.selnotia.supplierlive.models.LiveSubscibeReq;
import com.selnotia.supplierlive.models.LoginRes;
import com.selnotia.supplierlive.models.ProductListRes;
import com.selnotia.supplierlive.models.UserReq;

import f.a.e_2;

import java.util.List;
import java.util.Map;

import l.Interceptor;
import l.MultipartBody;

import o.Call;
import o.s.Body;
import o.s.DELETE;
import o.s.GET;
import o.s.Multipart;
import o.s.Part;
import o.s.POST;
import o.s.Path;
import o.s.QueryMap;

public interface SupService {
    String BASE_URL = "http://203.0.113.10:8090";

    Interceptor[] interceptors = {new PreRequestInterceptor(), new TokenExpiredInterceptor()};

    @POST("Base_Manage/Home/SubmitLogin")
    Call<BaseModel<LoginRes>> loginAsync(@Body UserReq data);

    @Multipart
    @POST("/ypk-api/sys/oss/upload")
    e_2<BaseModel<FileRes>> upload(@Part MultipartBody.Part file );

    // 产品列表
    @GET("/ypk-api/product/list")
    e_2<BaseModel<List<ProductListRes>>> productList(@QueryMap Map<String, Object> productListReq);

    @POST("/ypk-api/live/liveroom")
    e_2<BaseModel<LiveRoomRes>> liveroom(@Body LiveRoomReq liveRoomReq);

    @GET("/ypk-api/live/liveroom/{id}")
    e_2<BaseModel<LiveRoomMsg>> liveroomMsg(@Path("id") String id);

    // 获取直播商品列表
    @GET("/ypk-api/live/liveproductsnapshot/getAll")
    e_2<BaseModel<List<LiveRoomReq.LiveProductBean>>> liveproductsnapshotGetAll(@QueryMap Map<String, Object> productListReq);

    // 修改商品状态
    @GET("/ypk-api/live/liveproductsnapshot/changeStatus")
    e_2<BaseModel<Object>> liveproductsnapshotChangeStatus(@QueryMap Map<String, Object> productListReq);

    // 预约直播（收藏直播）
    @POST("/ypk-api/live/livesubscribe")
    e_2<BaseModel<Object>> livesubscribe(@Body LiveSubscibeReq liveSubscibeReq);


    // 删除（取消预约），即取消收藏直播
    @DELETE("/ypk-api/live/livesubscribe")
    e_2<BaseModel<Object>> livesubscribeDel(@Body List<Integer> ids);

    @GET("/ypk-api/live/liveroom/getUserSig")
    e_2<BaseModel<String>> getUserSig();

}
