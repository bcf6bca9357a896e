/*
 * Keeps encoders in registration order and returns the first one whose registered class is the
 * queried class or a supertype of it. Returns null when none matches.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class FactoryRegistry {
    private final List<FactoryEntry> entries = new ArrayList<>();

    public synchronized void register(Class clazz, ResourceEncoder factory) {
        entries.add(new FactoryEntry(clazz, factory));
    }

    public synchronized ResourceEncoder find(Class clazz) {
        for (int i = 0, size = entries.size(); i < size; i++) {
            FactoryEntry entry = entries.get(i);
            // Order matters: an encoder registered for Object ahead of one for String wins every
            // String lookup.
            if (entry.matches(clazz)) {
                return entry.factory;
            }
        }
        return null;
    }

    private static final class FactoryEntry {
        final ResourceEncoder factory;
        private final Class type;

        FactoryEntry(Class clazz, ResourceEncoder factory) {
            this.type = clazz;
            this.factory = factory;
        }

        boolean matches(Class search) {
            return type.isAssignableFrom(search);
        }
    }
}
