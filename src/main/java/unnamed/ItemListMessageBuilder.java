/*
 * Protobuf-lite builder for ItemListMessage that adds items to the message being built, either one
 * at a time or all from an ArrayList.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ItemListMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemListMessageBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void addAllItems(ArrayList arrayList) {
        // copyOnWrite gives the builder its own copy of the instance before the change, so
        // messages already built from it are not altered.
        copyOnWrite();
        ItemListMessage.addAllItems((ItemListMessage) this.instance, arrayList);
    }

    public final void addItem(ListItem value) {
        copyOnWrite();
        ItemListMessage.addItem((ItemListMessage) this.instance, value);
    }
}
