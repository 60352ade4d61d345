package com.selnotia.mine.model;

import java.util.List;

/**
 * What a refund of an order would give back (productOrder/computeBreakMoney): the reasons offered,
 * the penalty kept and the amount returned.
 */
public class ReturnPayDataBean {
    private List<String> reasonForRefund;
    private double breakMoney;
    private double returnableMoney;

    public List<String> getReasonForRefund() {
        return reasonForRefund;
    }

    public double getBreakMoney() {
        return breakMoney;
    }

    public double getReturnableMoney() {
        return returnableMoney;
    }
}
