// Stands for a library registry guarded by one lock shared by all registries (LOCK):
// addEntry(registry, entry) adds the entry, called with the lock held.
package a3;

import java.util.ArrayList;
import java.util.List;

public class Registry {

    public static final Object LOCK = new Object();

    public final List<RegistryEntry> entries = new ArrayList<>();

    public static void addEntry(Registry registry, RegistryEntry entry) {
        registry.entries.add(entry);
    }
}
