/*
 * Shows one order's detail screen. The status passed in the Intent decides which labels and
 * buttons appear, and the server is asked for the order's data each time the screen resumes.
 * showOrderDetails fills the price rows, contact, order number and payment record. For the
 * refund-apply and wait-pay statuses it also starts a countdown to a deadline; when a wait-pay
 * countdown ends, orderStatus becomes payBeforeCancelStatus and updateStateView runs again. The
 * cancel and delete requests post IndexHolder(-1) and close the screen, and a PayReturnEvent from
 * EventBus also closes it. Fields such as orderStatus, supplierPhone and countDownTimer are shared
 * between loading, the timer and the click handler.
 */
package com.selnotia.mine.bussiness.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.R;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.order.adapter.OrderDetailsPeopleAdapter;
import com.selnotia.mine.event.IndexHolder;
import com.selnotia.mine.event.PayReturnEvent;
import com.selnotia.mine.model.OrderDetailsBean;
import com.selnotia.mine.model.OrderPeopleBean;
import com.selnotia.mine.util.MoneyFormatter;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.TextUtil;

import app.net.retrofit.ApiServiceCache;
import app.base.presenter.ResultObserver;
import lib.common.utils.DateUtils;
import app.core.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles every click in one onClick by view id, so each clickable view registered in initView2
 * needs a matching branch there.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayoutCompat topLayout, topBackLayout, topRightLayout;
    private AppCompatImageView topBackImage, topAddImage;
    private AppCompatTextView topTitleText, topSaveText;
    private ImageView stateImage;
    private TextView stateText, needPayText, needPayMoneyText, detailsText, payText;
    private TextView setOutCityText;
    private RecyclerView peopleRecycler;
    private TextView goodsTitleText, orderIdText;
    private LinearLayout reservationLayout;
    private TextView reservationContentText, reservationPhoneText;
    private LinearLayout contactShopLayout;
    private TextView numberText, createTimeText;//订单编号,下单时间
    private LinearLayout payDataLayout;
    private TextView payTypeText, payTimeText, payNumberText;
    private TextView sumMoneyText;
    private TextView payMoneyText;
    private LinearLayout balanceMoneyLayout;
    private TextView balanceMoneyText;
    private TextView bottomCancelText, bottomPayText, bottomContractText,
            bottomRefundText, bottomRefundIngText, bottomDeleteText;
    private TextView copyOrderNumberText;

    private OrderDetailsPeopleAdapter peopleAdapter;
    /**
     * Holds the running countdown, or null when none runs. cancelCountDown is the only place that
     * stops it and resets it.
     */
    private CountDownTimer countDownTimer;

    /**
     * These start as "" so the isEmpty and equals checks have a value before the Intent or the
     * first load sets them.
     */
    private String orderStatus = "";
    private String orderId = "";
    private String destinationSpaced = "";//目的地，逗号换成空格
    private String travelStartDate = "";//出发日期
    /**
     * Stays "" until a load returns a supplier, so tapping "contact shop" before then only shows a
     * toast.
     */
    private String supplierPhone = "";//供应商联系方式

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.mine_activity_order_details;
    }

    @Override
    protected void initView2() {
        // Registers with EventBus so returnPayUnDo can receive PayReturnEvent. onDestroy
        // unregisters it.
        registerEventBus();
        // The status comes only from the Intent and is never re-read from the server. Afterwards
        // only the wait-pay countdown's onFinish changes it.
        orderStatus = getIntent().getStringExtra(OrderConstants.pageTypeKey);
        orderId = getIntent().getStringExtra(OrderConstants.orderIdKey);
        // Must run before updateStateView and the listener setup, because both use the view fields
        // that initView assigns.
        initView();
        initTopImmersionBar();
        // The status layout is applied right away from the Intent status alone, before any order
        // data arrives.
        updateStateView();
        topBackImage.setImageResource(R.mipmap.mine_arrow_white_left);
        topTitleText.setText("");
        topBackLayout.setOnClickListener(this);
        payText.setOnClickListener(this);
        copyOrderNumberText.setOnClickListener(this);
        contactShopLayout.setOnClickListener(this);
        bottomCancelText.setOnClickListener(this);
        bottomPayText.setOnClickListener(this);
        bottomContractText.setOnClickListener(this);
        bottomRefundText.setOnClickListener(this);
        bottomRefundIngText.setOnClickListener(this);
        bottomDeleteText.setOnClickListener(this);

    }

    /**
     * Lays the page under a transparent, full-screen status bar with dark icons, and gives
     * topLayout as the title bar.
     */
    private void initTopImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(topLayout);
        immersionBar.fullScreen(true);
        immersionBar.transparentStatusBar();
        immersionBar.init();
    }

    /**
     * Left empty because loading happens in onResume, so data is fetched again on every return to
     * this screen.
     */
    @Override
    protected void initData() {

    }

    private void initView() {
        topLayout = findViewById(R.id.top_ly);
        topBackLayout = findViewById(R.id.top_back_ly);
        topBackImage = findViewById(R.id.top_back_iv);
        topTitleText = findViewById(R.id.top_title_tv);
        topRightLayout = findViewById(R.id.top_right_ly);
        topAddImage = findViewById(R.id.top_add_img);
        topSaveText = findViewById(R.id.top_save_tv);

        stateImage = findViewById(R.id.mine_order_state_img);
        stateText = findViewById(R.id.mine_order_state_tv);
        needPayText = findViewById(R.id.mine_order_state_need_pay_tv);
        needPayMoneyText = findViewById(R.id.mine_order_state_need_pay_money_tv);
        detailsText = findViewById(R.id.mine_order_state_details_tv);
        payText = findViewById(R.id.mine_order_pay_tv);
        setOutCityText = findViewById(R.id.mine_order_set_out_city_tv);
        peopleRecycler = findViewById(R.id.mine_order_people_recy);
        goodsTitleText = findViewById(R.id.order_goods_title_tv);
        orderIdText = findViewById(R.id.mine_order_id_tv);
        reservationLayout = findViewById(R.id.mine_order_reservation_ly);
        reservationContentText = findViewById(R.id.mine_order_reservation_content);
        reservationPhoneText = findViewById(R.id.mine_order_reservation_phone);
        contactShopLayout = findViewById(R.id.mine_order_contact_shop);
        numberText = findViewById(R.id.mine_order_number_tv);
        createTimeText = findViewById(R.id.mine_order_create_time_tv);
        payDataLayout = findViewById(R.id.mine_order_pay_data_ly);
        payTypeText = findViewById(R.id.mine_order_pay_type_tv);
        payTimeText = findViewById(R.id.mine_order_pay_time_tv);
        payNumberText = findViewById(R.id.mine_order_pay_number_tv);
        sumMoneyText = findViewById(R.id.mine_order_sum_money_tv);
        balanceMoneyLayout = findViewById(R.id.mine_order_balance_money_ly);
        balanceMoneyText = findViewById(R.id.mine_order_balance_money_tv);
        payMoneyText = findViewById(R.id.mine_order_pay_money_tv);
        bottomCancelText = findViewById(R.id.mine_order_bottom_cancel_tv);
        bottomPayText = findViewById(R.id.mine_order_bottom_pay_tv);
        bottomContractText = findViewById(R.id.mine_order_bottom_contract_tv);
        bottomRefundText = findViewById(R.id.mine_order_bottom_refund_tv);
        bottomRefundIngText = findViewById(R.id.mine_order_bottom_refund_ing_tv);
        bottomDeleteText = findViewById(R.id.mine_order_bottom_delete_tv);
        copyOrderNumberText = findViewById(R.id.mine_copy_order_number);
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, so
     * showOrderDetails can touch views. A response with null data leaves the screen as it was.
     */
    private void loadOrderDetails() {
        ApiServiceCache.getService(MineService.class)
                .orderInfo(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<OrderDetailsBean>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<OrderDetailsBean> model) {
                        if (model.data != null) {
                            showOrderDetails(model.data);
                        }
                    }
                });
    }

    /**
     * Calling this when no timer exists does nothing. Setting the field to null lets repeated
     * calls from onFinish, onDestroy and a reload pass by.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * On success it posts IndexHolder(-1), shows the server's msg, and closes the screen, so the
     * user goes back to the previous screen.
     */
    private void requestCancelOrder() {
        ApiServiceCache.getService(MineService.class)
                .cancelOrder(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel model) {
                        EventBus.getDefault().post(new IndexHolder(-1));
                        ToastUtils.show(OrderDetailsActivity.this, model.msg);
                        finish();
                    }
                });
    }

    /**
     * Follows the same steps as requestCancelOrder: the delete call, then IndexHolder(-1), the msg
     * toast and finish.
     */
    private void requestDeleteOrder() {
        ApiServiceCache.getService(MineService.class)
                .deleteOrder(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel model) {
                        EventBus.getDefault().post(new IndexHolder(-1));
                        ToastUtils.show(OrderDetailsActivity.this, model.msg);
                        finish();
                    }
                });
    }

    /**
     * Builds the price rows: the first row is the travel start date, cut by TextUtil.getFirstWord,
     * and then one row follows for each product order line.
     */
    private void showOrderDetails(OrderDetailsBean entity) {
        List<OrderPeopleBean> orderPeopleBeanList = new ArrayList<>();
        OrderPeopleBean orderPeopleBean = new OrderPeopleBean("出发日期", TextUtil.getFirstWord(entity.getTravelStartDate()));
        orderPeopleBeanList.add(orderPeopleBean);

        List<OrderDetailsBean.ProductOrderListBean> productOrderList = entity.getProductOrderList();
        // A type outside the six strings listed gets no title, but it still gets a price row.
        for (int j = 0; j < productOrderList.size(); j++) {
            OrderPeopleBean bean = new OrderPeopleBean();
            OrderDetailsBean.ProductOrderListBean productOrderListBean = productOrderList.get(j);
            if (productOrderListBean.getType().equals("baby")) {
                bean.setTitle("婴儿");
            } else if (productOrderListBean.getType().equals("child")) {
                bean.setTitle("儿童");
            } else if (productOrderListBean.getType().equals("adult")) {
                bean.setTitle("成人");
            } else if (productOrderListBean.getType().equals("old")) {
                bean.setTitle("老人");
            } else if (productOrderListBean.getType().equals("all")) {
                bean.setTitle("人数");
            } else if (productOrderListBean.getType().equals("single_room")) {
                bean.setTitle("单房差");
            }
            // The content is the formatted settlement price followed by the quantity. For example,
            // a quantity of 2 gives "¥<price> x2".
            bean.setContent("¥" + MoneyFormatter.formatTwoDecimals(productOrderListBean.getProductSettlementPrice())
                    + " x" + productOrderListBean.getQuantity());
            orderPeopleBeanList.add(bean);
        }
        // Builds a new adapter and layout manager on each load, because onResume calls this again
        // each time the screen comes back.
        peopleAdapter = new OrderDetailsPeopleAdapter(R.layout.mine_item_order_people, orderPeopleBeanList);
        peopleRecycler.setLayoutManager(new LinearLayoutManager(this));
        peopleRecycler.setAdapter(peopleAdapter);

        goodsTitleText.setText(entity.getProductName());
        orderIdText.setText(entity.getProductId());
        reservationContentText.setText(entity.getContacts());
        reservationPhoneText.setText(entity.getContactsPhone());
        travelStartDate = entity.getTravelStartDate();
        // Commas become spaces, for example "A,B" becomes "A B". This value is only passed on to
        // the refund screen.
        destinationSpaced = entity.getDestinationNames().replaceAll(",", " ");
        // With no supplier, supplierPhone keeps its value from an earlier load, or "" if it was
        // never set.
        if (entity.getSupplierDTO() != null) {
            supplierPhone = entity.getSupplierDTO().getLinkPhone();
        }
        numberText.setText(entity.getNo());

        // The amounts, create time and payment details are filled only when a payment record
        // exists; otherwise those views keep what they showed before.
        OrderDetailsBean.PaymentRecordDTO paymentRecordDTO = entity.getPaymentRecordDTO();
        if (paymentRecordDTO != null) {
            sumMoneyText.setText("¥" + MoneyFormatter.formatTwoDecimals(paymentRecordDTO.getTotalAmount()));
            balanceMoneyText.setText("- ¥" + MoneyFormatter.formatTwoDecimals(paymentRecordDTO.getBalanceAmount()));
            payMoneyText.setText("¥" + MoneyFormatter.formatTwoDecimals(paymentRecordDTO.getRealAmount()));
            // Joining with "" turns the create time into text, whatever type the getter returns.
            createTimeText.setText("" + paymentRecordDTO.getProductOrderCreateTime());

            // Modes 1, 2 and 3 give balance, WeChat and Alipay. Any other value leaves payTypeText
            // unchanged.
            if (paymentRecordDTO.getModeMode() == 1) {
                payTypeText.setText("余额支付");
            } else if (paymentRecordDTO.getModeMode() == 2) {
                payTypeText.setText("微信支付");
            } else if (paymentRecordDTO.getModeMode() == 3) {
                payTypeText.setText("支付宝支付");
            }
            payTimeText.setText(paymentRecordDTO.getCreateDate());
            payNumberText.setText(paymentRecordDTO.getFlowCode());
        }

        // The deadline depends on the status: refund-apply uses the refund-by time and wait-pay
        // uses the apply-by time. Every other status returns here, after all the static fields are
        // already filled.
        String endTime;
        if (orderStatus.equals(OrderConstants.refundApplyStatus)) {
            endTime = entity.getRefundByTime();
        } else if (orderStatus.equals(OrderConstants.waitPayStatus)) {
            endTime = entity.getApplyByTime();
        } else {
            return;
        }
        // An empty deadline means there is no countdown and the details text is left unchanged.
        if (endTime.isEmpty()) {
            return;
        }
        // The deadline must match "yyyy-MM-dd HH:mm:ss", because it is parsed to epoch
        // milliseconds and compared with the device clock.
        long end = DateUtils.parse(endTime, "yyyy-MM-dd HH:mm:ss").getTime();
        long currentTime = System.currentTimeMillis();
        long time = 0L;
        // If the deadline is 90 seconds ahead, time becomes 90000. If it has already passed, time
        // stays 0 and only the final text is shown. Unlike onFinish, this path leaves the pay
        // views and orderStatus unchanged.
        if (currentTime < end) {
            time = end - currentTime;
        } else {
            if (orderStatus.equals(OrderConstants.refundApplyStatus)) {
                detailsText.setText("审核通过");
            } else if (orderStatus.equals(OrderConstants.waitPayStatus)) {
                detailsText.setText("订单取消");
            }
        }
        // A time of zero means the deadline has already passed, so no timer is started.
        if (time == 0) {
            return;
        }
        // Ticks once a second; onTick gets the remaining milliseconds, e.g. a deadline 90 seconds
        // away gives about 90000 on the first tick. A reload replaces the running timer.
        cancelCountDown();
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long multiFinishedTime) {
                // The text on each tick depends on the status; the remaining milliseconds are
                // turned into text by TextUtil.formatDuration.
                if (orderStatus.equals(OrderConstants.refundApplyStatus)) {
                    detailsText.setText("请等待商家处理，还剩余：" + TextUtil.formatDuration(multiFinishedTime));
                } else if (orderStatus.equals(OrderConstants.waitPayStatus)) {
                    detailsText.setText("剩余：" + TextUtil.formatDuration(multiFinishedTime));
                }
            }

            @Override
            public void onFinish() {
                // Clears the field so later calls to cancelCountDown from onDestroy or a reload
                // skip the finished timer.
                cancelCountDown();
                if (orderStatus.equals(OrderConstants.refundApplyStatus)) {
                    detailsText.setText("审核通过");
                } else if (orderStatus.equals(OrderConstants.waitPayStatus)) {
                    // For wait-pay, the order is treated as cancelled. The four pay-related views
                    // are hidden here, because updateStateView only shows views for the status and
                    // does not hide these.
                    detailsText.setText("订单取消");
                    needPayText.setVisibility(View.GONE);
                    needPayMoneyText.setVisibility(View.GONE);
                    payText.setVisibility(View.GONE);
                    bottomPayText.setVisibility(View.GONE);
                    // Changing the status makes updateStateView draw the cancelled layout. It also
                    // means later reloads return before starting a countdown, because the status
                    // is no longer wait-pay.
                    orderStatus = OrderConstants.payBeforeCancelStatus;
                    updateStateView();
                }
            }
        }.start();
    }

    /**
     * Each branch changes only the views it names; any view not named keeps its current state. The
     * wait-pay branch sets no state text, image or details, so the countdown fills in the details
     * text.
     */
    private void updateStateView() {
        if (orderStatus.equals(OrderConstants.waitPayStatus)) {
            /** 待付款 **/
            needPayText.setVisibility(View.VISIBLE);
            needPayMoneyText.setVisibility(View.VISIBLE);
            payText.setVisibility(View.VISIBLE);
            bottomPayText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.payStatus)) {
            /** 待确认 **/
            stateText.setText("待确认");
            detailsText.setText("订单已付款，等待供应商确认");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomContractText.setVisibility(View.VISIBLE);
            bottomRefundText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.refundApplyStatus)) {
            /** 退款中 **/
            stateImage.setImageResource(R.mipmap.mine_tukuan);
            stateText.setText("退款中");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomContractText.setVisibility(View.VISIBLE);
            bottomRefundIngText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.refundConfirmStatus)) {
            /** 已退款 **/
            stateImage.setImageResource(R.mipmap.mine_tukuan);
            stateText.setText("已退款");
            detailsText.setText("订单退款成功");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomDeleteText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.cancelStatus) || orderStatus.equals(OrderConstants.payBeforeCancelStatus)) {
            /** 已取消 **/
            stateImage.setImageResource(R.mipmap.mine_quxiao);
            stateText.setText("已取消");
            detailsText.setText("订单取消成功");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomDeleteText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.orderConfirmStatus)) {
            /** 待出行 **/
            stateText.setText("待出行");
            detailsText.setText("订单成功，准备您的出行吧");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomContractText.setVisibility(View.VISIBLE);
            bottomRefundText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.travelingStatus)) {
            /** 出行中 **/
            stateImage.setImageResource(R.mipmap.mine_chuxing);
            stateText.setText("出行中");
            detailsText.setText("祝您旅途一切顺利");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomContractText.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals(OrderConstants.finishTravelStatus)) {
            /** 已完成 **/
            stateImage.setImageResource(R.mipmap.mine_yiwanc);
            stateText.setText("已完成");
            detailsText.setText("订单完成，期待您的下次旅行");
            bottomCancelText.setVisibility(View.GONE);
            payDataLayout.setVisibility(View.VISIBLE);
            bottomContractText.setVisibility(View.VISIBLE);
            bottomDeleteText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The pay tap and the bottom pay tap share one branch, so both behave the same way.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_back_ly) {
            finish();
        } else if (v.getId() == R.id.mine_order_pay_tv || v.getId() == R.id.mine_order_bottom_pay_tv) {
            ToastUtils.show(this, "支付失败");
        } else if (v.getId() == R.id.mine_copy_order_number) {
            // Copies the shown order number, trimmed, to the system clipboard.
            ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", numberText.getText().toString().trim());// 创建普通字符型ClipData
            mClipboard.setPrimaryClip(mClipData);// 将ClipData内容放到系统剪贴板里。
            ToastUtils.show(this, "复制成功");
        } else if (v.getId() == R.id.mine_order_contact_shop) {
            // With no supplier phone known, the user sees a toast instead of the dialer.
            if (supplierPhone.isEmpty()) {
                ToastUtils.show(this, "暂无数据");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in and needs no runtime permission.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + supplierPhone);
            intent.setData(data);
            startActivity(intent);
        } else if (v.getId() == R.id.mine_order_bottom_cancel_tv) {
            requestCancelOrder();
        } else if (v.getId() == R.id.mine_order_bottom_contract_tv) {
            ToastUtils.show(this, "暂无数据");
        } else if (v.getId() == R.id.mine_order_bottom_refund_tv) {
            // Passes the order id, the shown product title, the raw start date and the
            // space-separated destination on to the refund request screen.
            Intent refundIntent = new Intent(this, OrderReturnActivity.class);
            refundIntent.putExtra(OrderConstants.orderIdKey, orderId);
            refundIntent.putExtra(OrderConstants.orderTitleKey, goodsTitleText.getText().toString().trim());
            refundIntent.putExtra(OrderConstants.orderStartTimeKey, travelStartDate);
            refundIntent.putExtra(OrderConstants.orderDestinationKey, destinationSpaced);
            startActivity(refundIntent);
        } else if (v.getId() == R.id.mine_order_bottom_refund_ing_tv) {
            // Only the order id is passed on to the refund-in-progress screen.
            Intent refundIntent = new Intent(this, OrderReturnIngActivity.class);
            refundIntent.putExtra(OrderConstants.orderIdKey, orderId);
            startActivity(refundIntent);
        } else if (v.getId() == R.id.mine_order_bottom_delete_tv) {
            requestDeleteOrder();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here so its ticks stop updating views after the screen is gone.
        super.onDestroy();
        unregisterEventBus();
        cancelCountDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, for example after coming back from a refund screen. Only the
        // data is refreshed, while orderStatus keeps its current value.
        loadOrderDetails();
    }

    /**
     * Runs on the main thread and closes this screen when a PayReturnEvent is posted anywhere in
     * the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnPayUnDo(PayReturnEvent returnEvent) {
        finish();
    }

}
