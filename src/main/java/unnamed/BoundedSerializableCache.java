/*
 * A concurrent map capped by wiping: once it holds maxSize entries, the next put or putIfAbsent
 * clears all of it before inserting. The recheck inside the lock keeps threads that waited on it
 * from clearing a map that has already been emptied. Serialization stores only the capacity, so a
 * restored cache comes back empty.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class BoundedSerializableCache implements Serializable {
    private static final long serialVersionUID = 1L;
    public final transient ConcurrentHashMap entries;
    public final transient int maxSize;
    public transient int serialCapacity;

    public BoundedSerializableCache(int initialCapacity, int maxSize) {
        this.entries = new ConcurrentHashMap(initialCapacity, 0.8f, 4);
        this.maxSize = maxSize;
        this.serialCapacity = maxSize;
    }

    /**
     * Deserialization skips the constructor, so entries stays null and maxSize 0 here. Only the
     * capacity is read, and readResolve builds a working instance from it.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.serialCapacity = objectInputStream.readInt();
    }

    public Object readResolve() {
        return new BoundedSerializableCache(this.serialCapacity, this.serialCapacity);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeInt(this.serialCapacity);
    }

    public final void put(Serializable serializable, Object obj) {
        // Example: with maxSize 3 and three entries, a fourth put clears the map and leaves one
        // entry.
        if (this.entries.size() >= this.maxSize) {
            synchronized (this) {
                if (this.entries.size() >= this.maxSize) {
                    this.entries.clear();
                }
            }
        }
        this.entries.put(serializable, obj);
    }

    public final void putIfAbsent(Object obj, Object obj2) {
        if (this.entries.size() >= this.maxSize) {
            synchronized (this) {
                if (this.entries.size() >= this.maxSize) {
                    this.entries.clear();
                }
            }
        }
        this.entries.putIfAbsent(obj, obj2);
    }
}
