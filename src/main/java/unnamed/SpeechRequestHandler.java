package unnamed;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Decides which explanation language to keep in sync with the server and wraps the tutor API
 * calls.
 */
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
      ValueProvider provider = new ValueProvider(1);
      this.api = api;
      this.languageProvider = provider;
   }

   /**
    * The explain language goes under "explain_synced_native" and the native language under
    * "explain_synced_for_native". Each write is skipped when prefs are unavailable.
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
      return RequestBody.Companion_2.create(text, textPlainType);
   }

   public final ChainedSingle fetchSyncedData(Boolean flag) {
      Single mapped = wrapCallResult(api.fetchBootstrap(flag));
      ChainedSingle chained = new ChainedSingle(mapped, new ResultMapper(new ActionDispatcher(flag, 19), 6), 1);
      return new ChainedSingle(chained, new ResultMapper(new ActionDispatcher(this, 20), 0), 2);
   }

   public final Single<TutorBootstrap> fetchSyncedWithFallback(Boolean flag) {
      ChainedSingle chained = this.fetchSyncedData(flag);
      return chained.onErrorResumeNext(new ResultMapper(new SwitchLambda(11, this, flag), 4));
   }

   /**
    * Resolves the target language and returns false whenever no server update is sent.
    */
   public final Single resolveSyncedLanguage(TutorBootstrapDto bootstrap) {
      TutorSettingsDto settings = bootstrap.getSettings();
      String nativeLang = (String) languageProvider.invoke();
      List languages = bootstrap.getExplainLanguages();
      if (languages == null) {
         languages = (List) CollectionsKt.a;
      }

      String explainLang;
      // The native language is used if the server list is empty or contains it; otherwise "en" is
      // used. For example, native "de" with list ["en","fr"] gives "en".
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
      if (prefs == null || (syncedLang = prefs.getString("explain_synced_native")) == null || StringsKt.isBlank(syncedLang)) {
         syncedLang = null;
      }

      boolean firstOpenDone = settings != null ? Intrinsics.areEqual(settings.getFirstOpenDone(), Boolean.TRUE) : false;
      String serverLang;
      if (settings == null || (serverLang = settings.getExplainLang()) == null || StringsKt.isBlank(serverLang)) {
         serverLang = null;
      }

      String deviceLang = LocaleUtils.getDeviceLanguage();
      NoLanguageChange noChange = NoLanguageChange.INSTANCE;
      UseCase action;
      if (explainLang != null) {
         boolean serverDiffersFromDevice = serverLang != null && !serverLang.equals(deviceLang);
         // Nothing synced yet, first open already done, and a server language that differs from
         // the device language. In that case the target is only stored locally, with no request.
         if (syncedLang == null && firstOpenDone && serverDiffersFromDevice) {
            action = new RememberTarget(explainLang);
         } else if (!Intrinsics.areEqual(syncedLang, explainLang)) {
            // When the server already holds the target, only the local record is updated.
            if (Intrinsics.areEqual(serverLang, explainLang)) {
               action = new RememberTarget(explainLang);
            } else {
               action = new SyncRequestAction(explainLang);
            }
         } else {
            action = noChange;
         }
      } else {
         action = noChange;
      }

      // Even with no change, prefs are rewritten whenever a target language exists.
      if (action.equals(noChange)) {
         if (explainLang != null) {
            sendExplainSynced(explainLang, nativeLang);
         }
         return Single.just(Boolean.FALSE);
      }

      if (action instanceof RememberTarget) {
         sendExplainSynced(((RememberTarget) action).getTarget(), nativeLang);
         return Single.just(Boolean.FALSE);
      }

      // The branches above produce only these three actions, so this throw is never reached.
      if (!(action instanceof SyncRequestAction)) {
         throw new NoWhenBranchMatchedException();
      }

      SyncRequestAction syncAction = (SyncRequestAction) action;
      // Only the explain language is sent; the other request fields stay null.
      ChainedSingle request = this.submitExplainRequest(new TutorSettingsRequest(null, syncAction.getTarget(), null, 5));
      ResultMapper mapper = new ResultMapper(new PopupActionHandler(1, this, syncAction, nativeLang), 1);
      return request.map(mapper).onErrorReturnItem(Boolean.FALSE);
   }

   public final MappedSingleText requestAudio(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      TutorTranslateRequest request = new TutorTranslateRequest(text);
      Single call = ApiCall.wrap(api.translate(request));
      return new MappedSingleText(call, new TargetAction(new ResponseMapper3(26), 24), 1);
   }

   public final Single wrapCallResult(Single single) {
      ResultMapper mapper = new ResultMapper(new SyncTaskFunction(this), 2);
      Objects.requireNonNull(single);
      Single mapped = single.onErrorResumeNext(mapper);
      return mapped.flatMap(new ResultMapper(new SyncTaskFunction(12), 3));
   }

   public final ChainedSingle submitExplainRequest(TutorSettingsRequest request) {
      Single mapped = wrapCallResult(api.updateSettings(request));
      return new ChainedSingle(mapped, new MultiFunction2(new TutorResponseMapper(2), 5), 2);
   }
}
