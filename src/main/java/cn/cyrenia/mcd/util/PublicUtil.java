/*
 * Static helpers that query Android system services for the Wi-Fi MAC address and for an installed
 * package's version code.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

public class PublicUtil {

    /**
     * 获取wifi的MAC地址
     */
    public static String getMacAddress(Context context) {
        // The Wi-Fi service is taken from the application context rather than the caller's, so no
        // activity is held by the manager.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * 获取包的版本号，未安装则为0
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package data, since only versionCode is read; an unknown
            // package throws NameNotFoundException, which the catch below turns into 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
