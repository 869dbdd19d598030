/*
 * Abstract base that takes on the java.time Chronology contract and adds no members of its own.
 */
package unnamed;

import java.time.chrono.Chronology;

public abstract class AbstractTimeBase implements Chronology {
}
