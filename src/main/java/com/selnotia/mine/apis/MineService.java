package com.selnotia.mine.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.apis.interceptors.PreRequestInterceptor;
import com.selnotia.mine.model.BillListBean;
import com.selnotia.mine.model.MyOrderListBean;
import com.selnotia.mine.model.OrderDetailsBean;
import com.selnotia.mine.model.ReturnPayBean;
import com.selnotia.mine.model.ReturnPayDataBean;
import com.selnotia.mine.model.WalletBean;

import f.a.e_2;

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
	String BASE_URL = "http://203.0.113.10:8090";
	Interceptor[] interceptors = new Interceptor[]{new PreRequestInterceptor()};

	@GET("/ypk-api/memberAccountAndFlow/memberAccount")
	e_2<BaseModel<WalletBean>> memberAccount();

	@GET("/ypk-api/memberAccountAndFlow/getMemberFlow")
	e_2<BaseModel<BillListBean>> memberFlowList(@QueryMap Map<String, String> map);

	@GET("/ypk-api/product/collectionProductList")
	e_2<BaseModel> collectionList();

	@GET("/ypk-api/memberAccountAndFlow/userDeletedMemberFlow/{memberFlowId}")
	e_2<BaseModel> deleteMemberFlow(@Path("memberFlowId") String id);

	@PUT("/ypk-api/message/messageInfo/page")
	e_2<BaseModel> messageList(@QueryMap Map<String, String> map);

	@Multipart
	@POST("/ypk-api/sys/oss/upload")
	e_2<BaseModel<WalletBean>> uplaodFile(@Part MultipartBody.Part file);

	@PUT("/ypk-api/productOrder/payBeforeCancelOrder/{id}")
	e_2<BaseModel<List<MyOrderListBean>>> cancelOrder(@Path("id") String orderId);

	@GET("/ypk-api/productOrder/page")
	e_2<BaseModel<MyOrderListBean>> orderList(@QueryMap Map<String, String> map);

	@PUT("/ypk-api/productOrder/delOrder/{id}")
	e_2<BaseModel<List<MyOrderListBean>>> deleteOrder(@Path("id") String orderId);

	@GET("/ypk-api/productOrder/orderInfo/{id}")
	e_2<BaseModel<OrderDetailsBean>> orderInfo(@Path("id") String id);

	@GET("/ypk-api/productOrder/computeBreakMoney/1/{id}")
	e_2<BaseModel<ReturnPayDataBean>> orderReturnPayInfo(@Path("id") String id);

	@PUT("/ypk-api/productOrder/applyRefund/{id}")
	e_2<BaseModel> orderReturnPay(@Path("id") String id, @QueryMap Map<String, String> map);

	@GET("/ypk-api/productOrder/revokeOrderRefund/{id}")
	e_2<BaseModel> returnPayUnDo(@Path("id") String id);

	@GET("/ypk-api/productOrder/ProductOrderRefundInfo/{id}")
	e_2<BaseModel<ReturnPayBean>> returnPayDetails(@Path("id") String id);
}
