package com.elnovio.simplexmlschema.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * A thread-safe memo of a loader's results. A {@code null} result is stored like any other, so a key the loader
 * has no value for is not loaded again.
 */
public class Cache<K, V> {
  /**
   * ConcurrentHashMap refuses null values, so a null result is stored as this marker.
   */
  private static final Object NULL = new Object();

  private final Function<? super K, ? extends V> _loader;
  private final ConcurrentHashMap<K, Object> _values = new ConcurrentHashMap<>();

  public Cache(Function<? super K, ? extends V> loader) {
    _loader = loader;
  }

  /**
   * The stored value for the key; on a miss, the loader's result, stored. The loader runs outside any lock, so
   * two threads missing the same key at once may both run it; the first stored result wins.
   */
  public V get(K key) {
    Object value = _values.get(key);
    if (value == null) {
      V loaded = _loader.apply(key);
      // If another thread stored first, its value is returned instead, so all callers see one
      // result. A loader that throws stores nothing, so that key is loaded again next time.
      Object previous = _values.putIfAbsent(key, loaded == null ? NULL : loaded);
      return previous == null ? loaded : unwrap(previous);
    }
    return unwrap(value);
  }

  @SuppressWarnings("unchecked")
  private V unwrap(Object value) {
    return value == NULL ? null : (V) value;
  }
}
