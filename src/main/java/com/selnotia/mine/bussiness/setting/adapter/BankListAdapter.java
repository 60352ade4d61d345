/*
 * Shows SideIndexItem entries in a RecyclerView with a single default row layout taken from the
 * city picker library's resources. Each row displays getSideIndexShowData and reports taps to a
 * SideIndexClickListener supplied by the host. scrollToLetter lets a side index jump to the first
 * row whose pin starts with a given letter. It scrolls through the LinearLayoutManager that the
 * host passes in via setLayoutManager; without one, scrolling does nothing.
 */
package com.selnotia.mine.bussiness.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.mine.utils.sideIndex.SideIndexClickListener;
import com.selnotia.mine.utils.sideIndex.SideIndexItem;
import com.zaaach.citypicker.R;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BaseViewHolder> {
    /**
     * May be null; getItemCount and scrollToLetter treat null as an empty list.
     */
    private List<SideIndexItem> items;
    private Context context;
    private SideIndexClickListener itemClickListener;
    private LinearLayoutManager layoutManager;

    public BankListAdapter(Context context, ArrayList<SideIndexItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            // The holder's adapter position, not the position argument, is used both to fetch the
            // item and in the click callback, which captures that index and the item.
            final int adapterPosition = holder.getAdapterPosition();
            final SideIndexItem item = items.get(adapterPosition);
            // A null entry binds nothing to the row.
            if (item == null) {
                return;
            }
            DefaultViewHolder defHolder = (DefaultViewHolder) holder;
            defHolder.nameText.setText(item.getSideIndexShowData());
            defHolder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(adapterPosition, item);
                    }
                }
            });
        }
    }

    public void scrollToLetter(String letter) {
        if (items == null || items.isEmpty()) return;
        if (TextUtils.isEmpty(letter)) return;
        // Only first characters are compared, and case matters. For example, letter "Zh" against
        // pins "Beijing" and "Zhuhai" matches "Z" at index 1, which is scrolled to the top with
        // offset 0.
        for (int i = 0, len = items.size(); i < len; i++) {
            if (TextUtils.equals(letter.substring(0, 1), items.get(i).getSideIndexPin().substring(0, 1))) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // There is only one view type, so every row gets a DefaultViewHolder from
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(SideIndexClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager) {
        this.layoutManager = mLayoutManager;
    }

    /**
     * Common holder type that the adapter is declared over; DefaultViewHolder is the only subclass
     * here.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView nameText;

        DefaultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.cp_list_item_name);
        }
    }
}
