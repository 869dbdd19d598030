package unnamed;

/**
 * Supplies a Single2 through getTimeout; implementations decide its value.
 */
public interface Provider2 {
    Single2 getTimeout();
}
