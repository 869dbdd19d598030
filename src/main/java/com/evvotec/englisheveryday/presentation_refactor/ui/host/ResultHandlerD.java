/*
 * Function that casts its argument to FolderAction and returns HostActivity.handleFolderAction's
 * result for the held activity and that action.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


public final class ResultHandlerD implements Function1 {
    public final HostActivity activity;

    public ResultHandlerD(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p) {
        return HostActivity.handleFolderAction(activity, (FolderAction) p);
    }
}
