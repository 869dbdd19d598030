/*
 * Keeps a kind and a payload, and each method casts payload to the one type it needs. The int
 * constructor chooses the payload by taskType: 20 builds a writer factory with one feature
 * cleared, 21 builds the empty LinkedHashMap that putElement writes into, and any other value
 * builds a ByteCursor. The Pipeline constructor fixes kind 6. convertToken maps one token enum
 * onto another by ordinal. handleResult sets the outcome of an ordered broadcast from the delivery
 * result.
 */
package unnamed;

import com.onesignal.FCMBroadcastReceiver;
import android.content.BroadcastReceiver;
import kotlin.jvm.internal.Intrinsics;

/** Library code the shrinker merged into {@link AppTaskHandler}: a JSON library's writer-factory/object-builder constructor (AppTaskHandler(int): no construction passes a lone int), its token mapping (convertToken) and object-builder put (putElement), and a pipeline constructor; nothing calls them.
 * Also OneSignal's FCM receiver result step (handleResult(DeliveryResult) on FCMBroadcastReceiver internals), which only that SDK calls. */
final class AppTaskHandlerSdkCases {
    private int kind;
    private Object payload;

    public AppTaskHandlerSdkCases(int taskType) {
        this.kind = taskType;
        switch (taskType) {
            case 20: {
                JsonWriterFactory jsonWriter = new JsonWriterFactory();
                this.payload = jsonWriter;
                WriterFeature feature = WriterFeature.AUTO_CLOSE_JSON_CONTENT;
                // AND with the inverted mask clears only that feature's bits: for example,
                // features 0b0111 with mask 0b0010 gives 0b0101.
                jsonWriter.features = (~feature.mask) & jsonWriter.features;
                return;
            }
            case 21:
                this.payload = new LinkedHashMap();
                return;
            default:
                this.payload = new ByteCursor(10);
                return;
        }
    }

    public AppTaskHandlerSdkCases(Pipeline pipeline) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.payload = pipeline;
    }

    public static StreamToken convertToken(JsonToken2 token) {
        // A null token gives null, while ordinals 0 and 6, and any above 12, map to NOT_AVAILABLE.
        if (token == null) {
            return null;
        }
        switch (token.ordinal()) {
            case 1: return StreamToken.START_OBJECT;
            case 2: return StreamToken.END_OBJECT;
            case 3: return StreamToken.START_ARRAY;
            case 4: return StreamToken.END_ARRAY;
            case 5: return StreamToken.FIELD_NAME;
            case 7: return StreamToken.VALUE_STRING;
            case 8: return StreamToken.VALUE_NUMBER_INT;
            case 9: return StreamToken.VALUE_NUMBER_FLOAT;
            case 10: return StreamToken.VALUE_TRUE;
            case 11: return StreamToken.VALUE_FALSE;
            case 12: return StreamToken.VALUE_NULL;
            default: return StreamToken.NOT_AVAILABLE;
        }
    }

    public JsonElementBase putElement(String fieldName, JsonElementNode element) {
        Intrinsics.checkNotNullParameter(fieldName, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // This works only when payload is the map built for taskType 21. It returns the element
        // previously stored under fieldName, or null, and a duplicate key replaces the old
        // element.
        return (JsonElementBase) ((LinkedHashMap) this.payload).put(fieldName, element);
    }

    @Override
    public void handleResult(DeliveryResult task) {
        BroadcastReceiver receiver = (FCMBroadcastReceiver) this.payload;
        // A missing result, or one that was neither processed nor displayed, sets result code -1
        // (Activity.RESULT_OK) and leaves the broadcast running; a processed or displayed one also
        // aborts it, so lower-priority receivers never get it. Broadcasts that are not ordered are
        // left unchanged.
        if (task == null) {
            int i = FCMBroadcastReceiver.c;
            if (receiver.isOrderedBroadcast()) {
                receiver.setResultCode(-1);
                return;
            }
        } else if (!task.processed && !task.displayed) {
            int i = FCMBroadcastReceiver.c;
            if (receiver.isOrderedBroadcast()) {
                receiver.setResultCode(-1);
                return;
            }
        } else {
            int i = FCMBroadcastReceiver.c;
            if (receiver.isOrderedBroadcast()) {
                receiver.abortBroadcast();
                receiver.setResultCode(-1);
            }
        }
    }
}
