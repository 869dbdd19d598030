package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.App;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.TreeMap;
import java.util.regex.Pattern;

import okhttp3.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

/**
 * One class backs many interfaces. parseValue branches on type, and most getters return fixed
 * values.
 */
public final class ParserError implements PropertyParseContext, StringLabels, ResponseReader, ResultCallback18, ObjectSupplier {
   public final int type;
   public static final ParserError TYPE_0 = new ParserError(0);
   public static final ParserError TYPE_1 = new ParserError(1);
   public static final ParserError TYPE_2 = new ParserError(2);
   public static final ParserError TYPE_3 = new ParserError(3);
   /**
    * TYPE_5A and TYPE_5B both carry type 5, so parseValue treats them alike. They differ only by
    * identity.
    */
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

   /**
    * The string getters in this class return an empty string, never null.
    */
   @Override
   public String getDisplayName() {
      return "";
   }

   @Override
   public void onFinished() {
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

   /**
    * Returns the size argument unchanged and ignores the other arguments.
    */
   @Override
   public int resolveSize(Context context, int first, int second, int size, int last) {
      return size;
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
      // A new empty sorted map is returned on every call.
      return new TreeMap<>();
   }

   @Override
   public String getNote2() {
      return "";
   }

   /**
    * Returns a fixed rate for each listed encoding. Encodings 6 and 18 share one value, as do 8
    * and 30. Encoding 13 and unlisted values throw.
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

   // True for password, card number, person name, postal address, phone and e-mail fields.
   public static final boolean isSensitiveInput(View view) {
      // If ExceptionHandler.b reports this class, the method returns false without checking.
      // Non-TextView views are never sensitive.
      ParserError instance = TYPE_0;
      boolean sensitive = false;
      if (!CrashShieldHandler.isObjectCrashing(ParserError.class)) {
         try {
            if (view instanceof TextView) {
               TextView passwordView = (TextView) view;
               boolean isPassword;
               if (!CrashShieldHandler.isObjectCrashing(instance)) {
                  try {
                     // This is an exact match on the whole input type, so a type with other bits
                     // set falls through to the transformation-method check.
                     isPassword = passwordView.getInputType() == 128 ? true
                           : passwordView.getTransformationMethod() instanceof PasswordTransformationMethod;
                  } catch (Throwable e) {
                     CrashShieldHandler.handleThrowable(e, instance);
                     isPassword = false;
                  }
               } else {
                  isPassword = false;
               }

               // Checks run in this order: password, card number, name, address, phone, email. The
               // first match makes the field sensitive.
               if (!isPassword && !instance.isValidCardNumber((TextView) view)) {
                  TextView nameView = (TextView) view;
                  boolean isPersonName;
                  if (!CrashShieldHandler.isObjectCrashing(instance)) {
                     try {
                        // Like the password check, the name, address, phone and email codes are
                        // compared exactly.
                        isPersonName = nameView.getInputType() == 96;
                     } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, instance);
                        isPersonName = false;
                     }
                  } else {
                     isPersonName = false;
                  }

                  if (!isPersonName) {
                     TextView addressView = (TextView) view;
                     boolean isPostalAddress;
                     if (!CrashShieldHandler.isObjectCrashing(instance)) {
                        try {
                           isPostalAddress = addressView.getInputType() == 112;
                        } catch (Throwable e) {
                           CrashShieldHandler.handleThrowable(e, instance);
                           isPostalAddress = false;
                        }
                     } else {
                        isPostalAddress = false;
                     }

                     if (!isPostalAddress) {
                        TextView phoneView = (TextView) view;
                        boolean isPhone;
                        if (!CrashShieldHandler.isObjectCrashing(instance)) {
                           try {
                              isPhone = phoneView.getInputType() == 3;
                           } catch (Throwable e) {
                              CrashShieldHandler.handleThrowable(e, instance);
                              isPhone = false;
                           }
                        } else {
                           isPhone = false;
                        }

                        if (!isPhone) {
                           TextView emailView = (TextView) view;
                           boolean isEmail;
                           if (!CrashShieldHandler.isObjectCrashing(instance)) {
                              try {
                                 if (emailView.getInputType() == 32) {
                                    isEmail = true;
                                 } else {
                                    // When the input type is not 32, the text itself is matched
                                    // against Patterns.EMAIL_ADDRESS. Null or empty text does not
                                    // count as an email.
                                    String text = ViewClickListeners.j(emailView);
                                    if (text != null && text.length() != 0) {
                                       isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                    } else {
                                       isEmail = false;
                                    }
                                 }
                              } catch (Throwable e) {
                                 CrashShieldHandler.handleThrowable(e, instance);
                                 isEmail = false;
                              }
                           } else {
                              isEmail = false;
                           }

                           if (!isEmail) {
                              // No check matched, so sensitive is still false here.
                              return sensitive;
                           }
                        }
                     }
                  }
               }

               sensitive = true;
            }
         } catch (Throwable e) {
            // Any failure is reported and treated as not sensitive.
            CrashShieldHandler.handleThrowable(e, ParserError.class);
            return false;
         }
      }

      return sensitive;
   }

   @Override
   public long identity(long value) {
      return value;
   }

   @Override
   public Object convert(Object value) {
      // Anything that is not a RequestBody throws ClassCastException.
      return (RequestBody)value;
   }

   @Override
   public Object read(HttpURLConnection connection) throws IOException {
      return readResponseBytes(connection);
   }

   // Luhn checksum over the digits of the field's text.
   public boolean isValidCardNumber(TextView view) {
      // Whitespace is stripped first. Only 12 to 19 digits qualify, and any other character
      // returns false.
      if (CrashShieldHandler.isObjectCrashing(this)) {
         return false;
      }
      try {
         String text = ViewClickListeners.j(view);
         Pattern pattern = Pattern.compile("\\s");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         Intrinsics.checkNotNullParameter(text, "input");
         String digits = pattern.matcher(text).replaceAll("");
         Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
         int length = digits.length();
         if (length >= 12 && length <= 19) {
            int sum = 0;
            boolean doubled = false;

            for (int index = length - 1; index >= 0; --index) {
               char ch = digits.charAt(index);
               if (!Character.isDigit(ch)) {
                  return false;
               }

               int digit = Character.digit((int) ch, 10);
               if (digit < 0) {
                  throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
               }

               if (doubled) {
                  digit *= 2;
                  if (digit > 9) {
                     // For doubled values 10..18, this equals subtracting 9. For example, 16
                     // becomes 7. Example: 4111 1111 1111 1111 sums to 30, so it is valid.
                     digit = digit % 10 + 1;
                  }
               }

               sum += digit;
               doubled = !doubled;
            }

            if (sum % 10 == 0) {
               return true;
            }
         }

         return false;
      } catch (Throwable e) {
         CrashShieldHandler.handleThrowable(e, this);
         return false;
      }
   }

   public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
      InputStream stream = connection.getInputStream();
      byte[] bytes;
      try {
         Intrinsics.checkNotNullExpressionValue(stream, "it");
         bytes = ByteStreamsKt.readBytes(stream);
      } catch (Throwable e) {
         try {
            // On failure the stream and the error go to xd2.d before the error is rethrown. On
            // success the stream is closed below.
            throw e;
         } finally {
            CloseableKt.closeFinally(stream, e);
         }
      }

      stream.close();
      return bytes;
   }

}
