package unnamed;

/**
 * Declares no members of its own; it only marks subclasses as Chronology implementations.
 */
public abstract class AbstractTimeBase implements Chronology {
}
