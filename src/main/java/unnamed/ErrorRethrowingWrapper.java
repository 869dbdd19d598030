package unnamed;

public final class ErrorRethrowingWrapper implements ErrorPollable {

  public final LoaderHost loader;

  public ErrorRethrowingWrapper(LoaderHost loader) {
    this.loader = loader;
  }

  /**
   * Rethrows an error from the loader's source first, then the loader's own pending error,
   * if any.
   */
  @Override
  public void maybeThrowError() {
    try {
      LoaderHost loader = this.loader;
      // The source's error is checked first, so it takes precedence over the loader's pending
      // error.
      loader.source.maybeThrowError();
      PendingLoadError pendingError = loader.pendingError;
      if (pendingError != null) {
        throw pendingError;
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw here only satisfies the compiler. Checked throwables
      // escape undeclared and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
