package unnamed;

import java.io.Serializable;

/**
 * Transformer that returns the passed String as is.
 */
public final class PassThroughFormatter extends StringTransform implements Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public final String transform(String source) {
    // Returns the same reference it was given, so a null input gives a null output.
    return source;
  }

  public PassThroughFormatter() {
    super(0);
  }
}
