/*
 * Caches lists per triple of data, resource and transcode classes, reusing one lookup key through
 * an atomic slot. There is no sentinel, so a stored null list reads back the same as a missing
 * entry.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ListCache {
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();

    public List lookupList(Class dataClass, Class resourceClass, Class transcodeClass) {
        // Taking the key out of the slot stops a concurrent lookup from mutating it mid-read; that
        // other caller builds a fresh key instead.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        List result;
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        reusableKey.set(key);
        return result;
    }

    public void cacheList(Class dataClass, Class resourceClass, Class transcodeClass, List resourceClasses) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), resourceClasses);
        }
    }
}
