/*
 * Three shared SpeakingState2 instances, ATTACHED, DETACHED and PLAIN, adding no members of their
 * own.
 */
package unnamed;

public final class StateSingleton
extends SpeakingState2 {
    public static final StateSingleton ATTACHED = new StateSingleton();
    public static final StateSingleton DETACHED = new StateSingleton();
    public static final StateSingleton PLAIN = new StateSingleton();
}
