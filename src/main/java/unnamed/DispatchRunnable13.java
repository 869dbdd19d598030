package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.widgets.TypeWriterTextView;
import com.warkiz.tickseekbar.TickSeekBar;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class DispatchRunnable13
implements Runnable {
    // Selects which action run() performs on the target. Kinds 25 and 27 (SDK code, moved to
    // DispatchRunnable13SdkCases) do nothing.
    public final int kind;
    public final Object target;

    public DispatchRunnable13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind-9 constructor (nothing calls it; kind 9 is in DispatchRunnable13Cases): DispatchRunnable13Cases.

    @Override
    public final void run() {
        switch (this.kind) {
        // Kinds 1: no caller builds them; no construction in the build or the group passes them (the last one went out with a moved kind); moved to DispatchRunnable13Cases.
        // Kind 11: built only by PanelDragHelper (a drag helper copy), which nothing constructs; moved to DispatchRunnable13Cases.
        // Kinds 0, 14: no caller builds them; no construction in the build or the group passes them; moved to DispatchRunnable13Cases.
        // Kinds 26: no construction in the tree passes it (a Mobile Ads SDK event forwarder's callback; nothing constructs that forwarder, moved out too); moved to DispatchRunnable13Cases.
            // Kinds 2, 3, 5, 6, 7, 9, 10, 12, 13, 16, 19, 20, 21, 22, 23, 24, 28: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable13Cases.
            case 25:
            case 27:
                return;
            // The default branch (the Firebase measurement store reset): the live constructions pass 8, 11, 15, 17 and 18, which
            // have their own cases; moved to DispatchRunnable13Cases.
            // Kinds 17 and 18 (a socket engine's drain notice; only a websocket engine copy outside the group builds 18): moved to
            // DispatchRunnable13Cases.
            // Kind 15 (its one construction stood in a default branch now in ViewLayoutListenerCases): DispatchRunnable13Cases.
            case 8: {
                TypeWriterTextView typeWriterTextView = (TypeWriterTextView)this.target;
                CharSequence charSequence = typeWriterTextView.text.subSequence(0, typeWriterTextView.index++);
                typeWriterTextView.setText(charSequence);
                if (typeWriterTextView.index <= typeWriterTextView.text.length()) {
                    typeWriterTextView.handler.postDelayed(typeWriterTextView.typingRunnable, typeWriterTextView.characterDelay);
                    return;
                }
                return;
            }
            case 4: {
                TranslateBrowserActivity translateBrowserActivity = (TranslateBrowserActivity)this.target;
                InputMethodManager inputMethodManager = (InputMethodManager)translateBrowserActivity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(translateBrowserActivity.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
        }
        // What followed the switch (a text field's end-icon click, reached only by kinds without a case here; every live
        // construction passes 8, 17 or 18): DispatchRunnable13Cases.
    }
}
