package com.selnotia.mine.event;

/**
 * Posted when a refund has been revoked, so the order details behind it close.
 */
public class PayReturnEvent {
}
