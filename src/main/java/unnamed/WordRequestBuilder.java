/*
 * Protobuf-lite builder for WordRequest. Each setter calls copyOnWrite first so a message already
 * built is never changed, and setContent stores the built WordContent.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WordRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setContent(ContentBuilder contentBuilder) {
        copyOnWrite();
        WordRequest.setContent((WordRequest) this.instance, (WordContent) contentBuilder.build());
    }

    public final void setWord(String word) {
        copyOnWrite();
        WordRequest.setWord((WordRequest) this.instance, word);
    }

    public WordRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
