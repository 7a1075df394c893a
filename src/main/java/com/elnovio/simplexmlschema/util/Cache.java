package com.elnovio.simplexmlschema.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * A thread-safe memo of a loader's results. A {@code null} result is stored like any other, so the loader is
 * asked once per key.
 */
public class Cache<K, V> {
  private static final Object NULL = new Object();

  private final Function<? super K, ? extends V> _loader;
  private final ConcurrentHashMap<K, Object> _values = new ConcurrentHashMap<>();

  public Cache(Function<? super K, ? extends V> loader) {
    _loader = loader;
  }

  @SuppressWarnings("unchecked")
  public V get(K key) {
    Object value = _values.get(key);
    if (value == null) {
      V loaded = _loader.apply(key);
      Object previous = _values.putIfAbsent(key, loaded == null ? NULL : loaded);
      value = previous != null ? previous : (loaded == null ? NULL : loaded);
    }
    return value == NULL ? null : (V) value;
  }
}
