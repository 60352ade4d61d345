/*
 * Constructed from a Context that the constructor ignores; no members.
 */
package com.selnotia.base.starter;

import android.content.Context;

public class ServiceStarter {
    public ServiceStarter(Context context) {
    }
}
