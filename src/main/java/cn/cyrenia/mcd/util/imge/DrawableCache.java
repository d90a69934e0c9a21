/*
 * The cache counts entries, not bytes, as sizeOf is left at its default of 1.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * 已加载图片的内存缓存，以名称为key，最多保存100张
 */
public class DrawableCache extends LruCache<String, Drawable> {

    public DrawableCache() {
        super(100);
    }
}
