package app.registry;

import da.i_2;
import da.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import pa.g_2;

import wa.j_2;

public class ConverterCache {
    // Stored in place of a null result so a cached miss differs from an absent entry.
    private static final t_2 EMPTY_RESULT = new t_2(Object.class, Object.class, Object.class,
            Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new g_2(), null)), null);
    private final a1.a_2 cache = new a1.a_2();
    private final AtomicReference<j_2> reusableKey = new AtomicReference<>();

    /**
     * Takes the shared key atomically, so two threads never mutate the same instance; a concurrent
     * caller that finds null allocates its own.
     */
    private j_2 obtainKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        j_2 key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public t_2 lookup(Class dataClass, Class resourceClass, Class transcodeClass) {
        j_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
        t_2 result;
        synchronized (cache) {
            result = (t_2) cache.get(key);
        }
        // The key goes back to the pool only after the read; the map itself never holds it.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyResult(t_2 result) {
        return EMPTY_RESULT.equals(result);
    }

    public void cacheResult(Class dataClass, Class resourceClass, Class transcodeClass, t_2 result) {
        synchronized (cache) {
            // A fresh key is stored because the pooled one is rewritten by later lookups.
            cache.put(new j_2(dataClass, resourceClass, transcodeClass), result == null ? EMPTY_RESULT : result);
        }
    }
}
