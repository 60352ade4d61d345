/*
 * Hands out a fresh ActivityIntentBuilder per call for chained launches.
 */
package com.selnotia.base.starter;

public class Starters {

    public static ActivityIntentBuilder newBuilder() {
        return new ActivityIntentBuilder();
    }

}
