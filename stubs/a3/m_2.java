// Stands for a library registry guarded by one lock shared by all registries (r): a(registry,
// entry) adds the entry, called with the lock held.
package a3;

import java.util.ArrayList;
import java.util.List;

public class m_2 {

    public static final Object r = new Object();

    public final List<e_2> entries = new ArrayList<>();

    public static void a(m_2 registry, e_2 entry) {
        registry.entries.add(entry);
    }
}
