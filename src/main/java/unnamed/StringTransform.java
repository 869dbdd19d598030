/*
 * Abstract string-to-string step; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public abstract class StringTransform {
    public static final PassThroughFormatter IDENTITY = new PassThroughFormatter();

    public StringTransform() {}

    public abstract String transform(String str);

    public StringTransform(int i) {}
}
