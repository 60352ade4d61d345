/*
 * Collects order details before payment. initData takes a ShopProductCost from the launch extras,
 * shows its departure, quantity and summed group prices, and starts loading the user's balance.
 * Traveller choice round-trips through other screens via travellerRequestCode; onActivityResult
 * stores the returned list on productCost and redraws it. The confirm button runs checkOrderInput,
 * which copies the contact fields into productCost, then either shows a password dialog when the
 * balance box is checked or goes straight to ShopPayActivity. Every activity opened here with a
 * bundle receives productCost under the "data" key.
 */
package com.selnotia.shop.order;

import android.content.Intent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopTraveller;
import com.selnotia.shop.model.ShopVipAmount;
import com.selnotia.shop.product.helper.ShopDateSelectDetailProxy;
import com.selnotia.shop.views.BottomKeFuDialog;
import com.selnotia.views.edittext.password.PasswordDialog;
import com.selnotia.views.edittext.password.PasswordEditText;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import app.core.util.PhoneValidator;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;

import app.core.proxy.ProxyFactory;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单核对页面
 */
public class ShopOrderCreateActivity extends ImmersiveActivity {
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_detail)
    TextView tvDetail;
    @BindView(R2.id.tv_departure)
    TextView tvDeparture;
    @BindView(R2.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R2.id.tv_human_count)
    TextView tvHumanCount;
    @BindView(R2.id.iv_traveler_add)
    ImageView ivTravelerAdd;
    @BindView(R2.id.tv_traveler_add)
    TextView tvTravelerAdd;
    @BindView(R2.id.tv_kefu)
    TextView tvKefu;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R2.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R2.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_balance_amount)
    TextView tvBalanceAmount;
    @BindView(R2.id.cb_insurance)
    CheckBox cbInsurance;
    @BindView(R2.id.rv_traveler)
    RecyclerView rvTraveler;
    @BindView(R2.id.et_contacts)
    EditText etContacts;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_email)
    EditText etEmail;
    @BindView(R2.id.et_note)
    EditText etNote;
    @BindView(R2.id.shaowlayout_bottom)
    ShadowLayout shaowlayoutBottom;
    @BindView(R2.id.tv_contacts_hint)
    TextView tvContactsHint;
    @BindView(R2.id.tv_phone_hint)
    TextView tvPhoneHint;
    @BindView(R2.id.tv_email_hint)
    TextView tvEmailHint;
    @BindView(R2.id.tv_note_hint)
    TextView tvNoteHint;
    @BindView(R2.id.ll_travel_info)
    ConstraintLayout llTravelInfo;
    @BindView(R2.id.tv_discount_cost)
    TextView tvDiscountCost;
    @BindView(R2.id.ll_pay_info)
    ConstraintLayout llPayInfo;
    @BindView(R2.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R2.id.ll_discount_info)
    ConstraintLayout llDiscountInfo;
    @BindView(R2.id.tv_discount)
    TextView tvDiscount;
    @BindView(R2.id.ll_invoice_info)
    ConstraintLayout llInvoiceInfo;
    @BindView(R2.id.tv_priceHint)
    TextView tvPriceHint;
    @BindView(R2.id.ll_travel_line_info)
    ConstraintLayout llTravelLineInfo;
    @BindView(R2.id.tv_travel_line_cost)
    TextView tvTravelLineCost;
    @BindView(R2.id.tv_travel_line_name)
    TextView tvTravelLineName;
    @BindView(R2.id.tv_travel_line_detail)
    TextView tvTravelLineDetail;
    @BindView(R2.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.view_divider1)
    View viewDivider1;
    @BindView(R2.id.view_divider2)
    View viewDivider2;
    @BindView(R2.id.tv_order_section)
    TextView tvOrderSection;
    @BindView(R2.id.tv_travel_section)
    TextView tvTravelSection;
    @BindView(R2.id.tv_invoice_section)
    TextView tvInvoiceSection;
    @BindView(R2.id.tv_discount_section)
    TextView tvDiscountSection;
    @BindView(R2.id.ll_order_info)
    ConstraintLayout llOrderInfo;
    @BindView(R2.id.tv_balance_section)
    TextView tvBalanceSection;
    @BindView(R2.id.tv_travel_line_section)
    TextView tvTravelLineSection;
    @BindView(R2.id.tv_traveler_hint)
    TextView tvTravelerHint;

    /**
     * Request code shared by openActivityForResult for the traveller screens and by the check in
     * onActivityResult; a result is accepted only when both use this value.
     */
    public static int travellerRequestCode = 0x11;
    /**
     * Starts as an empty object, so listeners and clicks can still write to it when the launch
     * extras hold no ShopProductCost.
     */
    ShopProductCost productCost = new ShopProductCost();
    ShopDateSelectDetailProxy detailProxy;
    PasswordDialog passwordDialog;
    /**
     * Stays null until the response from loadVipAmount arrives.
     */
    ShopVipAmount vipAmount;
    BottomKeFuDialog kefuDialog;

    @Override
    protected void initData() {
        Serializable data = getSerializableData();
        // Anything other than a ShopProductCost keeps the empty default and skips binding and the
        // detail proxy.
        if (data instanceof ShopProductCost) {
            productCost = (ShopProductCost) data;
            bindProductCost(productCost);
            getDetailProxy().setData(productCost);
        }
        // A missing bundle gives an empty product name.
        tvName.setText(getBundle() == null ? "" : getBundle().getString("productName"));
        loadVipAmount();
    }

    @Override
    protected void initView2() {

        initTitleBar("订单填写");
        leftView.setCompoundDrawablesWithIntrinsicBounds(ShopDrawables.arrow_white_left_17, 0, 0, 0);
        // The back arrow and title are recoloured white after initTitleBar has set them up.
        titleView.setTextColor(ContextCompat.getColor(context, ShopColors.colorWhite));
        rvTraveler.setAdapter(new BaseQuickAdapter<ShopTraveller, BaseViewHolder>(ShopLayouts.shop_item_order_create_traveller) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ShopTraveller item) {
                // Masking example: for card "123456789012345678" (18 chars), the range 0..13 is
                // replaced by fourteen asterisks, giving "**************5678", so only the last
                // four characters stay readable. A null card shows only the name.
                StringBuilder sbPhone = new StringBuilder(item.card == null ? "" : item.card);
                if (sbPhone.length() > 0) {
                    sbPhone.replace(0, sbPhone.length() - 4, "**************");
                }
                helper.setText(ShopViewIds.tv_text, item.name + " " + sbPhone.toString());
            }
        });
        rvTraveler.setLayoutManager(new LinearLayoutManager(context));
        cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The amount is copied at the moment the box changes and is not re-read later.
                // Before the balance has loaded, or when the box is unchecked, 0 is written.
                productCost.useAvailableBalance = isChecked ? (vipAmount != null ? vipAmount.availableBalance : 0) : 0;
            }
        });
    }


    @Override
    protected int getLayoutId(Bundle bundle) {
        return ShopLayouts.shop_activity_order_create;
    }

    //获取展开收起的detailproxy
    public ShopDateSelectDetailProxy getDetailProxy() {
        // Created lazily on first use and bound to tv_detail and cost_detail in this activity.
        // Later calls reuse the same instance.
        if (detailProxy == null) {
            detailProxy = ProxyFactory.create(ShopDateSelectDetailProxy.class);
            detailProxy.bindFromActivity(this, ShopViewIds.tv_detail, ShopViewIds.cost_detail);
            //将数据存再次给proxy
            detailProxy.setData(productCost);
        }
        return detailProxy;
    }


    //将详情数据耽搁绑定到控件
    public void bindProductCost(ShopProductCost data) {
        tvDeparture.setText("出发地：" + data.productDepartureName);
        tvDepartureDate.setText("出发时间：" + data.startDate);
        tvHumanCount.setText("数量：" + data.humanCountStr);
        int price = 0;
        // A non-numeric groupPrice is skipped. For example, "100", "abc", "50" print one stack
        // trace and show 150.
        for (ShopProductCost.ShopProductCostGroupDetail d : data.details) {
            try {
                price += Integer.valueOf(d.groupPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvPrice.setText(price + "");
        // Reads the productCost field rather than the data parameter; the only shown caller passes
        // productCost itself.
        refreshTravellers(productCost.travellers);
    }

    //将数据刷新到界面
    public void refreshTravellers(ArrayList<ShopTraveller> travellers) {
        // With no travellers, the add icon replaces the text link so the user is led to add one.
        if (travellers == null || travellers.isEmpty()) {
            tvTravelerAdd.setVisibility(View.GONE);
            ivTravelerAdd.setVisibility(View.VISIBLE);
            return;
        }
        //只显示选中的人
        ArrayList<ShopTraveller> selected = new ArrayList<>();
        for (ShopTraveller traveller : travellers) {
            if (traveller.checked) {
                selected.add(traveller);
            }
        }
        // The cast relies on the BaseQuickAdapter installed in initView2.
        BaseQuickAdapter adapter = (BaseQuickAdapter) rvTraveler.getAdapter();
        adapter.setNewData(selected);
        // A single selected traveller below 100 percent shows progress; for example, percent() 60
        // gives "已完成60%". No selected travellers, several selected, or one complete traveller all
        // show "编辑".
        if (selected.size() == 1 && selected.get(0).percent() != 100) {
            tvTravelerAdd.setText("已完成" + selected.get(0).percent() + "%");
        } else {
            tvTravelerAdd.setText("编辑");
        }
        tvTravelerAdd.setVisibility(View.VISIBLE);
        ivTravelerAdd.setVisibility(View.GONE);
    }


    //获取选择的联系人
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, from cancelled screens, or without data are ignored.
        if (requestCode == travellerRequestCode && resultCode == RESULT_OK && data != null) {
            Serializable data1 = data.getSerializableExtra("traveller");
            if (data1 != null && data1 instanceof ArrayList) {
                ArrayList<ShopTraveller> travellers = (ArrayList<ShopTraveller>) data1;
                // Only the first element is checked before the unchecked cast is trusted. An empty
                // returned list is ignored, so the previous travellers remain.
                if (travellers.size() > 0 && travellers.get(0) instanceof ShopTraveller) {
                    productCost.travellers = travellers;
                    refreshTravellers(productCost.travellers);
                }
            }
        }
    }

    @OnClick({R2.id.tv_traveler_add,
            R2.id.iv_traveler_add,
            R2.id.tv_invoice,
            R2.id.tv_detail,
            R2.id.tv_kefu,
            R2.id.tv_comfirm
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        Class targetActivity;
        Bundle bundle = new Bundle();
        // The same productCost goes out as "data" from every branch that opens a screen. The
        // bundle is also built for the detail and kefu branches, which do not use it.
        bundle.putSerializable("data", productCost);
        if (id == ShopViewIds.iv_traveler_add || id == ShopViewIds.tv_traveler_add) {
            // With no travellers yet, the add screen opens; otherwise the list screen opens. Both
            // report back through onActivityResult.
            if (productCost.travellers == null || productCost.travellers.isEmpty()) {
                targetActivity = ShopTravelerAddActivity.class;
            } else {
                targetActivity = ShopTravelerListActivity.class;
            }
            openActivityForResult(targetActivity, bundle, travellerRequestCode);
        } else if (id == ShopViewIds.tv_invoice) {
            targetActivity = ShopInvoiceSelectActivity.class;
            openActivityWithBundle(targetActivity, bundle);
        } else if (id == ShopViewIds.tv_detail) {
            getDetailProxy().toggle();
        } else if (id == ShopViewIds.tv_kefu) {
            getKefuDialog().show();
        } else if (id == ShopViewIds.tv_comfirm) {
            // Validation must pass first because it also fills productCost's contact fields and
            // traveller-id list, which then travel with the bundle.
            if (!checkOrderInput()) return;
            if (cbBalance.isChecked()) {//使用余额
                // With the balance box checked, navigation waits for the password dialog's
                // completion callback instead of continuing here.
                getPasswordDialog().show();
                return;
            } else {//去支付
                targetActivity = ShopPayActivity.class;
            }
            openActivityWithBundle(targetActivity, bundle);
        }

    }

    //弹出密码框
    private PasswordDialog getPasswordDialog() {
        // Built once and reused, so the completion listener is attached only one time.
        if (passwordDialog == null) {
            passwordDialog = new PasswordDialog(context);
            passwordDialog.setOnCompleteListener(new PasswordEditText.OnCompleteListener() {
                @Override
                public void onComplete(String password) {
                    // Builds a fresh bundle from productCost as it stands when entry completes. It
                    // then dismisses the dialog and clears its input so a reopened dialog starts
                    // empty.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", productCost);
                    openActivityWithBundle(ShopPayActivity.class, bundle);
                    passwordDialog.dismiss();
                    passwordDialog.clearInput();
                }
            });
        }
        return passwordDialog;
    }

    private boolean checkOrderInput() {
        // Checks run in order and stop at the first failure with a toast; fields copied before
        // that point stay on productCost.
        if (productCost.travellers == null || productCost.travellers.isEmpty()) {
            ToastUtils.show(context, "请选择出行人呢");
            return false;
        }
        // Rebuilt on each call, so repeated confirm taps do not pile up ids; only checked
        // travellers add their id.
        productCost.orderTravellerIdList = new ArrayList<>();
        for (ShopTraveller traveller : productCost.travellers) {
            if (traveller.checked) productCost.orderTravellerIdList.add(traveller.id);
        }
        //获取填写信息
        productCost.contacts = etContacts.getText().toString();
        if (StringUtils.isEmpty(productCost.contacts)) {
            ToastUtils.show(context, "请填写联系人");
            return false;
        }
        if (!PhoneValidator.isValidName(productCost.contacts)) {
            ToastUtils.show(context, "请填写正确的联系人");
            return false;
        }
        productCost.contactsPhone = etPhone.getText().toString();
        if (StringUtils.isEmpty(productCost.contactsPhone)) {
            ToastUtils.show(context, "请填写手机号");
            return false;
        }
        if (!PhoneValidator.isValidPhone(productCost.contactsPhone)) {
            ToastUtils.show(context, "请填写正确的手机号");
            return false;
        }
        productCost.contactsEmail = etEmail.getText().toString();
        if (StringUtils.isEmpty(productCost.contactsEmail)) {
            ToastUtils.show(context, "请填写邮箱");
            return false;
        }
        if (!PhoneValidator.isValidEmail(productCost.contactsEmail)) {
            ToastUtils.show(context, "请填写正确的邮箱");
            return false;
        }
        // The note is optional and is copied without any check.
        productCost.remark = etNote.getText().toString();
        if (!cbAgreement.isChecked()) {
            ToastUtils.show(context, "请阅读并同意条款内容");
            return false;
        }

        return true;
    }

    //加载用户余额
    private void loadVipAmount() {
        // The request runs on an io thread and its result arrives on the main thread, so
        // handleData can update views directly.
        ApiServiceCache.getService(ShopService.class)
                .vipAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<ShopVipAmount>>(context, null) {
                    @Override
                    public void handleData(BaseModel<ShopVipAmount> data) {
                        // An empty payload leaves vipAmount null, so checking the balance box
                        // keeps writing 0.
                        if (data.data == null) return;
                        vipAmount = data.data;
                        tvBalanceAmount.setText("可用余额 ¥" + data.data.availableBalance);
                    }
                });
    }

    /**
     * 客服电话
     */
    private BottomKeFuDialog getKefuDialog() {
        // Created once; its listener dials whichever number the dialog reports for the tapped
        // item.
        if (kefuDialog == null) {
            kefuDialog = new BottomKeFuDialog(context);
            kefuDialog.setOnEventListener(new BottomKeFuDialog.OnEventListener() {
                @Override
                public void onItemClick(View view, String phone) {
                    callPhone(phone);
                }
            });
        }
        return kefuDialog;
    }

    /** 打开拨号界面并填入指定的号码 **/
    private void callPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call. The dialer is started in a new task.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneIntent);
    }
}
