/*
 * Lets the user pick products from a server list, starting from a selection passed in the bundle
 * under "list", and hands the updated selection back. initData seeds selectedGoods, builds
 * AddGoodsAdapter over resultList and calls loadProducts. Each load marks every fetched product in
 * the adapter's checkedMap as selected or not, by id. Tapping a row's add button flips that entry,
 * restyles the button in place, and adds the product to or removes it from selectedGoods, keeping
 * the count label in step. Tapping tv_left or iv_addgoods, or pressing back, returns selectedGoods
 * with result code 100 and closes the screen.
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.models.ProductListRes;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsActivity extends BaseActivity {

    @BindView(R2.id.et_addgoods)
    EditText etAddgoods;
    @BindView(R2.id.iv_addgoods)
    ImageView ivAddgoods;
    @BindView(R2.id.tv_addgoods_num)
    TextView tvAddgoodsNum;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.recycle_layout)
    RecyclerView recycleLayout;
    @BindView(R2.id.line_left)
    Guideline lineLeft;
    @BindView(R2.id.line_right)
    Guideline lineRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;

    /**
     * Products chosen so far, matched against fetched products by getId. This list is what gets
     * returned to the caller.
     */
    List<ProductListRes> selectedGoods;
    /**
     * Backing list handed to the adapter. Later responses go through setNewData or addData on the
     * adapter, not through this field.
     */
    List<ProductListRes> resultList;

    AddGoodsAdapter adapter;

    /**
     * Next page to request. It starts at 1, is reset by pull-to-refresh, and advances after each
     * successful response.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Sent with every request but never changed in this class.
     */
    boolean firstLoad = true;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addgoods;
    }

    @Override
    protected void initData() {
        selectedGoods = new ArrayList<>();

        // The caller must put an ArrayList of ProductListRes under "list", because the cast
        // expects exactly that type.
        ArrayList<ProductListRes> list = (ArrayList<ProductListRes>) getBundle().getSerializable("list");
        // The elements are copied into a separate list, so the removals below do not touch the
        // list object taken from the bundle.
        selectedGoods.addAll(list);
        tvAddgoodsNum.setText(selectedGoods.size() + "");

        resultList = new ArrayList<>();
        recycleLayout.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddGoodsAdapter(resultList);
        // Shows layout_nodata while the adapter has no rows, including before the first response
        // arrives.
        adapter.setEmptyView(R.layout.layout_nodata, recycleLayout);
        recycleLayout.setAdapter(adapter);

        loadProducts();
        adapter.setItemChildClickCallback(new AutoQuickAdapter.ItemChildClickCallback() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_goods_addbtn) {
                    // getViewByPosition returns the bound view for that row, so the button is
                    // restyled directly without asking the adapter to rebind.
                    TextView tvAddbtn = (TextView) AddGoodsActivity.this.adapter.getViewByPosition(recycleLayout, position, R.id.tv_goods_addbtn);

                    String id = AddGoodsActivity.this.adapter.getItem(position).getId();

                    // This is the state before the tap: true means the product was selected and
                    // this tap deselects it.
                    boolean ischecked = AddGoodsActivity.this.adapter.getCheckedMap().get(id);
                    if (ischecked) {
                        // Deselecting draws the add style, which matches what
                        // AddGoodsAdapter.convert draws for false.
                        tvAddbtn.setText("添加");
                        tvAddbtn.setTextColor(Color.parseColor("#ffffff"));
                        tvAddbtn.setBackgroundResource(DrawableRes.shape_red_radius4);
                    } else {
                        tvAddbtn.setText("取消");
                        tvAddbtn.setTextColor(Color.parseColor("#333333"));
                        tvAddbtn.setBackgroundResource(DrawableRes.shape_gray_e8_stoken_radius4);
                    }

                    // The flipped value is stored so that a later rebind in convert draws the same
                    // style the tap just set.
                    AddGoodsActivity.this.adapter.getCheckedMap().put(id, !ischecked);

                    if (ischecked) {
                        // Removes the first entry with the same id. Ids are compared rather than
                        // objects because a fetched item can be a different instance from the one
                        // passed in the bundle.
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            if (selectedGoods.get(i).getId().equals(AddGoodsActivity.this.adapter.getItem(position).getId())) {
                                selectedGoods.remove(i);
                                break;
                            }
                        }
                    } else {
                        selectedGoods.add(AddGoodsActivity.this.adapter.getItem(position));
                    }
                    tvAddgoodsNum.setText(selectedGoods.size() + "");
                }

                return false;
            }
        });
    }

    @Override
    protected void initView2() {
        tvTitle.setText("添加产品");
        // Pull-to-refresh starts again from page 1, so handleData replaces the list instead of
        // appending to it.
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadProducts();
            }
        });
        // With load-more off, pageNum is reset to 1 before every request after the first, so the
        // addData branch below is not reached from this screen.
        refresh.setEnableLoadMore(false);
    }

    private void loadProducts() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstLoad", firstLoad);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The supplierId is a fixed value rather than one read from the bundle.
        map.put("supplierId", "1234567800");
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // handleData can touch views.
        ApiServiceCache.getService(SupService.class).productList(map).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ResultObserver<BaseModel<List<ProductListRes>>>(context, progressDialog) {
            @Override
            public void handleData(BaseModel<List<ProductListRes>> data) {
                // Both indicators are stopped before the code check, so they end even when the
                // response carries an error code.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // A nonzero code or null data leaves the list, the map and pageNum unchanged.
                if (data.code == 0 && data.data != null) {
                    for (ProductListRes item : data.data) {
                        boolean isadd = false;
                        // Example: with selected ids {A} and fetched {A, B}, the map gets A→true
                        // and B→false. With nothing selected, every fetched id maps to false.
                        if (selectedGoods.size() > 0) {
                            for (ProductListRes product : selectedGoods) {
                                if (product.getId().equals(item.getId())) {
                                    isadd = true;
                                    break;
                                }
                            }
                            adapter.getCheckedMap().put(item.getId(), isadd);
                        } else {
                            adapter.getCheckedMap().put(item.getId(), false);
                        }
                    }
                    if (pageNum == 1) {
                        adapter.setNewData(data.data);
                    } else {
                        adapter.addData(data.data);
                    }
                    // pageNum advances only on success, so a failed request would ask for the same
                    // page again.
                    pageNum++;
                }
            }
        });
    }

    @OnClick({R2.id.tv_left, R2.id.iv_addgoods})
    public void onViewClicked() {
        returnResult();
    }

    private void returnResult() {
        // The selection goes back under "list", the same key initData reads, so the caller can
        // pass it in again next time.
        Intent intent = new Intent(this, GoodsActivity.class);
        // The cast holds because selectedGoods was created as an ArrayList.
        intent.putExtra("list", (Serializable) selectedGoods);
        setResult(100, intent);
        close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the result and closes before super handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
        }
        return super.onKeyDown(keyCode, event);
    }
}
