/*
 * Protobuf lite builder for RepeatedListMessage that starts from its default instance. Each setter
 * calls copyOnWrite first, so the static setter writes to the builder's own copy of the message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class RepeatedListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RepeatedListBuilder(int x) {
		super(RepeatedListMessage.getDefaultInstance());
	}

	public final void setItems(List value) {
		copyOnWrite();
		RepeatedListMessage.setItems((RepeatedListMessage) this.instance, value);
	}

	public final void setEnabled(boolean value) {
		copyOnWrite();
		RepeatedListMessage.setEnabled((RepeatedListMessage) this.instance, value);
	}
}
