/*
 * Contract for a queue that reports readiness, a current item as a KClassifier, and a raw list of
 * items.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

public interface MediaQueue extends KAnnotatedElement {

    boolean isReady();

    KClassifier getCurrentItem();

    List getItems();
}
