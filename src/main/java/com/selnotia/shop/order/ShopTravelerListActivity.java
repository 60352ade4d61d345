/*
 * Shows the travellers attached to a ShopProductCost passed in as serializable data. The user can
 * tick them, add new ones, or edit one through ShopTravelerAddActivity. Tapping the right
 * title-bar button returns the adapter's list under "traveller". Add and edit share one request
 * code, and editPosition, set just before each launch, tells onActivityResult whether to replace a
 * row (its index) or append (-1). Deletions arrive separately as ShopTraveller events on the main
 * thread and are matched by name and card. initData uses the adapter built in initView2, so
 * initView2 must already have run.
 */
package com.selnotia.shop.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopTraveller;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopTravelerListActivity extends ImmersiveActivity {

    @Override
    protected void initData() {
        // Only a ShopProductCost payload is used; with any other or absent extra, productCost
        // stays null and the list stays empty.
        Serializable object = getSerializableData();
        if (object instanceof ShopProductCost) {
            productCost = (ShopProductCost) object;
            // An empty travellers list skips setNewData and leaves the adapter as it was created.
            if (productCost.travellers.size() > 0) {
                adapter.setNewData(productCost.travellers);
            }
        }
    }

    @Override
    protected void initView2() {
        initTitleBar("订单确认");
        // Registering here lets onTravellerDelete receive ShopTraveller events that are posted
        // while the add screen is on top.
        registerEventBus();

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确认");

        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new TravelerAdapter(ShopLayouts.shop_item_traveler_list);
        // Tapping a row opens the add screen with that traveller under "data". It uses the same
        // request code as the add button, so onActivityResult tells them apart by editPosition.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                editPosition = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", ShopTravelerListActivity.this.adapter.getItem(position));
                openActivityForResult(ShopTravelerAddActivity.class, bundle, ShopOrderCreateActivity.travellerRequestCode);
            }
        });
        recycle.setAdapter(adapter);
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
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_traveler_list;
    }

    /**
     * Binds one ShopTraveller per row: its name, a masked card number, and a checkbox that writes
     * straight back into the item's checked flag, so the list returned on confirm carries the
     * selection.
     */
    class TravelerAdapter extends BaseQuickAdapter<ShopTraveller, BaseViewHolder> {

        public TravelerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShopTraveller item) {
            helper.setText(ShopViewIds.tv_traveler, item.name);
            // mask everything except the last four characters of the card number
            StringBuilder stringBuilder = new StringBuilder(item.card == null ? "" : item.card);
            if (stringBuilder.length() > 0) {
                // The part before the last four characters becomes a fixed run of fourteen
                // asterisks whatever its length; for example "123456789012" (12 chars) has 8
                // replaced, giving "**************9012".
                stringBuilder.replace(0, stringBuilder.length() - 4, "**************");
            }
            helper.setText(ShopViewIds.tv_card, stringBuilder.toString());
            // The old listener is detached before setChecked; otherwise a recycled holder's
            // previous listener would fire and write this row's state into the item it showed
            // before.
            helper.setOnCheckedChangeListener(ShopViewIds.cb_select, null);
            helper.setChecked(ShopViewIds.cb_select, item.checked);
            helper.setOnCheckedChangeListener(ShopViewIds.cb_select, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.checked = isChecked;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTravellerDelete(ShopTraveller traveller) {
        // Only events with deleted set have any effect, and only the first row whose name and card
        // both equal the event's is removed. The break right after remove stops iterating the list
        // that was just changed.
        if (traveller.deleted) {
            for (ShopTraveller shopTraveller : adapter.getData()) {
                if (shopTraveller.name.equals(traveller.name) && shopTraveller.card.equals(traveller.card)) {
                    adapter.remove(adapter.getData().indexOf(shopTraveller));
                    break;
                }
            }
            // This runs whether or not a row matched.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit results land here; a cancelled screen or missing intent leaves the
        // list unchanged.
        if (requestCode == ShopOrderCreateActivity.travellerRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            Serializable serializable = data.getSerializableExtra("traveller");
            if (serializable != null && serializable instanceof ArrayList) {
                ArrayList list = (ArrayList) serializable;
                // Only the first element's type is checked before the list is used.
                if (list.size() > 0 && list.get(0) instanceof ShopTraveller) {
                    if (productCost.travellers == null) {
                        productCost.travellers = new ArrayList<>();
                    }
                    // editPosition holds the tapped row for an edit, whose element is replaced by
                    // the first returned traveller; after the add button it is -1 and every
                    // returned traveller is appended.
                    if (editPosition >= 0) {
                        productCost.travellers.set(editPosition, (ShopTraveller) list.get(0));
                    } else {
                        productCost.travellers.addAll(list);
                    }
                    // The adapter is reset to productCost.travellers after each change.
                    adapter.setNewData(productCost.travellers);
                }
            }
        }
    }

    @BindView(R2.id.tv_right)
    TextView tvRight;

    @OnClick({R2.id.tv_right, R2.id.iv_traveler_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_right) {
            Intent intent = new Intent();
            // Sends the adapter's current list, including each row's checked flag, back to the
            // caller under "traveller" with RESULT_OK.
            intent.putExtra("traveller", (ArrayList<ShopTraveller>) adapter.getData());
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (id == ShopViewIds.iv_traveler_add) {
            // Resetting to -1 marks the coming result as an add rather than an edit.
            editPosition = -1;
            openActivityForResult(ShopTravelerAddActivity.class, new Bundle(), ShopOrderCreateActivity.travellerRequestCode);
        }
    }

    @BindView(R2.id.recycle)
    RecyclerView recycle;
    ShopProductCost productCost;
    TravelerAdapter adapter;
    /**
     * -1 means add; any other value is the index of the row being edited.
     */
    int editPosition = -1;

}
