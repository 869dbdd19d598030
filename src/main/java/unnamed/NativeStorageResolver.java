/*
 * Keeps a shared, thread-safe list of file handlers and picks one of them for a path.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class NativeStorageResolver {

    public static final String HEADER = "nativestorage://";
    public static final CopyOnWriteArrayList<FileMethodHandler> resolvers;

    /**
     * A null or empty path gives null. A path starting with the header gets the first registered
     * handler, or null if the list is empty. Any other path runs the loop through every handler
     * and then gives null.
     */
    public static FileMethodHandler findResolver( final String filePath) {
        if(!TextUtils.isEmpty(filePath)) {
            Iterator iterator = resolvers.iterator();

            FileMethodHandler resolver;
            do {
                if(!iterator.hasNext()) {
                    return null;
                }

                resolver = (FileMethodHandler)iterator.next();
            } while(!filePath.startsWith(HEADER));

            return resolver;
        } else {
            return null;
        }
    }

    static {
        resolvers = new CopyOnWriteArrayList();
    }
}
