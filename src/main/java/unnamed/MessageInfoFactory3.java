package unnamed;

/**
 * A protobuf message-info factory of the SDK copy (kind 0 supported the auth SDK's messages, any other kind
 * nothing); its members are in MessageInfoFactory3SdkCases, since nothing asks it for message info.
 */
public final class MessageInfoFactory3 {
    public final int kind;

    public MessageInfoFactory3(int kind) {
        this.kind = kind;
    }

}
