package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    // Static members that nothing in the tree references and that name classes no file declares: moved to ListenerRegistryCases.

}
