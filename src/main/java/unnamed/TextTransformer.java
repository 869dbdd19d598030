/*
 * Contract for a function that maps one string to another; implementers also have the Marker2
 * type.
 */
package unnamed;

public interface TextTransformer extends Marker2 {
   String transform(String input);
}
