/*
 * Retrofit callback for a word lookup started by ShortDictBottomSheetFragment, tagged with the
 * request id it was made for. Both outcomes first ask isCurrentRequest and return when it reports
 * false. Otherwise they clear the fragment's currentCall. The AI text panel is shown only for a
 * successful HTTP response whose data is found and has non-blank AI text; every other outcome
 * hides it.
 */
package unnamed;

import android.text.TextUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ServerCheckCallback implements Callback {
    public final ShortDictBottomSheetFragment presenter;
    public final String requestId;

    public ServerCheckCallback(ShortDictBottomSheetFragment shortDictBottomSheetFragment, String requestId) {
        this.presenter = shortDictBottomSheetFragment;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        ShortDictBottomSheetFragment shortDictBottomSheetFragment = this.presenter;
        // When the check is false, neither currentCall nor the panel is touched.
        if (!ShortDictBottomSheetFragment.isCurrentRequest(shortDictBottomSheetFragment, call, this.requestId)) {
            return;
        }
        // A failed lookup always ends with the panel hidden.
        shortDictBottomSheetFragment.currentCall = null;
        shortDictBottomSheetFragment.setChatGptVisible(false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ShortDictBottomSheetFragment shortDictBottomSheetFragment = this.presenter;
        if (!ShortDictBottomSheetFragment.isCurrentRequest(shortDictBottomSheetFragment, call, this.requestId)) {
            return;
        }
        shortDictBottomSheetFragment.currentCall = null;
        WordLookupResponse2 wordLookupResponse2 = (WordLookupResponse2) response.body();
        WordLookupResponse2.WordData data = wordLookupResponse2 != null ? wordLookupResponse2.getData() : null;
        // isEmpty plus the trimmed check reject null, empty and whitespace-only text, so "  "
        // hides the panel. A null body or null data also hides it.
        if (response.raw().isSuccessful() && data != null && data.isFound() && !TextUtils.isEmpty(data.getAi()) && !TextUtils.isEmpty(data.getAi().trim())) {
            // The text is stored on the fragment before the panel is made visible.
            shortDictBottomSheetFragment.chatGptText = data.getAi();
            shortDictBottomSheetFragment.setChatGptVisible(true);
            return;
        }
        shortDictBottomSheetFragment.setChatGptVisible(false);
    }
}
