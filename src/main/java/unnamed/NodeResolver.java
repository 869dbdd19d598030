package unnamed;

import java.util.ArrayList;

/**
 * Declares two operations for implementations: passing an object to a holder, and collecting nodes
 * into a list.
 */
public interface NodeResolver {
    void dispatchEvent(MultiPurposeHolder multiPurposeHolder, Object obj);

    void findNodes(ViewNode viewNode, int index, ArrayList arrayList, ViewNode viewNode2);
}
