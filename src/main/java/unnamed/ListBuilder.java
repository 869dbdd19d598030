/*
 * A protobuf-lite builder for ListMessage that starts from the default instance and can append
 * items in bulk.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The int argument is not used.
     */
    public ListBuilder(int i) {
        super(ListMessage.defaultInstance());
    }

    public final void addAll(ArrayList arrayList) {
        // copyOnWrite must run before this.instance is changed, so an instance already shared by
        // the builder is not altered.
        copyOnWrite();
        ListMessage.addAllItems((ListMessage) this.instance, arrayList);
    }
}
