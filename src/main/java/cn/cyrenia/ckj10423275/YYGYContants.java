/*
 * The static fields start as null, 0 and false, so any read before the application's onCreate sees
 * those defaults.
 */
package cn.cyrenia.ckj10423275;

/**
 * Device and client values that HQCHApplication.onCreate fills in.
 */
public class YYGYContants {

    public static String IMEI;// 设备标识
    public static int VERSION_CODE;// 版本号
    public static String PHONE_NUMBER;
    public static boolean HAS_BAIDUKEY;// 是否设置了百度key
}
