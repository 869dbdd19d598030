package unnamed;

/**
 * Immutable pair of a value and a tag; neither is null-checked.
 */
public final class TaggedValue2 {

  public final Object value;
  public final String tag;

  public TaggedValue2(Object value, String tag) {
    this.value = value;
    this.tag = tag;
  }
}
