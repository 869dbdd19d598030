/*
 * Talks to the tutor API and keeps the device's explanation language in step with the server. Each
 * API call is a Retrofit call that callBody turns into an RxJava Single. wrapCallResult then
 * routes the Single's errors and its success value through shared mapper functions.
 * resolveSyncedLanguage compares the native language, the server's supported explain languages,
 * the last synced value in preferences and the server settings. It then either records the chosen
 * language locally or first sends a settings update. sendExplainSynced stores the chosen pair in
 * preferences for the other methods.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SpeechRequestHandler implements SpeechHandler {
   public static final MediaType audioWavType;
   public static final MediaType textPlainType = MediaType.Companion.get("text/plain");
   public final AiTutorApi api;
   public final ValueProvider languageProvider;

   static {
      audioWavType = MediaType.Companion.get("audio/wav");
   }

   public SpeechRequestHandler(AiTutorApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      // The provider created with code 1 supplies the native language read in
      // resolveSyncedLanguage.
      ValueProvider provider = new ValueProvider(1);
      this.api = api;
      this.languageProvider = provider;
   }

   /**
    * Makes two separate preference writes, the explain language under explain_synced_native and
    * the native language under explain_synced_for_native. Each write is skipped if preferences are
    * unavailable.
    */
   public static void sendExplainSynced(String explainLang, String nativeLang) {
      VoiceRepository repository = VoiceRepository.INSTANCE;
      PreferenceStore prefs = VoiceRepository._getPrefs();
      if (prefs != null) {
         prefs.putAll(MapsKt.mapOf(new Pair("explain_synced_native", explainLang)));
      }

      prefs = VoiceRepository._getPrefs();
      if (prefs != null) {
         prefs.putAll(MapsKt.mapOf(new Pair("explain_synced_for_native", nativeLang)));
      }
   }

   public static RequestBody createTextBody(String text) {
      return RequestBody.Companion.create(text, textPlainType);
   }

   /**
    * A retrofit call as a Single of its body, as RxJava's call adapter answers it: a non-2xx answer
    * fails with HttpException.
    */
   public static Single callBody(Call call) {
      return Single.fromCallable(() -> {
         Response response = call.execute();
         if (!response.isSuccessful()) {
            throw new HttpException(response);
         }
         // A successful answer with no body gives null, which a Single cannot emit, so the Single
         // fails instead.
         return response.body();
      });
   }

   public final Single fetchSyncedData(Boolean flag) {
      return wrapCallResult(callBody(api.fetchBootstrap(flag)));
   }

   public final Single<TutorBootstrap> fetchSyncedWithFallback(Boolean flag) {
      Single fetched = this.fetchSyncedData(flag);
      // The fetched value is handed to a function that holds this handler and the flag, and the
      // Single that function returns becomes the result.
      return fetched.flatMap(new ResultMapper(new SwitchLambda(11, this, flag), 4));
   }

   public final Single resolveSyncedLanguage(TutorBootstrapDto bootstrap) {
      TutorSettingsDto settings = bootstrap.getSettings();
      // The native language may be null, in which case no explain language is chosen and nothing
      // is stored.
      String nativeLang = (String) languageProvider.invoke();
      List languages = bootstrap.getExplainLanguages();
      if (languages == null) {
         languages = CollectionsKt.emptyList();
      }

      String explainLang;
      if (nativeLang == null) {
         explainLang = null;
      } else if (languages.isEmpty() || languages.contains(nativeLang)) {
         explainLang = nativeLang;
      } else {
         explainLang = "en";
      }

      VoiceRepository repository = VoiceRepository.INSTANCE;
      PreferenceStore prefs = VoiceRepository._getPrefs();
      String syncedLang;
      // A blank stored value counts as never synced.
      if (prefs == null || (syncedLang = prefs.getString("explain_synced_native")) == null || StringsKt.isBlank(syncedLang)) {
         syncedLang = null;
      }

      // firstOpenDone is false when settings are missing or the flag is null.
      boolean firstOpenDone = settings != null ? Intrinsics.areEqual(settings.getFirstOpenDone(), Boolean.TRUE) : false;
      String serverLang;
      if (settings == null || (serverLang = settings.getExplainLang()) == null || StringsKt.isBlank(serverLang)) {
         serverLang = null;
      }

      String deviceLang = AppUtils3.getDeviceLanguage();
      // null: no change.
      Object action;
      if (explainLang != null) {
         boolean serverDiffersFromDevice = serverLang != null && !serverLang.equals(deviceLang);
         // Example: nothing synced yet, first open already done, and server language "fr" on a
         // "de" device. Here the chosen language is only remembered locally, and no request goes
         // to the server.
         if (syncedLang == null && firstOpenDone && serverDiffersFromDevice) {
            action = new RememberTarget(explainLang);
         } else if (!Intrinsics.areEqual(syncedLang, explainLang)) {
            // When the synced value differs from the chosen one, the server is updated only if it
            // does not already hold the chosen language. Otherwise remembering it locally is
            // enough.
            if (Intrinsics.areEqual(serverLang, explainLang)) {
               action = new RememberTarget(explainLang);
            } else {
               action = new SyncRequestAction(explainLang);
            }
         } else {
            action = null;
         }
      } else {
         action = null;
      }

      if (action == null) {
         // Even with no action, the chosen language is recorded, so the stored pair matches the
         // current native language. Every path that sends no request returns false.
         if (explainLang != null) {
            sendExplainSynced(explainLang, nativeLang);
         }
         return Single.just(Boolean.FALSE);
      }

      if (action instanceof RememberTarget) {
         sendExplainSynced(((RememberTarget) action).getTarget(), nativeLang);
         return Single.just(Boolean.FALSE);
      }

      if (!(action instanceof SyncRequestAction)) {
         throw new NoWhenBranchMatchedException();
      }

      SyncRequestAction syncAction = (SyncRequestAction) action;
      // Only the explain language is set on the request; the other two fields are null.
      Single request = this.submitExplainRequest(new TutorSettingsRequest(null, syncAction.getTarget(), null));
      ResultMapper mapper = new ResultMapper(new PopupActionHandler(1, this, syncAction, nativeLang), 1);
      // A failed update becomes false instead of an error, so callers of this path never see the
      // request fail.
      return request.map(mapper).onErrorReturnItem(Boolean.FALSE);
   }

   // requestAudio (the translate call; nothing calls it): moved to SpeechRequestHandlerCases.

   public final Single wrapCallResult(Single single) {
      // Errors first go to a mapper that holds this handler and decides how the Single resumes.
      // The success value is then flat-mapped through a second mapper.
      ResultMapper mapper = new ResultMapper(new SyncTaskFunction(this), 2);
      Objects.requireNonNull(single);
      Single mapped = single.onErrorResumeNext(mapper);
      return mapped.flatMap(new ResultMapper(new SyncTaskFunction(12), 3));
   }

   public final Single submitExplainRequest(TutorSettingsRequest request) {
      Single mapped = wrapCallResult(callBody(api.updateSettings(request)));
      // On success the response also passes through a side-effect handler and is then returned
      // unchanged.
      return mapped.doOnSuccess(new MultiFunction2(new TutorResponseMapper(2), 5));
   }
}
