/*
 * Lets the user edit a product list. They can reorder rows by dragging, tick rows, delete ticked
 * rows, move the first ticked row to the top, and add more through AddGoodsActivity. The list
 * arrives in the launch bundle under "list" and is copied into productList. That same list backs
 * GoodsAdapter, so edits here followed by a notify call update the rows. Tick state lives in the
 * adapter's id-keyed map, while checkedCount counts ticks. Leaving by the back key or tv_left
 * returns the list with result code 100.
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.supplierlive.models.ProductListRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseActivity {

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
    @BindView(R2.id.recycle_layout)
    RecyclerView recycleLayout;
    /**
     * Also the adapter's data, so each index here matches an adapter position.
     */
    List<ProductListRes> productList;
    @BindView(R2.id.et_addgoods_add)
    TextView etAddgoodsAdd;
    @BindView(R2.id.et_addgoods_del)
    TextView etAddgoodsDel;
    @BindView(R2.id.et_addgoods_top)
    TextView etAddgoodsTop;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    GoodsAdapter adapter;
    /**
     * Number of ticked rows: raised and lowered by row clicks, reset by deleteSelected. It only
     * decides whether the top button is shown.
     */
    private int checkedCount = 0;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activity_goods;
    }

    @Override
    protected void initView2() {
        tvTitle.setText("直播商品");
    }

    @Override
    protected void initData() {
        recycleLayout.setLayoutManager(new LinearLayoutManager(this));
        productList = new ArrayList<>();
        // Expects an ArrayList<ProductListRes> under "list". Entries are copied, so removals here
        // leave the bundle's list unchanged.
        ArrayList<ProductListRes> list = (ArrayList<ProductListRes>) getBundle().getSerializable("list");
        productList.addAll(list);
        adapter = new GoodsAdapter(productList);
        adapter.setEmptyView(LayoutIds.layout_nodata, recycleLayout);
        recycleLayout.setAdapter(adapter);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recycleLayout);
        // Drags start from the iv_goods_drag view; the false flag turns off long-press dragging.
        adapter.enableDragItem(itemTouchHelper, ResId.iv_goods_drag, false);

        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Only taps on the row container count; GoodsAdapter.convert registers that view
                // for child clicks.
                if (view.getId() == ResId.cl_itemgoods) {
                    // adapter is the GoodsAdapter field, not the adapter1 parameter. The checkbox
                    // is set from the stored flag, not from its shown state.
                    CheckBox view1 = (CheckBox) adapter.getViewByPosition(recycleLayout, position, ResId.cb_goods);
                    view1.setChecked(!adapter.getSelected().get(adapter.getItem(position).getId()));
                    // The new state is stored by id so it survives row recycling and reordering.
                    // Example: ticking two rows gives checkedCount 2 and hides the top button;
                    // unticking one brings it to 1 and shows it again.
                    adapter.getSelected().put(productList.get(position).getId(), view1.isChecked());
                    if (view1.isChecked()) {
                        checkedCount++;
                    } else {
                        checkedCount--;
                    }
                    // moving to top only works for a single selection
                    etAddgoodsTop.setVisibility(checkedCount > 1 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public void deleteSelected() {
        List<ProductListRes> list = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            // Indexes productList but takes the adapter's item at the same index, which relies on
            // both sharing one order.
            if (adapter.getSelected().get(productList.get(i).getId())) {
                list.add(adapter.getItem(i));
            }
        }
        productList.removeAll(list);
        adapter.notifyDataSetChanged();
        // Reset to zero once the ticked rows have been removed.
        checkedCount = 0;
    }

    /**
     * Moves the item at from to position to and refreshes every row between them, so
     * position-bound views redraw. For from=3, to=0, rows 0 to 3 are refreshed (start 0, count 4).
     */
    public void moveItem(int from, int to) {
        // Removing first and then inserting places the item at to in the final list. Example:
        // [A,B,C,D] with from 0, to 2 becomes [B,C,D], then [B,C,A,D].
        productList.add(to, productList.remove(from));
        adapter.notifyItemMoved(from, to);
        adapter.notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
        adapter.notifyItemChanged(to);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is both the request code passed by the add button and the result code expected back.
        if (requestCode == 100 && resultCode == 100) {
            productList.clear();
            // The returned list replaces the current rows, and setNewData marks every id as
            // unticked.
            ArrayList<ProductListRes> serializable = (ArrayList<ProductListRes>) data.getSerializableExtra("list");
            productList.addAll(serializable);
            adapter.setNewData(productList);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The list is sent back before the default back-key handling runs.
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult() {
        // Only the "list" extra and result code 100 reach the caller. productList is an ArrayList,
        // so the Serializable cast holds.
        Intent intent = new Intent(this, OpenLiveActivity.class);
        intent.putExtra("list", (Serializable) productList);
        setResult(100, intent);
        close();
    }

    @OnClick({R2.id.tv_left, R2.id.et_addgoods_add, R2.id.et_addgoods_del, R2.id.et_addgoods_top})
    public void onViewClicked(View view) {
        if (view.getId() == ResId.tv_left) {
            finishWithResult();
        } else if (view.getId() == ResId.et_addgoods_add) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) productList);
            openActivityForResult(AddGoodsActivity.class, bundle, 100);
        } else if (view.getId() == ResId.et_addgoods_del) {
            deleteSelected();
        } else if (view.getId() == ResId.et_addgoods_top) {
            // Moves only the first ticked row in list order to position 0, then stops. Its tick
            // stays on because flags are keyed by id.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getSelected().get(adapter.getItem(i).getId())) {
                    moveItem(i, 0);
                    break;
                }
            }
        }
    }
}
