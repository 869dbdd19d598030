/*
 * Kotlin one-argument function that receives a Firestore DocumentSnapshot and passes it, with the
 * view model and the SelveBex captured at construction, to HostViewModel.buildFolderFromPack,
 * returning that result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.firebase.firestore.DocumentSnapshot;
import com.evvotec.englisheveryday.entities.SelveBex;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code snap -> HostViewModel.buildFolderFromPack(presenter, pack, snap)}.
 */
public final class SelveBexSnapshotAction implements Function1 {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so each snapshot is combined with the same SelveBex.
     */
    public final SelveBex pack;

    public SelveBexSnapshotAction(HostViewModel presenter, SelveBex pack) {
        this.presenter = presenter;
        this.pack = pack;
    }

    @Override
    public Object invoke(Object snap) {
        // A non-DocumentSnapshot argument throws ClassCastException here, while null is passed on
        // unchanged.
        return HostViewModel.buildFolderFromPack(presenter, pack, (DocumentSnapshot) snap);
    }
}
