package com.selnotia.views.selector;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.base.model.KeyValue;
import app.util.ClickUtils;
import app.core.utils.DensityUtils;
import com.selnotia.views.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single-choice list of KeyValue items in a dialog pinned to the bottom of the screen, and
 * reports the tapped row to an OnItemClickListener. Callers load data with setData and then call
 * show with the view the choice belongs to, or do both through showWithData. show sizes the window
 * from the item count before displaying it and records the anchor. A row tap passes the anchor,
 * position and item to the listener and closes the dialog; without an Activity context no dialog
 * is built, so setData, show and dismiss do nothing.
 */
public class BottomSelector {
    private SelectorAdapter adapter;
    private DisplayMetrics displayMetrics;
    private MaterialDialog dialog;
    private boolean useKey = false;
    private OnItemClickListener listener;
    private View anchorView;
    public BottomSelector(Context context) {
        if(context != null && context instanceof Activity){
            // The adapter must exist before the builder receives it, because MaterialDialog shows
            // it in its own RecyclerView, which later gets the divider.
            adapter = new SelectorAdapter();
            displayMetrics= context.getResources().getDisplayMetrics();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.adapter(adapter,new LinearLayoutManager(context));
            dialog = builder.build();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }
    class SelectorAdapter extends RecyclerView.Adapter<ItemHolder> {
        private List<? extends KeyValue> items;
        public SelectorAdapter() {
            this.items = new ArrayList<>();
        }

        public List<? extends KeyValue> getItems() {
            return items == null ? new ArrayList<>() : items;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Styling is reapplied on every bind: dark text at 14sp, and 8dp of padding converted
            // to pixels by DensityUtils.
            holder.contentText.setTextColor(ContextCompat.getColor(holder.contentText.getContext(), R.color.colorBlack3));
            holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            int padding = DensityUtils.dp2px(holder.contentText.getContext(),8f);
            holder.contentText.setPadding(padding,padding,padding,padding);
            holder.contentText.setText(getItemText(items.get(position)));
            holder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtils.isFastClick()){
                        Log.i(BottomSelector.class.getSimpleName(),"onClick: this is a fast click.");
                        return;
                    }
                    // The listener gets the anchorView stored by the latest show call. Every
                    // accepted tap closes the dialog, even when no listener is set.
                    if(listener != null){
                        listener.onItemClick(anchorView,position,items.get(position));
                    }
                    dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog,parent,false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setDatas(List<? extends KeyValue> result) {
            // A null list becomes an empty one, so getItemCount and getItems never see null.
            this.items = result == null ? new ArrayList<>() : result;
            notifyDataSetChanged();
        }
    }
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public ItemHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_dialog_content);
        }
    }
    protected CharSequence getItemText(KeyValue item) {
        // useKey is initialised to false, so rows show getValue unless it is changed.
        if (useKey) {
            return item.getKey();
        } else {
            return item.getValue();
        }
    }

    public void dismiss() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    public void setData(List<? extends KeyValue> result) {
        if(adapter != null){
            adapter.setDatas(result);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchorView) {
        // adjustHeight runs before show so the window opens at its final size. anchorView is
        // stored right after show, before any row tap can read it.
        if(adapter != null && dialog != null){
            adjustHeight(adapter.getItems(),dialog);
            dialog.show();
            this.anchorView = anchorView;
        }
    }
    // Long lists are capped at 60% of the screen height, short ones wrap their content.
    private void adjustHeight(List<? extends KeyValue> result,MaterialDialog dialog){
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // More than 8 items take 60% of heightPixels; for example, 12 items on a 2000-pixel-tall
        // screen give 1200. 8 or fewer wrap their content, and the two tests together cover every
        // count.
        if(result.size() > 8){
            params.height = (int) (displayMetrics.heightPixels * 0.6);
        }
        if(result.size() < 9){
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Writes the changed params back so the window applies the new height.
        dialog.getWindow().setAttributes(params);
    }

    public interface OnItemClickListener{
        void onItemClick(View anchorView,int position, KeyValue item);
    }
    /**
     * Loads the list first, so the height check inside show counts the new items.
     */
    public void showWithData(List<? extends KeyValue> result,View anchorView){
        setData(result);
        show(anchorView);
    }
}
