/*
 * A DataSourceProvider whose four getters all return null. Callers share the single INSTANCE.
 */
package unnamed;

public final class NullProvider implements DataSourceProvider {

  public static final NullProvider INSTANCE = new NullProvider();

  @Override
  public final SourceInterface getSource() {
    return null;
  }

  @Override
  public final PrimaryStreamInterface getPrimaryStream() {
    return null;
  }

  @Override
  public final SecondaryStreamInterface getSecondaryStream() {
    return null;
  }

  @Override
  public final SecondaryStreamInterface getTertiaryStream() {
    return null;
  }

}
