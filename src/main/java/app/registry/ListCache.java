package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import wa.j_2;

public class ListCache {
    private final AtomicReference<j_2> reusableKey = new AtomicReference<>();
    private final a1.a_2 cache = new a1.a_2();

    public List lookupList(Class dataClass, Class resourceClass, Class transcodeClass) {
        // Atomic take: concurrent callers see null and build a private key instead of sharing one.
        j_2 key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2(dataClass, resourceClass, transcodeClass);
        } else {
            key.a(dataClass, resourceClass, transcodeClass);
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
            // Stored under a new key, never the pooled one, which later lookups rewrite.
            cache.put(new j_2(dataClass, resourceClass, transcodeClass), resourceClasses);
        }
    }
}
