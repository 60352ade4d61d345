package com.selnotia.mine.utils.sideIndex;

/**
 * An entry of a letter-indexed list: the text shown, its pinyin (whose first letter is its section
 * and must match the upper-case letters of the index bar) and a code handed back on selection.
 */
public interface SideIndexItem {

    String getSideIndexShowData();

    String getSideIndexPin();

    String getSideIndexCode();
}
