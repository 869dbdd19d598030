/*
 * Shared constant objects, told apart by an int type, that satisfy several label, reader and
 * callback interfaces with fixed behaviour. Every string getter returns an empty string.
 * onFinished logs a stories_article screen view, get2 supplies a fresh empty TreeMap, and read
 * pulls a whole HTTP response body into a byte array. A static lookup maps encoding codes to fixed
 * int values. None of the instance methods read type, so all instances behave alike.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.App;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class ParserError implements StringLabels, ResponseReader, ResultCallback18, ObjectSupplier {
   /**
    * Set once in the constructor. TYPE_5A and TYPE_5B both carry 5, so they can be told apart only
    * by identity.
    */
   public final int type;
   public static final ParserError TYPE_0 = new ParserError(0);
   public static final ParserError TYPE_1 = new ParserError(1);
   public static final ParserError TYPE_2 = new ParserError(2);
   public static final ParserError TYPE_3 = new ParserError(3);
   public static final ParserError TYPE_5A = new ParserError(5);
   public static final ParserError TYPE_5B = new ParserError(5);
   public static final ParserError TYPE_6 = new ParserError(6);
   public static final ParserError TYPE_7 = new ParserError(7);
   public static final ParserError TYPE_8 = new ParserError(8);
   public static final ParserError TYPE_9 = new ParserError(9);
   public static final ParserError TYPE_10 = new ParserError(10);
   public static final ParserError TYPE_11 = new ParserError(11);
   public static final ParserError TYPE_12 = new ParserError(12);
   public static final ParserError TYPE_13 = new ParserError(13);
   public static final ParserError TYPE_14 = new ParserError(14);
   public static final ParserError TYPE_15 = new ParserError(15);
   public static final ParserError TYPE_16 = new ParserError(16);
   public static final ParserError TYPE_17 = new ParserError(17);
   public static final ParserError TYPE_18 = new ParserError(18);
   public static final ParserError TYPE_19 = new ParserError(19);

   public ParserError(int type) {
      this.type = type;
   }

   @Override
   public String getDisplayName() {
      return "";
   }

   @Override
   public void onFinished() {
      // Each call sends the screen_view event with screen_name set to stories_article, so calling
      // it twice logs twice.
      Analytics4.logAnalyticsEvent("screen_view", "screen_name", "stories_article");
   }

   @Override
   public String getTitle() {
      return "";
   }

   @Override
   public String getDescription() {
      return "";
   }

   @Override
   public String getLanguage() {
      return "";
   }

   @Override
   public String getImageUrl() {
      return "";
   }

   @Override
   public String getLabel() {
      return "";
   }

   @Override
   public String getMeaning() {
      return "";
   }

   @Override
   public String getNote() {
      return "";
   }

   @Override
   public String getRoute() {
      return "";
   }

   @Override
   public Object get2() {
      // Each call builds a new empty map, so changes made to one result never show up in a later
      // one.
      return new TreeMap<>();
   }

   /**
    * Cases that share a branch share a value: 6 and 18 both give 768000, and 8 and 30 both give
    * 2250000. Code 13 and every code not listed fall to the default and throw
    * IllegalArgumentException with no message.
    */
   public static int sampleRateFor(int encoding) {
      switch (encoding) {
         case 5:
            return 80000;
         case 6:
         case 18:
            return 768000;
         case 7:
            return 192000;
         case 8:
         case 30:
            return 2250000;
         case 9:
            return 40000;
         case 10:
            return 100000;
         case 11:
            return 16000;
         case 12:
            return 7000;
         case 13:
         default:
            throw new IllegalArgumentException();
         case 14:
            return 3062500;
         case 15:
            return 8000;
         case 16:
            return 256000;
         case 17:
            return 336000;
         case 20:
            return 63750;
      }
   }

   @Override
   public Object read(HttpURLConnection connection) throws IOException {
      // The result is the full response body as a byte[], returned as Object to fit the reader
      // interface.
      return readResponseBytes(connection);
   }

   /**
    * Reads the connection's input stream to its end and returns every byte. getInputStream itself
    * can throw IOException before any reading starts.
    */
   public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
      InputStream stream = connection.getInputStream();
      byte[] bytes;
      try {
         Intrinsics.checkNotNullExpressionValue(stream, "it");
         bytes = ByteStreamsKt.readBytes(stream);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(stream, e);
         }
      }

      // On the success path the stream is closed only here, after all bytes are in memory.
      stream.close();
      return bytes;
   }

}
