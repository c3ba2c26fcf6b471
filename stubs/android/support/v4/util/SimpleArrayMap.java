// 替身：Android Support v4 util 的 SimpleArrayMap（按下标存取的有序小表，交给 android.util.ArrayMap）
package android.support.v4.util;

import java.util.Map;

public class SimpleArrayMap<K, V> {

    final android.util.ArrayMap<K, V> map;

    public SimpleArrayMap() {
        map = new android.util.ArrayMap<>();
    }

    public void clear() {
        map.clear();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    public V get(Object key) {
        return map.get(key);
    }

    public K keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }

    public V setValueAt(int index, V value) {
        return map.setValueAt(index, value);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        for (int i = 0; i < array.size(); i++) {
            put(array.keyAt(i), array.valueAt(i));
        }
    }

    public V remove(Object key) {
        return map.remove(key);
    }

    public V removeAt(int index) {
        return map.removeAt(index);
    }

    public int size() {
        return map.size();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SimpleArrayMap) {
            return map.equals(((SimpleArrayMap<?, ?>) object).map);
        }
        if (object instanceof Map) {
            return map.equals(object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
