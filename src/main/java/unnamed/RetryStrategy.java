/*
 * Stateless event: each RetryStrategy equals every other one by class, hashes to its class name's
 * hash and prints as "Retry".
 */
package unnamed;

public final class RetryStrategy extends StateEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so null or any other StateEvent is unequal.
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (RetryStrategy.class == cls) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryStrategy.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
