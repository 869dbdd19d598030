/*
 * Three outcomes of an operation: success, service unavailable, or service error.
 */
package unnamed;

public enum OperationStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
