/*
 * Builds a dialog for choosing several items. It sits at the bottom of the screen and uses a
 * custom layout, and each list row toggles a checked flag on a SelectableItem. The constructor
 * wires the cancel and confirm buttons and a RecyclerView backed by the inner adapter. Each row
 * gets its label from getItemText and flips its item's flag when tapped. On confirm, the callback
 * first receives the full option list, then only the checked subset, and the dialog closes; the
 * adapter's items, listener and anchorView are the state these handlers share.
 */
package com.selnotia.views.selector;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import app.util.ClickUtils;
import com.selnotia.views.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMultiSelector {
    private MultiSelectAdapter adapter;
    private DisplayMetrics displayMetrics;
    private MaterialDialog dialog;
    private boolean useKey = false;
    private MultiSelectCallback listener;
    private View anchorView;
    public BottomMultiSelector(Context context) {
        // Only an Activity context builds the dialog and adapter. Any other context, or null,
        // leaves dialog null, so dismiss does nothing.
        if(context != null && context instanceof Activity){
            displayMetrics= context.getResources().getDisplayMetrics();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.customView(R.layout.item_multi_dialog,false);
            dialog = builder.build();
            // Pins the window to the bottom edge and takes its width from the display's pixel
            // width.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;

            dialog.getCustomView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            dialog.getCustomView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A confirm tap with no listener or no adapter does nothing, and the dialog
                    // stays open.
                    if(listener != null && adapter != null){
                        // The callback sees every option, checked or not, before it receives the
                        // filtered result.
                        listener.onOptionsLoaded(anchorView,adapter.getItems());
                        // Collects only the items whose checked flag is set, in list order; if
                        // nothing is checked the callback gets an empty list.
                        List<SelectableItem> results = new ArrayList<>();
                        for(SelectableItem item: adapter.getItems()){
                            if(item.isChecked()){
                                results.add(item);
                            }
                        }
                        listener.onConfirm(anchorView,results);
                        dismiss();
                    }
                }
            });
            RecyclerView recycle = dialog.getCustomView().findViewById(R.id.recycle);
            recycle.setLayoutManager(new LinearLayoutManager(context));
            recycle.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            adapter = new MultiSelectAdapter();
            recycle.setAdapter(adapter);
        }
    }

    public void dismiss() {
        if(dialog != null){
            dialog.dismiss();
        }
    }
    /**
     * Holds the option list; getItems never returns null, because a null list is replaced by a
     * fresh empty one.
     */
    class MultiSelectAdapter extends RecyclerView.Adapter<MultiItemHolder> {
        private List<? extends SelectableItem> items;
        public MultiSelectAdapter() {
            this.items = new ArrayList<>();
        }

        public List<? extends SelectableItem> getItems() {
            return items == null ? new ArrayList<>() : items;
        }

        @Override
        public void onBindViewHolder(@NonNull MultiItemHolder holder, int position) {
            // The label comes from getItemText, so useKey picks key or value. Checked rows show
            // the selected drawable at the right end, and unchecked rows clear all compound
            // drawables so a recycled holder keeps no stale mark.
            holder.contentText.setText(getItemText(items.get(position)));
            if(items.get(position).isChecked()){
                holder.contentText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.bg_multi_selected,0);
            }else {
                holder.contentText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            holder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickUtils reports as too quick are logged and ignored, so a
                    // double tap cannot toggle an item twice.
                    if(ClickUtils.isFastClick()){
                        Log.i(BottomMultiSelector.class.getSimpleName(),"onClick: this is a fast click.");
                        return;
                    }
                    // Flips the item's flag in place, then redraws the whole list so the check
                    // drawable follows the new state.
                    items.get(position).setChecked(!items.get(position).isChecked());
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public MultiItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MultiItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_dialog_list,parent,false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
    class MultiItemHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public MultiItemHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_dialog_content);
        }
    }
    protected CharSequence getItemText(SelectableItem item) {
        // useKey is initialised to false, so by default labels come from getValue.
        if (useKey) {
            return item.getKey();
        } else {
            return item.getValue();
        }
    }
    /**
     * Both methods are called from the confirm button, onOptionsLoaded first and onConfirm second.
     */
    public interface MultiSelectCallback{
        void onConfirm(View anchorView,List<? extends SelectableItem> result);
        void onOptionsLoaded(View anchorView,List<? extends SelectableItem> options);
    }
}
