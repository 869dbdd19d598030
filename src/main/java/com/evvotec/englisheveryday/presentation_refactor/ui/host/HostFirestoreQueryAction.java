/*
 * Kotlin one-argument function that receives a Firestore DocumentSnapshot and hands it to
 * HostViewModel.handleFirestoreResult along with the view model, key and path given at
 * construction, returning that method's result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code snap -> HostViewModel.handleFirestoreResult(presenter, key, path, snap)}.
 */
public final class HostFirestoreQueryAction implements Function1 {
    public final HostViewModel presenter;
    public final String key;
    /**
     * Key and path are fixed per instance, so each distinct lookup needs its own object.
     */
    public final String path;

    public HostFirestoreQueryAction(HostViewModel presenter, String key, String path) {
        this.presenter = presenter;
        this.key = key;
        this.path = path;
    }

    @Override
    public Object invoke(Object snap) {
        return HostViewModel.handleFirestoreResult(presenter, key, path, (DocumentSnapshot) snap);
    }
}
