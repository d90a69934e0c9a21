/*
 * Stand-in for the Baidu map SDK's initializer, which is not served here: it keeps the application
 * context it is given and draws no map.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
