/*
 * Abstract base over BaseQuickAdapter that replaces the library's click listeners with two
 * callback interfaces and pins how loading more ends. Subclasses still supply row binding. Callers
 * register clicks through setItemClickCallback and setItemChildClickCallback, and each one wraps
 * its callback in a library listener. The direct listener setters still work but are marked
 * deprecated to steer callers toward the callbacks.
 */
package com.selnotia.supplierlive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class AutoQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface ItemClickCallback {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface ItemChildClickCallback {
        /**
         * The returned boolean is discarded, because the wrapping library listener returns
         * nothing.
         */
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private ItemClickCallback itemClickCallback;
    private ItemChildClickCallback itemChildClickCallback;

    public AutoQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Deprecated
    @Override
    public void setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener request, RecyclerView recyclerView) {
        super.setOnLoadMoreListener(request, recyclerView);
    }

    @Deprecated
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Deprecated
    @Override
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        super.setOnItemChildClickListener(listener);
    }

    /**
     * The callback must be non-null, since the wrapper calls it at click time without a check. A
     * later call replaces both the stored callback and the registered listener.
     */
    public void setItemChildClickCallback(ItemChildClickCallback callback) {
        itemChildClickCallback = callback;
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                itemChildClickCallback.onItemChildClick(adapter, view, position);
            }
        });
    }

    /**
     * Same pattern as the child-click setter: one stored callback, one wrapping listener, and the
     * last call wins.
     */
    public void setItemClickCallback(ItemClickCallback callback) {
        itemClickCallback = callback;
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClickCallback.onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void loadMoreEnd() {
        // Both overloads always pass true, so loadMoreEnd(false) behaves exactly like
        // loadMoreEnd(true).
        super.loadMoreEnd(true);
    }

    @Override
    public void loadMoreEnd(boolean gone) {
        super.loadMoreEnd(true);
    }
}
