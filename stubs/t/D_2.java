// Stand-in for androidx.collection.MutableScatterMap under the shrinker's short name: e(key) is findInsertIndex, b and c its keys and values arrays.
package t;

import androidx.collection.MutableScatterMap;

public final class D_2<K, V> {
    private final MutableScatterMap<K, V> map;

    public D_2(int initialCapacity) {
        map = new MutableScatterMap<>(initialCapacity);
    }

    public int e(K key) {
        return map.findInsertIndex(key);
    }

    public Object[] getB() {
        return map.keys;
    }

    public Object[] getC() {
        return map.values;
    }
}
