/*
 * Final class with no fields or methods; it holds nothing.
 */
package app.vocab;

public final class PlaceholderHolder {


}
