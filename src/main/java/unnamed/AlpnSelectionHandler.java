/*
 * Handles calls made through a dynamic proxy by looking at each method's name and return type
 * instead of its declaring interface. It answers support queries with true and records an
 * unsupported notice. It hands out its own protocol list, and it picks or records a selected
 * protocol. Any call it does not recognise is passed reflectively to the handler object itself.
 * The unsupported flag and selectedProtocol are mutable state that callers read after the proxy
 * has been used.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlpnSelectionHandler implements InvocationHandler {
    public final ArrayList protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public AlpnSelectionHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class returnType = method.getReturnType();
        Object[] obj;
        // A no-argument call arrives with null args, so an empty array is put in its place and the
        // later length checks and the reflective call can run.
        if (args == null) {
            obj = EmptyArrays.EMPTY_OBJECTS;
            args = obj;
        } else {
            obj = args;
        }
        if (Intrinsics.areEqual(name, "supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (Intrinsics.areEqual(name, "unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (Intrinsics.areEqual(name, "protocols") && obj.length == 0) {
            return this.protocols;
        } else {
            if (Intrinsics.areEqual(name, "selectProtocol") || Intrinsics.areEqual(name, "select")) {
                if (String.class == returnType && obj.length == 1) {
                    Object firstElement = obj[0];
                    // If the single argument is not a List, this branch is skipped and the call
                    // falls through to the later name checks and the reflective invoke.
                    if (firstElement instanceof List)  {
                        List peerProtocols = (List) firstElement;
                        int size = peerProtocols.size();
                        int i = 0;
                        while (i < size) {
                            // The peer's order decides the choice. For example, with own protocols
                            // [h2, http/1.1] and a peer list [spdy, http/1.1, h2], the result is
                            // http/1.1, the first peer entry that is also in the own list.
                            if (this.protocols.contains(peerProtocols.get(i))) {
                                Object obj1 = peerProtocols.get(i);
                                String selectedProtocolLocal = (String) obj1;
                                return this.selectedProtocol = selectedProtocolLocal;
                            }
                            i++;
                        }
                        // With no overlap, the first entry of the own list is chosen and stored.
                        // An empty own list makes get(0) throw IndexOutOfBoundsException.
                        String originalObj1 = (String) this.protocols.get(0);
                        String selectedProtocolLocal = originalObj1;
                        return this.selectedProtocol = selectedProtocolLocal;
                    }
                }
            }

            if ((Intrinsics.areEqual(name, "protocolSelected")
                    || Intrinsics.areEqual(name, "selected"))
                    && args.length == 1) {
                this.selectedProtocol = (String) obj[0];
                return null;
            }

            // Unmatched calls are invoked on this handler, so they succeed only for methods this
            // object has, such as those inherited from Object.
            return method.invoke(this, args);
        }
    }
}
