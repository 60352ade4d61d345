package com.selnotia.mine.model;

import java.util.List;

/**
 * One page of the member's bills (memberAccountAndFlow/getMemberFlow): the total count and the
 * rows of the page.
 */
public class BillListBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String tradeTime;
        /**
         * Negative for money going out, zero or positive for money coming in.
         */
        private double tradeAmount;
        private int type;
        /**
         * 1 while the bill is still being processed.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public double getTradeAmount() {
            return tradeAmount;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}
