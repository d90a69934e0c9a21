/*
 * The cache holds 100 entries, not bytes, since sizeOf keeps its default of 1.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 网络图片的内存缓存，以url为key，最多保存100张
 */
public class BitmapCache extends LruCache<String, Bitmap> {

    public BitmapCache() {
        super(100);
    }
}
