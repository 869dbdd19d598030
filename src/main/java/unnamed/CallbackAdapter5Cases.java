package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaia;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbfm;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.firebase_auth_api.zzqp;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzahr;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorSheetActivity;

import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link CallbackAdapter5} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build.
 * Also its listener roles that no construction reaches, with the interfaces only they served (SimpleListener, PlayerListener,
 * EventSink, ErrorSink): onPlayerEvent (PlayerEvent declared nowhere) and the default-folder save on an ErrorEmitter (declared
 * nowhere). The tree builds kind 5 (the rewarded ad's reward listener) and kind 2 (VocabularyLoader, on FirestoreProvider, declared
 * nowhere); the KIND_ instances are read by nothing. */
final class CallbackAdapter5Cases
{
    /**
     * Reads the list stored at offset l in object and replaces it there when zza() returns false.
     */
    public static final zzaef ensureListCapacity(long l, Object object) {
        zzaef zzaef3 = (zzaef) UnsafeAccess.getObject(l, object);
        if (!zzaef3.zza()) {
            int n = zzaef3.size();
            // Capacity grows from 10 when empty and otherwise doubles. Example: size 10 gives 20.
            zzaef3 = zzaef3.zzg(n == 0 ? 10 : n + n);
            UnsafeAccess.putObject(l, object, zzaef3);
        }
        return zzaef3;
    }

    @Override
    public final void onPlayerEvent(PlayerEvent playerEvent) {
    }

    /**
     * The default folder is created before the check but saved only while the emitter is active.
     */
    @Override
    public final void onPlayerError(ErrorEmitter emitter) {
        emitter.isDisposed();
        VocabFolder folder = VocabFolder.initDefault();
        // Save the default folder only while the emitter is still active
        if (!emitter.isDisposed()) {
            new app.vocab.sync.RealtimeFolderRepository().saveFolder(folder);
        }
    }
}
