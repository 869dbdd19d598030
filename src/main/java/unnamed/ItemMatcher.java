/*
 * Predicate over Candidate values: matches reports whether a candidate qualifies.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Candidate candidate);
}
