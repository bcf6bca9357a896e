/*
 * Caches load paths keyed by a triple of data, resource and transcode classes, and guards the map
 * with the map's own monitor. Lookups reuse a single key object held in an atomic slot, while
 * stored entries always get fresh keys. A null from lookup means the triple was never cached; the
 * sentinel means it was cached as having no path.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

public class ConverterCache {
    // Stored in place of a null result so a cached miss differs from an absent entry.
    private static final LoadPath EMPTY_RESULT = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new UnitTranscoder(), null)), null);
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    /**
     * getAndSet(null) hands the shared key to one caller at a time. A concurrent caller finds the
     * slot empty and allocates its own key instead of mutating one already in use.
     */
    private MultiClassKey obtainKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public LoadPath lookup(Class dataClass, Class resourceClass, Class transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath result;
        synchronized (cache) {
            result = (LoadPath) cache.get(key);
        }
        // The key is put back only after the map read, so it is never changed while get is hashing
        // or comparing it.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyResult(LoadPath result) {
        return EMPTY_RESULT.equals(result);
    }

    public void cacheResult(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath result) {
        synchronized (cache) {
            // A fresh key is stored here because the reusable key is mutated by later lookups and
            // would change an entry already in the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ? EMPTY_RESULT : result);
        }
    }
}
