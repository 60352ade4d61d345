/*
 * Lists bank card entries in a RecyclerView, lets each row's delete control remove that row, and
 * sends the add-card row to CheckInputPasswordActivity with a page type extra. initView2 fills the
 * list with ten generated labels before creating the adapter, so the adapter starts with those
 * rows. The back area and the add row both route through onClick.
 */
package com.selnotia.mine.bussiness.setting.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.setting.CheckInputPasswordActivity;
import com.selnotia.mine.bussiness.setting.adapter.CarManagerAdapter;
import com.selnotia.mine.util.OrderConstants;

import java.util.ArrayList;

public class CardManagerActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackIcon;
    private AppCompatTextView topTitleView;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddIcon;
    private AppCompatTextView topSaveView;
    private RecyclerView recyclerView;
    private CarManagerAdapter adapter;
    /**
     * Backing list passed to the adapter at construction; filled just before that point in
     * initView2.
     */
    private ArrayList<String> cardNames = new ArrayList<>();
    private LinearLayout addCardLayout;

    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitleView = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddIcon = findViewById(MineIds.top_add_img);
        topSaveView = findViewById(MineIds.top_save_tv);
        recyclerView = findViewById(MineIds.title_recy);
        addCardLayout = findViewById(MineIds.card_list_add_card);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();


        initView();
        topTitleView.setText("银行卡");
        // Adds ten labels numbered 0 to 9, so the last row reads "银行卡：9".
        for (int i = 0; i < 10; i++) {
            cardNames.add("银行卡：" + i);
        }
        topRightLayout.setVisibility(View.VISIBLE);
        topSaveView.setVisibility(View.GONE);
        // INVISIBLE hides the add icon but keeps its space in the top bar, unlike the save view,
        // which GONE removes from layout.
        topAddIcon.setVisibility(View.INVISIBLE);
        topBackLayout.setOnClickListener(this);

        addCardLayout.setOnClickListener(this);

        adapter = new CarManagerAdapter(LayoutRes.mine_item_card_list, cardNames);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only a click on a row's delete child removes that row; other child clicks are ignored.
        // The listener's parameter named adapter shadows the field, which is why the field is
        // reached as CardManagerActivity.this.adapter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == MineIds.mine_item_card_list_delete)
                    CardManagerActivity.this.adapter.remove(position);
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_card_recy;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == MineIds.top_back_ly) {
            finish();
        } else if (id == MineIds.card_list_add_card) {
            // Started without requesting a result, so nothing comes back here to change the list.
            Intent intent = new Intent(this, CheckInputPasswordActivity.class);
            intent.putExtra(OrderConstants.pageTypeKey, 1);
            startActivity(intent);
        }
    }
}
