// Stands for the collection library's ArrayMap, sized up front.
package o;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {

    public ArrayMap(int capacity) {
        // Backed by HashMap, so iteration order can differ from the library's ArrayMap.
        super(capacity);
    }
}
