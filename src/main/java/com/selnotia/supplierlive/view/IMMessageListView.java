/*
 * Shows the latest few messages by recycling a fixed pool of inflated rows. The constructors set
 * the row layout and then call initItems, which adds itemCount hidden rows. addMessage reuses the
 * first child, fills it, moves it to the end and shows it, so the newest message is always last.
 */
package com.selnotia.supplierlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selnotia.supplierlive.LayoutIds;
import com.selnotia.supplierlive.ResId;

public class IMMessageListView extends LinearLayout {

    int layoutResId = 0;
    Context context;
    /**
     * Pool size, and so also the most rows ever visible; addMessage reads child 0, so it needs
     * this to be at least one.
     */
    int itemCount = 5;


    public IMMessageListView(Context context) {
        super(context);
        this.context = context;
        this.layoutResId = LayoutIds.item_im_message_list_view;
        initItems();
    }

    public IMMessageListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.layoutResId = LayoutIds.item_im_message_list_view;
        initItems();
    }

    private void initItems(){
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < itemCount;i++){
            LinearLayout layout = (LinearLayout)inflater.inflate(layoutResId,null);
            ((TextView)layout.findViewById(ResId.im_item_name)).setText(""+i);
            ((TextView)layout.findViewById(ResId.im_item_msg)).setText(""+i);
            layout.setVisibility(GONE);
            addView(layout);
        }
    }


    // Reuses the oldest item: fills it with the new message and moves it to the end.
    public void addMessage(String name,String message){
        LinearLayout itemLayout = (LinearLayout) getChildAt(0);
        if (itemLayout.getVisibility() == VISIBLE){
            itemLayout.setVisibility(GONE);
        }

        ((TextView)itemLayout.findViewById(ResId.im_item_name)).setText(name);
        ((TextView)itemLayout.findViewById(ResId.im_item_msg)).setText(message);


        // Re-appending rotates the pool: rows A to E become B C D E A. The first five calls fill
        // each hidden row in turn, and the sixth overwrites A.
        removeView(itemLayout);
        addView(itemLayout);

        itemLayout.setVisibility(VISIBLE);
    }

}
