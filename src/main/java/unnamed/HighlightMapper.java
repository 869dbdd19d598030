/*
 * Converts highlights between three forms: the reader's HighlightImpl, the cached
 * HighlightCacheEntity, and a field map for pushing. Going out, parseCompoundKey splits a page id
 * of the form bookId$chapterHref; coming back, toHighlight rebuilds it. A rangy string split on
 * '$' supplies the start and end offsets. colorToCode and the nested conditional in toHighlight
 * convert between colour names and type codes 0 to 4, and the two agree for each of the five
 * names. Record and push ids take the form uid#localId from composeHighlightId, and parseHighlight
 * accepts both camelCase and snake_case keys.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Pair;

import com.folioreader.model.HighlightImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.evvotec.englisheveryday.data_refactor.sync.dto.HighlightPushDto;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapping between {@link HighlightImpl}, cached highlight records and push maps.
 */
public abstract class HighlightMapper {

    public static final Gson GSON = new Gson();
    /**
     * LONG_OR_DOUBLE makes whole JSON numbers parse back as Long and others as Double, so a type
     * of 3 returns as 3L rather than 3.0.
     */
    public static final Gson GSON_LONG =
            new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * Converts an object to a map through JSON, dropping entries with null values.
     */
    public static Map toNonNullMap(Object data) {
        // Round trip through JSON. Only top-level null entries are removed. Anything that does not
        // parse to a JSON object yields an empty map.
        String json = GSON.toJson(data);
        Object parsed = GSON_LONG.fromJson(json, Map.class);
        Map<?, ?> map = (parsed instanceof Map<?, ?>) ? (Map<?, ?>) parsed : null;
        if (map == null) return java.util.Collections.emptyMap();
        // LinkedHashMap keeps the entries in the order the parsed JSON object gave them.
        Map result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            result.put(entry.getKey(), value);
        }
        return result;
    }

    /**
     * Converts a cached record into a {@link HighlightImpl}; returns null when it has no rangy data.
     */
    public static HighlightImpl toHighlight(HighlightCacheEntity entity) {
        String bookId = entity.bookId;
        String chapterHref = entity.chapterHref;
        String rangy = entity.rangy;
        // Rangy decides whether a highlight can be rebuilt at all; a null or empty rangy gives
        // null, so callers must expect a missing result.
        if (rangy != null && rangy.length() != 0) {
            HighlightImpl impl = new HighlightImpl();
            impl.setUUID(entity.highlightId);
            // Every rebuilt highlight carries the fixed marker book id that isSimpleBook tests
            // for, and the real book id moves into the page id.
            impl.setBookId("_simple_book");
            // Book 7 with chapter ch1.html gives the page id 7$ch1.html, which parseCompoundKey
            // later splits back; a null or empty chapter leaves just the book id.
            impl.setPageId(chapterHref != null && chapterHref.length() != 0
                    ? bookId + "$" + chapterHref : bookId);
            impl.setRangy(rangy);
            impl.setContent(entity.content);
            int type = entity.type;
            // Codes 1 to 4 give green, blue, pink and underline, and 0 or any other code falls
            // back to yellow, matching colorToCode in reverse.
            impl.setType(type != 1
                    ? type != 2 ? type != 3 ? type != 4 ? "highlight_yellow" : "highlight_underline" : "highlight_pink"
                    : "highlight_blue" : "highlight_green");
            impl.setNote(entity.note);
            // updatedAt is read by Date as milliseconds since the epoch.
            impl.setDate(new Date(entity.updatedAt));
            return impl;
        }
        return null;
    }


    /**
     * Composes a highlight id as `{uid}#{hashedKey}`.
     */
    public static String composeHighlightId(String uid, String hashedKey) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        // Callers in this class pass "" when the UUID is missing, giving ids like uid#; a null
        // hashedKey would instead append the text null.
        return uid + "#" + hashedKey;
    }

    /**
     * Parses a map of fields into a cached record.
     * Returns null when id or highlightId is missing or empty.
     */
    public static HighlightCacheEntity parseHighlight( Map p) {
        Intrinsics.checkNotNullParameter(p, "p");
        String id = (p.get("id") instanceof String s) ? s : null;
        // An id that is missing, not a String, or empty makes the whole map unusable, so null is
        // returned before any other field is read.
        if (id == null || id.length() <= 0) id = null;
        if (id == null) return null;

        String highlightId = (p.get("highlightId") instanceof String s2) ? s2 : null;
        // The camelCase key wins, and the snake_case key is read only when the first is absent or
        // not a String.
        if (highlightId == null) highlightId = (p.get("highlight_id") instanceof String s3) ? s3 : null;
        if (highlightId == null || highlightId.length() <= 0) highlightId = null;
        if (highlightId == null) return null;

        long updatedAt = 0L;
        // Any Number is accepted, so both Long and Double from JSON work; longValue and intValue
        // truncate fractions, and missing values stay 0.
        Number updatedNum = (p.get("updatedAt") instanceof Number n) ? n : null;
        if (updatedNum == null) updatedNum = (p.get("updated_at") instanceof Number n2) ? n2 : null;
        if (updatedNum != null) updatedAt = updatedNum.longValue();

        int type = 0;
        Number typeNum = (p.get("type") instanceof Number nt) ? nt : null;
        if (typeNum != null) type = typeNum.intValue();

        String rawBookId = getStringEither("bookId","book_id", p);
        // A missing book id becomes "" rather than null, so the cached record always has one.
        if (rawBookId == null) rawBookId = "";
        String bookId = rawBookId;
        int firstDollarIndex = StringsKt.indexOf(rawBookId, '$', 0, false);
        // Only text before the first '$' is kept, and a '$' at index 0 changes nothing: 7$ch1
        // gives 7, but $ch1 stays $ch1.
        if (firstDollarIndex > 0) bookId = rawBookId.substring(0, firstDollarIndex);

        String chapterHref = getStringEither("chapterHref","chapter_href",p);

        String rangy = (p.get("rangy") instanceof String s3) ? s3 : null;
        String content = (p.get("content") instanceof String s2) ? s2 : null;
        String startOffset = getStringEither("startOffset","start_offset",p);
        String endOffset = getStringEither("endOffset","end_offset", p);
        String note = getStringEither("noteForHighlight","note_for_highlight", p);

        // The three trailing values are fixed at false, false and 0, whereas toRecord passes
        // false, true and updatedAt.
        return new HighlightCacheEntity(
                id, highlightId, bookId, chapterHref, rangy, content,
                startOffset, endOffset, type, note,
                updatedAt, false, false, 0L
        );
    }

    /**
     * Reads the first key and falls back to the second only when the first is absent or not a
     * String; the result is null when neither holds a String.
     */
    public static String getStringEither(String s, String s2,  Map m) {

        String v = (m.get(s) instanceof String s3) ? s3 : null;
        if(v == null) {
            v = (m.get(s2) instanceof String s3) ? s3 : null;

        }
        return v;
    }

    public static Map toPushDto(HighlightImpl h, String uid) {
        // Book and chapter come from the page id when there is one; otherwise the book id is taken
        // straight from the highlight and the chapter is null.
        Intrinsics.checkNotNullParameter(h, "h");
        Intrinsics.checkNotNullParameter(uid, "uid");

        // Empty rangy, content and note become null, which toNonNullMap then drops from the map. A
        // missing h.getUUID() gives the id "uid#".
        Pair bookFields= parseCompoundKey(h.getPageId());
        String bookId = bookFields == null ? h.getBookId() : (String) bookFields.getFirst();
        if (bookId == null) bookId = "";
        String chapterHref = bookFields == null?null: (String) bookFields.getSecond();

        // Rangy a$b$c gives start a and end b; with fewer than two parts both offsets are null.
        Pair parts = splitKeyParts(h.getRangy());
        Map dto = toNonNullMap(new HighlightPushDto(
            composeHighlightId(uid, h.getUUID() == null ? "" : h.getUUID()),
            h.getUUID() == null ? "" : h.getUUID(),
            bookId,
            chapterHref,
            h.getRangy() != null && h.getRangy().length() > 0 ? h.getRangy() : null,
            h.getContent() != null && h.getContent().length() > 0 ? h.getContent() : null,
            parts != null ? (String) parts.getFirst() : null,
            parts != null ? (String) parts.getSecond() : null,
            colorToCode(h.getType()),
            h.getNote() != null && h.getNote().length() > 0 ? h.getNote() : null
        ));
        return dto;
    }

    public static boolean isSimpleBook( HighlightImpl h) {
        Intrinsics.checkNotNullParameter(h, "h");
        // Compares against the marker book id that toHighlight sets on every highlight it builds.
        return Intrinsics.areEqual(h.getBookId(), "_simple_book");
    }

    /** Splits `bookId$chapterHref` at the first '$'; without a '$' the whole text is the book id. */
    public static Pair parseCompoundKey(String s) {
        if(s == null || s.length() == 0) {
            return null;
        }
        int i = StringsKt.indexOf(s, '$', 0, false);
        // A '$' at index 0 counts as no '$', so $x yields the book id $x and no chapter.
        if(i <= 0) {
           return new Pair(s,null);
        }
        // Only the first '$' splits, so a$b$c gives a and b$c.
        return new Pair(s.substring(0,i), s.substring(i + 1));
    }

    /** Splits on '$' and returns the first two parts, or null when there are fewer. */
    public static Pair splitKeyParts(String s) {
        if(s == null || s.length() == 0) {
            return null;
        }
        // A limit of 0 keeps every part, empty ones included, so $x gives "" and x.
        List s1 = StringsKt.split(s, new String[]{"$"}, false, 0);
        if(s1.size() >= 2) {
            return new Pair(s1.get(0), s1.get(1));
        }
        return null;
    }



    /**
     * Converts a {@link HighlightImpl} into a cached record stamped with the given update time.
     */
    public static HighlightCacheEntity toRecord(HighlightImpl h, String uid, long updatedAt) {
        Intrinsics.checkNotNullParameter(h, "h");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Pair bookfields = parseCompoundKey(h.getPageId());
        Pair parts = splitKeyParts(h.getRangy());
        // A missing UUID gives the local id "" and the record id uid#.
        String hLocalId = h.getUUID() == null ? "" : h.getUUID();
        String bookId = bookfields == null ? h.getBookId() : (String) bookfields.getFirst();
        if (bookId == null) bookId = "";


        // Page id and rangy are handled as in toPushDto, but empty rangy, content and note are
        // kept as they are, and updatedAt fills both the update time and the last field.
        return new HighlightCacheEntity(
                composeHighlightId(uid, hLocalId),
                h.getUUID() == null ? "" : h.getUUID(),
                bookId,

               bookfields==null?null: (String) bookfields.getSecond()
                ,
                h.getRangy(),
                h.getContent(),
                parts != null ? (String) parts.getFirst() : null,
                parts != null ? (String) parts.getSecond() : null,
               colorToCode( h.getType()),
                h.getNote() ,
                updatedAt,
                false,
                true,
                updatedAt
        );
    }

    /** Maps a highlight colour name to its type code; unknown names give 0. */
    public static int colorToCode( String color) {
        if (color != null) {
            // The switch narrows by hashCode and each case is confirmed with equals, so only the
            // five exact names map to codes; null, other names and colliding strings all give 0,
            // the same code as yellow.
            switch (color.hashCode()) {
                case -1585126817:
                    if (color.equals("highlight_yellow")) {
                        return 0;
                    }
                    break;
                case -1175754824:
                    if (color.equals("highlight_green")) {
                        return 1;
                    }
                    break;
                case -910230271:
                    if (color.equals("highlight_underline")) {
                        return 4;
                    }
                    break;
                case 516107525:
                    if (color.equals("highlight_blue")) {
                        return 2;
                    }
                    break;
                case 516521505:
                    if (color.equals("highlight_pink")) {
                        return 3;
                    }
                    break;
            }
        }
        return 0;
    }


}
