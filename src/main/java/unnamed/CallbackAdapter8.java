package unnamed;

import kotlin.jvm.functions.Function1;



import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionCollectionRowView;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * One adapter serves many callback interfaces, and kind picks which cast of target each method
 * uses. A kind that does not match the target's type fails with a ClassCastException when the
 * callback fires.
 */
public final class CallbackAdapter8 implements Consumer2, Transformer2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 26 to 28 and any unlisted kind pass the argument to Intrinsics.checkNotNullParameter under the name "p0"
        // before the mapper runs.
        switch (this.kind) {
            // Kinds 0, 1, 2, 13, 14, 20, 21, 22, 23: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter8Cases.
            case 26:
                ListeningBranchFunction resultMapper = (ListeningBranchFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (MissionReportResult) resultMapper.invoke(obj);
            case 27:
                Function1 singleMapper = (Function1) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Single) singleMapper.invoke(obj);
            case 28:
                ListeningBranchFunction resultMapper2 = (ListeningBranchFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (WelcomeBadgeResult) resultMapper2.invoke(obj);
            default:
                ListeningBranchFunction resultMapper3 = (ListeningBranchFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Single) resultMapper3.invoke(obj);
        }
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
        // Every kind not listed below, including the ones handled by a() or apply(), falls to the
        // same Function1 call.
        switch (this.kind) {
        // Kinds 4, 5, 6, 8, 9, 10, 11, 12: no caller builds them; the tree builds CallbackAdapter8 with kinds 16 to 19 and 24 to 29 only; moved to CallbackAdapter8Cases.
            // Kinds 0, 1, 2, 13, 14, 20, 21, 22, 23: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter8Cases.
            case 16:
                ((Function1) this.target).invoke(obj);
                return;
            case 17:
                ((Function1) this.target).invoke(obj);
                return;
            case 18:
                ((Function1) this.target).invoke(obj);
                return;
            case 19:
                ((Function1) this.target).invoke(obj);
                return;
            case 24:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

}
