package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * Wraps one bound method reference as a Function1. The kind field picks which receiver method
 * invoke calls and which types the receiver and the argument are cast to. A kind paired with the
 * wrong receiver type fails with ClassCastException.
 */
public final class ReceiverFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
        // Kinds 10: no caller builds them; no construction in the build or the group passes them; moved to ReceiverFunctionCases.
        // Kinds 0: only the campaign selection callback of the beacon SDK's options builds it, and that callback (read by the SDK's core alone, a stand-in here) is left out of the build; moved to ReceiverFunctionCases.
            // Kinds 1, 2, 3, 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to ReceiverFunctionCases.
            default: {
                TutorPersona persona = (TutorPersona) obj;
                Intrinsics.checkNotNullParameter(persona, "p0");
                TutorFabView tutorFabView = (TutorFabView) this.receiver;
                int noneFlag = TutorFabView.NONE;
                MiscHelper.loadAvatar(tutorFabView.avatar, persona, 0.0f, false, 24);
                Context context = tutorFabView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // One resolved color drives the background and both outline shadow colors, keeping
                // them in step.
                int color = AppUtils5.resolvePersonaColors(context, persona).primary;
                tutorFabView.background.setColor(color);
                tutorFabView.setOutlineSpotShadowColor(color);
                tutorFabView.setOutlineAmbientShadowColor(color);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
