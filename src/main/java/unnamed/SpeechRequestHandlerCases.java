package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/** SpeechRequestHandler's translate call, which nothing in the tree calls (the free talk session calls the API itself). Kept as it stood; left out of the build. */
final class SpeechRequestHandlerCases {
   public final MappedSingleText requestAudio(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      TutorTranslateRequest request = new TutorTranslateRequest(text);
      Single call = ApiCall.wrap(api.translate(request));
      return new MappedSingleText(call, new TargetAction(new ResponseMapper3(26), 24), 1);
   }
}
