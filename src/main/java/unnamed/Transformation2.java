/*
 * Contract for transforming a Result2 with two int arguments, with getId naming the transform.
 */
package unnamed;

public interface Transformation2 {
    Result2 resize(Result2 result, int i, int i2);

    String getId();
}
