/*
 * Lists three load sources, DEFAULT, SERVER and CACHE, in that ordinal order.
 */
package unnamed;

public enum LoadSource {
    DEFAULT,
    SERVER,
    CACHE;

    LoadSource() {
    }
}
