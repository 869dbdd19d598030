/*
 * Lists three value kinds, ARRAY, BOOL and INT, with no extra data.
 */
package unnamed;

public enum ValueKind {
    ARRAY,
    BOOL,
    INT
}
