/*
 * Receives message envelopes: onRequest gets only the envelope, while onReply also gets a Tag and
 * two holders.
 */
package unnamed;

import com.google.firebase.database.core.Tag;
import app.message.MessageEnvelope;

public interface MessageHandler {
    void onReply(MessageEnvelope envelope, Tag tag, TaggedHolder2 first, TaggedHolder2 second);

    void onRequest(MessageEnvelope envelope);
}
