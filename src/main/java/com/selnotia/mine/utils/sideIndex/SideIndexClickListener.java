package com.selnotia.mine.utils.sideIndex;

/**
 * Called when an entry of a letter-indexed list is tapped.
 */
public interface SideIndexClickListener {

    void onItemClick(int position, SideIndexItem item);
}
