/*
 * Single-method contract that supplies a TypeIdentifier through getResult.
 */
package unnamed;

public interface ResultProvider2 {
    TypeIdentifier getResult();
}
