package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;


import com.android.installreferrer.api.InstallReferrerClient;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import io.bidmachine.InstallInfoProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link GenericHolder} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class GenericHolderCases
{
    public static final void assertBlockingThread() {
        if (!(Boolean) new BlockingThreadCheck().invoke()) {
            String threadName = Thread.currentThread().getName();
            String msg = "Must be called on a blocking thread, was called on " + threadName + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    public static final Slot zeroSlot = new Slot(0);
    public static final SlotTag logSlot = new SlotTag(2);

    /**
     * Sentinel for a failed factory lookup, matched with equals in getOrCreateFactory.
     */
    public static final NoOpFactory emptyResult = new NoOpFactory();
    public static final CircleImageLoader sharedPool = new CircleImageLoader(19);
}
