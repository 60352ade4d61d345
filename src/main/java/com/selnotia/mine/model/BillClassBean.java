package com.selnotia.mine.model;

/**
 * A bill category cell: its label, the type id sent as the "type" filter, and whether it is the
 * selected one.
 */
public class BillClassBean {
    private boolean select;
    private String showData;
    private int id;

    public BillClassBean(boolean select, String showData, int id) {
        this.select = select;
        this.showData = showData;
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getShowData() {
        return showData;
    }

    public int getId() {
        return id;
    }
}
