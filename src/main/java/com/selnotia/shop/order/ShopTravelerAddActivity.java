/*
 * Edits one traveller record or creates a new one. initData picks the mode from the launching
 * data. An existing ShopTraveller fills the three inputs and shows the delete row; anything else
 * starts a fresh traveller marked checked, with delete hidden. Confirm validates the inputs and
 * returns the traveller to the caller as an activity result. Delete marks it deleted, posts it on
 * the default EventBus and closes without setting a result.
 */
package com.selnotia.shop.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopTraveller;

import app.core.util.PhoneValidator;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShopTravelerAddActivity extends ImmersiveActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    ShopTraveller traveller;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_traveler_add;
    }

    @Override
    protected void initView2() {
        initTitleBar("订单确认");
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }

    @Override
    protected void initData() {
        Serializable serializable = getSerializableData();
        if (serializable != null && serializable instanceof ShopTraveller) {
            traveller = (ShopTraveller) serializable;

            etName.setText(traveller.name);
            etCard.setText(traveller.card);
            etPhone.setText(traveller.phone);


            llDelete.setVisibility(View.VISIBLE);
        } else {
            // A new traveller starts checked, so it comes back already selected once confirmed.
            traveller = new ShopTraveller();
            traveller.checked = true;

            llDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_delete, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_delete) {
            traveller.deleted = true;
            EventBus.getDefault().post(traveller);
            finish();
        } else if (id == ShopViewIds.tv_confirm) {
            traveller.checked = true;
            traveller.name = etName.getText().toString();
            traveller.nameCn = traveller.name;
            // Each check runs only on non-empty text: an empty field passes and is saved as empty,
            // while non-empty text must satisfy its PhoneValidator rule or the screen stays open
            // with a toast.
            if (!StringUtils.isEmpty(traveller.nameCn) && !PhoneValidator.isValidName(traveller.name)) {
                ToastUtils.show(context, "请填写中文汉字");
                return;
            }
            traveller.card = etCard.getText().toString();
            traveller.idCardNo = traveller.card;
            if (!StringUtils.isEmpty(traveller.idCardNo) && !PhoneValidator.isValidIdCard(traveller.card)) {
                ToastUtils.show(context, "请填写正确的身份证号");
                return;
            }
            traveller.phone = etPhone.getText().toString();
            if (!StringUtils.isEmpty(traveller.phone) && !PhoneValidator.isValidPhone(traveller.phone)) {
                ToastUtils.show(context, "请填写正确的手机号");
                return;
            }
            saveTraveller();
        }
    }

    /**
     * Wraps the traveller in an ArrayList holding exactly one element under the "traveller" extra,
     * so it travels as a Serializable list. setResult must come before finish() for the caller to
     * receive it.
     */
    private void saveTraveller() {
        Intent intent = new Intent();
        ArrayList<ShopTraveller> sendTravellers = new ArrayList<>();
        sendTravellers.add(traveller);
        intent.putExtra("traveller", sendTravellers);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
