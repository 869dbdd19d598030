/*
 * Turns speaking-session API replies into entities or exceptions. fetchByLanguage sends an abandon
 * request for a session and passes each reply to a ResponseMapper that holds this parser.
 * parseResponse collects the status code and message, plus the reason, error code and refund flag
 * nested in the reply's data, and hands them to throwIfError. Only when the code is zero does it
 * map the data to an IeltsSpeakingSessionEntity through the speaking mapper.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import io.reactivex.rxjava3.core.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ApiResponseParser implements Repository2 {
   public final IeltsApi api;
   public final DocumentDtoMapper mapper;
   public final SpeakingDtoMapper speakingMapper;
   public final DtoMapper writingMapper;

   public ApiResponseParser(IeltsApi api, DocumentDtoMapper mapper, DtoMapper writingMapper, SpeakingDtoMapper speakingMapper) {
      Intrinsics.checkNotNull(api, "api");
      Intrinsics.checkNotNull(mapper, "mapper");
      Intrinsics.checkNotNull(writingMapper, "writingMapper");
      Intrinsics.checkNotNull(speakingMapper, "speakingMapper");
      this.api = api;
      this.mapper = mapper;
      this.writingMapper = writingMapper;
      this.speakingMapper = speakingMapper;
   }

   /**
    * Builds an OkHttp request body that carries the text with media type text/plain.
    */
   public static RequestBody textBody(String text) {
      return RequestBody.Companion.create(text, MediaType.Companion.parse("text/plain"));
   }

   /**
    * Returns normally only when code is 0, and any other code throws IeltsException. A blank or
    * null reason or message becomes null, and a null refunded counts as false, so code 5 with
    * reason "  " and refunded null throws with reason null and refunded false.
    */
   public static void throwIfError(int code, String requestName, String reason, String message, String errorCode, Boolean refunded) {
      try {
         if(code != 0) {
            String reasonText;
            if(reason != null && !StringsKt.isBlank(reason)) {
               reasonText = reason;
            } else {
               reasonText = null;
            }

            String messageText;
            if(message != null && !StringsKt.isBlank(message)) {
               messageText = message;
            } else {
               messageText = null;
            }

            if(errorCode != null) {
               StringsKt.isBlank(errorCode);
            }

            boolean isRefunded;
            if(refunded != null) {
               isRefunded = refunded;
            } else {
               isRefunded = false;
            }

            throw new IeltsException(code, requestName, reasonText, messageText, isRefunded, null, 64);
         }
      } catch(Throwable throwable) {
         // Whatever was thrown is rethrown as it is, so callers catch the IeltsException itself
         // rather than a wrapper.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Bit 4 of mask drops reason and bit 8 drops message, so mask 12 passes both as null. errorCode
    * and refunded are always null here.
    */
   public static void throwIfError$default(ApiResponseParser parser, int code, String requestName, String reason, String message, int mask) {
      String reasonArg = (mask & 4) != 0 ? null : reason;
      String messageArg = (mask & 8) != 0 ? null : message;
      throwIfError(code, requestName, reasonArg, messageArg, (String)null, (Boolean)null);
   }

   public final Single<Object> fetchByLanguage(String sessionId, String text) {
      AbandonRequest request = new AbandonRequest(text);
      Single<SpeakingResultResponse> single = this.api.abandonSpeakingSession(sessionId, request);
      // Each reply is mapped by a ResponseMapper built from this parser and the session id.
      ResponseMapper responseMapper = new ResponseMapper(this, sessionId, 12);
      return single.map(responseMapper::invoke);
   }

   /**
    * throwIfError runs before mapping, so a nonzero code throws even when the data could be
    * mapped. With a zero code, data that maps to null throws NetworkException carrying
    * requestName.
    */
   public final IeltsSpeakingSessionEntity parseResponse(SpeakingResultResponse response, String requestName) throws IOException, NetworkException {
      int code = response.getCode();
      IeltsSpeakingSessionDto reasonData = response.getData();
      String reason;
      if(reasonData != null) {
         reason = reasonData.getReason();
      } else {
         reason = null;
      }

      String message = response.getMessage();
      IeltsSpeakingSessionDto errorData = response.getData();
      String errorCode;
      if(errorData != null) {
         errorCode = errorData.getErrorCode();
      } else {
         errorCode = null;
      }

      IeltsSpeakingSessionDto refundData = response.getData();
      Boolean refunded;
      if(refundData != null) {
         refunded = refundData.getRefunded();
      } else {
         refunded = null;
      }

      throwIfError(code, requestName, reason, message, errorCode, refunded);
      IeltsSpeakingSessionEntity entity = this.speakingMapper.toSessionEntity(response.getData());
      if(entity != null) {
         return entity;
      } else {
         throw new NetworkException(requestName);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
