/*
 * Marker interface that adds no members beyond those inherited from ContentBase.
 */
package unnamed;

public interface ContentScope extends ContentBase {
}
