/*
 * Extracts a deferred deep link from a raw response body. The bytes are decoded as UTF-8 and
 * turned into JSON through the supplied function. The top-level object's deferred_link, status and
 * next fields are then read leniently, with any missing or wrongly typed value becoming null. A
 * link is built by AwaitHelper.parseLink only when the match type is allowed, status is not
 * pending and next is not clipboard_check. It is returned only for one fixed app id; every other
 * case, including any exception, yields null.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Parses deferred link response bodies.
 */
public abstract class DeferredLinkParser {

    /**
     * These are the match types that allow a link. A missing or non-string match_type becomes
     * null, which is never in this set.
     */
    public static final Set validTypes;

    static {
        validTypes = ArraysKt.toSet(new String[]{"unique", "default"});
    }


    /**
     * Parses the deferred link response.
     *
     * @param body The response body.
     * @param jsonReaderProvider Turns the body text into JSON.
     * @return deep link response if present; otherwise `null`.
     */

    public static DeepLinkData2 parseDeferredLink(byte[] body, Function1 jsonReaderProvider) {
        // Null arguments throw before the try block, so unlike parse errors they are not turned
        // into null.
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(jsonReaderProvider, "json");
        try {
            JsonValue root = JsonConverter.toElement((JsonSource) jsonReaderProvider.invoke(new String(body, Charsets.UTF_8)));
            // A root that is not a JSON object leaves obj null, and every later lookup then yields
            // null too.
            JsonMap obj;
            if (root instanceof JsonMap) {
                obj = (JsonMap) root;
            } else {
                obj = null;
            }
            JsonValue deferredLinkValue;
            if (obj != null) {
                deferredLinkValue = (JsonValue) obj.values.get("deferred_link");
            } else {
                deferredLinkValue = null;
            }
            JsonMap deferredLink;
            if (deferredLinkValue instanceof JsonMap) {
                deferredLink = (JsonMap) deferredLinkValue;
            } else {
                deferredLink = null;
            }
            JsonValue matchTypeValue;
            if (deferredLink != null) {
                matchTypeValue = (JsonValue) deferredLink.values.get("match_type");
            } else {
                matchTypeValue = null;
            }
            JsonString matchTypeString;
            if (matchTypeValue instanceof JsonString) {
                matchTypeString = (JsonString) matchTypeValue;
            } else {
                matchTypeString = null;
            }
            String matchType = matchTypeString != null ? matchTypeString.value : null;
            JsonValue statusValue;
            if (obj != null) {
                statusValue = (JsonValue) obj.values.get("status");
            } else {
                statusValue = null;
            }
            JsonString statusString;
            if (statusValue instanceof JsonString) {
                statusString = (JsonString) statusValue;
            } else {
                statusString = null;
            }
            String status = statusString != null ? statusString.value : null;
            JsonValue nextValue;
            if (obj != null) {
                nextValue = (JsonValue) obj.values.get("next");
            } else {
                nextValue = null;
            }
            JsonString nextString;
            if (nextValue instanceof JsonString) {
                nextString = (JsonString) nextValue;
            } else {
                nextString = null;
            }
            String next = nextString != null ? nextString.value : null;
            // For example, match_type "unique" with status "ok" and no next passes. A status of
            // "pending" rejects the response even when deferred_link is valid.
            if (deferredLink != null && CollectionsKt.contains(validTypes, matchType) && !Intrinsics.areEqual(status, "pending") && !Intrinsics.areEqual(next, "clipboard_check")) {
                Set reservedKeys = DeepLinkData2.reservedKeys;
                DeepLinkData2 link = AwaitHelper.parseLink(deferredLink);
                // A parsed link whose appId differs from this constant is dropped and falls
                // through to null.
                if (link != null && link.appId.equals("four_english")) {
                    return link;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

}
