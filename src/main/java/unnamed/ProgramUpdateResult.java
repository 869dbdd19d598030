/*
 * Six outcomes: unknown, updated, two no-op cases and two failures, either an invalid response or
 * a fetcher runtime exception.
 */
package unnamed;

/**
 * Result of a program update.
 */
public enum ProgramUpdateResult {
    RESULT_UNKNOWN,
    RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID,
    RESULT_UPDATED,
    RESULT_NOOP_NO_NEW_PROGRAM,
    RESULT_FAILURE_INVALID_RESPONSE,
    RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
}
