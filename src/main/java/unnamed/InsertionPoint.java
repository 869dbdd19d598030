/*
 * Enumerates four insertion positions as bare constants that carry no data or behaviour.
 */
package unnamed;

public enum InsertionPoint {
    DocumentStart,
    DocumentEnd,
    InlineTag,
    Runtime
}
