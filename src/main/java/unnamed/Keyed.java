package unnamed;

/** A value known by a lowercase key (Direction's). */
public interface Keyed {
    String getKey();
}
