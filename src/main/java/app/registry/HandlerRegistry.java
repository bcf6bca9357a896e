/*
 * Holds decoders grouped under string keys. Queries scan keys in a mutable precedence order, then
 * each key's entries in registration order. Every public method synchronizes on the registry, so
 * registration, reordering and lookups never interleave.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerRegistry {
    private final List<String> keyOrder = new ArrayList<>();
    private final Map<String, List<HandlerEntry>> entriesByKey = new HashMap<>();

    /**
     * An unseen key is appended to the end of keyOrder, so a key first used later ranks lower
     * until prioritize moves it.
     */
    private synchronized List<HandlerEntry> listFor(String key) {
        if (!keyOrder.contains(key)) {
            keyOrder.add(key);
        }
        List<HandlerEntry> handlers = entriesByKey.get(key);
        if (handlers == null) {
            handlers = new ArrayList<>();
            entriesByKey.put(key, handlers);
        }
        return handlers;
    }

    public synchronized void register(String key, ResourceDecoder handler, Class inputClass, Class outputClass) {
        listFor(key).add(new HandlerEntry(inputClass, outputClass, handler));
    }

    public synchronized List findHandlers(Class outputClass, Class inputClass) {
        List types = new ArrayList();
        for (String key : keyOrder) {
            List<HandlerEntry> entries = entriesByKey.get(key);
            // keyOrder can name keys that have no list, because prioritize adds listed keys
            // without registering any entries for them.
            if (entries == null) {
                continue;
            }
            for (HandlerEntry entry : entries) {
                if (entry.matches(outputClass, inputClass)) {
                    types.add(entry.handler);
                }
            }
        }
        return types;
    }

    public synchronized List findTypes(Class outputClass, Class inputClass) {
        List types = new ArrayList();
        for (String key : keyOrder) {
            List<HandlerEntry> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (HandlerEntry entry : entries) {
                // Results are deduplicated by output class, so two decoders producing the same
                // class yield one entry, at the position where that class was first found.
                if (entry.matches(outputClass, inputClass) && !types.contains(entry.outputClass)) {
                    types.add(entry.outputClass);
                }
            }
        }
        return types;
    }

    /**
     * For example, keyOrder [a, b, c] with prioritize([c, x]) becomes [c, x, a, b]; x is kept even
     * though it has no entries.
     */
    public synchronized void prioritize(List keysInNewPrecedenceOrder) {
        List<String> previousOrder = new ArrayList<>(keyOrder);
        keyOrder.clear();
        for (String key : (List<String>) keysInNewPrecedenceOrder) {
            keyOrder.add(key);
        }
        for (String key : previousOrder) {
            if (!keysInNewPrecedenceOrder.contains(key)) {
                keyOrder.add(key);
            }
        }
    }

    private static class HandlerEntry {
        final ResourceDecoder handler;
        private final Class<?> inputClass;
        final Class<?> outputClass;

        public HandlerEntry(Class inputClass, Class outputClass, ResourceDecoder handler) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.handler = handler;
        }

        public boolean matches(Class outputClass, Class inputClass) {
            // The first query class must be a subtype of the entry's inputClass, and the entry's
            // outputClass must be a subtype of the second query class.
            return this.inputClass.isAssignableFrom(outputClass) && inputClass.isAssignableFrom(this.outputClass);
        }
    }
}
