package unnamed;

import util.Checks;

import kotlin.Pair;
import timber.log.Timber;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import kotlin.collections.CollectionsKt;

public abstract class CommonUtils {
   public static final Object monitor = new Object();
   public static volatile SharedState instance;
   public static final Object localesLock = new Object();
   public static final StringKeyWriter stringAdapter = new StringKeyWriter(6);
   public static volatile boolean initialized;
   public final int kind;

   public CommonUtils(int kind) {
      this.kind = kind;
   }

   public CommonUtils(boolean flag, int kind) {
      this.kind = kind;
   }

   public static final void markInitialized() {
      initialized = true;
   }

   /**
    * Primitive arrays are wrapped because Arrays.asList on an int[] would give a one-element list
    * holding the array. Object arrays come back as a fixed-size view backed by the array. Anything
    * else fails the check, and null throws NullPointerException.
    */
   public static Iterable asIterable(Object value) {
      if (value instanceof Iterable) {
         return (Iterable) value;
      }
      Object[] args = new Object[1];
      Class arrayClass = value.getClass();
      args[0] = arrayClass;
      Checks.checkArgument(arrayClass.isArray(), "not an array or Iterable: %s", args);
      if (!arrayClass.getComponentType().isPrimitive()) {
         return Arrays.asList((Object[]) value);
      }
      return new ValueIterable(value);
   }

   public static long getVersionCode(PackageInfo info) {
      return info.getLongVersionCode();
   }

   public static void checkArgument(String message, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   public static void checkArgumentNoMessage(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkFormArgument(String message, boolean expression) throws dw9 {
      if (!expression) {
         throw dw9.a(null, message);
      }
   }

   public static void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   public static final void logVocabPronunciation(String word, String accent) {
      // Anything other than UK, in any case, is logged as us. accent must not be null.
      Analytics4.logAnalyticsEvent("vocab_pronunciation_play", "word", word, "accent", accent.equalsIgnoreCase("UK") ? "uk" : "us");
   }

   public static final void logYoutubeConnect(String result) {
      Analytics4.logAnalyticsEvent("youtube_connect", "result", result, "source", "videos_list");
   }

   public static final void logVideoAnswerSubmit(int level, int questionIndex, String contentId, String practiceType, String result) {
      logPracticeEvent("video_answer_submit", contentId, practiceType, "content_level", String.valueOf(level), "result", result, "question_index", String.valueOf(questionIndex));
   }

   public static final void logContentClick(Video video, String source) {
      String videoId = video.getVideoId();
      String title = video.getTitle();
      Analytics4.logAnalyticsEvent("content_click",
            Arrays.copyOf(new Object[]{"content_type", "video", "source", source, "content_id",
                  videoId == null ? "" : videoId, "content_title", StringsKt.take(title == null ? "" : title, 100)}, 8));
   }

   public static final void logVideoModeSelect(String contentId, String practiceType, Integer level) {
      ObjectList args = new ObjectList(5);
      args.add("content_id");
      args.add(contentId == null ? "" : contentId);
      args.add("practice_type");
      args.add(practiceType);
      Object[] levelArgs;
      // A null level leaves the content_level pair out. Levels 1 to 4 get names, and any other
      // number is sent as digits.
      if (level == null) {
         levelArgs = new Object[0];
      } else {
         int value = level;
         String levelName;
         if (value == 1) {
            levelName = "beginner";
         } else if (value == 2) {
            levelName = "intermediate";
         } else if (value == 3) {
            levelName = "advanced";
         } else if (value == 4) {
            levelName = "expert";
         } else {
            levelName = String.valueOf(value);
         }

         levelArgs = new Object[]{"content_level", levelName};
      }

      args.addAll(levelArgs);
      ArrayList items = args.items;
      Analytics4.logAnalyticsEvent("video_mode_select", items.toArray(new Object[items.size()]));
   }

   public static final void logVideoPlayerControl(String contentId, String practiceType, String action) {
      logPracticeEvent("video_player_control", contentId, practiceType, "action", action);
   }

   public static final void logContentTranslateWord(String contentId, String word) {
      Analytics4.logAnalyticsEvent("content_translate_word", "content_id", contentId == null ? "" : contentId, "content_type", "video", "word",
            StringsKt.take(word, 100));
   }

   /**
    * extra must hold key, value pairs, which follow content_id and practice_type.
    */
   public static final void logPracticeEvent(String event, String contentId, String practiceType, Object... extra) {
      ObjectList args = new ObjectList(5);
      args.add("content_id");
      args.add(contentId == null ? "" : contentId);
      args.add("practice_type");
      args.add(practiceType == null ? "" : practiceType);
      args.addAll(extra);
      ArrayList items = args.items;
      Analytics4.logAnalyticsEvent(event, items.toArray(new Object[items.size()]));
   }

   public static TestResultFragment newTestResultFragment(String testId, String autoAttemptId, boolean autoResult) {
      TestResultFragment fragment = new TestResultFragment();
      Bundle bundle = BundleUtils.stringBundleOf("testId", testId, "autoAttemptId", autoAttemptId);
      bundle.putBoolean("autoResult", autoResult);
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Styles follow java.text.DateFormat: 0 FULL, 1 LONG, 2 MEDIUM, 3 SHORT, and anything else
    * throws. Patterns are fixed US ones whatever the device locale, and FULL and LONG time both
    * include the zone. Example: (2, 3) gives "MMM d, yyyy h:mm a".
    */
   public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String datePattern;
      if (dateStyle != 0) {
         if (dateStyle != 1) {
            if (dateStyle != 2) {
               if (dateStyle != 3) {
                  throw new IllegalArgumentException(HashUtils.concatInt(dateStyle, "Unknown DateFormat style: "));
               }

               datePattern = "M/d/yy";
            } else {
               datePattern = "MMM d, yyyy";
            }
         } else {
            datePattern = "MMMM d, yyyy";
         }
      } else {
         datePattern = "EEEE, MMMM d, yyyy";
      }

      StringBuilder withDate = builder.append(datePattern).append(" ");
      String timePattern;
      if (timeStyle != 0 && timeStyle != 1) {
         if (timeStyle != 2) {
            if (timeStyle != 3) {
               throw new IllegalArgumentException(HashUtils.concatInt(timeStyle, "Unknown DateFormat style: "));
            }

            timePattern = "h:mm a";
         } else {
            timePattern = "h:mm:ss a";
         }
      } else {
         timePattern = "h:mm:ss a z";
      }

      String pattern = withDate.append(timePattern).toString();
      return new SimpleDateFormat(pattern, Locale.US);
   }

   public static final SavedStateController attachSavedStateController(StateRegistry registry, kl7 lifecycle, String key, Bundle defaultArgs) {
      // State restored under key takes precedence over defaultArgs.
      Bundle restored = registry.consumeRestoredState(key);
      if (restored != null) {
         defaultArgs = restored;
      }

      HandleStore handle;
      if (defaultArgs == null) {
         handle = new HandleStore();
      } else {
         // The class loader must be set before values are read, so parcelable values unmarshal
         // with the app's classes.
         ClassLoader classLoader = HandleStore.class.getClassLoader();
         defaultArgs.setClassLoader(classLoader);
         LinkedMap values = new LinkedMap(defaultArgs.size());
         for (String name : defaultArgs.keySet()) {
            values.put(name, defaultArgs.get(name));
         }
         handle = new HandleStore(values.build());
      }

      SavedStateController controller = new SavedStateController(key, handle);
      controller.attachToLifecycle(registry, lifecycle);
      runWhenStarted(registry, lifecycle);
      return controller;
   }

   public static void checkNotNull(Object reference) {
      if (reference == null) {
         throw new IllegalStateException();
      }
   }

   public static void checkNotNullWithMessage(Object reference, String message) {
      if (reference == null) {
         throw new IllegalStateException(message);
      }
   }

   public static void requireValue(RequiredValue value) {
      // Only throws NullPointerException for null. Nothing else is checked.
      value.getClass();
   }

   public static void checkState(String message, boolean expression) {
      if (!expression) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }

   public static void checkStateNoMessage(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }

   public static final void restoreSavedStateController(CloseableViewModel viewModel, StateRegistry registry, kl7 lifecycle) {
      SavedStateController controller = (SavedStateController) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
      // An already attached controller is left alone so it is not registered twice.
      if (controller != null && !controller.attached) {
         controller.attachToLifecycle(registry, lifecycle);
         runWhenStarted(registry, lifecycle);
      }
   }

   public static void runWhenStarted(StateRegistry registry, kl7 lifecycle) {
      LifecycleState state = ((LifecycleTracker) lifecycle).state;
      // Before STARTED, except in INITIALIZED, the recreator is added later by an observer.
      // Otherwise it is added now.
      if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
         lifecycle.a(new RecreationObserver(2, lifecycle, registry));
         return;
      }
      registry.addRecreator();
   }

   /**
    * Shares one lock with readAppLocales, so reads and writes through these two methods do not
    * interleave. An empty string deletes the record instead of writing an empty one.
    */
   public static void storeAppLocales(Context context, String locales) {
      synchronized (localesLock) {
         if (!locales.equals("")) {
            FileOutputStream stream;
            try {
               // Mode 0 is MODE_PRIVATE and replaces any earlier record.
               stream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            } catch (FileNotFoundException e) {
               Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
               return;
            }

            XmlSerializer serializer = Xml.newSerializer();

            try {
               serializer.setOutput(stream, null);
               serializer.startDocument("UTF-8", Boolean.TRUE);
               serializer.startTag(null, "locales");
               serializer.attribute(null, "application_locales", locales);
               serializer.endTag(null, "locales");
               serializer.endDocument();
            } catch (Exception e) {
               Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                  }
               }
            }

            return;
         }

         context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
      }
   }

   /**
    * A missing file gives an empty string. An unparsable file also ends empty, and an empty result
    * deletes the file so it is not parsed again.
    */
   public static String readAppLocales(Context context) {
      String appLocales;
      synchronized (localesLock) {
         appLocales = "";

         FileInputStream stream;
         try {
            stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         } catch (FileNotFoundException e) {
            return "";
         }

         try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, "UTF-8");
            int depth = parser.getDepth();
            while (true) {
               int type = parser.next();
               // stop at the end of the document or of the enclosing element
               if (type != 1 && (type != 3 || parser.getDepth() > depth)) {
                  // Type 3 is END_TAG and 4 is TEXT. Only the first locales start tag is read.
                  if (type == 3 || type == 4 || !parser.getName().equals("locales")) {
                     continue;
                  }
                  appLocales = parser.getAttributeValue(null, "application_locales");
               }
               break;
            }
         } catch (XmlPullParserException | IOException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         } finally {
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException e) {
               }
            }
         }

         if (appLocales.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         }
      }
      return appLocales;
   }

   public static void setIntegerIfSet(MediaFormat format, String key, int value) {
      // -1 marks an unset value, and the key is then left out of the format.
      if (value != -1) {
         format.setInteger(key, value);
      }

   }

   public static void setCodecSpecificData(MediaFormat format, List csdBuffers) {
      // Buffers go under csd-0, csd-1 and so on in list order. The arrays are wrapped, not copied.
      for (int i = 0; i < csdBuffers.size(); ++i) {
         format.setByteBuffer(HashUtils.concatInt(i, "csd-"), ByteBuffer.wrap((byte[]) csdBuffers.get(i)));
      }

   }

   /**
    * Type variables are first resolved against context, and one that cannot be resolved becomes
    * null and maps to Object. Generic arrays map to the array class of their raw component, so
    * List<String>[] gives List[]. Wildcards fail the check.
    */
   public static Class getRawClass(List context, Type type) {
      if (type instanceof TypeVariable) {
         type = resolveTypeVariable(context, (TypeVariable) type);
      }

      if (type instanceof GenericArrayType) {
         return Array.newInstance(getRawClass(context, getComponentType2(type)), 0).getClass();
      }

      if (type instanceof Class) {
         return (Class) type;
      }

      if (type instanceof ParameterizedType) {
         return (Class) ((ParameterizedType) type).getRawType();
      }

      Checks.checkArgument(type == null, "wildcard type is not supported: %s", type);
      return Object.class;
   }

   public static Type getComponentType2(Type type) {
      if (type instanceof GenericArrayType) {
         return ((GenericArrayType) type).getGenericComponentType();
      }
      return ((Class) type).getComponentType();
   }

   /**
    * Null, NaN, infinite or outside 0 to 5 gives null. BigDecimal.valueOf starts from the double's
    * shortest decimal text, so 4.25 rounds half up to "4.3" and 5 gives "5.0". toPlainString never
    * uses exponent notation.
    */
   public static String formatRating(Double rating) {
      if (rating != null && !Double.isNaN(rating.doubleValue()) && !Double.isInfinite(rating.doubleValue()) && !(rating < 0.0D)
            && !(rating > 5.0D)) {
         BigDecimal decimal = BigDecimal.valueOf(rating.doubleValue());
         return decimal.setScale(1, RoundingMode.HALF_UP).toPlainString();
      }
      return null;
   }

   public static boolean isArrayType(Type type) {
      return type instanceof GenericArrayType || type instanceof Class && ((Class) type).isArray();
   }

   /**
    * Walks the superclass chain until it reaches the parameterized form whose raw type is exactly
    * superClass. When superClass is an interface and the current type is parameterized, the walk
    * moves into the first directly implemented interface assignable to superClass. Returns null at
    * Object, at the end of an interface chain, or for any other kind of Type.
    */
   public static ParameterizedType findParameterizedSupertype(Type type, Class superClass) {
      if (type instanceof Class || type instanceof ParameterizedType) {
         outer:
         while (type != null && type != Object.class) {
            Class rawClass;
            if (type instanceof Class) {
               rawClass = (Class) type;
            } else {
               ParameterizedType parameterized = (ParameterizedType) type;
               rawClass = (Class) parameterized.getRawType();
               if (rawClass == superClass) {
                  return parameterized;
               }
               if (superClass.isInterface()) {
                  for (Type interfaceType : rawClass.getGenericInterfaces()) {
                     if (superClass.isAssignableFrom(interfaceType instanceof Class ? (Class) interfaceType
                           : (Class) ((ParameterizedType) interfaceType).getRawType())) {
                        type = interfaceType;
                        continue outer;
                     }
                  }
               }
            }
            type = rawClass.getGenericSuperclass();
         }
      }
      return null;
   }

   /**
    * index must lie within the type arguments of the found supertype, or the array access throws.
    * A type-variable argument is resolved against type, and is returned as is if that fails.
    */
   public static Type resolveTypeArgument(Type type, Class superClass, int index) {
      ParameterizedType parameterized = findParameterizedSupertype(type, superClass);
      if (parameterized == null) {
         return null;
      }
      Type argument = parameterized.getActualTypeArguments()[index];
      if (argument instanceof TypeVariable) {
         Type resolved = resolveTypeVariable(Arrays.asList(new Type[]{type}), (TypeVariable) argument);
         if (resolved != null) {
            return resolved;
         }
      }
      return argument;
   }

   /**
    * Only variables declared by a class are resolved; method type variables give null. The context
    * is searched from its last element backwards. A chain of variables is followed recursively
    * until a concrete argument or an unresolvable variable is reached.
    */
   public static Type resolveTypeVariable(List context, TypeVariable variable) {
      GenericDeclaration declaration = variable.getGenericDeclaration();
      if (declaration instanceof Class) {
         Class declaringClass = (Class) declaration;
         int index = context.size();
         ParameterizedType parameterized;
         // search the context from the innermost type outwards
         for (parameterized = null; parameterized == null && --index >= 0; parameterized = findParameterizedSupertype((Type) context.get(index), declaringClass)) {
         }

         if (parameterized != null) {
            TypeVariable[] typeParameters = declaringClass.getTypeParameters();
            int position;
            for (position = 0; position < typeParameters.length && !typeParameters[position].equals(variable); position++) {
            }

            Type argument = parameterized.getActualTypeArguments()[position];
            if (argument instanceof TypeVariable) {
               Type resolved = resolveTypeVariable(context, (TypeVariable) argument);
               if (resolved != null) {
                  return resolved;
               }
            }

            return argument;
         }
      }

      return null;
   }

   public abstract Object getPayload();

   public abstract BuiltRequest buildRequest(sv2 context, RequestSpec spec, vn0 typeInfo);

   /**
    * Null or Object gets a new StringSerializer, and String gets the shared adapter. Primitives
    * are boxed first. Numbers other than Integer and Long always get an adapter. Other unlisted
    * types get one only with generateIfMissing, and null otherwise.
    */
   public static KeySerializer getTypeAdapter(Class type, boolean generateIfMissing) {
      if (type != null && type != Object.class) {
         if (type == String.class) {
            return stringAdapter;
         }
         if (type.isPrimitive()) {
            type = EmptyIterator.wrapperType(type);
         }
         if (type == Integer.class) {
            return new DefaultKeySerializer(type, 5);
         }
         if (type == Long.class) {
            return new DefaultKeySerializer(type, 6);
         }
         if (!type.isPrimitive() && !Number.class.isAssignableFrom(type)) {
            if (type == Class.class) {
               return new DefaultKeySerializer(type, 3);
            } else if (Date.class.isAssignableFrom(type)) {
               return new DefaultKeySerializer(type, 1);
            } else if (Calendar.class.isAssignableFrom(type)) {
               return new DefaultKeySerializer(type, 2);
            } else if (type == UUID.class) {
               return new DefaultKeySerializer(type, 8);
            } else if (type == byte[].class) {
               return new DefaultKeySerializer(type, 7);
            } else if (generateIfMissing) {
               return new DefaultKeySerializer(type, 8);
            } else {
               return null;
            }
         }
         return new DefaultKeySerializer(type, 8);
      }
      return new StringSerializer();
   }

   public static boolean areRelated(Class first, Class second) {
      return first.isAssignableFrom(second) || second.isAssignableFrom(first);
   }

   public static IllegalArgumentException instantiationError(ReflectiveOperationException cause, Class type) {
      StringBuilder builder = new StringBuilder("unable to create new instance of class ");
      builder.append(type.getName());
      ArrayList reasons = new ArrayList<>();
      if (type.isArray()) {
         reasons.add("because it is an array");
      } else if (type.isPrimitive()) {
         reasons.add("because it is primitive");
      } else if (type == Void.class) {
         reasons.add("because it is void");
      } else {
         if (Modifier.isInterface(type.getModifiers())) {
            reasons.add("because it is an interface");
         } else if (Modifier.isAbstract(type.getModifiers())) {
            reasons.add("because it is abstract");
         }

         if (type.getEnclosingClass() != null && !Modifier.isStatic(type.getModifiers())) {
            reasons.add("because it is not static");
         }

         // For a non-public class the constructor is not looked up, so the reason stays hedged.
         if (!Modifier.isPublic(type.getModifiers())) {
            reasons.add("possibly because it is not public");
         } else {
            try {
               type.getConstructor((Class[]) null);
            } catch (NoSuchMethodException e) {
               reasons.add("because it has no accessible default constructor");
            }
         }
      }

      // Reasons are joined with " and", for example "because it is abstract and because it is not
      // static".
      boolean appended = false;
      for (String reason : (ArrayList<String>) reasons) {
         if (appended) {
            builder.append(" and");
         } else {
            appended = true;
         }

         builder.append(" ");
         builder.append(reason);
      }

      return new IllegalArgumentException(builder.toString(), cause);
   }

   public static Object newInstance(Class type) {
      try {
         return type.newInstance();
      } catch (IllegalAccessException e) {
         throw instantiationError(e, type);
      } catch (InstantiationException e) {
         throw instantiationError(e, type);
      }
   }

   /**
    * Turns form encoding into percent encoding: spaces become %20, and ! ' ( ) ~ stay literal. A
    * literal + is already %2B at this point, so only spaces are affected. Example: "a b(c)" gives
    * "a%20b(c)".
    */
   public static String urlEncode(String value) {
      try {
         return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
               .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   public static ArrayList splitNonEmptyLines(String text) {
      ArrayList lines = new ArrayList<>();
      if (text != null) {
         // \R matches any line break and treats \r\n as one break. Null gives an empty list.
         String[] parts = text.split("\\R");
         for (String part : parts) {
            // drop invisible characters such as zero-width spaces and soft hyphens
            String line = part.replaceAll("[\\u200B\\u200C\\u200D\\u2060\\uFEFF\\u00AD]", "").trim();
            if (!line.isEmpty()) {
               lines.add(line);
            }
         }
      }

      return lines;
   }

   public static TutorLineBlock extractContentRef(ListUtils2 event) {
      // For a sentence list the first LineState item supplies the line, and none gives null.
      // Unknown event types also give null.
      if (event instanceof SentenceListEvent) {
         Iterable items = ((SentenceListEvent) event).payload.items;
         ArrayList lineStates = new ArrayList<>();
         for (Object item : items) {
            if (item instanceof LineState) {
               lineStates.add(item);
            }
         }

         LineState lineState = (LineState) CollectionsKt.firstOrNull(lineStates);
         if (lineState != null) {
            return lineState.line;
         }
      } else {
         if (event instanceof SpeechRecognizedEvent) {
            return ((SpeechRecognizedEvent) event).payload.line;
         }
         if (event instanceof TutorTextItem) {
            return ((TutorTextItem) event).line;
         }
         if (event instanceof ScoreUpdatedEvent) {
            return ((ScoreUpdatedEvent) event).payload.line;
         }
         if (event instanceof RecentValue) {
            return ((RecentValue) event).payload.line;
         }
         if (event instanceof Confirm) {
            return ((Confirm) event).payload.line;
         }
         if (event instanceof PlaybackDoneEvent) {
            return ((PlaybackDoneEvent) event).payload.line;
         }
         if (event instanceof Sample) {
            return ((Sample) event).payload.line;
         }
         if (event instanceof Attempt) {
            return ((Attempt) event).payload.line;
         }
         if (event instanceof LineResultEvent) {
            return ((LineResultEvent) event).payload.line;
         }
      }
      return null;
   }

   public static String buildItemLabel(TutorHistoryItem item, TutorHistoryLabels labels) {
      ExerciseType mode = item.getMode();
      switch (mode) {
         case VOCAB:
         case GRAMMAR:
         case CONTENT: {
            String modeName = (String) labels.modeNames.get(mode);
            // A missing mode name still contributes an empty first part.
            ArrayList parts = CollectionsKt.arrayListOf(new String[]{modeName == null ? "" : modeName});
            if (item.getTitle().length() > 0) {
               parts.add(item.getTitle());
            }

            // Shows one less than the question count: 3 questions format moreQuestions with 2. A
            // count of 1 or null adds nothing.
            Integer questionCount = item.getQuestionCount();
            if (questionCount != null && questionCount.intValue() > 1) {
               parts.add(String.format(labels.moreQuestions,
                     Arrays.copyOf(new Object[]{Integer.valueOf(questionCount.intValue() - 1)}, 1)));
            }

            return CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
         }
         case FREETALK: {
            Integer missionsDone = item.getMissionsDone();
            Integer missionsTotal = item.getMissionsTotal();
            if (missionsDone != null && missionsTotal != null) {
               return StringUtils.concat(item.getTitle(), " \u00b7 ",
                     String.format(labels.goalsCount, Arrays.copyOf(new Object[]{missionsDone, missionsTotal}, 2)));
            }

            return item.getTitle();
         }
         default:
            return item.getTitle();
      }
   }

   /**
    * -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Other codes come back as their number.
    */
   public static String resultCodeName(int resultCode) {
      if (resultCode != -1) {
         if (resultCode != 0) {
            return String.valueOf(resultCode);
         }
         return "RESULT_CANCELED";
      }
      return "RESULT_OK";
   }

   public static Object toTypedArray(Collection collection, Class componentType) {
      // Array.set unboxes each element, so a null or mismatched element in a primitive collection
      // throws IllegalArgumentException.
      if (componentType.isPrimitive()) {
         Object array = Array.newInstance(componentType, collection.size());
         int index = 0;
         for (Object element : collection) {
            Array.set(array, index, element);
            index++;
         }
         return array;
      }
      return collection.toArray((Object[]) Array.newInstance(componentType, collection.size()));
   }

   public static final ClassHandle getContainingRef(DescriptorNode descriptor) {
      if (descriptor instanceof ContextualNode) {
         return ((ContextualNode) descriptor).capturedClass;
      }
      // Nullable wrappers are unwrapped recursively down to the underlying descriptor.
      if (descriptor instanceof NullableNode) {
         return getContainingRef(((NullableNode) descriptor).original);
      }
      return null;
   }

   public static final void checkDescriptor(SerializerRegistry registry, DescriptorNode descriptor) {
      getContainingRef(descriptor);
   }

   public static FallbackCounts getFallbackOptions(SelectedTracks tracks) {
      // Exclusion is judged at the current elapsed real time, so the count can change between
      // calls.
      long now = SystemClock.elapsedRealtime();
      int length = tracks.length();
      int excluded = 0;
      for (int i = 0; i < length; i++) {
         if (tracks.isExcluded(i, now)) {
            excluded++;
         }
      }
      return new FallbackCounts(1, 0, length, excluded, 1);
   }

   public static void scheduleTrigger(TriggerTask task, String triggerId, long delay) {
      com.onesignal.y.a(6, "scheduleTrigger: " + triggerId + " delay: " + delay, null);
      // Each call starts its own Timer thread named after the trigger. delay is in milliseconds.
      new Timer(TextConcat.join("trigger_timer:", triggerId)).schedule(task, delay);
   }

   /**
    * Empty gives false. Character.isLetterOrDigit accepts Unicode letters and digits, not only
    * ASCII. The only other characters allowed are - and _.
    */
   public static boolean isValidId(String value) {
      if (value.length() > 0) {
         for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   // Groups word rows by their resolved word id, keeps one row per group and
   // collects the ids of the duplicates to remove.
   public static RowMergeResult mergeWordRows(String userPrefix, ArrayList rows) {
      // Both userPrefix and every row's wordId column must be non-null. An empty prefix turns off
      // all prefix-based handling below.
      ArrayList updates = new ArrayList<>();
      ArrayList removedIds = new ArrayList<>();
      ArrayList keyedRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
      Iterator iterator = rows.iterator();
      while (iterator.hasNext()) {
         String firebaseId = null;
         WordRow row = (WordRow) iterator.next();
         String wordId = row.wordId;
         Gson gson = RowJson.gson;
         String json = row.json;
         String jsonWordId = RowJson.getString(json, "wordId");
         String jsonFirebaseId = RowJson.getString(json, "firebaseId");
         // The word id inside the JSON wins over the column. The Firebase id comes from the JSON,
         // then from the column. Only when both are null, and the JSON names a word id different
         // from a non-empty column, is the column's word id taken as the Firebase id. Example:
         // column wordId "x9", JSON wordId "apple" and no Firebase id anywhere give key "apple"
         // and Firebase id "x9".
         String key = jsonWordId == null ? wordId : jsonWordId;
         if (jsonFirebaseId == null && (jsonFirebaseId = row.firebaseId) == null) {
            if (jsonWordId != null && wordId.length() > 0 && !wordId.equals(jsonWordId)) {
               firebaseId = wordId;
            }
         } else {
            firebaseId = jsonFirebaseId;
         }
         Pair ids = new Pair(key, firebaseId);
         keyedRows.add(new Pair(row, ids));
      }

      // Rows whose key fails isValidId are left out of every group below. They produce neither an
      // update nor a removal and only add to the skipped count.
      ArrayList invalidRows = new ArrayList<>();
      for (Object entry : keyedRows) {
         if (!isValidId((String) ((Pair) ((Pair) entry).getSecond()).getFirst())) {
            invalidRows.add(entry);
         }
      }
      int invalidCount = invalidRows.size();

      // Maps a valid Firebase id to the key of the row that carries it, skipping pairs where the
      // two are equal. A Firebase id seen with two different keys is ambiguous, so it is dropped
      // from the map and counted as skipped. Its rows still take part under their own keys.
      HashMap aliases = new HashMap<>();
      HashSet conflicts = new HashSet<>();
      for (Pair entry : (ArrayList<Pair>) keyedRows) {
         Pair ids = (Pair) entry.getSecond();
         String firebaseId = (String) ids.getSecond();
         if (firebaseId != null) {
            if (!isValidId(firebaseId)) {
               firebaseId = null;
            }
            if (firebaseId == null) {
               continue;
            }
            String key = (String) ids.getFirst();
            if (isValidId(key) && !key.equals(firebaseId)) {
               String previous = (String) aliases.put(firebaseId, key);
               if (previous != null && !previous.equals(key)) {
                  conflicts.add(firebaseId);
               }
            }
         }
      }
      for (String firebaseId : (HashSet<String>) conflicts) {
         aliases.remove(firebaseId);
      }
      // Example: two rows with invalid keys plus one conflicting Firebase id give 3.
      int skippedCount = conflicts.size() + invalidCount;

      ArrayList validRows = new ArrayList<>();
      for (Object entry : keyedRows) {
         if (isValidId((String) ((Pair) ((Pair) entry).getSecond()).getFirst())) {
            validRows.add(entry);
         }
      }

      // Insertion order keeps groups, and so the updates, in the order their keys first appear in
      // the input.
      LinkedHashMap groups = new LinkedHashMap<>();
      for (Object entry : validRows) {
         Pair pair = (Pair) entry;
         WordRow row = (WordRow) pair.getFirst();
         Pair ids = (Pair) pair.getSecond();
         String groupKey;
         // Only rows whose id starts with the user prefix follow an alias. Such a row joins the
         // group of the row whose Firebase id equals its own key.
         if (userPrefix.length() > 0 && PrefixUtils.startsWith(row.id, userPrefix, false)) {
            groupKey = (String) aliases.get(ids.getFirst());
            if (groupKey == null) {
               groupKey = (String) ids.getFirst();
            }
         } else {
            groupKey = (String) ids.getFirst();
         }
         Object group = groups.get(groupKey);
         if (group == null) {
            group = new ArrayList<>();
            groups.put(groupKey, group);
         }
         ((List) group).add(entry);
      }

      for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
         String key = (String) groupEntry.getKey();
         List group = (List) groupEntry.getValue();
         // A lone row needs an update only when its stored word id or Firebase id column differs
         // from the resolved values. Its id, json and other fields carry over unchanged.
         if (group.size() == 1) {
            Pair pair = (Pair) group.get(0);
            WordRow row = (WordRow) pair.getFirst();
            Pair ids = (Pair) pair.getSecond();
            if (row.wordId.equals(key) && Objects.equals(row.firebaseId, ids.getSecond())) {
               continue;
            }
            updates.add(new WordRowUpdate(row.status, row.createdAt, row.lastReviewedAt, row.id, key, (String) ids.getSecond(), row.json, row.flagged));
            continue;
         }

         // Picks the greatest row under the comparator. Replacement needs a strictly greater
         // candidate, so on a tie the earliest row in the group stays.
         ChainedComparator comparator = ComparatorUtils.compareBy(new RowSelector(12), new RowSelector(13));
         Iterator groupIterator = group.iterator();
         Object best;
         if (!groupIterator.hasNext()) {
            best = null;
         } else {
            best = groupIterator.next();
            while (groupIterator.hasNext()) {
               Object candidate = groupIterator.next();
               if (comparator.compare(best, candidate) < 0) {
                  best = candidate;
               }
            }
         }
         WordRow newest = (WordRow) ((Pair) best).getFirst();

         ArrayList groupRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
         Iterator pairIterator = group.iterator();
         while (pairIterator.hasNext()) {
            groupRows.add((WordRow) ((Pair) pairIterator.next()).getFirst());
         }

         // prefer a row whose id does not carry the user prefix
         Iterator rowIterator = groupRows.iterator();
         Object found;
         WordRow candidate;
         do {
            if (!rowIterator.hasNext()) {
               found = null;
               break;
            }
            found = rowIterator.next();
            candidate = (WordRow) found;
         } while (userPrefix.length() <= 0 || PrefixUtils.startsWith(candidate.id, userPrefix, false));
         // With an empty prefix the loop never stops early, so found is null and the newest row is
         // kept. With a prefix, the first row lacking it is kept even when it is not the newest.
         WordRow keeper = (WordRow) found;
         if (keeper == null) {
            keeper = newest;
         }

         ArrayList firebaseIds = new ArrayList<>();
         Iterator idIterator = group.iterator();
         while (idIterator.hasNext()) {
            String firebaseId = (String) ((Pair) ((Pair) idIterator.next()).getSecond()).getSecond();
            if (firebaseId != null) {
               firebaseIds.add(firebaseId);
            }
         }
         String firstFirebaseId = (String) CollectionsKt.firstOrNull(firebaseIds);
         // The merged row takes status, dates and flag from the newest row, id and json from the
         // kept row, the group key as word id, and the first non-null Firebase id in group order.
         updates.add(new WordRowUpdate(newest.status, newest.createdAt, newest.lastReviewedAt, keeper.id, key, firstFirebaseId, keeper.json, newest.flagged));

         ArrayList rowIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
         Iterator rowIdIterator = group.iterator();
         while (rowIdIterator.hasNext()) {
            rowIds.add(((WordRow) ((Pair) rowIdIterator.next()).getFirst()).id);
         }
         // Every other row id in the group is removed. A row that shares the kept row's id is not
         // removed.
         ArrayList duplicateIds = new ArrayList<>();
         for (Object rowId : rowIds) {
            if (!Objects.equals((String) rowId, keeper.id)) {
               duplicateIds.add(rowId);
            }
         }
         for (String rowId : (ArrayList<String>) duplicateIds) {
            removedIds.add(rowId);
         }
      }
      return new RowMergeResult(updates, removedIds, skippedCount);
   }

   /**
    * Returns the empty active-campaigns result unless all of these hold: a snapshot exists and is
    * no older than a day, the snapshot check finds no issue, and the state holds a config with no
    * error.
    */
   public static CampaignResult evaluateCampaigns(CampaignContext context) {
      ClockState clock = (ClockState) context.clock;
      TimeSource source = clock.source;
      ResultKind kind = ResultKind.ACTIVE_CAMPAIGNS;
      EmptyItems empty = EmptyItems.INSTANCE;
      CampaignResult emptyResult = new CampaignResult(kind, null, null, null, null, empty, null, 94);
      CampaignSnapshot snapshot = (CampaignSnapshot) context.snapshot;
      if (snapshot != null) {
         // snapshots older than a day are ignored
         if (clock.now > snapshot.fetchedAt + 86400000L) {
            return emptyResult;
         }
         if (SnapshotChecks.findIssue(snapshot, context.sdkVersion(), null, null) == null) {
            CampaignState state = (CampaignState) context.state;
            if ((String) state.error == null) {
               CampaignConfig config = (CampaignConfig) state.config;
               if (config != null) {
                  ArrayList campaigns = config.campaigns;
                  ArrayList copied = new ArrayList<>();
                  for (Object item : campaigns) {
                     Campaign campaign = (Campaign) item;
                     copied.add(item);
                  }
                  ArrayList candidates = new ArrayList<>();
                  for (Object item : copied) {
                     Campaign campaign = (Campaign) item;
                     candidates.add(item);
                  }
                  CampaignSelector selector = new CampaignSelector(3);
                  CampaignComparator comparator = new CampaignComparator(selector, 2);
                  // Campaigns are evaluated in sorted order, so evaluations and winners keep that
                  // order.
                  List sorted = CollectionsKt.sortedWith(candidates, new CampaignComparator(comparator, 1));
                  ArrayList evaluations = new ArrayList<>();
                  ArrayList winners = new ArrayList<>();
                  for (Campaign campaign : (List<Campaign>) sorted) {
                     List defaults = CampaignDefaults.EMPTY;
                     String sdkVersion = context.sdkVersion();
                     String locale = (String) context.locale;
                     SkipReason reason;
                     // Checks run in a fixed order, and the first failing one names the skip
                     // reason: SDK version, then audience, then schedule, then locale variants.
                     decide: {
                        if (CampaignRules.isSdkTooOld(sdkVersion, campaign.minSdk)) {
                           reason = new SkipReason("a", "sdk_too_old", 7);
                        } else {
                           String audience = CampaignRules.audienceMismatch(campaign, context);
                           if (audience != null) {
                              reason = new SkipReason("b", audience, 7);
                           } else {
                              String schedule = CampaignRules.scheduleMismatch(campaign, context);
                              if (schedule != null) {
                                 reason = new SkipReason("c", schedule, 7);
                              } else {
                                 List variants = LocaleMatcher.variantsFor(campaign, locale);
                                 // A campaign qualifies when some locale variant has at least one
                                 // condition that evaluates to non-null. Variants with no
                                 // conditions never qualify. With no matching variant the reason
                                 // is no_locale_match.
                                 if (!variants.isEmpty()) {
                                    Iterator variantIterator = variants.iterator();
                                    variantLoop:
                                    while (variantIterator.hasNext()) {
                                       ArrayList conditions = ((LocaleVariant) variantIterator.next()).conditions;
                                       if (conditions.isEmpty()) {
                                          continue;
                                       }
                                       Iterator conditionIterator = conditions.iterator();
                                       TargetCondition condition;
                                       do {
                                          if (!conditionIterator.hasNext()) {
                                             continue variantLoop;
                                          }
                                          condition = (TargetCondition) conditionIterator.next();
                                       } while (ConditionEvaluator.evaluate(context.targeting, condition, campaign) == null);
                                       // Holdout is checked only after a variant matched, so a
                                       // holdout campaign with no matching variant reports
                                       // no_locale_match.
                                       if (LocaleMatcher.isHoldout(campaign, locale)) {
                                          reason = new SkipReason("h", "holdout", 7);
                                          break decide;
                                       }
                                       reason = null;
                                       break decide;
                                    }
                                 }
                                 reason = new SkipReason("e", "no_locale_match", 7);
                              }
                           }
                        }
                     }
                     if (reason == null) {
                        CampaignOutcome outcome = CampaignOutcome.WINNER;
                        evaluations.add(new CampaignEvaluation());
                        winners.add(buildCampaignEntry(campaign, context));
                        continue;
                     }
                     CampaignOutcome outcome = CampaignOutcome.WINNER;
                     List entries = SkipLog.entries;
                     // Skipped campaigns add an evaluation but nothing to winners. Only the reason
                     // string is recorded.
                     SkipLog.record(reason.reason);
                     evaluations.add(new CampaignEvaluation());
                  }
                  ResultKind activeKind = ResultKind.ACTIVE_CAMPAIGNS;
                  return new CampaignResult(activeKind, null, null, evaluations, null, winners, null, 86);
               }
            }
         }
      }
      return emptyResult;
   }

   public static CampaignResult buildCampaignEntry(Campaign campaign, CampaignContext context) {
      String id = campaign.id;
      String name = campaign.name;
      Map attributes = campaign.attributes;
      // The start is always resolved. A null end stays null.
      String startsAt = resolveTimestamp(campaign.startsAt, campaign, context);
      String endsAt = campaign.endsAt;
      String resolvedEnd = endsAt != null ? resolveTimestamp(endsAt, campaign, context) : null;
      String variant = campaign.variant;
      String category = campaign.category;
      CampaignResult entry = new CampaignResult(0);
      entry.id = id;
      entry.name = name;
      entry.attributes = attributes;
      entry.startsAt = startsAt;
      entry.endsAt = resolvedEnd;
      entry.variant = variant;
      entry.category = category;
      return entry;
   }

   public static String resolveTimestamp(String timestamp, Campaign campaign, CampaignContext context) {
      // Only device-local campaigns are converted. For any other mode, or when no time can be
      // resolved, the original text is returned unchanged.
      if (campaign.timeMode == TimeMode.DEVICE_LOCAL) {
         Number millis = context.resolveTime(campaign, timestamp);
         if (millis != null) {
            TimeFormatter formatter = TimeFormats.ISO;
            // floorDiv rounds down to a whole second, also for times before the epoch: -1500 ms
            // becomes -2000 ms, where plain division would give -1000.
            String formatted = DateText.formatUtc(Math.floorDiv(millis.longValue(), 1000L) * 1000L);
            String trimmed = formatted.substring(0, formatted.length() - 5);
            String result = trimmed.concat("Z");
            if (result != null) {
               return result;
            }
         }
      }
      return timestamp;
   }

   public static SpannableStringBuilder formatTerms(List items) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      Iterator iterator = items.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         GlossaryItem item = (GlossaryItem) element;
         // Newlines go only between items, never at the start or end.
         if (index > 0) {
            builder.append('\n');
         }
         int start = builder.length();
         builder.append(item.getTerm());
         // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later
         // does not turn bold.
         builder.setSpan(new StyleSpan(1), start, builder.length(), 33);
         if (!StringsKt.isBlank(item.getDefinition())) {
            builder.append(" \u2014 ").append(item.getDefinition());
         }
         index = nextIndex;
      }
      return builder;
   }

   public static final void handleUncaught(JobContext context, Throwable e) {
      // Cancellation is normal completion and is not reported.
      if (e instanceof CancellationException) {
         return;
      }
      // Dispatch to the uncaught handlers happens only when recording itself throws. That failure
      // is attached to the original as suppressed.
      try {
         Analytics4.recordException(e);
      } catch (Throwable e1) {
         ThrowableUtils.addSuppressed(e, e1);
         UncaughtHandlers.dispatch(context, e);
      }
   }

   /**
    * Only ads with video content are checked. Everything else counts as adequate.
    */
   public static final boolean hasAdequateVideoSize(MediaView mediaView, NativeAd ad) {
      View heightView = mediaView;
      MediaContent mediaContent = ad.getMediaContent();
      boolean adequate = true;
      if (mediaContent != null && mediaContent.hasVideoContent()) {
         float density = mediaView.getResources().getDisplayMetrics().density;
         View widthView = mediaView;
         // Looks at the media view and at most two ancestors for the first explicit positive
         // width. match_parent, wrap_content and 0 are not positive, so the search moves up.
         // Nothing found leaves 0, which counts as unknown and does not reject the ad. Example:
         // 300 px at density 2.0 is 150 dp.
         int widthStep = 0;
         int widthDp;
         while (true) {
            if (widthStep >= 3) {
               widthDp = 0;
               break;
            }
            if (widthView != null) {
               ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
               if (layoutParams != null) {
                  int width = layoutParams.width;
                  if (width > 0) {
                     widthDp = (int) (width / density);
                     break;
                  }
                  ViewParent parent = widthView.getParent();
                  if (parent instanceof View) {
                     widthView = (View) parent;
                  } else {
                     widthView = null;
                  }
               }
            }
            widthStep++;
         }

         int heightStep = 0;
         int heightDp;
         while (true) {
            if (heightStep >= 3) {
               heightDp = 0;
               break;
            }
            if (heightView != null) {
               ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
               if (layoutParams != null) {
                  int height = layoutParams.height;
                  if (height > 0) {
                     heightDp = (int) (height / density);
                     break;
                  }
                  ViewParent parent = heightView.getParent();
                  if (parent instanceof View) {
                     heightView = (View) parent;
                  } else {
                     mediaView = null;
                     heightView = null;
                  }
               }
            }
            heightStep++;
         }

         // video ads need a frame of at least 120dp on each side
         if (widthDp > 0 && widthDp < 120 || heightDp > 0 && heightDp < 120) {
            adequate = false;
         }

         if (!adequate) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AdsGate");
            logger.d("native #%s \u2192 bo o: ad VIDEO ma khung < %ddp (chinh sach)", NativeAdPool.adId(ad), 120);
         }
         return adequate;
      }
      return adequate;
   }

   public static final void bindNativeAdMedia(MediaView media, NativeAd ad) {
      MediaContent mediaContent = ad.getMediaContent();
      float aspectRatio;
      // Without media content the ratio is 0, which always leaves FIT_CENTER.
      if (mediaContent != null) {
         aspectRatio = mediaContent.getAspectRatio();
      } else {
         aspectRatio = 0.0F;
      }

      // FIT_CENTER is the starting state. updateScaleType may switch it to CENTER_CROP once the
      // view has a size.
      media.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
      // A background set elsewhere is kept.
      if (media.getBackground() == null) {
         media.setBackgroundResource(R.color.bg_main_color);
      }

      updateScaleType(media, aspectRatio, media);
      // The listener is kept in a view tag. Binding a reused view then removes the previous
      // listener instead of stacking another one.
      Object tag = media.getTag(R.id.ad_media);
      View.OnLayoutChangeListener previous;
      if (tag instanceof View.OnLayoutChangeListener) {
         previous = (View.OnLayoutChangeListener) tag;
      } else {
         previous = null;
      }

      if (previous != null) {
         media.removeOnLayoutChangeListener(previous);
      }

      MediaViewLayoutListener listener = new MediaViewLayoutListener(media, aspectRatio);
      media.setTag(R.id.ad_media, listener);
      media.addOnLayoutChangeListener(listener);
   }

   public static final void updateScaleType(MediaView mediaView, float aspectRatio, View container) {
      // Does nothing before the container has been laid out. Example: media ratio 1.9 in a 1.78
      // container gives 1 - 1.78 / 1.9 ≈ 0.063, so it crops. A ratio of 2.4 gives about 0.26 and
      // fits. Media narrower than the container always fits.
      if (container.getWidth() > 0 && container.getHeight() > 0) {
         float containerRatio = (float) container.getWidth() / container.getHeight();
         // crop only when the media is at most 10% wider than its container
         mediaView.setImageScaleType(!(aspectRatio <= 0.0F) && !(containerRatio <= 0.0F) && !(aspectRatio < containerRatio)
               && 1.0F - containerRatio / aspectRatio <= 0.1F
               ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
      }
   }

   @Override
   public String toString() {
      switch (kind) {
         case 10:
            return getPayload().toString();
         default:
            return super.toString();
      }
   }
}
