/*
 * Keeps one DelegateClient exactly as passed in, including null.
 */
package unnamed;

public final class ClientHolder2 {

  public final DelegateClient delegate;

  public ClientHolder2(DelegateClient client) {
    this.delegate = client;
  }


}
