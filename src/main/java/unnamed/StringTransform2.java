package unnamed;

/**
 * Maps a name and a property string to one result string.
 */
public interface StringTransform2 {

    String transform(String name, String property);

}
