package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Country;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

// Deferred action that runs one of several callbacks, chosen by kind, on a target and an argument.
public final class TaskDispatcher4 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own branch, and any other value,
     * such as 29 or -1, runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument must match the types that the branch for this kind casts to, or
     * invoke throws ClassCastException.
     */
    public TaskDispatcher4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object match = null;
        switch (kind) {
        // Kinds 7, 19, 21, 22, 23, 24, 25, 26: no live construction passes them (evidence in the commit message); moved to TaskDispatcher4Cases.
        // Kinds 1, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcher4Cases.
            // SDK code, moved to TaskDispatcher4SdkCases.
            case 20:
                return Unit.INSTANCE;
            // The supplier runs before the controller is finished, so its work sees the controller
            // still unfinished.
            default: {
                kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0)this.target;
                SkillController skillController = (SkillController)this.argument;
                noArgSupplier.invoke();
                skillController.finish();
                return Unit.INSTANCE;
            }
            case 4: {
                SectionBinding sectionBinding = (SectionBinding)this.target;
                TextView textView = (TextView)this.argument;
                GrowingBubbleLayout bubbleLayout = (GrowingBubbleLayout)sectionBinding.holder;
                // With no layout bound, the text is left unfitted.
                if (bubbleLayout != null) {
                    bubbleLayout.fitToText(textView, Integer.MAX_VALUE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BaseConversationViewModel baseConversationViewModel = (BaseConversationViewModel)this.target;
                String key = (String)this.argument;
                // The paragraph translation failed: the turn's translation flags, set before the
                // request, are cleared again.
                baseConversationViewModel.updateTurnFlags(key, false);
                return Unit.INSTANCE;
            }
            // Kind 0 (a chat fragment's tracker reload, the code after the switch) moved to TaskDispatcher4Cases: no live
            // construction passes it (the tree builds 3, 4 and 29).
        }
    }
}
