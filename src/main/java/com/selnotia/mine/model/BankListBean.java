package com.selnotia.mine.model;

import com.selnotia.mine.utils.sideIndex.SideIndexItem;

import java.util.Locale;

/**
 * A bank of the bank picker: its name, pinyin and code.
 */
public class BankListBean implements SideIndexItem {
    private String bankListName;
    private String bankListPinyin;
    private String bankListCode;

    public void setBankListName(String bankListName) {
        this.bankListName = bankListName;
    }

    public void setBankListPinyin(String bankListPinyin) {
        this.bankListPinyin = bankListPinyin;
    }

    public void setBankListCode(String bankListCode) {
        this.bankListCode = bankListCode;
    }

    @Override
    public String getSideIndexShowData() {
        return bankListName;
    }

    /**
     * The pinyin in upper case, so its first letter equals the index bar's letter of its section.
     */
    @Override
    public String getSideIndexPin() {
        return bankListPinyin == null ? "" : bankListPinyin.toUpperCase(Locale.ROOT);
    }

    @Override
    public String getSideIndexCode() {
        return bankListCode;
    }
}
