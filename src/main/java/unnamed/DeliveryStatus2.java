/*
 * Declares four status constants with no fields or behavior of their own.
 */
package unnamed;

public enum DeliveryStatus2 {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED;

    private DeliveryStatus2() {
    }
}
