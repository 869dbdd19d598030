/*
 * Shared static helpers sit on an abstract base class whose subclasses carry a kind code and a
 * payload. The helpers cover argument and state checks, analytics event builders that pass
 * key-value pairs to Analytics4, and storage of the app locale list as a one-element XML file.
 * They also cover MediaFormat setup, reflection helpers that resolve generic type variables, and
 * sizing and crop rules for native ad media views. In the reflection helpers, getRawClass and
 * resolveTypeArgument both rely on resolveTypeVariable, which in turn walks supertypes through
 * findParameterizedSupertype. The locale read and write hold the same lock, so their file accesses
 * do not interleave.
 */
package unnamed;

import util.Checks;

import timber.log.Timber;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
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
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import kotlin.collections.CollectionsKt;
import android.app.Activity;

/**
 * Subclasses supply getPayload, and kind decides whether toString renders that payload or falls
 * back to Object's text.
 */
public abstract class CommonUtils {
   public static final Object monitor = new Object();
   public static volatile Object instance;
   /**
    * Held for the whole of storeAppLocales and readAppLocales, including the delete of an empty
    * record file.
    */
   public static final Object localesLock = new Object();
   /**
    * Volatile, so a write made by markInitialized on one thread is visible to readers on other
    * threads.
    */
   public static volatile boolean initialized;
   /**
    * Only the value 10 changes behaviour, in toString; every other value gives Object's default
    * text.
    */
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
    * Iterables come back as they are, and object arrays are wrapped as a fixed-size list view.
    * Primitive arrays such as int[] go to ValueIterable, because they cannot be cast to Object[].
    * Any other value fails the check, with its class named in the message. A null value throws
    * NullPointerException at getClass.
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

   /**
    * Returns the full 64-bit version code, which also holds the major version in its high 32 bits,
    * unlike the older int versionCode field.
    */
   public static long getVersionCode(PackageInfo info) {
      return info.getLongVersionCode();
   }

   /**
    * The message goes through String.valueOf, so a null message gives the text null instead of a
    * second failure.
    */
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

   /**
    * The valid range is 0 inclusive to size exclusive, so a size of 0 rejects every index.
    */
   public static void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   public static final void logVocabPronunciation(String word, String accent) {
      // Any accent other than UK, in any letter case, is sent as us. A null accent throws
      // NullPointerException at equalsIgnoreCase.
      Analytics4.logAnalyticsEvent("vocab_pronunciation_play", "word", word, "accent", accent.equalsIgnoreCase("UK") ? "uk" : "us");
   }

   public static final void logYoutubeConnect(String result) {
      Analytics4.logAnalyticsEvent("youtube_connect", "result", result, "source", "videos_list");
   }

   public static final void logVideoAnswerSubmit(int level, int questionIndex, String contentId, String practiceType, String result) {
      // level and questionIndex are sent as decimal strings after the shared content fields. For
      // example, level 2 and question 0 give content_level 2 and question_index 0.
      logPracticeEvent("video_answer_submit", contentId, practiceType, "content_level", String.valueOf(level), "result", result, "question_index", String.valueOf(questionIndex));
   }

   /**
    * A null id or title becomes an empty string, and the title is cut to its first 100 characters.
    * The copy to length 8 keeps the eight key and value entries as they are.
    */
   public static final void logContentClick(Video video, String source) {
      String videoId = video.getVideoId();
      String title = video.getTitle();
      Analytics4.logAnalyticsEvent("content_click",
            Arrays.copyOf(new Object[]{"content_type", "video", "source", source, "content_id",
                  videoId == null ? "" : videoId, "content_title", StringsKt.take(title == null ? "" : title, 100)}, 8));
   }

   /**
    * Level codes 1 to 4 map to names, and any other number is sent as its digits, so 7 is sent as
    * 7. A null level leaves out the content_level pair entirely. Unlike contentId, practiceType is
    * added as given, without the empty-string default.
    */
   public static final void logVideoModeSelect(String contentId, String practiceType, Integer level) {
      ObjectList args = new ObjectList(5);
      args.add("content_id");
      args.add(contentId == null ? "" : contentId);
      args.add("practice_type");
      args.add(practiceType);
      Object[] levelArgs;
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
      // The word is passed to StringsKt.take, which needs a non-null string and returns the whole
      // word when it is shorter than 100 characters.
      Analytics4.logAnalyticsEvent("content_translate_word", "content_id", contentId == null ? "" : contentId, "content_type", "video", "word",
            StringsKt.take(word, 100));
   }

   /**
    * content_id and practice_type always come first, with nulls turned into empty strings. extra
    * is then appended in order, so it must hold alternating keys and values.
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

   /**
    * The styles follow the java.text.DateFormat constants: 0 FULL, 1 LONG, 2 MEDIUM and 3 SHORT.
    * Time styles 0 and 1 share the pattern that includes the zone. For example, dateStyle 2 with
    * timeStyle 3 gives the pattern MMM d, yyyy h:mm a. Locale.US keeps month names and AM/PM in
    * English whatever the device locale.
    */
   public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String datePattern;
      if (dateStyle != 0) {
         if (dateStyle != 1) {
            if (dateStyle != 2) {
               if (dateStyle != 3) {
                  // Any date style outside 0 to 3 fails here, before any time style is checked.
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

   /**
    * A null reference is reported as IllegalStateException rather than NullPointerException.
    */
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

   /**
    * An empty string deletes the record file instead of storing an empty value, so a later read
    * returns empty through the missing-file path. Any other string is written as the
    * application_locales attribute of a single locales element. Failures to open or write are
    * logged and not rethrown.
    */
   public static void storeAppLocales(Context context, String locales) {
      synchronized (localesLock) {
         if (!locales.equals("")) {
            FileOutputStream stream;
            try {
               // Mode 0 is private mode without append, so any earlier record is replaced rather
               // than extended.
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
               // Errors on close are ignored, since the write has already either finished or been
               // logged.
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
    * Returns the application_locales attribute of the first locales start tag. It returns empty
    * when the file is missing or cannot be parsed. An empty result also deletes the file, so the
    * next call takes the missing-file path.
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
            // Depth is 0 before the first event, so the loop ends at END_DOCUMENT (type 1) or at
            // an END_TAG back at depth 0.
            int depth = parser.getDepth();
            while (true) {
               int type = parser.next();
               // stop at the end of the document or of the enclosing element
               if (type != 1 && (type != 3 || parser.getDepth() > depth)) {
                  // Types 3 and 4 are END_TAG and TEXT, which carry no tag attributes. What
                  // reaches getName is a start tag, and tags with other names are skipped until
                  // locales is found.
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

   /**
    * -1 marks a value that was never set, so the key is left out of the format rather than stored
    * as -1.
    */
   public static void setIntegerIfSet(MediaFormat format, String key, int value) {
      if (value != -1) {
         format.setInteger(key, value);
      }

   }

   /**
    * Each byte array becomes csd-0, csd-1 and so on in list order, which are the keys MediaCodec
    * reads codec-specific data from. ByteBuffer.wrap shares the array rather than copying it.
    */
   public static void setCodecSpecificData(MediaFormat format, List csdBuffers) {
      for (int i = 0; i < csdBuffers.size(); ++i) {
         format.setByteBuffer(HashUtils.concatInt(i, "csd-"), ByteBuffer.wrap((byte[]) csdBuffers.get(i)));
      }

   }

   /**
    * Type variables are first resolved against context. A generic array such as List<String>[]
    * becomes List[] by building an empty array of the raw component and taking its class. A
    * variable that cannot be resolved leaves type null, which maps to Object. Wildcards fail the
    * check.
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

   /**
    * For a Class argument this returns its array component, or null if the class is not an array.
    */
   public static Type getComponentType2(Type type) {
      if (type instanceof GenericArrayType) {
         return ((GenericArrayType) type).getGenericComponentType();
      }
      return ((Class) type).getComponentType();
   }

   /**
    * Only finite values from 0 to 5 are formatted; null and anything else give null.
    * BigDecimal.valueOf uses the double's shortest decimal text, so 4.25 rounds half up to 4.3,
    * 2.449 gives 2.4, and 3.0 prints as 3.0.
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
    * Walks up from type until it meets a parameterized form of superClass, and returns it with its
    * actual arguments. For example, for class A extends ArrayList<String> with superClass
    * ArrayList, it returns ArrayList<String>. When superClass is an interface, a parameterized
    * step moves into the first generic interface assignable to it; every other step moves to the
    * generic superclass. The result is null when the walk reaches Object or null, and for any
    * other kind of Type.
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
                        // Continuing the labelled loop skips the superclass step, so the walk goes
                        // on inside the interface hierarchy.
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
    * Finds the index-th type argument of superClass as seen from type. If that argument is itself
    * a type variable, it is resolved with type as the only context, and the variable is kept when
    * that fails. The result is null when type never reaches a parameterized superClass. An index
    * past the argument count throws ArrayIndexOutOfBoundsException.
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
    * Only variables declared by a class are handled; variables of a method or constructor give
    * null. The variable's position among the class's type parameters picks the matching actual
    * argument. Arguments that are variables again recurse. For example, T of Base<T>, seen through
    * Mid<U> extends Base<U> with context [Leaf] where Leaf extends Mid<String>, gives U and then
    * String.
    */
   public static Type resolveTypeVariable(List context, TypeVariable variable) {
      GenericDeclaration declaration = variable.getGenericDeclaration();
      if (declaration instanceof Class) {
         Class declaringClass = (Class) declaration;
         // Decrementing before each lookup visits context.size()-1 down to 0, and an empty context
         // gives null.
         int index = context.size();
         ParameterizedType parameterized;
         // search the context from the innermost type outwards
         for (parameterized = null; parameterized == null && --index >= 0; parameterized = findParameterizedSupertype((Type) context.get(index), declaringClass)) {
         }

         if (parameterized != null) {
            TypeVariable[] typeParameters = declaringClass.getTypeParameters();
            int position;
            // The loop stops with position at the declared parameter equal to variable.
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

   /**
    * The object returned here is what toString shows when kind is 10.
    */
   public abstract Object getPayload();

   /**
    * True when either class is a supertype of the other, which includes the two being the same
    * class.
    */
   public static boolean areRelated(Class first, Class second) {
      return first.isAssignableFrom(second) || second.isAssignableFrom(first);
   }

   /**
    * Builds the exception without throwing it, with a message that lists every reason found,
    * joined by and. For example, a private, non-static, abstract inner class gives "because it is
    * abstract and because it is not static and possibly because it is not public". Arrays,
    * primitives and Void get one reason each and skip the other checks.
    */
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

         if (!Modifier.isPublic(type.getModifiers())) {
            reasons.add("possibly because it is not public");
         } else {
            try {
               // A null parameter list means no parameters, so this looks for a public no-argument
               // constructor.
               type.getConstructor((Class[]) null);
            } catch (NoSuchMethodException e) {
               reasons.add("because it has no accessible default constructor");
            }
         }
      }

      // The first reason gets no and; each later reason is prefixed with it.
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

   /**
    * Runs the no-argument constructor. Access and instantiation failures are rethrown with a
    * diagnosis from instantiationError. Exceptions thrown by the constructor itself pass through
    * uncaught here.
    */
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
    * URLEncoder does form encoding, which turns spaces into plus signs. The replacements change
    * that to percent encoding with %20 for spaces and leave ! ' ( ) ~ as literal characters, so a
    * b(c) becomes a%20b(c). A literal plus sign is already %2B, so replacing + only touches
    * encoded spaces.
    */
   public static String urlEncode(String value) {
      try {
         return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
               .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Splits on any line break sequence, and a null text gives an empty list. Lines made only of
    * whitespace or the listed invisible characters are dropped.
    */
   public static ArrayList splitNonEmptyLines(String text) {
      ArrayList lines = new ArrayList<>();
      if (text != null) {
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

   /**
    * Vocab, grammar and content items join the mode name and a non-empty title with a middle dot.
    * When the item has more than one question, moreQuestions is added too, filled with the count
    * of extra questions, so 3 questions give 2. Free talk items add goalsCount with done and total
    * only when both counts are present. Every other mode shows just the title.
    */
   public static String buildItemLabel(TutorHistoryItem item, TutorHistoryLabels labels) {
      ExerciseType mode = item.getMode();
      switch (mode) {
         case VOCAB:
         case GRAMMAR:
         case CONTENT: {
            String modeName = (String) labels.modeNames.get(mode);
            ArrayList parts = CollectionsKt.arrayListOf(new String[]{modeName == null ? "" : modeName});
            if (item.getTitle().length() > 0) {
               parts.add(item.getTitle());
            }

            Integer questionCount = item.getQuestionCount();
            if (questionCount != null && questionCount.intValue() > 1) {
               parts.add(String.format(labels.moreQuestions,
                     Arrays.copyOf(new Object[]{Integer.valueOf(questionCount.intValue() - 1)}, 1)));
            }

            // A limit of -1 means no truncation, so the ellipsis argument never takes effect.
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
    * Activity.RESULT_OK and RESULT_CANCELED come back by name. Other codes come back as their number.
    */
   public static String resultCodeName(int resultCode) {
      if (resultCode != Activity.RESULT_OK) {
         if (resultCode != Activity.RESULT_CANCELED) {
            return String.valueOf(resultCode);
         }
         return "RESULT_CANCELED";
      }
      return "RESULT_OK";
   }

   /**
    * Primitive component types need Array.set, which unboxes each element, so Integers fill an
    * int[]. A null element or a mismatched box type throws IllegalArgumentException there.
    * Reference types use Collection.toArray into an array of componentType with the same size.
    */
   public static Object toTypedArray(Collection collection, Class componentType) {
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

   /**
    * Empty strings are rejected. Otherwise every character must be a Unicode letter or digit, a
    * hyphen or an underscore, so non-Latin letters also pass.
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

   /**
    * Only ads with video content are checked; missing media or image-only media passes. Width and
    * height each come from the first positive layout size found in the media view or its
    * ancestors, within three steps, converted from pixels to dp. MATCH_PARENT and WRAP_CONTENT are
    * negative, so they move the search to the parent. A dimension that is never found counts as 0
    * and is ignored. For example, at density 2.0 a 200-pixel-wide parent gives 100dp, which
    * rejects the ad.
    */
   public static final boolean hasAdequateVideoSize(MediaView mediaView, NativeAd ad) {
      View heightView = mediaView;
      MediaContent mediaContent = ad.getMediaContent();
      boolean adequate = true;
      if (mediaContent != null && mediaContent.hasVideoContent()) {
         float density = mediaView.getResources().getDisplayMetrics().density;
         View widthView = mediaView;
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
                     // The cast truncates, so 239 pixels at density 2.0 give 119dp and fail the
                     // 120dp limit.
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
            // When rejecting, logs the ad's id and the 120dp limit at debug level under the
            // AdsGate tag.
            logger.d("native #%s \u2192 bo o: ad VIDEO ma khung < %ddp (chinh sach)", NativeAdPool.adId(ad), 120);
         }
         return adequate;
      }
      return adequate;
   }

   /**
    * Sets fit-center as the default and gives the view a background only when it has none. It then
    * applies the crop rule for the current size. Missing media content gives an aspect ratio of 0,
    * which keeps fit-center.
    */
   public static final void bindNativeAdMedia(MediaView media, NativeAd ad) {
      MediaContent mediaContent = ad.getMediaContent();
      float aspectRatio;
      if (mediaContent != null) {
         aspectRatio = mediaContent.getAspectRatio();
      } else {
         aspectRatio = 0.0F;
      }

      media.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
      if (media.getBackground() == null) {
         media.setBackgroundResource(R.color.bg_main_color);
      }

      updateScaleType(media, aspectRatio, media);
      // The tag holds the listener added by the last bind, so binding the same view again removes
      // it first and leaves a single listener.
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

      // Each layout change re-checks the crop against the new size.
      View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateScaleType(media, aspectRatio, media);
      media.setTag(R.id.ad_media, listener);
      media.addOnLayoutChangeListener(listener);
   }

   /**
    * Does nothing until the container has a non-zero width and height. For example, a 16:9 video
    * (1.78) in a container with ratio 1.7 gives 1 - 0.956 = 0.044 and is cropped, while a 1.5
    * container gives 0.156 and fits. Media narrower than its container always fits.
    */
   public static final void updateScaleType(MediaView mediaView, float aspectRatio, View container) {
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
      // Kind 10 shows the payload's own text; every other kind uses Object's class name and hash.
      switch (kind) {
         case 10:
            return getPayload().toString();
         default:
            return super.toString();
      }
   }
}
