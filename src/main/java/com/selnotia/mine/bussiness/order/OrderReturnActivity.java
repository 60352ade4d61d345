/*
 * Collects a refund request for one order and submits it. The order id and display fields come
 * from the launching intent, and getPay then fills the reason list and the two amounts from the
 * server. Reasons are picked in an overlay panel in two steps: taps set a pending index
 * (mTempCheck), the panel's confirm button commits it to mCheck and shows its text, and tapping
 * the overlay discards the pending pick. Submit requires a committed reason, sends the form, and
 * on success posts IndexHolder(-1) so every order tab reloads, then closes.
 */
package com.selnotia.mine.bussiness.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.order.adapter.OrderReturnReasonAdapter;
import com.selnotia.mine.event.IndexHolder;
import com.selnotia.mine.model.ReturnPayDataBean;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.RecyclerViewSizer;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import app.core.utils.ToastUtils;

import rx.core.schedulers.BackgroundSchedulers;
import rx.core.ui.schedulers.MainThreadSchedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

public class OrderReturnActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayoutCompat top_back_ly;
    private AppCompatTextView top_title_tv;
    private TextView mine_order_title;
    private TextView mine_order_tv1, mine_order_tv2;
    private TextView order_return_price_tv1, order_return_price_tv2;
    private TextView mine_order_return_select_tv;
    private TextView mine_order_return_submit_tv;
    private LinearLayout choose_ly;
    private RecyclerView mine_bottom_recy;
    private TextView mine_bottom_submit_tv;
    private EditText mine_order_return_content_ed;


    /**
     * Built over mDataList, so the reasons that getPay writes into that list are the rows the
     * panel shows.
     */
    private OrderReturnReasonAdapter mAdapter;


    private ArrayList<String> mDataList = new ArrayList<>();
    /**
     * -1 means no reason chosen. mCheck is the committed index used for submit, and mTempCheck is
     * the pending pick while the panel is open.
     */
    private int mCheck = -1, mTempCheck = -1;
    private String mOrderId = "";
    /**
     * Refundable amount from getPay. It stays 0 until that response arrives and is sent as the
     * request amount.
     */
    private double mMoney = 0;


    @Override
    protected void initData() {}

    /**
     * 方法描述：提交退款申请
     */
    private void return_pay() {
        WeakHashMap<String,String> params = new WeakHashMap<>();
        // Concatenation uses Double's string form, so 0 becomes "0.0" and 150.5 stays "150.5".
        params.put("amount", mMoney + "");
        params.put("orderId", mOrderId);
        // The reason is read back from the label, which the panel's confirm button set to the
        // chosen list entry.
        params.put("reason", mine_order_return_select_tv.getText().toString().trim());
        params.put("reasonIntro", mine_order_return_content_ed.getText().toString().trim());
        params.put("type", "1");

        // The order id goes both into the call's first argument and into the form as orderId.
        ApiServiceCache.getService(MineService.class)
                .orderReturnPay(mOrderId, params)
                .observeOn(MainThreadSchedulers.get())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(final BaseModel model) {
                        // -1 matches no tab, so every open order list reloads.
                        EventBus.getDefault().post(new IndexHolder(-1));
                        finish();
                    }
                });
    }

    /**
     * 方法描述：获取退款订单信息
     */
    private void getPay() {
        ApiServiceCache.getService(MineService.class)
                .orderReturnPayInfo(mOrderId)
                .observeOn(MainThreadSchedulers.get())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel<ReturnPayDataBean>>(context, progressDialog) {
                    @Override
                    public void handleData(final BaseModel<ReturnPayDataBean> model) {
                        ReturnPayDataBean data = model.data;
                        // A null payload leaves the list empty, so the panel has no reasons and
                        // submit stays blocked because mCheck remains -1.
                        if (data != null) {
                            mDataList.clear();
                            mDataList.addAll(data.getReasonForRefund());

                            order_return_price_tv2.setText("¥ " + data.getBreakMoney());
                            // mMoney takes the same value shown in the first price label, so the
                            // amount submitted matches what the user sees.
                            mMoney = data.getReturnableMoney();
                            order_return_price_tv1.setText("¥ " + data.getReturnableMoney());
                        }
                    }
                });
    }

    /**
     * Only binds views; initView2 calls it before setting any text or listener.
     */
    private void initView() {
        top_back_ly = findViewById(MineIds.top_back_ly);
        top_title_tv = findViewById(MineIds.top_title_tv);
        mine_order_title = findViewById(MineIds.mine_order_title);
        mine_order_tv1 = findViewById(MineIds.mine_order_tv1);
        mine_order_tv2 = findViewById(MineIds.mine_order_tv2);
        mine_order_return_select_tv = findViewById(MineIds.mine_order_return_select_tv);
        order_return_price_tv1 = findViewById(MineIds.order_return_price_tv1);
        order_return_price_tv2 = findViewById(MineIds.order_return_price_tv2);
        mine_order_return_submit_tv = findViewById(MineIds.mine_order_return_submit_tv);
        choose_ly = findViewById(MineIds.choose_ly);
        mine_bottom_recy = findViewById(MineIds.mine_bottom_recy);
        mine_bottom_submit_tv = findViewById(MineIds.mine_bottom_submit_tv);

        mine_order_return_content_ed = findViewById(MineIds.mine_order_return_content_ed);
    }

    @Override
    protected void initView2() {

        // 传递值对象
        mOrderId = getIntent().getStringExtra(OrderConstants.orderIdKey);

        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        // Views have to be bound before the intent extras are written into them on the next lines.
        initView();
        mine_order_title.setText(getIntent().getStringExtra(OrderConstants.orderTitleKey));
        mine_order_tv1.setText("出发日期：" + getIntent().getStringExtra(OrderConstants.orderStartTimeKey));
        mine_order_tv2.setText("目的地：" + getIntent().getStringExtra(OrderConstants.orderDestinationKey));

        top_back_ly.setOnClickListener(this);
        mine_order_return_select_tv.setOnClickListener(this);
        mine_order_return_submit_tv.setOnClickListener(this);
        choose_ly.setOnClickListener(this);
        mine_bottom_submit_tv.setOnClickListener(this);

        top_title_tv.setText("申请退款");

        mAdapter = new OrderReturnReasonAdapter(LayoutRes.mine_item_order_return_response, mDataList);
        mine_bottom_recy.setLayoutManager(new LinearLayoutManager(OrderReturnActivity.this));
        mine_bottom_recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Only the pending index moves here; the committed mCheck changes when the panel's
                // confirm button is pressed.
                if (mTempCheck != position) {
                    mTempCheck = position;
                    mAdapter.setSelectedPosition(mTempCheck);
                }
            }
        });

        // 获取退款订单信息
        getPay();
    }

    @Override
    protected int getLayoutId(final Bundle savedInstanceState) {
        return LayoutRes.mine_activity_order_return;
    }




    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == MineIds.top_back_ly) {
            finish();
        } else if (id == MineIds.mine_order_return_select_tv) {
            // Opening the panel sizes the list to its entries and highlights the committed reason,
            // so an earlier discarded pick is not shown again.
            RecyclerViewSizer.fitToContent(mDataList, mine_bottom_recy);
            mAdapter.setSelectedPosition(mCheck);

            choose_ly.setVisibility(View.VISIBLE);
            // The status bar takes the mask colour while the panel is open; each closing branch
            // sets it back to white.
            immersionBar.barColor(ColorRes.color_mask);
            immersionBar.init();
        } else if (id == MineIds.mine_order_return_submit_tv) {
            // Example: with reasons loaded but none confirmed, mCheck is still -1, so only the
            // toast shows and nothing is sent.
            if (mCheck == -1) {
                ToastUtils.show(OrderReturnActivity.this, "请选择退款原因");
                return;
            }

            return_pay();
        } else if (id == MineIds.mine_bottom_submit_tv) {
            if (mTempCheck == -1) {
                ToastUtils.show(OrderReturnActivity.this, "请选择退款原因");
                return;
            }

            // Commit step: the pending index becomes the submitted one, and its text fills the
            // label that return_pay reads.
            mCheck = mTempCheck;
            choose_ly.setVisibility(View.GONE);
            mine_order_return_select_tv.setText(mDataList.get(mCheck));

            immersionBar.barColor(ColorRes.colorWhite);
            immersionBar.init();
        } else if (id == MineIds.choose_ly) {
            // Tapping the overlay cancels the pending pick by restoring the committed one.
            mTempCheck = mCheck;

            immersionBar.barColor(ColorRes.colorWhite);
            immersionBar.init();
            choose_ly.setVisibility(View.GONE);
        }
    }

}
