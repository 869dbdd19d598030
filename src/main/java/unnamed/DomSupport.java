/*
 * At class initialization, checks whether the DOM Node and Document types can be loaded, then
 * forces OptionalTypesProbe to load and creates the shared instance. If either DOM type fails,
 * both fields stay null and the failure is logged at INFO. instantiate passes a named class to
 * vg1.h and returns null on failure.
 */
package unnamed;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class DomSupport implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Class nodeClass;
    public static final Class documentClass;

    public static final DomSupport instance;

    public static Object instantiate(final String name) {
        try {
            return vg1.h(Class.forName(name), false); // loads the class and, if found, instantiates it
        }
        catch (final Exception | LinkageError notThere) {
            return null;
        }
    }

    static {
        Class n = null, d = null; // Node and Document

        try {
            n = Node.class;
            d = Document.class;
        }
        catch (final Exception | LinkageError maybeAndroid) {
            Logger.getLogger(DomSupport.class.getName()).log(Level.INFO, "Could not load DOM `Node` and/or `Document` classes: no DOM support");
        }

        nodeClass = n;
        documentClass = d;

        // touching the probe class forces it to load; any failure is ignored
        try {
            int probe = OptionalTypesProbe.marker;
        }
        catch (final Throwable ignored) {
        }

        // Created last, so nodeClass and documentClass are already assigned when the instance
        // exists.
        instance = new DomSupport();
    }
}
