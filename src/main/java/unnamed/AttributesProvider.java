/*
 * A transport provider that also exposes its attributes as an IdentityMapHolder.
 */
package unnamed;

public interface AttributesProvider extends TransportProvider {
   IdentityMapHolder getAttributes();
}
