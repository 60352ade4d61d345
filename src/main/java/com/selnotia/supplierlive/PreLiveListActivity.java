/*
 * Lists upcoming broadcasts in a two-column grid. initView2 builds the list and the adapter, and
 * initData then attaches click callbacks to that adapter, so initView2 must run first or initData
 * fails on a null adapter. Tapping a cell opens PreLiveActivity. Tapping liveadd_tv inside a cell
 * sends a subscribe request and shows a toast when the server returns code 0.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.models.LiveSubscribeReq;

import app.net.retrofit.ApiServiceCache;
import app.base.presenter.ResultObserver;
import app.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PreLiveListActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView     ivBack;
    @BindView(R2.id.recycle)
    RecyclerView  recycle;

    PreLiveAdapter adapter;
    List<String> items;

    @Override
    protected void initData() {
        adapter.setItemClickCallback(new AutoQuickAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openActivity(PreLiveActivity.class);
            }
        });

        adapter.setItemChildClickCallback(new AutoQuickAdapter.ItemChildClickCallback() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on any other view fall through without a request.
                if (view.getId() == R.id.liveadd_tv) {
                    LiveSubscribeReq liveSubscribeReq = new LiveSubscribeReq();
                    // The request holds fixed values except the two dates, which are the current
                    // time in milliseconds written as a decimal string.
                    liveSubscribeReq.setCreateDate("" + System.currentTimeMillis());
                    liveSubscribeReq.setCreator("");
                    liveSubscribeReq.setDeleted(false);
                    liveSubscribeReq.setId(0);
                    liveSubscribeReq.setLiveId(0);
                    liveSubscribeReq.setUpdateDate("" + System.currentTimeMillis());
                    liveSubscribeReq.setUserId(0);
                    liveSubscribeReq.setVersion(0);

                    ApiServiceCache.getService(SupService.class)
                            .livesubscribe(liveSubscribeReq)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new ResultObserver<BaseModel<Object>>(context, progressDialog) {
                                @Override
                                public void handleData(BaseModel<Object> data) {
                                    // Any other code shows nothing, and the cell itself never
                                    // changes.
                                    if (data.code == 0) {
                                        ToastUtils.show(context, "已订阅");
                                    }
                                }
                            });
                }

                return false;
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_prelivelist;
    }

    @Override
    protected void initView2() {
        // 沉浸栏
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();

        recycle.setLayoutManager(new GridLayoutManager(context, 2));

        // A single placeholder entry makes the grid show one cell; with an empty list the
        // layout_nodata view would appear instead.
        items = new ArrayList<>();
        items.add("");

        adapter = new PreLiveAdapter(items);
        adapter.setEmptyView(R.layout.layout_nodata, recycle);
        recycle.setAdapter(adapter);
    }

    /**
     * Bound with R2 because annotation arguments must be constants.
     */
    @OnClick(R2.id.iv_back)
    public void OnClick(View view) {
        finish();
    }
}
