/*
 * Shows the state of a refund already applied for and lets the user withdraw it. The order id from
 * the intent drives return_pay_details, which fills the order and refund fields. If the response
 * has a refund deadline, it counts down to it in the status label. When the deadline passes, or
 * has already passed on load, the label switches to the approved text. Withdrawing calls
 * return_pay_un_do, which on success posts PayReturnEvent and IndexHolder(-1) and closes; the
 * countdown timer is shared by the response callback, cancelTimer and onDestroy.
 */
package com.selnotia.mine.bussiness.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.event.IndexHolder;
import com.selnotia.mine.event.PayReturnEvent;
import com.selnotia.mine.model.ReturnPayBean;
import com.selnotia.mine.util.MoneyFormatter;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.TextUtil;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import lib.common.utils.DateUtils;

import rx.core.schedulers.BackgroundSchedulers;
import rx.core.ui.schedulers.MainThreadSchedulers;

import org.greenrobot.eventbus.EventBus;

public class OrderReturnIngActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayoutCompat top_ly, top_back_ly, top_right_ly;
    private AppCompatTextView top_title_tv, top_save_tv;
    private AppCompatImageView top_back_iv, top_add_img;
    private LinearLayout details_ly;
    private CardView order_data_ly;
    private TextView mine_order_title, mine_order_tv1,
            mine_order_tv2, mine_order_tv3,
            mine_order_tv4, mine_order_return_select_tv,
            mine_order_return_details_tv,
            mine_order_return_submit_tv,
            mine_return_ing_apply_state_tv;


    /**
     * Order id from the intent; every request in this class is keyed by it.
     */
    private String mOrderId = "";
    /**
     * Countdown to the refund deadline, null when none is running. cancelTimer clears it on finish
     * or destroy, so no ticks reach the label afterwards.
     */
    private CountDownTimer mTimer;


    @Override
    protected void initData() {

    }

    /**
     * 方法描述：获取退款订单详情
     */
    private void return_pay_details() {
        ApiServiceCache.getService(MineService.class)
                .returnPayDetails(mOrderId)
                .observeOn(MainThreadSchedulers.get())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel<ReturnPayBean>>(context, progressDialog) {
                    @Override
                    public void handleData(final BaseModel<ReturnPayBean> model) {
                        ReturnPayBean data = model.data;
                        if (data != null) {
                            mine_order_title.setText(data.getProductName());
                            mine_order_tv1.setText("出发日期：" + TextUtil.getFirstWord(data.getTravelStartDate()));
                            // Destinations arrive comma separated, and the commas become spaces.
                            mine_order_tv2.setText("目的地：" + data.getDestinationNames().replaceAll(",", " "));
                            mine_order_tv3.setText("申请日期：" + TextUtil.getFirstWord(data.getCreateDate()));
                            mine_order_tv4.setText("退款金额：¥" + MoneyFormatter.formatTwoDecimals(data.getAmount()));

                            ReturnPayBean.ProductOrderRefundDTOBean productOrderRefundDTO = data.getProductOrderRefundDTO();
                            // The reason block is optional; without it the reason and detail
                            // labels are left unchanged.
                            if (productOrderRefundDTO != null) {
                                mine_order_return_select_tv.setText(productOrderRefundDTO.getReason());
                                mine_order_return_details_tv.setText(productOrderRefundDTO.getReasonIntro());
                            }

                            String mRefundByTime = data.getRefundByTime();
                            // An empty deadline means no countdown, and the status label is left
                            // as it is.
                            if (mRefundByTime.isEmpty()) {
                                return;
                            }
                            // The deadline string has to match yyyy-MM-dd HH:mm:ss to be parsed.
                            long endTime = DateUtils.parse(mRefundByTime, "yyyy-MM-dd HH:mm:ss").getTime();
                            long currentTime = System.currentTimeMillis();
                            long millisInFuture = 0;
                            // Example: a deadline 90000 ms ahead gives millisInFuture 90000 and
                            // about ninety one-second ticks. A deadline at or before now keeps 0
                            // and shows the approved text at once.
                            if (currentTime < endTime) {
                                millisInFuture = endTime - currentTime;
                            } else {
                                mine_return_ing_apply_state_tv.setText("审核通过");
                            }

                            // Zero means the deadline has already passed, so no timer is started.
                            if (millisInFuture == 0) {
                                return;
                            }

                            // Ticks every 1000 ms and rewrites the remaining time each tick;
                            // mTimer keeps the handle so onDestroy can stop it.
                            mTimer = new CountDownTimer(millisInFuture, 1000) {
                                @Override
                                public void onTick(final long millisUntilFinished) {
                                    mine_return_ing_apply_state_tv.setText("请等待商家处理，还剩余：" + TextUtil.formatDuration(millisUntilFinished));
                                }

                                @Override
                                public void onFinish() {
                                    // The timer has already run out, so this only drops the
                                    // handle.
                                    cancelTimer();
                                    mine_return_ing_apply_state_tv.setText("审核通过");
                                }
                            }.start();
                        }
                    }
                });
    }

    /**
     * Stops and forgets the timer; a second call finds null and does nothing.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 方法描述：退款订单撤销
     */
    private void return_pay_un_do() {
        ApiServiceCache.getService(MineService.class)
                .returnPayUnDo(mOrderId)
                .observeOn(MainThreadSchedulers.get())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(final BaseModel model) {
                        // IndexHolder(-1) matches no tab, so every open order list reloads from
                        // page 1.
                        EventBus.getDefault().post(new PayReturnEvent());
                        EventBus.getDefault().post(new IndexHolder(-1));
                        finish();
                    }
                });
    }

    /**
     * Binds views; initView2 runs it before any label or listener is set.
     */
    private void initView() {
        top_ly = findViewById(MineIds.top_ly);
        top_back_ly = findViewById(MineIds.top_back_ly);
        top_back_iv = findViewById(MineIds.top_back_iv);
        top_title_tv = findViewById(MineIds.top_title_tv);
        top_right_ly = findViewById(MineIds.top_right_ly);
        top_add_img = findViewById(MineIds.top_add_img);
        top_save_tv = findViewById(MineIds.top_save_tv);
        details_ly = findViewById(MineIds.details_ly);
        order_data_ly = findViewById(MineIds.order_data_ly);
        mine_order_title = findViewById(MineIds.mine_order_title);
        mine_return_ing_apply_state_tv = findViewById(MineIds.mine_return_ing_apply_state_tv);
        mine_order_tv1 = findViewById(MineIds.mine_order_tv1);
        mine_order_tv2 = findViewById(MineIds.mine_order_tv2);
        mine_order_tv3 = findViewById(MineIds.mine_order_tv3);
        mine_order_tv4 = findViewById(MineIds.mine_order_tv4);
        mine_order_return_select_tv = findViewById(MineIds.mine_order_return_select_tv);
        mine_order_return_details_tv = findViewById(MineIds.mine_order_return_details_tv);
        mine_order_return_submit_tv = findViewById(MineIds.mine_order_return_submit_tv);
    }

    @Override
    protected void initView2() {

        // 传递值对象
        mOrderId = getIntent().getStringExtra(OrderConstants.orderIdKey);

        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        initView();
        top_back_ly.setOnClickListener(this);
        mine_order_return_submit_tv.setOnClickListener(this);
        top_title_tv.setText("申请退款中");

        // 获取退款订单详情
        return_pay_details();
    }

    @Override
    protected int getLayoutId(final Bundle savedInstanceState) {
        return LayoutRes.mine_activity_order_return_ing;
    }



    @Override
    public void onClick(final View v) {
        // The back area closes the screen, and the submit button withdraws the refund at once,
        // with no confirmation dialog.
        int id = v.getId();
        if (id == MineIds.top_back_ly) {
            finish();
        } else if (id == MineIds.mine_order_return_submit_tv) {
            // 撤销退款
            return_pay_un_do();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer write to the views once the activity is
        // destroyed.
        cancelTimer();
    }





}
