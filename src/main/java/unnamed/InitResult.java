/*
 * Immutable holder that pairs an InitResponse protobuf with a session id string; the constructor
 * does not check either value, so both may be null.
 */
package unnamed;

public final class InitResult {

    public final io.bidmachine.protobuf.InitResponse response;

    public final String sessionId;

    public InitResult(io.bidmachine.protobuf.InitResponse response, String sessionId) {
        this.response = response;
        this.sessionId = sessionId;
    }
}
