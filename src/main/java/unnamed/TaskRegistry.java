package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TaskRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    // Static members that nothing in the tree references and that name classes no file declares: moved to TaskRegistryCases.
}
