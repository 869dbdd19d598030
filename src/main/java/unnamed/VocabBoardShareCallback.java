/*
 * Kotlin function object for the two outcomes of sharing a vocabulary board image: kind 0 receives
 * the failure, and any other kind receives the image's content Uri. A failure is logged, shown as
 * a short toast and reported as error. A success opens a share chooser for a PNG and is reported
 * as shared. Both paths return Unit.
 */
package unnamed;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class VocabBoardShareCallback implements Function1 {
    public final int kind;
    public final VocabBoardActivity activity;

    public VocabBoardShareCallback(VocabBoardActivity vocabBoardActivity, int kind) {
        this.kind = kind;
        this.activity = vocabBoardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on kind: a Throwable for 0 and a Uri otherwise. An argument
        // of the other type fails the cast.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        VocabBoardActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) obj;
                Timber.Forest.e(it, "vocab board share failed");
                Toast.makeText(activity, R.string.vocab_board_save_failed, Toast.LENGTH_SHORT).show();
                // The success path calls the same method with shared and true, so the two outcomes
                // differ only in these arguments.
                activity.notifySaveResult("error", false);
                return unit;
            }
            default: {
                Uri uri = (Uri) obj;
                // A null Uri fails this check before any intent is built.
                Intrinsics.checkNotNull(uri);
                String title = activity.getString(R.string.vocab_board_share);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // FLAG_GRANT_READ_URI_PERMISSION lets the app chosen in the chooser read the
                // content Uri.
                Intent sendIntent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(sendIntent, title);
                Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                activity.startActivity(chooser);
                activity.notifySaveResult("shared", true);
                return unit;
            }
        }
    }
}
