/*
 * Builder for ItemProto lite messages whose four setters each call copyOnWrite before mutating, so
 * a message already built from this builder is not changed, and then store one string through
 * ItemProto's static writer. The setters return void, so calls cannot be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemProtoBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        ItemProto.writeLabel((ItemProto) this.instance, str);
    }

    public final void setUrl(String str) {
        copyOnWrite();
        ItemProto.writeUrl((ItemProto) this.instance, str);
    }

    public final void setDescription(String str) {
        copyOnWrite();
        ItemProto.writeDescription((ItemProto) this.instance, str);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ItemProto.writeTitle((ItemProto) this.instance, str);
    }
}
