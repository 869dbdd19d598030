package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder class for the {@link unnamed.ProtoMessage2} proto.
 */
public final class ProtoMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	/**
	 * The int argument is unused. The builder always starts from the default instance.
	 */
	public ProtoMessageBuilder2(int i) {
		super(ProtoMessage2.getDefaultInstance());
	}
}
