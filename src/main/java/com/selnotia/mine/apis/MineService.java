/*
 * Declares Retrofit endpoints under /ypk-api for account, flow, product, message, upload and order
 * calls. Each method returns an RxJava Observable that makes its HTTP request when subscribed and
 * parses the body into BaseModel. BASE_URL and interceptors are implicitly public static final
 * constants for whoever builds the client. The single PreRequestInterceptor in the array adds the
 * token header to every call it is attached to.
 */
package com.selnotia.mine.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.apis.interceptors.PreRequestInterceptor;
import com.selnotia.mine.model.BillListBean;
import com.selnotia.mine.model.MyOrderListBean;
import com.selnotia.mine.model.OrderDetailsBean;
import com.selnotia.mine.model.ReturnPayBean;
import com.selnotia.mine.model.ReturnPayDataBean;
import com.selnotia.mine.model.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MineService {
	String BASE_URL = "https://203.0.113.10:8090";
	/**
	 * Created once when the interface is initialized, so every client that uses this array shares
	 * one interceptor and therefore one cached token.
	 */
	Interceptor[] interceptors = new Interceptor[]{new PreRequestInterceptor()};

	@GET("/ypk-api/memberAccountAndFlow/memberAccount")
	Observable<BaseModel<WalletBean>> memberAccount();

	/**
	 * Each map entry becomes one query parameter, so the paging and filter keys are decided by the
	 * caller that builds the map.
	 */
	@GET("/ypk-api/memberAccountAndFlow/getMemberFlow")
	Observable<BaseModel<BillListBean>> memberFlowList(@QueryMap Map<String, String> map);

	@GET("/ypk-api/product/collectionProductList")
	Observable<BaseModel> collectionList();

	@GET("/ypk-api/memberAccountAndFlow/userDeletedMemberFlow/{memberFlowId}")
	Observable<BaseModel> deleteMemberFlow(@Path("memberFlowId") String id);

	@PUT("/ypk-api/message/messageInfo/page")
	Observable<BaseModel> messageList(@QueryMap Map<String, String> map);

	@Multipart
	@POST("/ypk-api/sys/oss/upload")
	Observable<BaseModel<WalletBean>> uploadFile(@Part MultipartBody.Part file);

	@PUT("/ypk-api/productOrder/payBeforeCancelOrder/{id}")
	Observable<BaseModel<List<MyOrderListBean>>> cancelOrder(@Path("id") String orderId);

	@GET("/ypk-api/productOrder/page")
	Observable<BaseModel<MyOrderListBean>> orderList(@QueryMap Map<String, String> map);

	@PUT("/ypk-api/productOrder/delOrder/{id}")
	Observable<BaseModel<List<MyOrderListBean>>> deleteOrder(@Path("id") String orderId);

	@GET("/ypk-api/productOrder/orderInfo/{id}")
	Observable<BaseModel<OrderDetailsBean>> orderInfo(@Path("id") String id);

	/**
	 * The fixed 1 segment is sent unchanged, and only the trailing {id} comes from the argument.
	 */
	@GET("/ypk-api/productOrder/computeBreakMoney/1/{id}")
	Observable<BaseModel<ReturnPayDataBean>> orderReturnPayInfo(@Path("id") String id);

	@PUT("/ypk-api/productOrder/applyRefund/{id}")
	Observable<BaseModel> orderReturnPay(@Path("id") String id, @QueryMap Map<String, String> map);

	@GET("/ypk-api/productOrder/revokeOrderRefund/{id}")
	Observable<BaseModel> returnPayUnDo(@Path("id") String id);

	@GET("/ypk-api/productOrder/ProductOrderRefundInfo/{id}")
	Observable<BaseModel<ReturnPayBean>> returnPayDetails(@Path("id") String id);
}
