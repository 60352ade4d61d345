/*
 * Shows one status tab of the user's order list as a paged RecyclerView and lets the user act on
 * each order. The page type from the fragment arguments picks the status filter. lazyLoad and the
 * pull listener call getOrderRequest, which appends each page into mDataList, the same list the
 * adapter draws. Row buttons either open detail or refund screens with the order's fields as
 * extras, or confirm and then call the cancel or delete request. After a cancel or delete
 * succeeds, the tab posts an IndexHolder with its own type, and every other tab of this class
 * reloads from page 1 through updateDataList.
 */
package com.selnotia.mine.bussiness.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.order.adapter.OrderAdapter;
import com.selnotia.mine.event.IndexHolder;
import com.selnotia.mine.model.MyOrderListBean;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.view.ConfirmDialog;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import lib.common.util.Logger;
import app.core.utils.ToastUtils;

import rx.core.schedulers.BackgroundSchedulers;
import rx.core.ui.schedulers.MainThreadSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {


    /**
     * The adapter is built over mDataList itself, so every clear, add or remove on the list has to
     * be followed by notifyDataSetChanged, as each method here does.
     */
    private OrderAdapter mAdapter;
    /**
     * Tab index read from the arguments in initView: 0 all, 1 wait_pay, 2 order_confirm, 3
     * refund_confirm. It also tags this fragment in the IndexHolder events it posts and compares.
     */
    private int mPageType = 0;
    private ArrayList<MyOrderListBean.ListBean> mDataList = new ArrayList<>();
    /**
     * Next page to request, 1-based. It is reset to 1 to start over and advanced by one after each
     * response that carries data.
     */
    private int mPage = 1;
    private String mStatus = "";
    private RecyclerView mRecyclerView;
    private SimplePullLayout mPullrefresh;


    /**
     * 获取订单列表
     */
    private void getOrderRequest(boolean isShowDialog) {
        // Page 1 means a fresh load, so the old rows are dropped before the request; without this
        // a refresh would append the first page again below the old rows.
        if (mPage == 1) {
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
        }

        // The pull indicator is finished once the request ends, whether the response arrives or it
        // fails.
        // Pages hold 20 rows; page 2 asks for rows 21 to 40. An empty status (tab 0) is sent as
        // is.
        Map<String, String> param = new HashMap<>(3);
        param.put("limit", "20");
        param.put("page", mPage + "");
        param.put("status", mStatus);
        // The progress dialog is shown only when asked for, and every caller in this class passes
        // false, so the pull indicator is the only feedback.
        ApiServiceCache.getService(MineService.class)
                .orderList(param)
                .observeOn(MainThreadSchedulers.get())
                .doFinally(() -> mPullrefresh.finishPull())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel<MyOrderListBean>>(context, isShowDialog ? progressDialog : null) {

                    @Override
                    public void handleData(final BaseModel<MyOrderListBean> model) {
                        MyOrderListBean data = model.data;
                        // A null payload leaves both the list and mPage unchanged, so the next
                        // load-more asks for the same page again. With mPage 2, that page's rows
                        // are appended and mPage becomes 3.
                        if (data != null) {
                            mDataList.addAll(data.getList());
                            mPage = mPage + 1;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * 取消订单
     */
    private void cancelOrder(int position) {
        // position is the adapter index captured when the dialog opened. The row is removed only
        // after the server accepts, and this tab drops it locally rather than refetching.
        ApiServiceCache.getService(MineService.class)
                .cancelOrder(mDataList.get(position).getId())
                .observeOn(MainThreadSchedulers.get())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(final BaseModel model) {
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        // Makes the other tabs reload; updateDataList in this same instance
                        // ignores events carrying its own mPageType.
                        EventBus.getDefault().post(new IndexHolder(mPageType));
                    }
                });

    }


    /**
     * 删除订单
     */
    private void deleteOrder(int position) {
        ApiServiceCache.getService(MineService.class)
                .deleteOrder(mDataList.get(position).getId())
                .observeOn(MainThreadSchedulers.get())
                .subscribeOn(BackgroundSchedulers.get())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(final BaseModel model) {
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        // Same notification as after a cancel, so the other tabs drop the deleted
                        // order on their reload.
                        EventBus.getDefault().post(new IndexHolder(mPageType));
                    }
                });
    }


    /**
     * 取消按钮提示
     */
    private void showCancelDialog(int position) {
        Logger.debug("取消");
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), ConfirmDialog.TYPE_TWO_BUTTONS);
        dialog.create();
        dialog.setMessage("确认要取消该订单？");
        dialog.setCancelable(false);
        dialog.setNegativeButton("放弃取消", null);
        // Only the positive button sends the request; the negative button has no listener and just
        // closes.
        dialog.setPositiveButton("确定取消", new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onClick(String str) {
                cancelOrder(position);
            }
        });
        dialog.show();
    }


    /**
     * 删除按钮提示
     */
    private void showDeleteDialog(int position) {
        Logger.debug("删除");
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), ConfirmDialog.TYPE_TWO_BUTTONS);
        dialog.create();
        dialog.setMessage("删除后无法恢复，确认删除？");
        dialog.setCancelable(false);
        dialog.setNegativeButton("放弃删除", null);
        dialog.setPositiveButton("确定删除", new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onClick(String str) {
                deleteOrder(position);
            }
        });
        dialog.show();
    }


    /**
     * mPage starts at 1, so the first load clears the list and fetches page 1 without a progress
     * dialog.
     */
    @Override
    protected void lazyLoad() {
        getOrderRequest(false);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so updateDataList receives IndexHolder
        // events for the fragment's whole life.
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPageType = bundle.getInt(OrderConstants.pageTypeKey, 0);
            Logger.debug("mPageType:" + mPageType);
        }

        // Any type outside 0 to 3 keeps the empty status and lists the same orders as tab 0.
        if (mPageType == 0) {
            mStatus = "";
        } else if (mPageType == 1) {
            mStatus = "wait_pay";
        } else if (mPageType == 2) {
            mStatus = "order_confirm";
        } else if (mPageType == 3) {
            mStatus = "refund_confirm";
        }

        // getOrderRequest dereferences mAdapter and mPullrefresh, so it depends on this setup
        // having run first.
        mAdapter = new OrderAdapter(LayoutRes.mine_item_order, mDataList);

        mPullrefresh = rootView.findViewById(MineIds.pullrefresh);
        mRecyclerView = rootView.findViewById(MineIds.no_title_recy);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                Intent intent;

                int id = view.getId();
                String key, value;
                // The detail screen gets the order id, plus the order's status string under
                // pageTypeKey; the status goes through the shared putExtra below.
                if (id == MineIds.mine_item_order_ly) {
                    intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra(OrderConstants.orderIdKey, mDataList.get(position).getId());
                    key = OrderConstants.pageTypeKey;
                    value = mDataList.get(position).getStatus();
                } else if (id == MineIds.mine_item_order_cancel_tv) {
                    showCancelDialog(position);
                    return;
                } else if (id == MineIds.mine_item_order_pay_tv) {
                    ToastUtils.show(getActivity(), "支付失败");
                    return;
                } else if (id == MineIds.mine_item_order_refund_tv) {
                    intent = new Intent(getActivity(), OrderReturnActivity.class);
                    key = OrderConstants.orderIdKey;
                    value = mDataList.get(position).getId();
                    intent.putExtra(key, value);

                    key = OrderConstants.orderTitleKey;
                    value = mDataList.get(position).getProductName();
                    intent.putExtra(key, value);

                    key = OrderConstants.orderStartTimeKey;
                    value = mDataList.get(position).getTravelStartDate();
                    intent.putExtra(key, value);

                    key = OrderConstants.orderDestinationKey;
                    value = mDataList.get(position).getDestinationNames().replaceAll(",", " ");
                    intent.putExtra(key, value);

                    startActivity(intent);
                    return;
                } else if (id == MineIds.mine_item_order_refund_ing_tv) {
                    intent = new Intent(getActivity(), OrderReturnIngActivity.class);
                    key = OrderConstants.orderIdKey;
                    value = mDataList.get(position).getId();
                } else if (id == MineIds.mine_item_order_delete_tv) {
                    showDeleteDialog(position);
                    return;
                } else if (id == MineIds.mine_item_order_contact_merchant_tv) {
                    Logger.debug("联系商家");
                    return;
                } else {
                    return;
                }
                // Reached only by the detail and refund-in-progress branches, each of which left
                // one key and value to add; every other branch has already returned.
                intent.putExtra(key, value);

                startActivity(intent);
            }
        });

        mPullrefresh.setPullUpEnable(true);
        mPullrefresh.setPullDownEnable(true);
        mPullrefresh.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getOrderRequest clear the list before fetching.
                mPage = 1;
                getOrderRequest(false);
            }

            @Override
            public void onLoadMore() {
                // Uses the current mPage, which the last response with data already advanced.
                getOrderRequest(false);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.mine_fragment_recy_no_title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * 更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDataList(IndexHolder holder) {
        // Reloads only tabs other than the sender. The refund screens post -1, which matches no
        // tab, so every open tab reloads.
        if (holder.getPosition() != mPageType) {
            mPage = 1;
            getOrderRequest(false);
            Logger.debug(mPageType + "重新获取数据");
        }
    }
}
