/*
 * mapError never returns normally; it throws what SdkHelpers.castFailure builds from msg.
 */
package unnamed;

public final class ErrorMapper implements ExceptionMapper {
    @Override
    public final Object mapError(Object msg) {
        throw SdkHelpers.castFailure(msg);
    }
}
