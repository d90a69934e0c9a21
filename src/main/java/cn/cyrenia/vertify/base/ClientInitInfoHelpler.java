/*
 * Wraps a Context to report whether the running app is marked debuggable.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 客户端初始化信息
 */
public class ClientInitInfoHelpler {

    private final Context context;

    public ClientInitInfoHelpler(Context context, String clientFlag) {
        this.context = context;
    }

    /**
     * 是否为调试版本（manifest的android:debuggable）
     */
    public boolean getIsDebug() {
        // Reads the flag bit on every call, so a runtime change to ApplicationInfo.flags, as the
        // tests make, is seen at once.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
