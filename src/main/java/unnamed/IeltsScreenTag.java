/*
 * Adds no members to ScreenTag; it serves only as a narrower marker type.
 */
package unnamed;

public interface IeltsScreenTag extends ScreenTag {
}
