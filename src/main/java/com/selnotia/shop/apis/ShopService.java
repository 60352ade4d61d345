/*
 * Declares the shop backend's HTTP endpoints for Retrofit, together with the base URL and the
 * OkHttp interceptors a client is meant to use with them. Login returns a Call that the caller
 * executes or enqueues. Every other method returns an RxJava Observable, so its request starts
 * only when the Observable is subscribed. Every response is wrapped in BaseModel, and the methods
 * that declare it raw carry no typed payload.
 */
package com.selnotia.shop.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.shop.apis.interceptors.PreRequestInterceptor;
import com.selnotia.shop.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.android.models.LoginRes;
import com.selnotia.shop.model.ShopAdvertisement;
import com.selnotia.shop.model.ShopArea;
import com.selnotia.shop.model.ShopHotCity;
import com.selnotia.shop.model.ShopHotProduct;
import com.selnotia.shop.model.ShopProductCategory;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopProductExtra;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.model.ShopProductTravelInfo;
import com.selnotia.android.models.Province;
import com.selnotia.shop.model.ShopTag;
import com.selnotia.shop.model.ShopTraveller;
import com.selnotia.shop.model.ShopVipAmount;
import com.selnotia.shop.model.UserReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ShopService {
    /**
     * Every path below starts with a slash, so Retrofit resolves it against the root of this base
     * URL.
     */
    String BASE_URL = "https://203.0.113.10:8090";

    @POST("/ypk-api/api/login")
    Call<BaseModel<LoginRes>> loginAsync(@Body UserReq userReq);

    /**
     * The int is written into the path segment as its decimal text.
     */
    @GET("/ypk-api/base/regionList/{showThreeLevel}")
    Observable<BaseModel<List<Province>>> allCities(@Path("showThreeLevel") int showThreeLevel);

    @GET("/ypk-api/base/hotRegionList")
    Observable<BaseModel<List<ShopHotCity>>> hotCities();

    @GET("/ypk-api/product/hotProductList")
    Observable<BaseModel<List<ShopHotProduct>>> hotProductList();

    @GET("/ypk-api/base/advertisementList/{position}")
    Observable<BaseModel<List<ShopAdvertisement>>> advertisement(@Path("position") int position);

    @GET("/ypk-api/base/categoryList/{type}")
    Observable<BaseModel<List<ShopProductCategory>>> productCategory(@Path("type") int type);

    @GET("/ypk-api/base/tagList")
    Observable<BaseModel<List<ShopTag>>> getTags();

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value when
     * the request is built.
     */
    @GET("/ypk-api/product/list")
    Observable<BaseModel<List<ShopProductListRes>>> productList(@QueryMap Map<String, Object> params);

    @GET("/ypk-api/product/priceList")
    Observable<BaseModel<ShopProductTravelInfo>> priceList(@QueryMap Map<String, Object> params);

    @GET("/ypk-api/product/getProductInfo/{id}")
    Observable<BaseModel<ShopProductListRes>> product(@Path("id") String id);

    @GET("/ypk-api/product/departureListByProductId/{id}")
    Observable<BaseModel<ArrayList<ShopArea>>> productDeparture(@Path("id") String id);


    @GET("/ypk-api/memberAccountAndFlow/memberAccount")
    Observable<BaseModel<ShopVipAmount>> vipAccount();

    /**
     * Posts the cost body to a productOrder path, while productTravelInfo reads a product path
     * with the same final segment. The raw BaseModel gives callers no typed result.
     */
    @POST("/ypk-api/productOrder/scheduleActivityAndCancelRule/{id}")
    Observable<BaseModel> vipDiscount(@Path("id") String id, @Body ShopProductCost shopProductCost);

    @GET("/ypk-api/product/scheduleActivityAndCancelRule/{id}")
    Observable<BaseModel<ShopProductTravelInfo>> productTravelInfo(@Path("id") String id);


    @GET("/ypk-api/product/isCollectionProduct/{id}")
    Observable<BaseModel<Integer>> hasCollected(@Path("id") String id);

    @POST("/ypk-api/product/addOrDelCollectionProduct/{id}")
    Observable<BaseModel> collected(@Path("id") String id);

    /**
     * 获取更多产品详细信息
     */
    @GET("/ypk-api/product/subsidiarByProductId/{id}")
    Observable<BaseModel<ShopProductExtra>> productExtraInfo(@Path("id") String productBaseId);

    @POST("/ypk-api/productOrderTraveller")
    Observable<BaseModel<ShopTraveller>> addTraveller(@Body ShopTraveller shopTraveller);

    /**
     * Interface fields are implicitly static and final, so this single array is built once and
     * shared. An OkHttp client that adds its entries in array order runs PreRequestInterceptor
     * before TokenExpiredInterceptor.
     */
    Interceptor[] interceptors = new Interceptor[]{new PreRequestInterceptor(),new TokenExpiredInterceptor()};
}
