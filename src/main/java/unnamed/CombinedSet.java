/*
 * A Set view with two modes chosen by the constructor. Kind 1 is the intersection of two sets:
 * membership, size and emptiness need an element to be in both, and every mutator, clear included,
 * throws UnsupportedOperationException. Kind 0 is built over a JsonValue: iteration chains its
 * entries with a key view, size adds the two counts, clear empties both, and the other operations
 * fall back to AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CombinedSet extends AbstractSet {

  public final Object source;
  // 0 for the JsonValue view, 1 for the two-set intersection; iterator, size and clear treat any
  // value other than 0 as the intersection.
  public final int kind;
  public final Set set;

  public CombinedSet(Set set1, Set set2) {
    this.kind = 1;
    // set1 is stored in set and set2 in source; the intersection checks both.
    this.source = set2;
    this.set = set1;
  }

  public CombinedSet(JsonValue json) {
    this.kind = 0;
    this.source = json;
    // set holds a view built from the node's keys, which size and clear use alongside the
    // JsonValue's map.
    RowKeyView keyView = new RowKeyView(json, json.node.keys);
    this.set = new ObjectSetView(keyView, 2);
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        return new ChainedEntryIterator(
            (JsonValue) source, (ObjectSetView) set);
      default:
        return new SetViewIterator(this);
    }
  }

  @Override
  public final int size() {
    switch (kind) {
      case 0:
        // Map entries plus elements of the key view, e.g. 3 map entries and 2 view elements give
        // 5.
        int size = ((JsonValue) source).map.size();
        return size + ((ObjectSetView) set).size();
      default:
        // Walks all of set on each call and counts what source also holds, e.g. set {a, b, c} and
        // source {b, c, d} give 2.
        int size1 = 0;
        for (Object element : set) {
          if (((Set) source).contains(element)) {
            size1++;
          }
        }
        return size1;
    }
  }

  @Override
  public final void clear() {
    switch (kind) {
      case 0:
        ((JsonValue) source).map.clear();
        ((ObjectSetView) set).clear();
        break;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean add(Object object) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        // AbstractCollection.add throws UnsupportedOperationException, so adding fails in both
        // modes.
        return super.add(object);
    }
  }

  @Override
  public boolean isEmpty() {
    switch (kind) {
      case 1:
        // Empty exactly when the two sets share no element.
        return Collections.disjoint(((Set) source), set);
      default:
        return super.isEmpty();
    }
  }

  @Override
  public boolean contains(Object object) {
    switch (kind) {
      case 1:
        return set.contains(object) && ((Set) source).contains(object);
      default:
        return super.contains(object);
    }
  }

  @Override
  public boolean containsAll(Collection collection) {
    switch (kind) {
      case 1:
        // Every element of the collection must be in both sets.
        return set.containsAll(collection) && ((Set) source).containsAll(collection);
      default:
        return super.containsAll(collection);
    }
  }

  @Override
  public boolean retainAll(Collection collection) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.retainAll(collection);
    }
  }

  @Override
  public boolean addAll(Collection collection) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.addAll(collection);
    }
  }

  @Override
  public boolean remove(Object object) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.remove(object);
    }
  }

  @Override
  public boolean removeAll(Collection collection) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.removeAll(collection);
    }
  }
}
