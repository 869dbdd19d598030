/*
 * Wraps a map so that clear, put, putAll and remove first call checkMutable on the shared
 * LazyMapField guard, while lookups, size, equality, hashing and toString go straight to the
 * delegate. The key, entry and value views are wrapped in GuardedSet or GuardedCollection with the
 * same guard. put and putAll also reject null keys and values before anything reaches the
 * delegate.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class GuardedMap implements Map {
   public final LazyMapField guard;
   public final Map delegate;

   /**
    * Both arguments are kept by reference, so writes made directly on the delegate do not pass
    * through the guard.
    */
   public GuardedMap(LazyMapField guard, Map delegate) {
      this.guard = guard;
      this.delegate = delegate;
   }

   public final void clear() {
      this.guard.checkMutable();
      this.delegate.clear();
   }

   public final boolean containsKey(Object key) {
      return this.delegate.containsKey(key);
   }

   public final boolean containsValue(Object value) {
      return this.delegate.containsValue(value);
   }

   public final Set entrySet() {
      Set entries = this.delegate.entrySet();
      LazyMapField guard = this.guard;
      return new GuardedSet(guard, entries);
   }

   /**
    * Equality and hashCode both come from the delegate, so a guarded map equals a plain map with
    * the same entries and hashes the same.
    */
   public final boolean equals(Object other) {
      return this.delegate.equals(other);
   }

   public final Object get(Object key) {
      return this.delegate.get(key);
   }

   public final int hashCode() {
      return this.delegate.hashCode();
   }

   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   public final Set keySet() {
      Set keys = this.delegate.keySet();
      LazyMapField guard = this.guard;
      return new GuardedSet(guard, keys);
   }

   public final Object put(Object key, Object value) {
      this.guard.checkMutable();
      Charset charset = com.explorestack.protobuf.y3.a;
      // Null checks on key and value
      key.getClass();
      value.getClass();
      // The delegate is reached only after the guard and both null checks pass, so a rejected call
      // leaves it unchanged.
      return this.delegate.put(key, value);
   }

   public final void putAll(Map map) {
      this.guard.checkMutable();

      // Every entry is checked before any is copied, so a null key or value anywhere in the
      // argument leaves the delegate untouched rather than partly filled.
      for (Object key : map.keySet()) {
         Charset charset = com.explorestack.protobuf.y3.a;
         // Null checks on key and value
         key.getClass();
         map.get(key).getClass();
      }

      this.delegate.putAll(map);
   }

   public final Object remove(Object key) {
      this.guard.checkMutable();
      return this.delegate.remove(key);
   }

   public final int size() {
      return this.delegate.size();
   }

   public final String toString() {
      return this.delegate.toString();
   }

   public final Collection values() {
      Collection values = this.delegate.values();
      LazyMapField guard = this.guard;
      return new GuardedCollection(guard, values);
   }
}
