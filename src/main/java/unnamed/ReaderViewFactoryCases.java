/*
 * Builds tracking wrappers for clicks on a plain view or on an adapter view's items, and opens the
 * bilingual and news readers. Both builders first ask CrashShieldHandler whether ReaderViewFactory
 * is marked as crashing and return null without building if it is. Any throwable raised while
 * building is handed to CrashShieldHandler, and the builder then returns null, so callers must
 * accept a null wrapper. Each wrapper keeps the event mapping, weak references to the views and
 * the listener the host had before.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link ReaderViewFactory} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ReaderViewFactoryCases
{
   public static final ViewClickWrapper createViewEvent(TrackingEvent mapping, View rootView, View hostView) {
      // Once the handler has marked this class as crashing, every later call returns null straight
      // away.
      if (CrashShieldHandler.isObjectCrashing(ReaderViewFactory.class)) {
         return null;
      } else {
         try {
            ViewClickWrapper clickWrapper = new ViewClickWrapper();
            clickWrapper.eventBinding = mapping;
            // Weak references let the host and root views be collected while the wrapper still
            // exists.
            clickWrapper.hostView = new WeakReference<>(hostView);
            clickWrapper.rootView = new WeakReference<>(rootView);
            // The host's current click listener is stored in the wrapper as it stands when the
            // wrapper is built; a listener set on the host later is not seen.
            clickWrapper.existingOnClickListener = ViewClickListeners.getListener(hostView);
            clickWrapper.enabled = true;
            return clickWrapper;
         } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, ReaderViewFactory.class);
            return null;
         }
      }
   }

   /**
    * The adapter variant stores the same things, but with the item-click listener taken from the
    * AdapterView.
    */
   public static final ItemClickForwarder createAdapterEvent(TrackingEvent mapping, View rootView, AdapterView hostView) {
      if (CrashShieldHandler.isObjectCrashing(ReaderViewFactory.class)) {
         return null;
      } else {
         try {
            ItemClickForwarder itemForwarder = new ItemClickForwarder();
            itemForwarder.target = mapping;
            // parentRef holds the adapter view and viewRef the root view.
            itemForwarder.parentRef = new WeakReference<>(hostView);
            itemForwarder.viewRef = new WeakReference<>(rootView);
            itemForwarder.delegate = hostView.getOnItemClickListener();
            itemForwarder.enabled = true;
            return itemForwarder;
         } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, ReaderViewFactory.class);
            return null;
         }
      }
   }

   public static final void openBilingualReader(HostActivity activity, String doc_id) {
      // Both openers go through fetchMedia with a reader name string and the document id. The
      // launch action gets kind 1 here and kind 0 for news, and that kind picks the screen that is
      // opened.
      fetchMedia(activity, "readBilingual", doc_id, new ReaderLaunchAction(activity, doc_id, 1));
   }

   public static final void openNewsReader(HostActivity activity, String doc_id) {
      fetchMedia(activity, "readNews", doc_id, new ReaderLaunchAction(activity, doc_id, 0));
   }
}
