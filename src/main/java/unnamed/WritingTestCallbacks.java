package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Callbacks of the IELTS writing test screen, selected by mode.
public final class WritingTestCallbacks implements Function1 {

    public final int mode;
    public final IeltsWritingReviewFragment owner;

    public WritingTestCallbacks(IeltsWritingReviewFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // Modes 1 and 3 break out to the shared return. All modes return kotlin.Unit.INSTANCE.
        switch (this.mode) {
        // Kinds 0, 3: no caller builds them; no construction in the build or the group passes them; moved to WritingTestCallbacksCases.
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to WritingTestCallbacksCases.
            case 1: {
                Fragment fragment = this.owner;
                String error = (String) p0;
                Context context = fragment.requireContext();
                int messageRes;
                // Maps server error codes to messages. A null or unrecognized code gets the
                // generic error text.
                if (error != null) {
                    switch (error) {
                        case "quota_exceeded":
                            messageRes = R.string.ielts_writing_error_quota_exceeded;
                            break;
                        case "too_long":
                            messageRes = R.string.ielts_writing_error_too_long;
                            break;
                        case "too_short":
                            messageRes = R.string.ielts_writing_error_too_short;
                            break;
                        case "daily_limit":
                            messageRes = R.string.ielts_writing_error_daily_limit;
                            break;
                        case "test_not_found":
                            messageRes = R.string.ielts_writing_error_test_not_found;
                            break;
                        case "test_not_ready":
                            messageRes = R.string.ielts_writing_error_test_not_ready;
                            break;
                        default:
                            messageRes = R.string.ielts_generic_error;
                            break;
                    }
                } else {
                    messageRes = R.string.ielts_generic_error;
                }
                android.widget.Toast.makeText(context, fragment.getString(messageRes), android.widget.Toast.LENGTH_LONG).show();
                break;
            }
            // The default branch (a writing test submit of another version; the tree builds mode 1 only) moved to WritingTestCallbacksCases.
            default:
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
