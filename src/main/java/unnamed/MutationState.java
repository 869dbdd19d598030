/*
 * Names four mutation states: pending, mutating, success and fail.
 */
package unnamed;

public enum MutationState {
    PENDING,
    MUTATING,
    SUCCESS,
    FAIL
}
