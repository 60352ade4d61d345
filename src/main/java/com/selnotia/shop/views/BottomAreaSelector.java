/*
 * Shows a bottom-anchored, full-width dialog with a three-column grid of KeyValue entries and a
 * search box that filters the grid. Callers supply the full list through setDatas or show(list,
 * view). onSearch then narrows what the adapter displays, while datas keeps the complete list.
 * show records the anchor view, which is handed back through OnEventListener when the user
 * searches, and a tap on a cell reports its adapter position and entry. With a null or
 * non-Activity context nothing is built, and the methods that check for the adapter or dialog skip
 * their work.
 */
package com.selnotia.shop.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.base.model.KeyValue;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.views.recyclerview.decorations.GridDecoration;

import lib.common.util.KeyboardUtils;
import app.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomAreaSelector {

    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private AreaAdapter mAdapter;
    private OnEventListener listener;
    private View view;

    /**
     * Returns early for a null or non-Activity context, leaving every field null.
     */
    public BottomAreaSelector(Context context) {
        if(context == null) return;
        if(!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog_product_detail_area,false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width is written straight into the window's attributes object so the sheet spans the
        // screen, and setDialogHeight later pushes these same attributes back with setAttributes.
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;
        dialog.getCustomView().findViewById(ShopViewIds.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((EditText)dialog.getCustomView().findViewById(ShopViewIds.et_search)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action filters. Returning false leaves the event unconsumed,
                // so the editor keeps its default handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideKeyboard(v.getContext(),v);
                    String filter =((EditText)dialog.getCustomView().findViewById(ShopViewIds.et_search)).getText().toString();
                    onSearch(filter);
                    // The filter is applied locally first, then reported with the anchor view
                    // saved by the latest show call, which is null if show has not run yet.
                    if(listener!=null)listener.onSearchArea(BottomAreaSelector.this.view,filter);
                }
                return false;
            }
        });
        RecyclerView recycle = dialog.getCustomView().findViewById(ShopViewIds.recycle);
        recycle.setLayoutManager(new GridLayoutManager(context,3));
        recycle.addItemDecoration(new GridDecoration(context,3,5,5));
        mAdapter = new AreaAdapter(ShopLayouts.shop_item_product_detail_area);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which may be filtered, so the
                // reported entry is the one on screen and not necessarily datas.get(position).
                if(listener!=null)listener.onItemClick(view,position,mAdapter.getItem(position));
            }
        });
        recycle.setAdapter(mAdapter);
    }

    /**
     * Holds the complete list from setDatas. onSearch filters from it and restores it for an empty
     * filter, while the adapter may hold a filtered subset.
     */
    List<KeyValue> datas;
    /**
     * More than 8 items caps the height at 60% of the screen, and 8 or fewer wraps content, so the
     * two tests cover every size without overlap. For example, 12 items on a 2000-pixel-high
     * screen gives (int)(2000*0.6) = 1200 pixels.
     */
    private void setDialogHeight(List datas,MaterialDialog dialog){
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if(datas.size()>8){
            lp.height = (int) (displayMetrics.heightPixels*0.6);
        }
        if(datas.size()<9){
            // wrap content
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialog.getWindow().setAttributes(lp);
    }

    public void dismiss(){
        if(dialog!=null)dialog.dismiss();
    }
    /**
     * Returns the adapter's current list, which after a search is the filtered subset, or a new
     * empty list when no adapter was built.
     */
    public List<KeyValue> getDatas() {
        if(mAdapter!=null) return mAdapter.getData();
        return new ArrayList<>();
    }

    /**
     * Each key gets a case-sensitive substring test, and an empty filter, as judged by
     * StringUtils.isEmpty, restores the full list. For example, with keys A1, B1 and A2 a filter
     * of A shows A1 and A2. The loop reads datas, so setDatas must have run first.
     */
    public void onSearch(String filter){
        if(StringUtils.isEmpty(filter)){
            if(mAdapter!=null) mAdapter.setNewData(datas);
            return;
        }
        List<KeyValue> list = new ArrayList<>();
        for(KeyValue key:datas){
            if(key.getKey().contains(filter)){
                list.add(key);
            }
        }
        if(mAdapter!=null) mAdapter.setNewData(list);
    }

    /**
     * A null list becomes an empty one, so searches always have a list to iterate. The same list
     * object is stored and handed to the adapter.
     */
    public void setDatas(List<KeyValue> datas) {
        this.datas = datas;
        if(this.datas==null)this.datas = new ArrayList<>();
        if(mAdapter!=null) mAdapter.setNewData(this.datas);
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    /**
     * This plain item click listener is separate from OnEventListener.onItemClick, which fires
     * from the tv_area child click.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        if(mAdapter!=null)mAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * The height is computed from whatever the adapter holds right now. The anchor view is stored
     * only when both the adapter and dialog exist.
     */
    public void show(View v) {
        if(mAdapter!=null&&dialog!=null) {
            setDialogHeight(mAdapter.getData(),dialog);
            dialog.show();
            view = v;
        }
    }

    /**
     * The unchecked cast lets a list of a KeyValue subtype be stored as List<KeyValue>.
     */
    public void show(List<? extends KeyValue> list,View v) {
        setDatas((List<KeyValue>) list);
        show(v);
    }

    class AreaAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {

        public AreaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, KeyValue key) {
            // Each cell shows the key, a newline, then ¥ and the value. Registering tv_area as a
            // child click target is what makes onItemChildClick fire.
            helper.setText(ShopViewIds.tv_area,key.getKey()+"\n¥"+key.getValue());
            helper.addOnClickListener(ShopViewIds.tv_area);
        }
    }

    public interface OnEventListener {
        void onItemClick(View v, int position, KeyValue key);
        void onSearchArea(View v,String input);
    }
}
