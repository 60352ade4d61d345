/*
 * Shows the wallet screen: a title bar whose back area closes the activity, a balance header
 * filled from the member-account request, and a three-row menu that opens the top-up, withdrawal
 * and bill-list screens. initView2 builds the bar and the menu, wires item clicks and then starts
 * loadWallet, whose callback writes both balance texts. The menu list field is shared by the
 * adapter and the click listener, which looks up the target class by position.
 */
package com.selnotia.mine.bussiness.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.adapter.MineMenuAdapter;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.model.MineHomeMenuBean;
import com.selnotia.mine.model.WalletBean;
import com.selnotia.mine.util.MoneyFormatter;
import com.selnotia.mine.util.OrderConstants;

import app.base.presenter.ResultObserver;

import app.net.retrofit.ApiServiceCache;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 钱包界面
 */
public class WalletActivity extends BaseActivity {

    /**
     * Bound by WalletActivity_ViewBinding; shows the total balance.
     */
    @BindView(3699)
    TextView mineWalletMoneyTv;


    /**
     * Shows the available balance after its text label.
     */
    @BindView(3700)
    TextView mineWalletMoneyTv2;


    /**
     * Holds the wallet menu rows, laid out as a vertical list.
     */
    @BindView(3698)
    RecyclerView mineWalletMenuRecy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private LinearLayoutCompat topRightLy;
    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;//返回键布局
    private MineMenuAdapter menuAdapter;
    /**
     * Backs menuAdapter, and the item listener indexes into this same list, so the order of
     * entries decides which position opens which screen.
     */
    private ArrayList<MineHomeMenuBean> menuList = new ArrayList<>();

    @Override
    protected int getLayoutId(Bundle bundle) {
        return LayoutRes.mine_activity_wallet;
    }

    @Override
    protected void initData() {

    }

    /**
     * Page type last sent to the withdrawal screen; it starts at 0 and is flipped before each
     * send.
     */
    int pageType = 0;

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.windows_background_color);
        immersionBar.init();
        topBackIv = findViewById(MineIds.top_back_iv);
        topBackLy = findViewById(MineIds.top_back_ly);
        topTitleTv = findViewById(MineIds.top_title_tv);
        topAddImg = findViewById(MineIds.top_add_img);
        topSaveTv = findViewById(MineIds.top_save_tv);
        topRightLy = findViewById(MineIds.top_right_ly);
        topLy = findViewById(MineIds.top_ly);
        topRightLy.setVisibility(View.INVISIBLE);
        topTitleTv.setText("钱包");
        topBackLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing first keeps the list at exactly three rows if initView2 runs again on this
        // instance.
        menuList.clear();
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_chongzhi, "充值", true, TopUpActivity.class));
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_tixian, "提现", true, WithdrawalActivity.class));
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_zhandanmingxi, "账单明细", true, BillListActivity.class));
        menuAdapter = new MineMenuAdapter(LayoutRes.mine_item_home_menu, menuList, false);
        mineWalletMenuRecy.setLayoutManager(new LinearLayoutManager(this));
        mineWalletMenuRecy.setAdapter(menuAdapter);

        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row without a target class does nothing when clicked.
                if (menuList.get(position).getToClass() != null) {
                    Intent intent = new Intent(WalletActivity.this, menuList.get(position).getToClass());
                    // Position 1 is the withdrawal row. Each click flips pageType, so the first
                    // opening passes 1, the second 0 and the third 1 again. WithdrawalActivity
                    // shows the bank-card views for 1 and the bind-card prompt for 0.
                    if (position == 1) {
                        pageType = pageType == 0 ? 1 : 0;
                        intent.putExtra(OrderConstants.pageTypeKey, pageType);
                    }

                    startActivity(intent);
                }
            }
        });
        // Runs after the views are bound, because its callback writes to the balance text views.
        loadWallet();
    }

    private void loadWallet() {
        // Makes the member-account request on an IO thread and delivers the result on the main
        // thread, where the text views may be changed.
        ApiServiceCache.getService(MineService.class).memberAccount().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<BaseModel<WalletBean>>(context, progressDialog) {
            @Override
            public void handleData(BaseModel<WalletBean> model) {
                // When data is null, both texts keep their previous content.
                if (model.data != null) {
                    final WalletBean bean = model.data;
                    // The total is available plus frozen. For example, 80 available and 20 frozen
                    // shows the formatted 100 here, while the second line shows only 80.
                    mineWalletMoneyTv.setText(MoneyFormatter.formatAmount(bean.getAvailableBalance() + bean.getFrozenBalance()));
                    mineWalletMoneyTv2.setText("可用余额:" + MoneyFormatter.formatAmount(bean.getAvailableBalance()));
                }
            }
        });
    }
}
