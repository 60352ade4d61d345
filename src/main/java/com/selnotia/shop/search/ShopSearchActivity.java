/*
 * Search screen that lists the entries from DataBean.getSearchBean() and returns the tapped entry
 * to its caller under the key "result" with RESULT_OK. While the field is empty it shows a search
 * icon inside the field. Once text is typed, the icon is removed and a clear button appears. The
 * cancel button finishes the screen without setting a result.
 */
package com.selnotia.shop.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopSearchAdapter;
import com.selnotia.shop.model.DataBean;

public class ShopSearchActivity extends ImmersiveActivity {
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;

    /**
     * Created in initView2 and filled in initData, so initView2 has to run first.
     */
    ShopSearchAdapter searchAdapter;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return ShopLayouts.shop_activity_search;
    }

    /**
     * Clicks on both views reach this method through the binding class, and the view id selects
     * the action.
     */
    @OnClick({R2.id.iv_close, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == ShopViewIds.iv_close) {
            // Clearing the text fires afterTextChanged with an empty value, which restores the
            // search icon and hides this button.
            etSearch.setText("");
        } else if (view.getId() == ShopViewIds.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // The list comes from DataBean, not from what is typed, and typing does not filter it.
        searchAdapter.setNewData(DataBean.getSearchBean());
    }

    @Override
    protected void initView2() {
        initTitleBar("");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null and zero-length text are handled alike, for example after the clear button
                // empties the field.
                if (s != null && s.length() != 0) {
                    etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(ShopDrawables.search_gray_21, 0, 0, 0);
                    ivClose.setVisibility(View.GONE);
                }
            }
        });

        searchAdapter = new ShopSearchAdapter(ShopLayouts.shop_item_search);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("result", searchAdapter.getItem(position));
                // The result is set before finish(), so the calling activity receives the tapped
                // item.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rvSearch.setAdapter(searchAdapter);
        rvSearch.setLayoutManager(new LinearLayoutManager(context));
        rvSearch.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initImmersionBar() {
        // The status bar becomes transparent with dark icons, and the layout is not inset for
        // system windows. init() is called last so that every setting above takes effect.
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }
}
