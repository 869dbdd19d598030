/*
 * Mutable holder pairing an lu8 content value with an iw3 detail.
 */
package unnamed;

public final class DataBundle {

    public lu8 content;

    public iw3 detail;
}
