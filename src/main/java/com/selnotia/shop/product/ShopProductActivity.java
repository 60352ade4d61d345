/*
 * Shows a travel product's detail screen and lets the user pick a departure, view dates and
 * prices, collect, share, call support or go on to date selection. The launch data supplies only a
 * product id; the product, its extra info and its collect status are then requested separately and
 * bound to views as each response arrives. Binding the product starts the departure and
 * travel-info requests, and once both exist a price-list request fills the date strip.
 * productListRes, travelInfo and productCost hold the loaded data and the current choices.
 * productCost.productId keys every request and is the only value kept across instance state.
 */
package com.selnotia.shop.product;

import android.app.Activity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.selnotia.base.model.BaseModel;
import com.selnotia.base.model.KeyValue;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R;
import com.selnotia.shop.R2;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.ShopArea;
import com.selnotia.shop.model.ShopPriceListReq;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopProductExtra;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.model.ShopProductPriceGroup;
import com.selnotia.shop.model.ShopProductTravelInfo;
import com.selnotia.shop.product.helper.ShopProductContentIntroduceProxy;
import com.selnotia.shop.util.CollectToast;
import com.selnotia.shop.views.BottomAreaSelector;
import com.selnotia.shop.views.BottomKeFuDialog;
import com.selnotia.shop.views.BottomShareDialog;
import com.selnotia.shop.views.BottomYuDingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.base.presenter.ResultObserver;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;
import lib.common.utils.DateUtils;
import app.core.utils.DensityUtils;
import lib.common.utils.JsonUtils;
import com.selnotia.mine.util.ScreenUtil;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品详情Activity
 */
@Route(path = "/shop/ShopProductActivity")
public class ShopProductActivity extends ImmersiveActivity {
    /**
     * Assigned only in bindProductData; loadDepartures later stores the departure list on it. It
     * stays null until the product response arrives, and checkCanOrder and showDepartureArea stop
     * early while it is null.
     */
    ShopProductListRes productListRes;
    /**
     * Set in bindTravelDetail; bindTravelPrices then overwrites only its price fields. While it is
     * null, price responses are ignored.
     */
    ShopProductTravelInfo travelInfo;

    /**
     * Created in initData, or in onRestoreInstanceState if still null. It holds the product id and
     * the chosen departure id and name, and is passed as "request" to the date-select screen.
     */
    ShopProductCost productCost;    //用以处理订单信息

    @BindView(R2.id.ll_order)
    LinearLayout llOrder;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.rg_introduce)
    RadioGroup rgIntroduce;

    @BindView(R2.id.iv_video)
    ImageView ivVideo;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.group_vip)
    Group groupVip;

    /**
     * 客服电话consult
     */
    BottomKeFuDialog keFuDialog;
    /**
     * Created lazily by getYuDingDialog on the first booking-notes tap.
     */
    BottomYuDingDialog yuDingDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shop_activity_product;
    }

    @Override
    protected void initData() {
        // Must exist before any loader runs, because every request reads productCost.productId.
        productCost = new ShopProductCost();
        groupVip.setVisibility(View.VISIBLE);
        // Also called from onResume, so the VIP row updates after returning from the VIP screen.
        refreshVipStatus();

        Serializable serializable = getSerializableData();
        // Only a ShopProductListRes in the launch data starts loading; with anything else the
        // screen stays unfilled. Only its id is used, and the full product comes from the server.
        if(serializable instanceof ShopProductListRes) {
            ShopProductListRes listRes = (ShopProductListRes) serializable;
            productCost.productId = listRes.id;
            // These three requests run independently and may finish in any order. Only the product
            // request shows progressDialog.
            loadProduct(productCost.productId);
            loadProductExtraInfo(productCost.productId);
            // false keeps the first status check from showing a collect toast.
            loadCollectStatus(productCost.productId, false);
        }
    }

    @Override
    protected void initView2() {
        initTitleBar("");
        adjustBackButtonMargin();
        initIntroduceTabs();
        // bindProductExtra calls the proxy with no null check, so it relies on the proxy being
        // created here.
        initIntroduceProxy();
        initDeparture();
    }

    @Override
    protected void initImmersionBar() {
        // The layout is drawn under a transparent status bar, which is why adjustBackButtonMargin
        // pushes the back button down by the bar height.
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(R.color.colorBlack);
        immersionBar.init();
    }

    @OnClick({
            R2.id.iv_back,
            R2.id.tv_vip_btn,
            R2.id.tv_departure,
            R2.id.tv_departure_date,
            R2.id.tv_order_order,
            R2.id.tv_shop_go,
            R2.id.tv_kefu,
            R2.id.tv_shoucang,
            R2.id.ll_share,
            R2.id.tv_buy,
    })
    public void onViewClicked(View view) {
        // Branches that route set path, and the route runs once at the end; branches that show a
        // dialog or start an activity leave path null.
        Bundle bundle;
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else {
            String path = null;
            if (id == R.id.tv_vip_btn) {
                // Only non-VIP users are routed; for VIPs refreshVipStatus also disables this
                // button.
                if (!UserStore.getInstance().isVip)
                    path = "/vip/VipActivity";
            } else if (id == R.id.tv_departure) {
                // If the selector already holds areas it is reopened at once. Otherwise
                // showDepartureArea shows cached departures or loads them, which auto-selects the
                // first one.
                if (getAreaSelector().getDatas().size() > 0) {
                    getAreaSelector().show(productListRes.departure, view);
                } else {
                    showDepartureArea("/vip/VipActivity");
                }
            } else if (id == R.id.tv_departure_date) {
                // The same block as the buy button: after checkCanOrder passes, it sends the name,
                // productCost, date groups and crowds to the date screen with request code 17.
                if (checkCanOrder()) {
                    bundle = new Bundle();
                    bundle.putSerializable("productName", productListRes.name);
                    bundle.putSerializable("request", productCost);
                    bundle.putSerializable("dateData", travelInfo.pricesDateGroup);
                    bundle.putSerializable("crowds", travelInfo.crowds);
                    openActivityForResult(ShopProductDateSelectActivity.class, bundle, 17);
                }
            } else if (id == R.id.tv_order_order) {
                getYuDingDialog().show();
            } else if (id == R.id.tv_shop_go) {
                path = "/mine/ShopActivity";
            } else if (id == R.id.tv_kefu) {
                getKeFuDialog().show();
            } else if (id == R.id.tv_shoucang) {
                // Toggles the collect state on the server; collectProduct then re-reads the state
                // with a toast.
                collectProduct(productCost.productId);
            } else if (id == R.id.ll_share) {
                getShareDialog().show();
            } else if (id == R.id.tv_buy) {
                // Same launch as the departure-date button, so both entry points need the same
                // checks.
                if (checkCanOrder()) {
                    bundle = new Bundle();
                    bundle.putSerializable("productName", productListRes.name);
                    bundle.putSerializable("request", productCost);
                    bundle.putSerializable("dateData", travelInfo.pricesDateGroup);
                    bundle.putSerializable("crowds", travelInfo.crowds);
                    openActivityForResult(ShopProductDateSelectActivity.class, bundle, 17);
                }
            }

            if (path != null) {
                ARouter.getInstance().build(path).navigation();
            }
        }
    }

    /**
     * Built on first use by getAreaSelector and reused afterwards.
     */
    BottomAreaSelector areaSelector;

    public BottomAreaSelector getAreaSelector() {
        if (this.areaSelector == null) {
            this.areaSelector = new BottomAreaSelector(ShopProductActivity.this.context);
            this.areaSelector.setOnEventListener(new BottomAreaSelector.OnEventListener() {
                @Override
                public void onItemClick(View view, int position, KeyValue keyValue) {
                    // The label always takes keyValue.getKey(). Only a ShopArea updates
                    // productCost and reloads prices for that departure with an open date range;
                    // bindTravelPrices drops the result if travelInfo has not arrived yet.
                    ShopProductActivity.this.areaSelector.dismiss();
                    ShopProductActivity.this.tvDeparture.setText(keyValue.getKey());
                    if (keyValue instanceof ShopArea) {
                        ShopArea area = (ShopArea) keyValue;
                        productCost.productDepartureId = area.id;
                        productCost.productDepartureName = area.areaName;
                        loadPriceList(area.id, "", "");
                    }
                }

                @Override
                public void onSearchArea(View view, String keyword) {
                }

            });
        }
        return this.areaSelector;
    }

    /**
     * Checks run in order and the first failure shows its toast. For example, a loaded product
     * with an empty departure list returns false at the second check. pricesDateGroup is filled
     * only by bindTravelPrices, so ordering is possible only after a price list has loaded.
     */
    public boolean checkCanOrder() {
        boolean canOrder = true;
        String tip = "";
        if (productListRes == null || travelInfo == null) {
            tip = "请先获取产品信息";
            canOrder = false;
        } else if (productListRes.departure == null || productListRes.departure.isEmpty()) {
            tip = "请先选择出发地";
            canOrder = false;
        } else if (travelInfo.pricesDateGroup == null || travelInfo.pricesDateGroup.isEmpty()) {
            tip = "请先选择出发地";
            canOrder = false;
        }
        if (!canOrder) {
            ToastUtils.show(context, tip);
        }
        return canOrder;
    }


    //region Ui操作
    @BindView(R2.id.rv_departure)
    RecyclerView rvDeparture;

    /**
     * Reads the VIP flag from UserStore each time. For a VIP, the button is disabled and
     * unclickable, so tv_vip_btn clicks are not delivered.
     */
    public void refreshVipStatus() {
        if (UserStore.getInstance().isVip) {
            tvVip.setText("您已是乐享汇VIP 可享最高20元优惠");
            tvVipBtn.setText("乐享VIP");
            tvVipBtn.setEnabled(false);
            tvVipBtn.setClickable(false);
        } else {
            tvVip.setText("开通乐享汇VIP，最高可享20元优惠");
            tvVipBtn.setText("立即开通");
            tvVipBtn.setEnabled(true);
            tvVipBtn.setClickable(true);
        }
    }

    /**
     * 调整ivBack，工具栏高度
     */
    private void adjustBackButtonMargin() {
        // Only a ConstraintLayout parent gets the change. Other layout params are left as they
        // are.
        ViewGroup.LayoutParams params = ivBack.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
            // Top margin is the status-bar height plus 15dp converted to pixels, so the button
            // sits below the transparent bar.
            layoutParams.topMargin = ScreenUtil.getStatusBarHeight(context) + DensityUtils.dp2px(context, 15.0F);
        }
    }

    private void initIntroduceTabs() {
        // The video tab shows ivVideo and hides the banner; the picture tab does the reverse.
        rgIntroduce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_video) {
                    ShopProductActivity.this.banner.setVisibility(View.GONE);
                    ShopProductActivity.this.ivVideo.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_pic) {
                    ShopProductActivity.this.banner.setVisibility(View.VISIBLE);
                    ShopProductActivity.this.ivVideo.setVisibility(View.GONE);
                }
            }
        });
        initBanner();
    }

    private void initBanner() {
        // The adapter starts with no data; bindProductData later gives it pictureList through
        // banner.getAdapter().setDatas.
        banner.setAdapter(new BannerImageAdapter<ShopProductListRes.PictureListBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, ShopProductListRes.PictureListBean data, int position, int size) {
                // Each picture is loaded with Glide and clipped to rounded corners of radius 20.
                Glide.with(holder.itemView).load(data.url).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).isAutoLoop(false)
                .setIndicator(new CircleIndicator(context));
    }

    ShopProductContentIntroduceProxy contentIntroduceProxy;

    private void initIntroduceProxy() {
        ShopProductContentIntroduceProxy p = new ShopProductContentIntroduceProxy();
        // The proxy binds to the introduce container here and is unbound in onDestroy.
        p.bindView(findViewById(R.id.ll_introduce_content));
        contentIntroduceProxy = p;
    }

    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_discount)
    TextView tvDiscount;
    @BindView(R2.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R2.id.tv_sales)
    TextView tvSales;


    @BindView(R2.id.iv_shop)
    ImageView ivShop;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_forward)
    TextView tvForward;
    @BindView(R2.id.tv_share_tip)
    TextView tvShareTip;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.tv_shoucang)
    TextView tvShoucang;

    @BindView(R2.id.tv_vip)
    TextView tvVip;
    @BindView(R2.id.tv_vip_btn)
    TextView tvVipBtn;

    @BindView(R2.id.tv_departure)
    TextView tvDeparture;
    @BindView(R2.id.tv_departure_date)
    TextView tvDepartureDate;

    @BindView(R2.id.tv_buy)
    TextView tvBuy;

    @BindView(R2.id.tv_order_tommorow)
    TextView tvOrderTommorow;
    @BindView(R2.id.tv_order_toconfirm)
    TextView tvOrderToconfirm;
    @BindView(R2.id.tv_order_reback)
    TextView tvOrderReback;


    BottomShareDialog shareDialog;

    /**
     * Created lazily and reused across taps.
     */
    private BottomShareDialog getShareDialog() {
        if (this.shareDialog == null) {
            shareDialog = new BottomShareDialog(context);
            shareDialog.setOnEventListener(new BottomShareDialog.OnEventListener() {
                @Override
                public void onItemClick(View v, String text) {
                    if (v.getId() != R.id.tv_weixin) {
                        v.getId();
                    }
                }
            });
        }
        return this.shareDialog;
    }

    /**
     * Created lazily; an item's text is passed straight to callPhone as the number.
     */
    private BottomKeFuDialog getKeFuDialog() {
        if (this.keFuDialog == null) {
            keFuDialog = new BottomKeFuDialog(context);
            keFuDialog.setOnEventListener(new BottomKeFuDialog.OnEventListener() {
                @Override
                public void onItemClick(View v, String text) {
                    callPhone(text);
                }
            });
        }
        return this.keFuDialog;
    }

    private void callPhone(String s) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
        // NEW_TASK lets the dialer start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private BottomYuDingDialog getYuDingDialog() {
        if (yuDingDialog == null) {
            yuDingDialog = new BottomYuDingDialog(context);
            yuDingDialog.setOnEventListener(new BottomYuDingDialog.OnEventListener() {
                @Override
                public void onItemClick(View v, String text) {

                }
            });
        }
        return yuDingDialog;
    }

    /**
     * A null response is ignored and earlier state is kept. Otherwise it stores the product, fills
     * the views, and then starts the departure and travel-info requests.
     */
    private void bindProductData(ShopProductListRes data) {
        if (data == null) {
            return;
        }

        // Must be set before loadDepartures and loadTravelInfo start, since their handlers read
        // productListRes.
        this.productListRes = data;

        // 顶部
        Glide.with(context).load(productListRes.video).into(this.ivVideo);

        // Banner
        banner.getAdapter().setDatas(productListRes.pictureList);

        // 详情
        this.tvDescription.setText(productListRes.name);
        // minPrice is turned into text by string concatenation.
        this.tvPrice.setText(productListRes.minPrice + "");

        // VIP
        if (StringUtils.isEmpty(productListRes.userType)
                || productListRes.userType.equals("commonUser")) {
            this.tvDiscountType.setText("VIP立省");
        } else {
            this.tvDiscountType.setText("最高赚");
        }
        this.tvDiscount.setText(productListRes.activityBigDecimal);
        this.tvSales.setText("已售" + productListRes.sales);

        this.tvForward.setText("转发" + productListRes.shareCount);
        if (productListRes.supplierDTO != null) {
            Glide.with(context).load(productListRes.supplierDTO.headUrl).into(this.ivShop);
            this.tvShopName.setText(productListRes.supplierDTO.realName);
        }
        // The departure and travel-info responses may arrive in either order, and the price list
        // is requested by whichever comes second. If departures come first, travelInfo is null and
        // loadDepartures skips it; bindTravelDetail then finds departures and loads it. In the
        // other order, loadDepartures sees travelInfo and loads it.
        loadDepartures(productCost.productId, false, true);
        loadTravelInfo(productCost.productId);
    }

    /**
     * Null extra data is ignored and leaves the introduce content unchanged.
     */
    private void bindProductExtra(ShopProductExtra data) {
        if (data == null) {
            return;
        }

        contentIntroduceProxy.showExtra(data);
    }

    /**
     * Stores the travel info and shows order-rule rows only when orderRule is present. The refund
     * row follows isRefund. Without orderRule the rows keep their layout defaults.
     */
    private void bindTravelDetail(ShopProductTravelInfo data) {
        if (data == null) {
            return;
        }

        this.travelInfo = data;
        if (data.orderRule != null) {
            this.tvOrderTommorow.setVisibility(View.VISIBLE);
            this.tvOrderToconfirm.setVisibility(View.VISIBLE);
            if (data.orderRule.isRefund) {
                this.tvOrderReback.setVisibility(View.VISIBLE);
            } else {
                this.tvOrderReback.setVisibility(View.GONE);
            }
        }
        // A local copy of the proxy field is checked once for null and then used for rule, crowd
        // and trip sections.
        ShopProductContentIntroduceProxy p = contentIntroduceProxy;
        if (p != null) {
            p.showRule(data.orderRule);
            p.showCrowed(data.crowds);
        }
        // 行程
        if (p != null) {
            p.showTrips(data.trips);
        }

        // productListRes is non-null here because loadTravelInfo is only called from
        // bindProductData after it is assigned.
        if(productListRes.departure != null && !productListRes.departure.isEmpty()) {
            loadPriceList(productListRes.departure.get(0).id, "", "");
        }
    }

    /**
     * Sets up the horizontal date strip that bindTravelPrices fills with date groups.
     */
    private void initDeparture() {
        rvDeparture.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration hd = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        hd.setDrawable(ContextCompat.getDrawable(context, R.drawable.shop_divider_hor_1));
        rvDeparture.addItemDecoration(hd);

        rvDeparture.setAdapter(new BaseQuickAdapter<ShopProductPriceGroup, BaseViewHolder>(R.layout.shop_item_product_detail_departure) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ShopProductPriceGroup item) {
                helper.setText(R.id.tv_date, DateUtils.formatDate(item.date));
                // The weekday is parsed with the pattern "yyyy-MM-dd HH:mm:ss", so item.date is
                // expected in that form.
                helper.setText(R.id.tv_week, "周" + DateUtils.getWeekDay(item.date, "yyyy-MM-dd HH:mm:ss"));
                String price = "";
                if (item.list != null && !item.list.isEmpty()) {
                    // The first entry's retailPrice is shown as the starting price; for example,
                    // 199 gives "¥199起". An empty or null list gives "¥起".
                    price = "" + item.list.get(0).retailPrice;
                }
                helper.setText(R.id.tv_price, "¥" + price + "起");
            }
        });
    }
    //endregion

    //region 加载数据
    private void loadProduct(String productId) {
        // Each loader subscribes on the io scheduler and observes on the main thread, so
        // handleData can touch views.
        ApiServiceCache.getService(ShopService.class).product(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<ShopProductListRes>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<ShopProductListRes> response) {
                        bindProductData(response.data);
                    }
                });
    }

    private void loadProductExtraInfo(String productId) {
        ApiServiceCache.getService(ShopService.class).productExtraInfo(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<ShopProductExtra>>(context, null) {
                    @Override
                    public void handleData(BaseModel<ShopProductExtra> response) {
                        bindProductExtra(response.data);
                    }
                });
    }

    private void loadCollectStatus(String productId, boolean showToast) {
        ApiServiceCache.getService(ShopService.class)
                .hasCollected(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<Integer>>(this.context, null) {
                    @Override
                    public void handleData(BaseModel<Integer> response) {
                        // 0 means not collected and shows the white star; any other value shows
                        // the red star. With showToast set, the toast matches the new state.
                        if (response.data == 0) {
                            if (showToast)
                                CollectToast.show(ShopProductActivity.this.context, false, "取消收藏成功");
                            ShopProductActivity.this.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.star_white_30, 0, 0);
                        } else {
                            if (showToast)
                                CollectToast.show(ShopProductActivity.this.context, true, "收藏成功");
                            ShopProductActivity.this.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.star_red_30, 0, 0);
                        }
                    }
                });
    }

    /**
     * Once the toggle call completes, the real state is fetched again, so the icon and toast
     * follow the server, not a local guess.
     */
    private void collectProduct(String productId) {
        ApiServiceCache.getService(ShopService.class).collected(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(this.context, null) {
                    @Override
                    public void handleData(BaseModel response) {
                        loadCollectStatus(productId, true);
                    }
                });
    }

    private void loadTravelInfo(String productId) {
        ApiServiceCache.getService(ShopService.class).productTravelInfo(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<ShopProductTravelInfo>>(context, null) {
                    @Override
                    public void handleData(BaseModel<ShopProductTravelInfo> response) {
                        bindTravelDetail(response.data);
                    }
                });
    }

    /**
     * showDialog picks whether progressDialog is shown. Results are dropped while productListRes
     * is null. With selectFirst, the first area becomes the label and productCost departure, and
     * prices load only if travelInfo has arrived; without it the selector opens with the list.
     */
    private void loadDepartures(String productId, boolean showDialog, boolean selectFirst) {
        ApiServiceCache.getService(ShopService.class).productDeparture(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<ArrayList<ShopArea>>>(context, showDialog ? progressDialog : null) {
                    @Override
                    public void handleData(BaseModel<ArrayList<ShopArea>> response) {
                        if(productListRes == null) {
                            return;
                        }
                        productListRes.departure = response.data;
                        if(selectFirst) {
                            if(response.data != null && !response.data.isEmpty()) {
                                tvDeparture.setText(productListRes.departure.get(0).areaName);
                                productCost.productDepartureId = productListRes.departure.get(0).id;
                                productCost.productDepartureName = productListRes.departure.get(0).areaName;
                                if(travelInfo != null) {
                                    loadPriceList(productListRes.departure.get(0).id, "", "");
                                }
                            }
                        } else {
                            getAreaSelector().show(productListRes.departure, tvDeparture);
                        }
                    }
                });
    }

    /**
     * Cached departures open the selector directly. Otherwise they are reloaded with a progress
     * dialog and the first one is auto-selected.
     */
    private void showDepartureArea(String path) {
        if (productListRes == null) {
            return;
        }
        if(productListRes.departure != null && !productListRes.departure.isEmpty()) {
            getAreaSelector().show(productListRes.departure, tvDeparture);
        } else {
            loadDepartures(productCost.productId, true, true);
        }
    }

    /**
     * Builds the price request for the current product and the given departure. Each caller passes
     * empty start and end dates. The request is sent as a JSON body.
     */
    private void loadPriceList(String productDepartureId, String startDate, String endDate) {
        ShopPriceListReq req = new ShopPriceListReq();
        // isSelectCrowd is always sent as "0" from here.
        req.isSelectCrowd = "0";
        req.productId = productCost.productId;
        req.productDepartureId = productDepartureId;
        req.startDate = startDate;
        req.endDate = endDate;
        ApiServiceCache.getService(ShopService.class).priceList(JsonUtils.toJsonBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<ShopProductTravelInfo>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<ShopProductTravelInfo> response) {
                        bindTravelPrices(response.data);
                    }
                });
    }

    private void bindTravelPrices(ShopProductTravelInfo data) {
        // travelInfo is still missing when a departure is picked before the travel info arrived
        if (data == null || travelInfo == null) {
            return;
        }
        // Only price fields are replaced, so orderRule, crowds and trips from bindTravelDetail
        // remain.
        travelInfo.prices = data.prices;
        travelInfo.pricesDateGroup = data.pricesDateGroup;

        // The range text uses the first and last groups in list order. An empty or null group list
        // leaves the text and the strip as they were.
        if(data.pricesDateGroup != null && !data.pricesDateGroup.isEmpty()) {
            tvDepartureDate.setText(String.format("班期%s-%s",
                    DateUtils.formatDate(data.pricesDateGroup.get(0).date),
                    DateUtils.formatDate(data.pricesDateGroup.get(data.pricesDateGroup.size() - 1).date)));

            ((BaseQuickAdapter) rvDeparture.getAdapter()).setNewData(data.pricesDateGroup);
        }
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Request code 17 matches both date-select launches in onViewClicked.
            if (requestCode == 17 && data != null && data.getSerializableExtra("cost") instanceof ShopProductCost) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The proxy is unbound before super.onDestroy, while its views are still attached.
        ShopProductContentIntroduceProxy p = contentIntroduceProxy;
        if (p != null) {
            p.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshVipStatus();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Only the product id is restored; departure choice and loaded data are not saved in the
        // bundle.
        String productId = savedInstanceState.getString("productId");

        // Creates productCost if initData has not made it yet.
        if (this.productCost == null) {
            this.productCost = new ShopProductCost();
        }
        this.productCost.productId = productId;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 保存变量状态
        outState.putString("productId", productCost.productId);
        // Stores productCost.productId under "productId", the key onRestoreInstanceState reads
        // back.
        super.onSaveInstanceState(outState);
    }
}
