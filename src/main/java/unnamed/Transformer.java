/*
 * One-method interface mapping an Object to an Object; it also redeclares equals from Object.
 */
package unnamed;

public interface Transformer {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
