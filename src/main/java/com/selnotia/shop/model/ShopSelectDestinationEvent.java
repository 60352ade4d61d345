package com.selnotia.shop.model;

/**
 * EventBus event asking the home screen to switch to its Destination tab.
 */
public class ShopSelectDestinationEvent {
}
