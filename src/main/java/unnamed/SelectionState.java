/*
 * Holds the ScrollState it was built for and two mutable sets, active and visited, both empty at
 * construction.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionState {

    public final HashSet active = new HashSet<>();

    public final ScrollState host;

    public final HashSet visited;

    public SelectionState(ScrollState host) {
        this.host = host;
        this.visited = new HashSet<>();
    }
}
