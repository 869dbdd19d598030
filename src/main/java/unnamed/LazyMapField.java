/*
 * Keeps one map field in two interchangeable forms, a key-to-value map and a list of d4 entry
 * messages, and converts only when a caller asks for the form that is not current. The state field
 * records which form is up to date: the read-only getters build the missing form under a lock and
 * mark both current. The getMutable methods make their own form the only current one and drop the
 * other, so later writes never have to be mirrored. Equality, hashing, copying and merging all go
 * through the map form.
 */
package unnamed;

import com.explorestack.protobuf.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LazyMapField {
    public final TaggedHolder converter;
    public volatile boolean mutable;
    public GuardedMap mapData;
    public ArrayList listData;
    // 1: only the map is current, 2: only the list is current, 3: both are current
    public volatile int state;

    public LazyMapField(TaggedHolder converter, Map mapData) {
        this.converter = converter;
        this.mutable = true;
        this.state = 1;
        this.mapData = new GuardedMap(this, mapData);
        this.listData = null;
    }

    public LazyMapField(com.explorestack.protobuf.d4 converter, Map mapData) {
        this(new TaggedHolder(converter, 9), mapData);
    }

    public void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static LazyMapField of(com.explorestack.protobuf.d4 converter) {
        return new LazyMapField(converter, Collections.EMPTY_MAP);
    }

    public static LazyMapField ofLinked(com.explorestack.protobuf.d4 converter) {
        return new LazyMapField(converter, new LinkedHashMap());
    }

    /**
     * Walks the entries through the guarded iterator's underlying delegate and turns each
     * key/value pair into a d4 built from the builder's a field and that key and value, so the
     * list follows the map's iteration order.
     */
    public ArrayList mapToList(GuardedMap guardedMap) {
        ArrayList result = new ArrayList();

        Iterator iterator = ((GuardedSet) guardedMap.entrySet()).iterator();
        while (true) {
            Iterator delegate = ((GuardedIterator) iterator).delegate;
            if (!delegate.hasNext()) {
                return result;
            }
            Map.Entry entry = (Map.Entry) delegate.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            com.explorestack.protobuf.a4 builder =
                    ((com.explorestack.protobuf.d4) this.converter.payload).newBuilderForType();
            builder.b = key;
            builder.d = true;
            builder.c = value;
            builder.e = true;
            result.add(new com.explorestack.protobuf.d4(builder.a, key, value));
        }
    }

    /**
     * A later item whose key equals an earlier one overwrites the value but keeps the first
     * position, because LinkedHashMap keeps insertion order on re-put; keys x, y, x give order x,
     * y with the last x value.
     */
    public GuardedMap listToMap(ArrayList list) {
        LinkedHashMap mapData = new LinkedHashMap();

        for (Message item : (ArrayList<Message>) list) {
            com.explorestack.protobuf.d4 pair = (com.explorestack.protobuf.d4) item;
            mapData.put(pair.a, pair.b);
        }

        return new GuardedMap(this, mapData);
    }

    /**
     * From state 3 nothing is converted, but the list is still dropped so writes through the
     * returned map cannot leave a stale list marked current.
     */
    public GuardedMap getMutableMap() {
        if (this.state != 1) {
            if (this.state == 2) {
                this.mapData = listToMap(this.listData);
            }

            this.listData = null;
            this.state = 1;
        }

        return this.mapData;
    }

    public List getMutableList() {
        if (this.state != 2) {
            if (this.state == 1) {
                this.listData = mapToList(this.mapData);
            }
            this.mapData = null;
            this.state = 2;
        }
        return this.listData;
    }

    /**
     * The copy is a snapshot in a fresh LinkedHashMap, sharing only the converter and starting
     * mutable in state 1.
     */
    public LazyMapField copy() {
        LinkedHashMap mapData = new LinkedHashMap(getMap());
        return new LazyMapField(this.converter, mapData);
    }

    public boolean equals(Object other) {
        if (!(other instanceof LazyMapField)) {
            return false;
        } else {
            LazyMapField otherMap = (LazyMapField) other;
            return MapUtils.mapsEqual(this.getMap(), otherMap.getMap());
        }
    }

    /**
     * Double-checked: the volatile state is tested again inside the lock so two readers racing
     * from state 1 build the list only once; states 2 and 3 already have a current list.
     */
    public List getList() {
        if (this.state == 1) {
            synchronized (this) {
                if (this.state == 1) {
                    this.listData = mapToList(this.mapData);
                    this.state = 3;
                }
            }
        }

        return Collections.unmodifiableList(this.listData);
    }

    public Map getMap() {
        if (this.state == 2) {
            synchronized (this) {
                if (this.state == 2) {
                    this.mapData = listToMap(this.listData);
                    this.state = 3;
                }
            }
        }

        return Collections.unmodifiableMap(this.mapData);
    }

    public int hashCode() {
        return MapUtils.mapHash(getMap());
    }

    public void putAllFrom(LazyMapField other) {
        // Copying the other map first means that passing this same instance reads a snapshot
        // rather than the map being written to.
        getMutableMap().putAll(new LinkedHashMap(other.getMap()));
    }

    public void reset() {
        // Any old list data stays in place but is ignored, since state 1 marks only the map as
        // current.
        this.mapData = new GuardedMap(this, new LinkedHashMap());
        this.state = 1;
    }
}
