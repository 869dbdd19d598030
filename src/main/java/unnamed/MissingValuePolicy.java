/*
 * Five named options for treating a missing value; the constants carry no fields or behaviour of
 * their own.
 */
package unnamed;

public enum MissingValuePolicy {
    SET,
    SKIP,
    FAIL,
    AS_EMPTY,
    DEFAULT
}
