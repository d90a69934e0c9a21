/*
 * Builds a Universal Image Loader disk cache that has no size limit.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * 磁盘缓存，存放在应用缓存目录下的imgcache文件夹
 */
public class CacheUtil {

    private final DiskCache diskCache;

    public CacheUtil(Context context) {
        // The imgcache folder lies under the app's internal cache directory, which Android may
        // clear on its own.
        diskCache = new UnlimitedDiskCache(new File(context.getCacheDir(), "imgcache"));
    }
}
