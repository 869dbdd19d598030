/*
 * Converts dictionary search history between a sync DTO, generic maps and cache entities.
 * buildSearchHistory serializes a SearchHistoryPushDto, with an id from hashedKey, to JSON and
 * reads it back as a map. parseSearchHistory turns such maps into a SearchHistoryCacheEntity and
 * accepts camelCase or snake_case keys.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.evvotec.englisheveryday.data_refactor.sync.dto.SearchHistoryPushDto;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchHistoryUtil {

   public static final Gson plainGson = new Gson();
   public static final Gson longDoubleGson;

   static {
      // With its default policy, Gson reads every JSON number into a Map as a Double.
      // LONG_OR_DOUBLE returns whole numbers as Long, so a millisecond timestamp keeps all its
      // digits.
      Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
      longDoubleGson = gson;
   }

   public static Map buildSearchHistory(String userId, String word, String sourceLang, String lookupWord, String meaning, boolean isFreeDict, long timestamp) {
      Intrinsics.checkNotNullParameter(word, "word");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(lookupWord, "lookupWord");
      // An empty meaning is sent as null and then dropped from the map below. isFreeDict true is
      // encoded as "0" and false as "1". userId is not checked, and it goes into both the id and
      // the DTO.
      SearchHistoryPushDto dto = new SearchHistoryPushDto(hashedKey(userId, word), userId, word, meaning != null && meaning.length() > 0 ? meaning : null, lookupWord, sourceLang, isFreeDict ? "0" : "1", timestamp);
      String json = plainGson.toJson(dto);
      Object parsed = longDoubleGson.fromJson(json, Map.class);
      // If the JSON does not parse to an object, the method returns an empty map rather than null.
      Map map = parsed instanceof Map ? (Map)parsed : null;
      if(map == null) {
         return MapsKt.emptyMap();
      } else {
         // LinkedHashMap keeps the JSON field order.
         LinkedHashMap out = new LinkedHashMap();
         Iterator iterator = map.entrySet().iterator();

         // Keep only entries with a value
         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(entry.getValue() != null) {
               out.put(entry.getKey(), entry.getValue());
            }
         }

         return (Map)out;
      }
   }

   public static String hashedKey(String userId, String word) {
      try {
         Intrinsics.checkNotNullParameter(word, "word");
         // Trimming first gives " cat " and "cat" the same key.
         String raw = StringsKt.trim(word).toString();
         MessageDigest digest = MessageDigest.getInstance("MD5");
         byte[] wordBytes = raw.getBytes(StandardCharsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(wordBytes, "getBytes(...)");
         // Signum 1 reads the digest as a positive number. toString(16) drops leading zero digits,
         // so a digest that starts with byte 0x0a gives 31 characters, and padStart restores 32.
         String hashedWord = new BigInteger(1, digest.digest(wordBytes)).toString(16);
         Intrinsics.checkNotNullExpressionValue(hashedWord, "toString(...)");
         return StringUtils.join(userId, "#", StringsKt.padStart(hashedWord, 32, '0'));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static SearchHistoryCacheEntity parseSearchHistory(Map map) {
      Intrinsics.checkNotNullParameter(map, "p");
      Object value = map.get("id");
      String id = value instanceof String ? (String)value : null;
      // A missing, non-string or empty id rejects the whole map with null.
      if(id == null) {
         return null;
      } else if(id.length() > 0) {
         value = map.get("time");
         Number timeNumber = value instanceof Number ? (Number)value : null;
         // longValue truncates doubles from the parser, so 1.5 becomes 1; a missing time becomes
         // 0.
         long time = timeNumber != null ? timeNumber.longValue() : 0L;
         value = map.get("updatedAt");
         Number updatedNumber = value instanceof Number ? (Number)value : null;
         long updatedAt;
         if(updatedNumber != null) {
            updatedAt = updatedNumber.longValue();
         } else {
            value = map.get("updated_at");
            Number legacyUpdatedNumber = value instanceof Number ? (Number)value : null;
            // With neither updatedAt nor updated_at, updatedAt copies time: a map with only a time
            // of 100 gives an updatedAt of 100.
            updatedAt = legacyUpdatedNumber != null ? legacyUpdatedNumber.longValue() : time;
         }
         Object rawType = map.get("searchType");
         if(rawType == null) {
            rawType = map.get("search_type");
         }

         int type;
         // Accepts a number or a numeric string: "2" gives 2, while "abc" or a missing value gives
         // 0.
         if (rawType instanceof Number) {
            type = ((Number) rawType).intValue();
         } else if (rawType instanceof String) {
            Integer parsedType = StringsKt.toIntOrNull((String) rawType);
            if (parsedType != null) {
               type = parsedType;
            } else {
               type = 0;
            }
         } else {
            type = 0;
         }

         value = map.get("word");
         String word = value instanceof String ? (String)value : null;
         if (word == null) {
            word = "";
         }
         value = map.get("mean");
         String meaning = value instanceof String ? (String)value : null;
         value = map.get("sourceLanguage");
         String lang = value instanceof String ? (String)value : null;
         if (lang == null) {
            value = map.get("source_language");
            lang = value instanceof String ? (String) value : null;
            if (lang == null) {
               lang = "en";
            }
         }
         value = map.get("apiId");
         String apiId = value instanceof String ? (String)value : null;
         // ref tries apiId, then api_id, then the raw word value, and it is "" only when all three
         // are missing or are not strings.
         String ref = apiId;
         if(apiId == null) {
            value = map.get("api_id");
            ref = value instanceof String ? (String)value : null;
            if(ref == null) {
               value = map.get("word");
               ref = value instanceof String ? (String)value : null;
            }
         }
         if(ref == null) {
            ref = "";
         }
         return new SearchHistoryCacheEntity(id, word, meaning, lang, ref, type, time, updatedAt, 0L);
      } else {
         return null;
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged. T is inferred as
      // RuntimeException at the call site, which lets hashedKey skip a throws clause.
      throw (T) thrown;
   }
}
