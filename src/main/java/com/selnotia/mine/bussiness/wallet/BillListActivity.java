/*
 * Shows the member's bill list with paging, pull-to-refresh and a bottom chooser that filters by
 * bill type. The page counter and the selected type are shared state. loadBills reads both to
 * build the MineService request, clears the list on page 1, appends a page that has data and then
 * advances the counter. Picking a type resets to page 1 and reloads; pulling down does the same,
 * and pulling up fetches the next page. A delete calls the server first and removes the row only
 * if that call succeeds.
 */
package com.selnotia.mine.bussiness.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.wallet.adapter.BillClassAdapter;
import com.selnotia.mine.bussiness.wallet.adapter.MineBillListAdapter;
import com.selnotia.mine.model.BillClassBean;
import com.selnotia.mine.model.BillListBean;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillListActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat backLayout;
    private AppCompatImageView backImage;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addImage;
    private AppCompatTextView saveText;
    private SimplePullLayout pullLayout;
    private TextView classText;
    private RecyclerView billList;
    private LinearLayout chooseLayout;
    private ImageView closeImage;
    private TextView bottomTitle;
    private RecyclerView bottomRecycler;
    private MineBillListAdapter billAdapter;
    private BillClassAdapter adapter;
    /**
     * Backing list for billAdapter. loadBills clears and appends to it, and deleteBill reads ids
     * from it by position.
     */
    private ArrayList<BillListBean.ListBean> bills = new ArrayList<BillListBean.ListBean>();
    /**
     * Chooser entries. Exactly one is selected at any time, starting with the entry whose id is 0.
     */
    private ArrayList<BillClassBean> billClasses = new ArrayList<BillClassBean>();
    /**
     * Next page to request, counted from 1. It rises only after a response with data arrives, so a
     * failed call or one without data leaves it on the same page.
     */
    private int page = 1;
    /**
     * Id of the selected chooser entry, read by loadBills when it builds the request.
     */
    private int selectedType = 0;

    /**
     * The position is captured at tap time and used again in handleData, so that row is removed
     * only after the server confirms the delete.
     */
    private void deleteBill(int pos) {
        ApiServiceCache.getService(MineService.class)
                .deleteMemberFlow(bills.get(pos).getId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel baseModel) {
                        billAdapter.remove(pos);
                    }
                });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_bill_list;
    }

    @Override
    protected void initView2() {
        // Ids run from 0 to 7 and are sent as the type filter. Only the first entry starts
        // selected, which matches selectedType's starting value of 0.
        billClasses.add(new BillClassBean(true, "全部", 0));
        billClasses.add(new BillClassBean(false, "佣金", 1));
        billClasses.add(new BillClassBean(false, "购买", 2));
        billClasses.add(new BillClassBean(false, "提现", 3));
        billClasses.add(new BillClassBean(false, "充值", 4));
        billClasses.add(new BillClassBean(false, "赏金任务", 5));
        billClasses.add(new BillClassBean(false, "退款", 6));
        billClasses.add(new BillClassBean(false, "结算中", 7));


        backImage = findViewById(MineIds.top_back_iv);
        backLayout = findViewById(MineIds.top_back_ly);
        titleText = findViewById(MineIds.top_title_tv);
        addImage = findViewById(MineIds.top_add_img);
        saveText = findViewById(MineIds.top_save_tv);
        rightLayout = findViewById(MineIds.top_right_ly);
        topLayout = findViewById(MineIds.top_ly);
        rightLayout.setVisibility(View.INVISIBLE);
        titleText.setText("账单明细");
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        pullLayout = findViewById(MineIds.pullrefresh);
        classText = findViewById(MineIds.bill_class_tv);
        billList = findViewById(MineIds.bill_list);
        chooseLayout = findViewById(MineIds.choose_ly);
        closeImage = findViewById(MineIds.mine_bottom_close_img);
        bottomTitle = findViewById(MineIds.mine_bottom_title_tv);
        bottomRecycler = findViewById(MineIds.mine_bottom_recy);

        backLayout.setOnClickListener(this);
        classText.setOnClickListener(this);
        // Tapping the chooser layout itself closes it; onClick handles this together with the
        // close icon.
        chooseLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        adapter = new BillClassAdapter(LayoutRes.mine_item_bill_class, billClasses);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the entry that is already selected does nothing, so no reload is made.
                if (billClasses.get(position).isSelect()) {
                    return;
                }

                // Because exactly one entry is selected, this loop always finds it. It clears that
                // mark, hides the chooser, restores the white bar and puts the new entry's text on
                // the class label. Example: with entry 0 selected, tapping entry 2 clears entry 0,
                // labels the header with entry 2's text, sets selectedType to 2 and reloads page 1
                // with type 2.
                for (int i = 0; i < billClasses.size(); i++) {
                    if (billClasses.get(i).isSelect()) {
                        billClasses.get(i).setSelect(false);
                        chooseLayout.setVisibility(View.GONE);
                        immersionBar.barColor(ColorRes.colorWhite);
                        immersionBar.init();
                        classText.setText(billClasses.get(position).getShowData());
                        break;
                    }
                }
                selectedType = billClasses.get(position).getId();
                billClasses.get(position).setSelect(true);

                BillListActivity.this.adapter.notifyDataSetChanged();

                // Page 1 makes loadBills drop the current bills before it fetches the filtered
                // list.
                page = 1;

                loadBills(true);
            }
        });


        billAdapter = new MineBillListAdapter(LayoutRes.mine_item_bill, bills);
        billList.setLayoutManager(new LinearLayoutManager(this));
        billList.setAdapter(billAdapter);
        billAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == MineIds.mine_item_bill_delete) {
                    deleteBill(position);
                }
            }
        });
        pullLayout.setPullUpEnable(true);
        pullLayout.setPullDownEnable(true);
        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                page = 1;

                // Pull actions pass false, so no progress dialog is shown over the pull indicator.
                loadBills(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more uses the current page value, which handleData already moved past the
                // last loaded page.
                loadBills(false);
            }
        });

        loadBills(true);
    }

    private void loadBills(boolean isShow) {
        // On page 1 the old rows are dropped before the request, so the list is empty while it
        // loads and a refresh never mixes old rows with new ones.
        if (page == 1) {
            bills.clear();
            billAdapter.notifyDataSetChanged();
        }

        // The pull indicator is closed once the request ends, whether the data arrives or it fails.

        Map<String, String> map = new HashMap<>(3);
        // Each request asks for 20 bills per page; values are put as strings because the map is
        // String to String.
        map.put("limit", "20");
        map.put("page", page + "");

        // type 0 means all bill types, so no filter is sent
        if (selectedType != 0) {
            map.put("type", selectedType + "");
        }
        // Results are observed on the main thread, so doFinally and handleData touch views there,
        // while subscribeOn runs the network call on the io scheduler.
        ApiServiceCache.getService(MineService.class)
                .memberFlowList(map)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> pullLayout.finishPull())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<BillListBean>>(context, isShow ? progressDialog : null) {
                    @Override
                    public void handleData(BaseModel<BillListBean> model) {
                        if (model.data != null) {
                            // Rows are appended, so a load-more adds below the existing bills, and
                            // page then moves on. Example: after the first load page becomes 2, so
                            // a pull up asks for page 2.
                            bills.addAll(model.data.getList());
                            page++;

                            billAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == MineIds.bill_class_tv) {
            // The layout manager and adapter are set each time the chooser opens, giving a
            // three-column grid of bill types. The status bar takes the mask color while the
            // chooser is shown.
            bottomRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            bottomRecycler.setAdapter(adapter);
            bottomTitle.setText("分类");
            immersionBar.barColor(ColorRes.color_mask);
            immersionBar.init();
            chooseLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == MineIds.mine_bottom_close_img || view.getId() == MineIds.choose_ly) {
            immersionBar.barColor(ColorRes.colorWhite);
            immersionBar.init();
            chooseLayout.setVisibility(View.GONE);
        } else if (view.getId() == MineIds.top_back_ly) {
            finish();
        }


    }
}
