/*
 * Builds reader views in code through static helpers that turn dp values into pixels with
 * toPixels, and starts media through fetchMedia, which calls AppServices only when the id is not
 * blank. Each instance carries an int tag, with one shared instance per listed tag, and serves as
 * several callback types at once: an identity time transform, a converter that closes a
 * ResponseBody, a reflective view factory, a LinkedHashSet supplier and a normalizer for event
 * parameter bundles. openChooseLevelVideo turns loose string arguments into a Video, an exercise
 * type and a start position before it starts the activity. The preference helpers open and empty a
 * private store named per app.
 */
package unnamed;

import android.view.ViewGroup;
import android.util.TypedValue;
import android.view.Gravity;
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

public final class ReaderViewFactory implements ViewFactory4, Converter, TimeTransform, ObjectSupplier
{
   public static final ReaderViewFactory TYPE_ZERO = new ReaderViewFactory(0);
   /**
    * Constructor signatures for onCreateView, which tries (Context, AttributeSet) first and then
    * falls back to (Context).
    */
   public static final Class[] CONTEXT_ARGS_SIGNATURE = new Class[]{ Context.class };
   public static final Class[] CONTEXT_ATTRS_ARGS_SIGNATURE = new Class[]{ Context.class, AttributeSet.class };
   public static final ReaderViewFactory TYPE_TWO = new ReaderViewFactory(2);
   public static final ReaderViewFactory TYPE_FOUR = new ReaderViewFactory(4);
   public static final ReaderViewFactory TYPE_SIX = new ReaderViewFactory(6);
   public static final ReaderViewFactory TYPE_SEVEN = new ReaderViewFactory(7);
   public static final ReaderViewFactory TYPE_EIGHT = new ReaderViewFactory(8);
   public static final ReaderViewFactory TYPE_TEN = new ReaderViewFactory(10);
   public static final ReaderViewFactory TYPE_ELEVEN = new ReaderViewFactory(11);
   public static final ReaderViewFactory TYPE_TWELVE = new ReaderViewFactory(12);
   public static final ReaderViewFactory TYPE_THIRTEEN = new ReaderViewFactory(13);
   public static final ReaderViewFactory TYPE_FOURTEEN = new ReaderViewFactory(14);
   public static final ReaderViewFactory TYPE_FIFTEEN = new ReaderViewFactory(15);
   public static final ReaderViewFactory TYPE_SIXTEEN = new ReaderViewFactory(16);
   public static final ReaderViewFactory TYPE_SEVENTEEN = new ReaderViewFactory(17);
   public static final ReaderViewFactory TYPE_EIGHTEEN = new ReaderViewFactory(18);
   public static final ReaderViewFactory TYPE_NINETEEN = new ReaderViewFactory(19);
   public static final ReaderViewFactory TYPE_TWENTY = new ReaderViewFactory(20);

   /**
    * The type tag for this instance.
    */
   public final int type;

   public ReaderViewFactory(int type)
   {
      this.type = type;
   }

   /**
    * Padding arguments are in dp and are converted with toPixels. With dividerHeightPx of 0 or
    * less, no divider is set; otherwise mode 2 (SHOW_DIVIDER_MIDDLE) draws a zero-width drawable
    * between children, with its height passed through TutorUi.dpToPx.
    */
   public static LinearLayout createDividedLayout(Context context, int paddingTop, int paddingH, int paddingBottom, int dividerHeightPx) {
      LinearLayout layout = ViewFactory.createLayout(1, context);
      layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      if(dividerHeightPx > 0) {
         layout.setShowDividers(2);
         GradientDrawable divider = new GradientDrawable();
         divider.setSize(0, TutorUi.dpToPx(dividerHeightPx, context));
         layout.setDividerDrawable(divider);
      }

      layout.setPadding(toPixels(paddingH, context), toPixels(paddingTop, context), toPixels(paddingH, context), toPixels(paddingBottom, context));
      return layout;
   }

   public static List descendingRange(int start, int endInclusive) {
      // When endInclusive is above start, the result is just [start]; otherwise it counts down
      // inclusively. For example, (5, 2) gives [5, 4, 3, 2], (3, 3) gives [3] and (2, 5) gives
      // [2].
      return endInclusive > start ? CollectionsKt.listOf(start) : CollectionsKt.toList(RangesKt.step(RangesKt.downTo(start, endInclusive), 1));
   }

   public static View createDividerView(Context context) {
      View divider = new View(context);
      divider.setBackgroundColor(context.getColor(R.color.reading_border_subtle));
      // Width is -1 (MATCH_PARENT) and height is 1 dp in pixels.
      divider.setLayoutParams(new LinearLayout.LayoutParams(-1, toPixels(1, context)));
      return divider;
   }

   public static int toPixels(int dp, Context context) {
      float density = context.getResources().getDisplayMetrics().density;
      // Multiplies by the screen density and truncates toward zero: 9 dp at density 2.75 gives
      // 24.75, stored as 24.
      return (int)((float)dp * density);
   }

   public static void fetchMedia(Context context, String type, String param, kotlin.jvm.functions.Function0 action) {
      // A blank or whitespace-only param does nothing at all, and action is not run; otherwise the
      // type, param and a callback built from context and action are handed to onFeatureClick.
      if(!StringsKt.isBlank(param)) {
         AppServices.getInstance().onFeatureClick(type, param, new CallbackDispatcher6(6, context, type, action), action::invoke);
      }

   }

   // Static members that nothing in the tree references and that name classes no file declares: moved to ReaderViewFactoryCases.

   // logEvent (the Facebook SDK's codeless-logging event send; its only callers are SDK copies that nothing
   // constructs) moved to ReaderViewFactorySdkCases.

   public static void openStoryReader(HostActivity activity, String id) {
      // Requests media type "readStory" for the given story id.
      fetchMedia(activity, "readStory", id, new DelegatedInvoker(activity, id, true, 0)::invoke);
   }

   public static final void playShortListening(ContextWrapper context, String videoId, String category) {
      // Rejects a null context or videoId before any work, reporting the names "context" and "id".
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(videoId, "id");
      fetchMedia(context, "listenShort", videoId, new DispatchAction(0, context, videoId, category));
   }

   public static void openChooseLevelVideo(BaseActivity activity, String videoId, String thumb, String title, String previewLang, String duration, kotlin.jvm.functions.Function0 action, int scrollTo) {
      // Bits in scrollTo reset arguments to defaults: 16 drops previewLang, 32 drops duration, and
      // 64 replaces action with a new SwitchSupplier2(2). For example, scrollTo 48 leaves
      // exerciseType null and the start value 0.
      if((scrollTo & 16) != 0) {
         previewLang = null;
      }

      if((scrollTo & 32) != 0) {
         duration = null;
      }

      if((scrollTo & 64) != 0) {
         action = new SwitchSupplier2(2);
      }

      Video video = new Video();
      video.setVideoId(videoId);
      video.setThumb(thumb);
      video.setTitle(title);
      // The Video's own duration is always set to empty; the duration argument is used only as the
      // start value below.
      video.setDuration("");
      String exerciseType;
      label49: {
         String mode;
         if(previewLang != null) {
            // Locale.ROOT keeps casing independent of the device language, so "CHOICE" matches
            // "choice" on every locale.
            mode = previewLang.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(mode, "toLowerCase(...)");
         } else {
            mode = null;
         }

         if(mode != null) {
            // hashCode picks the case and equals confirms it: "choice" gives "multiple_choice",
            // "typing" gives "writing" and "sub" gives "watch". Any other mode, or null, falls
            // through to a null exerciseType.
            switch(mode.hashCode()) {
            case -1361224287:
               if(mode.equals("choice")) {
                  exerciseType = "multiple_choice";
                  break label49;
               }
               break;
            case -858798729:
               if(mode.equals("typing")) {
                  exerciseType = "writing";
                  break label49;
               }
               break;
            case 114240:
               if(mode.equals("sub")) {
                  exerciseType = "watch";
                  break label49;
               }
            }
         }

         exerciseType = null;
      }

      Integer parsedValue;
      int startValue;
      // Only a plain integer string parses: "45" gives 45, while null, "1:30" or "abc" give 0.
      if(duration != null && (parsedValue = StringsKt.toIntOrNull(duration)) != null) {
         startValue = parsedValue;
      } else {
         startValue = 0;
      }

      activity.startActivity(ChooseLevelVideoActivity.buildAutoPlayIntent(activity, video, exerciseType, startValue));
      // The activity starts before action runs, so action sees the launch already requested.
      action.invoke();
   }

   /**
    * Both colours are resource ids resolved through getColor. The result is a 26 dp square with an
    * oval background (shape 1) and 12 sp bold centred text; with isOutline, a 1 dp stroke in the
    * subtle border colour is added.
    */
   public static TextView createLabel(Context context, String text, int bgColor, int textColor, boolean isOutline) {
      Intrinsics.checkNotNullParameter(text, "text");
      TextView tv = new TextView(context);
      tv.setText((CharSequence)text);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
      tv.setTypeface(Typeface.DEFAULT_BOLD);
      tv.setGravity(Gravity.CENTER);
      tv.setTextColor(context.getColor(textColor));
      GradientDrawable bgDrawable = new GradientDrawable();
      bgDrawable.setShape(1);
      bgDrawable.setColor(context.getColor(bgColor));
      if(isOutline) {
         int strokeWidthPx = toPixels(1, context);
         bgDrawable.setStroke(strokeWidthPx, context.getColor(R.color.reading_border_subtle));
      }

      tv.setBackground(bgDrawable);
      int diameterPx = toPixels(26, context);
      tv.setLayoutParams(new LinearLayout.LayoutParams(diameterPx, diameterPx));
      return tv;
   }

   public static GradientDrawable createRoundedBackground(Context context, int colorRes, int radiusDp) {
      GradientDrawable bg = new GradientDrawable();
      // The radius is given in dp and converted to pixels before it is applied to all corners.
      bg.setCornerRadius((float)toPixels(radiusDp, context));
      bg.setColor(context.getColor(colorRes));
      return bg;
   }

   public static LinearLayout createSectionHeader(Context context, String title) {
      // Stacks a divider, the header label and another divider; the label gets the page surface
      // colour and 20 dp horizontal and 9 dp vertical padding.
      LinearLayout container = TutorUi.createColumn(0, context);
      container.addView(createDividerView(context));
      TextView header = TutorUi.createSpacedLabel(context, title, 10.5F, R.color.reading_text_tertiary, 0.09F);
      header.setBackgroundColor(context.getColor(R.color.reading_surface_page));
      header.setPadding(toPixels(20, context), toPixels(9, context), toPixels(20, context), toPixels(9, context));
      container.addView((View)header);
      container.addView(createDividerView(context));
      return container;
   }

   public static SharedPreferences getSessionPreferences(Context context, String appName) {
      // The store name is a fixed prefix plus appName, so each app name gets its own private
      // preferences file.
      String prefsKey = "com.google.firebase.auth.internal.browserSignInSessionStore." + appName;
      return context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
   }

   public static void clearPreferences(SharedPreferences prefs) {
      SharedPreferences.Editor editor = prefs.edit();
      // Removes every key that is present in turn; an empty store just applies an edit with no
      // changes.
      for(String key : prefs.getAll().keySet()) {
         editor.remove(key);
      }

      // apply updates the in-memory values at once and writes to disk in the background.
      editor.apply();
   }

   @Override
   public long transform(long sourceTimeUs)
   {
      // Identity mapping: the source time in microseconds is returned unchanged.
      return sourceTimeUs;
   }

   @Override
   public Object convert(Object obj) {
      ((ResponseBody)obj).close();
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
      try {
         Intrinsics.checkParameterIsNotNull(name, "name");
         Intrinsics.checkParameterIsNotNull(context, "context");
         try {
            // name must be a fully qualified class name. A class that is not a View makes
            // asSubclass throw ClassCastException, which is none of the kinds handled below and so
            // propagates.
            Class<? extends View> clazz = Class.forName(name).asSubclass(View.class);
            Constructor<? extends View> constructor;
            Object[] args;
            try {
               // Uses the (Context, AttributeSet) constructor when there is one, as in
               // "android.widget.TextView"; otherwise the (Context) constructor is used and attrs
               // is dropped.
               constructor = clazz.getConstructor(Arrays.copyOf(CONTEXT_ATTRS_ARGS_SIGNATURE, 2));
               Intrinsics.checkExpressionValueIsNotNull(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)");
               args = new Object[]{context, attrs};
            } catch (NoSuchMethodException noAttrsConstructor) {
               constructor = clazz.getConstructor(Arrays.copyOf(CONTEXT_ARGS_SIGNATURE, 1));
               Intrinsics.checkExpressionValueIsNotNull(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)");
               args = new Context[]{context};
            }

            constructor.setAccessible(true);
            return (View)constructor.newInstance(Arrays.copyOf(args, args.length));
         } catch (Exception e) {
            // The five reflection failures (missing class, missing constructor, access,
            // instantiation, or an exception thrown by the constructor) are printed and return
            // null; any other exception is rethrown.
            if (e instanceof ClassNotFoundException) {
               e.printStackTrace();
            } else if (e instanceof NoSuchMethodException) {
               e.printStackTrace();
            } else if (e instanceof IllegalAccessException) {
               e.printStackTrace();
            } else if (e instanceof InstantiationException) {
               e.printStackTrace();
            } else {
               if (!(e instanceof InvocationTargetException)) {
                  throw e;
               }
               e.printStackTrace();
            }
            return null;
         }
      } catch (Throwable thrown) {
         // sneakyThrow itself throws, so the original throwable leaves the method unchanged and
         // unwrapped; the throw keyword only marks this branch as ending.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object get2() {
      // Returns a new empty, insertion-ordered set on each call.
      return new LinkedHashSet<>();
   }

   public void normalizeEventValue(Bundle eventDataParameters) {
      // Returns at once while CrashShieldHandler marks this object as crashing, so neither key is
      // written.
      if (CrashShieldHandler.isObjectCrashing(this)) {
         return;
      }
      try {
         String valueToSumStr = eventDataParameters.getString("_valueToSum");
         if (valueToSumStr != null) {
            double valueToSum = 0.0;
            // Takes the first number-like run in the text.
            Matcher numberMatcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", Pattern.MULTILINE).matcher(valueToSumStr);
            // With no match, such as "abc", the string is replaced by 0.0. A match like "1,234.50"
            // in "Total 1,234.50" parses to 1234.5 under an English locale.
            if (numberMatcher.find()) {
               String eventValueString = numberMatcher.group(0);
               Locale locale = null;
               try {
                  // Uses the app's configured locale; failures are ignored and Locale.getDefault()
                  // is used instead.
                  locale = com.facebook.FacebookSdk.getApplicationContext().getResources().getConfiguration().locale;
               } catch (Exception exception) {
               }
               try {
                  if (locale == null) {
                     locale = Locale.getDefault();
                     Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                  }
                  // A ParseException leaves valueToSum at 0.0, which is still stored.
                  valueToSum = NumberFormat.getNumberInstance(locale).parse(eventValueString).doubleValue();
               } catch (ParseException unused) {
               }
            }
            eventDataParameters.putDouble("_valueToSum", valueToSum);
         }
         // Set even when the bundle has no "_valueToSum".
         eventDataParameters.putString("_is_fb_codeless", "1");
      } catch (Throwable th) {
         // Any throwable is passed to CrashShieldHandler instead of reaching the caller.
         CrashShieldHandler.handleThrowable(th, this);
      }
   }

   // Rethrows any throwable unchanged, without declaring checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it never fails; the throwable is thrown as is.
      throw (T) thrown;
   }

}
