package unnamed;

/**
 * A verified value, or null and the reason it was rejected (the verifier's result: GenericHolder reads error);
 * neither is null-checked.
 */
public final class TaggedValue2 {

  public final Object value;
  public final String error;

  public TaggedValue2(Object value, String error) {
    this.value = value;
    this.error = error;
  }
}
