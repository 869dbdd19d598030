/*
 * Seven inclusion modes; the constants carry no behavior of their own.
 */
package unnamed;

public enum InclusionMode {
    ALWAYS,

    NON_NULL,

    NON_ABSENT,

    NON_EMPTY,

    NON_DEFAULT,

    CUSTOM,

    USE_DEFAULTS;

}
