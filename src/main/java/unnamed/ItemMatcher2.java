/*
 * Predicate telling whether a view object matches a pooled ImageViewTarget2.
 */
package unnamed;

public interface ItemMatcher2 {
    boolean matches(Object fromView, ImageViewTarget2 fromPool);
}
