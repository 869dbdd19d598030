/*
 * A single Function1 whose invoke branches on the integer kind fixed at construction, casting the
 * stored target and the argument to the types that kind expects. Kinds 9, 13, 14 and 15 pass their
 * argument on to a callback held by the target. Kind 10 reorders dictionary sources and sets their
 * enabled state from a cached preferences payload. Kind 16 turns one streamed speaking-turn frame
 * into a list of states, or throws on an error. Kind 24 clears a loading flag, and kind 26 reacts
 * to a lock dialog's reason. Any kind without a case returns Unit.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.auth.AuthResult;
import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ClientConfig;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ConfigBody;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ActionCallback4 implements Function1 {
    /**
     * Selects the branch in invoke and cannot change after construction.
     */
    public final int id;
    /**
     * The object the chosen branch casts and acts on. If its real type doesn't match the id, the
     * cast throws ClassCastException.
     */
    public final Object target;

    public ActionCallback4(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the side-effect branches, and by any id that has no case.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Stays 0 and becomes the sentence index when a sentence frame has no "index".
        int i = 0;
        // Still null when an error frame is read, so an error frame with no "data" object carries
        // a null payload. In a body frame it later holds the body's "data" object.
        JsonObject jsonObject = null;
        switch (this.id) {
        // Kinds 5, 6, 8, 19, 27: no caller builds them; no construction in the build or the group passes them; moved to ActionCallback4Cases.
            // Kinds 0, 1, 2, 3, 4, 7, 17, 18, 20, 21, 22, 23, 28: no caller builds them and they name classes that no file of the tree declares; moved to ActionCallback4Cases.
            case 9:
                // Passes the word to onTimeout only if that callback is set; a null word throws
                // first.
                DialogTurnAdapter dialogAdapter = (DialogTurnAdapter) this.target;
                String word = (String) obj;
                Intrinsics.checkNotNullParameter(word, "word");
                Function1 wordCallback = dialogAdapter.onTimeout;
                if (wordCallback != null) {
                    wordCallback.invoke(word);
                }
                return unitValue;
            case 10:
                CachedConversationRepository dictRepository = (CachedConversationRepository) this.target;
                List local = (List) obj;
                Intrinsics.checkNotNullParameter(local, "fallback");
                // Blocks the calling thread until the cached preferences row comes back. The
                // result can be null, and then the fallback list is returned as it is.
                DictionaryPrefsCacheEntity cached = (DictionaryPrefsCacheEntity) DBUtil.performBlocking(((SyncDatabaseHolder2) dictRepository.cacheDao).database, true, false, new FunctionDispatcher(23));
                if (cached != null) {
                    Map value;
                    try {
                        // The payload is read as a generic Map. Malformed JSON, or JSON that isn't
                        // an object, gives null, which also leaves the list unchanged.
                        Object parsed = dictRepository.gson.fromJson(cached.payloadJson, Map.class);
                        value = parsed instanceof Map ? (Map) parsed : null;
                    } catch (Exception ignored) {
                        value = null;
                    }
                    if (value != null) {
                        Gson plainGson = DictionaryPrefsMapper.plainGson;
                        // The camelCase key is tried first and the snake_case key is the fallback.
                        // A value that isn't a List counts as missing.
                        Object menuIdsValue = value.get("dictMenuIds");
                        List menuIds = menuIdsValue instanceof List ? (List) menuIdsValue : null;
                        if (menuIds == null) {
                            Object legacyMenuIds = value.get("dict_menu_ids");
                            menuIds = legacyMenuIds instanceof List ? (List) legacyMenuIds : null;
                        }
                        Object invisibleValue = value.get("invisibleDictionaries");
                        List invisibleIds = invisibleValue instanceof List ? (List) invisibleValue : null;
                        if (invisibleIds == null) {
                            Object legacyInvisible = value.get("invisible_dictionaries");
                            invisibleIds = legacyInvisible instanceof List ? (List) legacyInvisible : null;
                        }
                        Set invisible;
                        // Only string entries are kept. Other values are dropped, and repeated
                        // names fold into one set entry.
                        if (invisibleIds != null) {
                            ArrayList invisibleNames = new ArrayList();
                            for (Object item : invisibleIds) {
                                String invisibleName = item instanceof String ? (String) item : null;
                                if (invisibleName != null) {
                                    invisibleNames.add(invisibleName);
                                }
                            }
                            invisible = CollectionsKt.toSet(invisibleNames);
                        } else {
                            invisible = SetsKt.emptySet();
                        }
                        // A non-empty menu order rearranges the sources. With no order, a
                        // non-empty hidden set only updates the enabled state and keeps the
                        // original order. With neither, the list is returned as it is.
                        if (menuIds != null && !menuIds.isEmpty()) {
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(local, 10));
                            // Sized from the list length, with a floor of 16 buckets.
                            LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (Object sourceItem : local) {
                                // Keyed by unique name, so when two sources share a name the later
                                // one replaces the earlier.
                                byId.put(((DictionarySource) sourceItem).getUniqueName(), sourceItem);
                            }
                            ArrayList ordered = new ArrayList(local.size());
                            HashSet added = new HashSet();
                            // Example: with local [A, B, C] and menu ids ["C", "X", 5, "A"], this
                            // loop yields C then A. "X" matches no source and 5 isn't a string, so
                            // both are skipped.
                            for (Object cid : menuIds) {
                                String menuId = cid instanceof String ? (String) cid : null;
                                if (menuId == null) {
                                    continue;
                                }
                                DictionarySource sourceById = (DictionarySource) byId.get(menuId);
                                if (sourceById == null) {
                                    continue;
                                }
                                ordered.add(DictionaryPrefsMapper.copySourceWithEnableState(sourceById, invisible));
                                added.add(menuId);
                            }
                            // Sources the menu order didn't place are added after it in their
                            // original order, so the example above ends as C, A, B.
                            for (DictionarySource remaining : (List<DictionarySource>) local) {
                                if (!added.contains(remaining.getUniqueName())) {
                                    ordered.add(DictionaryPrefsMapper.copySourceWithEnableState(remaining, invisible));
                                }
                            }
                            local = ordered;
                        } else if (!invisible.isEmpty()) {
                            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(local, 10));
                            Iterator sourceIterator = local.iterator();
                            while (sourceIterator.hasNext()) {
                                updated.add(DictionaryPrefsMapper.copySourceWithEnableState((DictionarySource) sourceIterator.next(), invisible));
                            }
                            local = updated;
                        }
                    }
                }
                // The fallback list itself comes back when there is no cached row, the payload
                // can't be read, or it holds neither an order nor hidden names.
                return local;
            // Kind 11: built only by ConstantExpr (an expression-engine copy nothing constructs); moved to ActionCallback4Cases.
            case 12:
                FloatingTabTutorView tutorView = (FloatingTabTutorView) this.target;
                TutorPersona persona = (TutorPersona) obj;
                tutorView.updateColors();
                return unitValue;
            case 13:
                TutorChatView chatView = (TutorChatView) this.target;
                String submitted = (String) obj;
                // Passes the submitted text to onSubmitText only if that callback is set.
                Intrinsics.checkNotNullParameter(submitted, "it");
                Function1 submitCallback = chatView.onSubmitText;
                if (submitCallback != null) {
                    submitCallback.invoke(submitted);
                }
                return unitValue;
            case 14:
                TutorFeedView feedView = (TutorFeedView) this.target;
                // The Integer argument indexes pendingValues. An out-of-range index gives null and
                // no callback fires.
                LeadType kind = (LeadType) CollectionsKt.getOrNull((List) feedView.pendingValues, (Integer) obj);
                if (kind != null) {
                    Function1 lineCallback = feedView.onLineShown;
                    if (lineCallback != null) {
                        lineCallback.invoke(kind);
                    }
                }
                return unitValue;
            case 15:
                FeedbackSheet feedbackSheet = (FeedbackSheet) this.target;
                Intrinsics.checkNotNullParameter((TutorLine) obj, "it");
                // Calls sessionInfo with no arguments once the line is known not to be null.
                feedbackSheet.sessionInfo.invoke();
                return unitValue;
            case 16:
                TurnParser parser = (TurnParser) this.target;
                ContentElement frame = (ContentElement) obj;
                Intrinsics.checkNotNullParameter(frame, "frame");
                // The flag is set by the first done, error or body frame. After that, every frame
                // returns an empty list, so nothing is sent out past the end of the turn.
                if (parser.enabled) {
                    return CollectionsKt.emptyList();
                }
                // Only two frame shapes are accepted: a raw body holding the whole reply, or a
                // line element holding one JSON event. Any other shape throws
                // NoWhenBranchMatchedException.
                if (!(frame instanceof BodyEventMessage)) {
                    if (!(frame instanceof LineElement)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    JsonWrapper json = ((LineElement) frame).json;
                    String primitiveString = json.getPrimitiveString("type");
                    if (primitiveString != null) {
                        // The string switch compares hash codes and then checks with equals, which
                        // guards against hash collisions. A missing or unknown "type" ends with an
                        // empty list.
                        switch (primitiveString.hashCode()) {
                            case -1729759306:
                                if (primitiveString.equals("transcript")) {
                                    // The "turn" object is optional. Without it, fields are read
                                    // from the frame itself.
                                    JsonWrapper turnJson = json.getObject("turn");
                                    if (turnJson == null) {
                                        turnJson = json;
                                    }
                                    // If no non-blank transcript text is found, nothing is sent
                                    // out for this frame.
                                    String transcriptText = turnJson.getNonBlankString("transcript", "text");
                                    if (transcriptText != null) {
                                        // The language comes from the turn, then from the turn's
                                        // "data" object, and otherwise stays null.
                                        String spokenLanguage = turnJson.getNonBlankString("language");
                                        if (spokenLanguage == null) {
                                            JsonWrapper turnData = turnJson.getObject("data");
                                            spokenLanguage = turnData != null ? turnData.getNonBlankString("language") : null;
                                        }
                                        return Collections.singletonList(new SpeakingState.Transcript(new FreeTalkStreamTranscript(turnJson.getPrimitiveString("turnId", "id"), transcriptText, spokenLanguage)));
                                    }
                                }
                                break;
                            case 3089282:
                                if (primitiveString.equals("done")) {
                                    // The done frame ends the stream before it is parsed. The turn
                                    // is read from "data" when that is present, and otherwise from
                                    // the frame.
                                    parser.enabled = true;
                                    JsonWrapper doneData = json.getObject("data");
                                    return Collections.singletonList(new SpeakingState.Done(TurnParser.parseTurn(doneData != null ? doneData : json)));
                                }
                                break;
                            case 96784904:
                                if (primitiveString.equals("error")) {
                                    parser.enabled = true;
                                    Iterator codeIterator = ((ArrayList) ArraysKt.filterNotNull(new String[]{json.getPrimitiveString("code"), json.getPrimitiveString("error")})).iterator();
                                    // first value that is not purely numeric
                                    Object candidate;
                                    // Example: with code "429" and error "RATE_LIMIT", the loop
                                    // picks "RATE_LIMIT". If both are numeric, or both are absent,
                                    // errorCode is null.
                                    do {
                                        if (!codeIterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = codeIterator.next();
                                    } while (StringsKt.toLongOrNull((String) candidate) != null);
                                    String errorCode = (String) candidate;
                                    JsonWrapper errorData = json.getObject("data");
                                    JsonObject errorPayload = errorData != null ? errorData.jsonObject : jsonObject;
                                    Integer status = json.getInteger("status");
                                    AiTutorHttpException exception;
                                    if (errorCode != null) {
                                        // With a code, a missing status defaults to 200 and a
                                        // block is worked out from the code and payload. Without a
                                        // code, the status defaults to -1 and there is no block.
                                        int httpStatus = status != null ? status.intValue() : 200;
                                        TutorBlock block = TutorBlock.Companion.from(errorCode, errorPayload);
                                        exception = new AiTutorHttpException(httpStatus, errorCode, block, errorPayload, json.getPrimitiveString("message"));
                                    } else {
                                        int httpStatus = status != null ? status.intValue() : -1;
                                        exception = new AiTutorHttpException(httpStatus, null, null, errorPayload, json.getPrimitiveString("message"));
                                    }
                                    // Both paths of an error frame end by throwing, and never
                                    // return a state.
                                    throw exception;
                                }
                                break;
                            case 1262736995:
                                if (primitiveString.equals("sentence")) {
                                    String replyId = json.getPrimitiveString("replyId");
                                    String sentenceText = json.getNonBlankString("text");
                                    if (replyId != null && sentenceText != null) {
                                        Integer index = json.getInteger("index");
                                        // A sentence needs both replyId and non-blank text, or it
                                        // is dropped. The audio URL comes from "audioUrl" or
                                        // "streamUrl" and may be null.
                                        return Collections.singletonList(new SpeakingState.Sentence(new FreeTalkStreamSentence(replyId, index != null ? index.intValue() : i, sentenceText, json.getNonBlankString("audioUrl", "streamUrl"))));
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    return CollectionsKt.emptyList();
                }
                // A body frame ends the stream whether or not it parses.
                parser.enabled = true;
                byte[] body = ((BodyEventMessage) frame).body;
                Object parseResult;
                try {
                    Charset charset = StandardCharsets.UTF_8;
                    // The body is decoded as UTF-8. Any parse failure is caught and leads to the
                    // unparseable-body exception below.
                    parseResult = JsonParser.parseString(new String(body, charset));
                } catch (Throwable e) {
                    parseResult = null;
                }
                JsonElement rootNode = (JsonElement) parseResult;
                if (rootNode != null) {
                    // A root that is an array, a primitive or JSON null is handled the same as an
                    // unparseable body.
                    if (!(rootNode instanceof JsonObject)) {
                        rootNode = null;
                    }
                    if (rootNode != null) {
                        JsonObject root = rootNode.getAsJsonObject();
                        JsonWrapper wrapper = new JsonWrapper(root);
                        // success is null when the key is missing. Only an explicit false throws,
                        // so a missing flag counts as success.
                        Boolean success = wrapper.getBoolean("success");
                        JsonElement dataNode = root.get("data");
                        if (dataNode != null) {
                            if (!(dataNode instanceof JsonObject)) {
                                dataNode = null;
                            }
                            if (dataNode != null) {
                                jsonObject = dataNode.getAsJsonObject();
                            }
                        }
                        // A data field that is not an object is passed on as null, and success,
                        // error and message are taken from the root.
                        // A body that says it failed is the server's error (its code may name a block).
                        if (Boolean.FALSE.equals(success)) {
                            String code = wrapper.getPrimitiveString("error");
                            // This server error is always reported with status 200, and any block
                            // comes from the "data" object.
                            throw new AiTutorHttpException(200, code, TutorBlock.Companion.from(code, jsonObject), jsonObject, wrapper.getPrimitiveString("message"));
                        }
                        // The turn is parsed from "data" when it is an object, and otherwise from
                        // the root.
                        return Collections.singletonList(new SpeakingState.Done(TurnParser.parseTurn(new JsonWrapper(jsonObject != null ? jsonObject : root))));
                    }
                }
                String unparseableMessage = "FreeTalk: ".concat("unparseable body");
                // A body that isn't a JSON object raises status -1 with the code
                // "CLIENT_RETRYABLE", and no block or payload.
                throw new AiTutorHttpException(-1, "CLIENT_RETRYABLE", null, null, unparseableMessage);
            case 24:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Throwable error = (Throwable) obj;
                // On a failed load, the flag is cleared and the error object is not used.
                homeFragment.isLoadingVocab = false;
                return unitValue;
            // Kind 25: no construction passes it; it calls HostViewModel.refresh, a member of another host version; moved to ActionCallback4Cases.
            case 26:
                LockDialogFragment lockDialog = (LockDialogFragment) this.target;
                String reason = (String) obj;
                // With no context, meaning the dialog isn't attached, nothing happens.
                Context context = lockDialog.getContext();
                if (context != null) {
                    // Both outcomes make the dialog cancelable again.
                    lockDialog.setCancelable(true);
                    // "ad_limit" shows a long toast and dismisses the dialog if it is still added.
                    // Any other reason shows a different toast and leaves the dialog open.
                    if (Intrinsics.areEqual(reason, "ad_limit")) {
                        Toast.makeText(context, R.string.ielts_ad_limit, 1).show();
                        if (lockDialog.isAdded()) {
                            // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                            // after the host has saved its state.
                            lockDialog.dismissAllowingStateLoss();
                        }
                    } else {
                        Toast.makeText(context, R.string.ielts_ad_not_verified, 1).show();
                    }
                }
                return unitValue;
            // The default (a mock-test screen setter of another version): the built kinds are 10, 13-16 (and 24, only from the
            // left-out HomeFragmentOtherVersion); moved to ActionCallback4Cases.
        }
        // Reached only by an id that matches no case.
        return unitValue;
    }
}
