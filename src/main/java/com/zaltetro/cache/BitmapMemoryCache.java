/*
 * Holds bitmaps in memory under string keys and tracks their total byte size. Whenever the total
 * passes a limit, least recently used entries are evicted. put adjusts the size and then trims,
 * while get only reads.
 */
package com.zaltetro.cache;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapMemoryCache {

    /**
     * With access order set to true, each get or put moves the key to the end, so iteration runs
     * from least to most recently used.
     */
    private Map bitmaps = Collections.synchronizedMap(new LinkedHashMap(10, 1.5f, true));
    private long size = 0;
    private long sizeLimit = 1000000;

    public BitmapMemoryCache() {
        // The limit is one tenth of the maximum heap; for example, a 256 MB heap gives about 25.6
        // MB, replacing the 1000000 default.
        setSizeLimit(Runtime.getRuntime().maxMemory() / 10);
    }

    private void trimToSize() {
        Log.i("MemoryCache", "cache size=" + size + " length=" + bitmaps.size());
        if (size > sizeLimit) {
            Iterator iter = bitmaps.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                // Oldest entries are subtracted and removed until the size is back within the
                // limit, then eviction stops.
                size -= sizeOf((Bitmap) entry.getValue());
                iter.remove();
                if (size <= sizeLimit) {
                    break;
                }
            }

            Log.i("MemoryCache", "Clean cache. New size " + bitmaps.size());
        }
    }

    long sizeOf(Bitmap image) {
        if (image == null) {
            return 0;
        }
        // Row stride times height; for example, a 100x100 ARGB_8888 bitmap is 400 × 100 = 40000
        // bytes.
        return image.getRowBytes() * image.getHeight();
    }

    public Bitmap get(String id) {
        try {
            if (!bitmaps.containsKey(id)) {
                return null;
            }
            return (Bitmap) bitmaps.get(id);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    public void setSizeLimit(long new_limit) {
        sizeLimit = new_limit;
    }

    public void put(String id, Bitmap bitmap) {
        try {
            if (bitmaps.containsKey(id)) {
                // Subtracts the replaced bitmap first, so putting the same key twice is not
                // counted twice.
                size -= sizeOf((Bitmap) bitmaps.get(id));
            }

            bitmaps.put(id, bitmap);
            size += sizeOf(bitmap);
            // The newest entry comes last in iteration, so a single bitmap larger than the limit
            // is evicted only after every other entry.
            trimToSize();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
