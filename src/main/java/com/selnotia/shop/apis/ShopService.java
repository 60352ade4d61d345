package com.selnotia.shop.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.shop.apis.interceptors.PreRequestInterceptor;
import com.selnotia.shop.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.shop.model.LoginRes;
import com.selnotia.shop.model.ShopAdvertisement;
import com.selnotia.shop.model.ShopArea;
import com.selnotia.shop.model.ShopHotCity;
import com.selnotia.shop.model.ShopHotProduct;
import com.selnotia.shop.model.ShopProductCategory;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopProductExtra;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.model.ShopProductTravelInfo;
import com.selnotia.shop.model.ShopProvince;
import com.selnotia.shop.model.ShopTag;
import com.selnotia.shop.model.ShopTraveller;
import com.selnotia.shop.model.ShopVipAmount;
import com.selnotia.shop.model.UserReq;

import f.a.e_2;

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
    String BASE_URL = "http://203.0.113.10:8090";

    @POST("/ypk-api/api/login")
    Call<BaseModel<LoginRes>> loginAsync(@Body UserReq userReq);

    @GET("/ypk-api/base/regionList/{showThreeLevel}")
    e_2<BaseModel<List<ShopProvince>>> allCities(@Path("showThreeLevel") int showThreeLevel);

    @GET("/ypk-api/base/hotRegionList")
    e_2<BaseModel<List<ShopHotCity>>> hotCities();

    @GET("/ypk-api/product/hotProductList")
    e_2<BaseModel<List<ShopHotProduct>>> hotProductList();

    @GET("/ypk-api/base/advertisementList/{position}")
    e_2<BaseModel<List<ShopAdvertisement>>> advertisement(@Path("position") int position);

    @GET("/ypk-api/base/categoryList/{type}")
    e_2<BaseModel<List<ShopProductCategory>>> productCategory(@Path("type") int type);

    @GET("/ypk-api/base/tagList")
    e_2<BaseModel<List<ShopTag>>> getTags();

    @GET("/ypk-api/product/list")
    e_2<BaseModel<List<ShopProductListRes>>> productList(@QueryMap Map<String, Object> params);

    @GET("/ypk-api/product/priceList")
    e_2<BaseModel<ShopProductTravelInfo>> priceList(@QueryMap Map<String, Object> params);

    @GET("/ypk-api/product/getProductInfo/{id}")
    e_2<BaseModel<ShopProductListRes>> product(@Path("id") String id);

    @GET("/ypk-api/product/departureListByProductId/{id}")
    e_2<BaseModel<ArrayList<ShopArea>>> productDepature(@Path("id") String id);


    @GET("/ypk-api/memberAccountAndFlow/memberAccount")
    e_2<BaseModel<ShopVipAmount>> vipAccount();

    @POST("/ypk-api/productOrder/scheduleActivityAndCancelRule/{id}")
    e_2<BaseModel> vipDiscount(@Path("id") String id, @Body ShopProductCost shopProductCost);

    @GET("/ypk-api/product/scheduleActivityAndCancelRule/{id}")
    e_2<BaseModel<ShopProductTravelInfo>> productTravelInfo(@Path("id") String id);


    @GET("/ypk-api/product/isCollectionProduct/{id}")
    e_2<BaseModel<Integer>> hasCollected(@Path("id") String id);

    @POST("/ypk-api/product/addOrDelCollectionProduct/{id}")
    e_2<BaseModel> collected(@Path("id") String id);

    /**
     * 获取更多产品详细信息
     */
    @GET("/ypk-api/product/subsidiarByProductId/{id}")
    e_2<BaseModel<ShopProductExtra>> productExtraInfo(@Path("id") String productBaseId);

    @POST("/ypk-api/productOrderTraveller")
    e_2<BaseModel<ShopTraveller>> addTraveller(@Body ShopTraveller shopTraveller);

    Interceptor[] interceptors = new Interceptor[]{new PreRequestInterceptor(),new TokenExpiredInterceptor()};
}
