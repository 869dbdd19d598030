/*
 * Holds unrelated members that share one class: a parser that turns JSON into an ARGB colour int
 * or a point, a MIME-type switch that creates or recognises metadata decoders, playlist source
 * factories, a stream fetcher, pass-through helpers, and a check that flags a text field as
 * holding private input. isSensitiveInput runs its checks in a fixed order and calls
 * isValidCardNumber on the shared TYPE_0 instance. Each check runs under CrashShieldHandler, so a
 * throw counts as not sensitive instead of escaping.
 */
package unnamed;

import okhttp3.RequestBody;
import java.util.regex.Pattern;
import android.widget.TextView;
import android.view.View;
import android.util.Patterns;
import android.text.method.PasswordTransformationMethod;
import android.content.Context;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Library/SDK code the shrinker merged into {@link ParserError}: a Lottie value parser, media3 metadata decoder factory members, HLS playlist source members and a URI fetcher. The one live construction (kind 24, the story screen's dictionary header) uses none of them; their interfaces are obfuscated library names declared nowhere. Its supertypes ContentSource3 and UriFetcher were dropped with them. Kept as they stood, left out of the build. */
final class ParserErrorSdkCases {
   /**
    * Type 2 parses a colour and any other type a point. Scale applies only to point coordinates.
    */
   @Override
   public Object parseValue(JsonReader2 reader, float scale) {
      Object result;
      boolean isArray;
      int token;
      switch (this.type) {
         case 2:
            // When the first token is 1 (isArray), reader.d() and reader.l() are called around the
            // four numbers; otherwise the four numbers are read with no call around them.
            token = reader.E();
            if (token == 1) {
               isArray = true;
            } else {
               isArray = false;
            }

            if (isArray) {
               reader.d();
            }

            // The four numbers are always read in the order red, green, blue, alpha.
            double red = reader.t();
            double green = reader.t();
            double blue = reader.t();
            double alpha = reader.t();
            if (isArray) {
               reader.l();
            }

            // values in 0..1 are scaled to 0..255
            if (red <= 1.0D && green <= 1.0D && blue <= 1.0D) {
               red *= 255.0D;
               green *= 255.0D;
               blue *= 255.0D;
               // Alpha is scaled only when all three colour values were. With red 200 and alpha
               // 1.0, alpha stays 1 and is passed as 1.
               if (alpha <= 1.0D) {
                  alpha *= 255.0D;
               }
            }

            // The casts truncate. Example: 0.5, 0.2, 1.0, 1.0 scale to 127.5, 51, 255, 255 and
            // pass as 127, 51, 255, 255.
            return Color.argb((int)alpha, (int)red, (int)green, (int)blue);
         default:
            // Tokens 1 and 3 go to ShapeJsonParsers.parsePoint. Token 7 reads x then y, each times
            // scale (3 and 4 at scale 2 give (6, 8)), then calls reader.K() while reader.r()
            // holds. Any other token throws with its name.
            token = reader.E();
            switch (token) {
               case 1:
               case 3:
                  result = ShapeJsonParsers.parsePoint(reader, scale);
                  break;
               case 7:
                  result = new PointF((float)reader.t() * scale, (float)reader.t() * scale);

                  while(reader.r()) {
                     reader.K();
                  }
                  break;
               default:
                  throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(BoolHashCombiner.tokenName(token)));
            }

            return result;
      }
   }

   public ArraySearch createDecoder(androidx.media3.common.Format format) {
      // The format's m field is the MIME type. Each of the five supported types gets its own
      // decoder, and a null or any other type throws.
      String mimeType = format.m;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/vnd.dvb.ait":
               return new lw();
            case "application/x-icy":
               return new yu5();
            case "application/id3":
               return new iv5(null);
            case "application/x-emsg":
               return new yk3();
            case "application/x-scte35":
               return new vhc();
            default:
               break;
         }
      }

      throw new IllegalArgumentException(StringConcat.join("Attempted to create decoder for unsupported MIME type: ", mimeType));
   }

   /**
    * Accepts exactly the five MIME types createDecoder handles, so a format that passes here will
    * not make createDecoder throw.
    */
   public boolean isMetadataFormat(androidx.media3.common.Format format) {
      String mimeType = format.m;
      boolean supported;
      if (!"application/id3".equals(mimeType) && !"application/x-emsg".equals(mimeType) && !"application/x-scte35".equals(mimeType) && !"application/x-icy".equals(mimeType) && !"application/vnd.dvb.ait".equals(mimeType)) {
         supported = false;
      } else {
         supported = true;
      }

      return supported;
   }

   @Override
   public gw9 getSource() {
      // The source is built over StreamPlaylist.EMPTY with no snapshot; openSource wraps the given
      // playlist and snapshot instead.
      return new rk5(StreamPlaylist.EMPTY, null);
   }

   @Override
   public gw9 openSource(StreamPlaylist playlist, MediaPlaylistSnapshot snapshot) {
      return new rk5(playlist, snapshot);
   }

   @Override
   public Object fetch(Uri uri, DataSourceStream stream) throws IOException {
      // Only the first line of the stream is read. An empty stream makes readLine return null, and
      // that null is what Companion.L receives.
      return Companion.L(new BufferedReader(new InputStreamReader(stream)).readLine());
   }

   @Override
   public int resolveSize(Context context, int first, int second, int size, int last) {
      // Returns size unchanged and ignores the other four arguments.
      return size;
   }

   @Override
   public String getNote2() {
      return "";
   }

   // True for password, card number, person name, postal address, phone and e-mail fields.
   public static final boolean isSensitiveInput(View view) {
      // The per-check crash guards report against TYPE_0, while the outer guard uses
      // ParserError.class.
      ParserError instance = TYPE_0;
      boolean sensitive = false;
      if (!CrashShieldHandler.isObjectCrashing(ParserError.class)) {
         try {
            // A view that is not a TextView is never sensitive.
            if (view instanceof TextView) {
               TextView passwordView = (TextView) view;
               boolean isPassword;
               if (!CrashShieldHandler.isObjectCrashing(instance)) {
                  try {
                     // The field counts as a password either by that exact input type or by
                     // carrying a PasswordTransformationMethod.
                     isPassword = passwordView.getInputType() == 128 ? true
                           : passwordView.getTransformationMethod() instanceof PasswordTransformationMethod;
                  } catch (Throwable e) {
                     CrashShieldHandler.handleThrowable(e, instance);
                     isPassword = false;
                  }
               } else {
                  isPassword = false;
               }

               // The checks run in order: password, card number, person name, postal address,
               // phone, e-mail. The first one that passes skips the rest and reaches sensitive =
               // true.
               if (!isPassword && !instance.isValidCardNumber((TextView) view)) {
                  TextView nameView = (TextView) view;
                  boolean isPersonName;
                  if (!CrashShieldHandler.isObjectCrashing(instance)) {
                     try {
                        // Every input-type test is an exact equality, so an input type with
                        // further flag bits set does not match.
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
                                    // Without the e-mail input type, the field still counts when
                                    // its non-empty text matches Patterns.EMAIL_ADDRESS. An empty
                                    // or null text never does.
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
                              // Reached only when every check failed, so false is returned.
                              return sensitive;
                           }
                        }
                     }
                  }
               }

               // Reached only by a TextView for which one of the checks passed.
               sensitive = true;
            }
         } catch (Throwable e) {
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
      // A value that is not a RequestBody throws ClassCastException to the caller.
      return (RequestBody)value;
   }

   // Luhn checksum over the digits of the field's text.
   public boolean isValidCardNumber(TextView view) {
      if (CrashShieldHandler.isObjectCrashing(this)) {
         return false;
      }
      try {
         String text = ViewClickListeners.j(view);
         // Whitespace is stripped, so "4111 1111 1111 1111" becomes 16 digits. A null text fails
         // the null check, and the catch returns false.
         Pattern pattern = Pattern.compile("\\s");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         Intrinsics.checkNotNullParameter(text, "input");
         String digits = pattern.matcher(text).replaceAll("");
         Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
         int length = digits.length();
         // Only 12 to 19 digits are summed. Any other length returns false straight away.
         if (length >= 12 && length <= 19) {
            int sum = 0;
            boolean doubled = false;

            // Walks from the rightmost digit and doubles every second one. For 4111111111111111,
            // eight undoubled 1s give 8, seven doubled 1s give 14, and the leading 4 doubled gives
            // 8.
            for (int index = length - 1; index >= 0; --index) {
               char ch = digits.charAt(index);
               // Any character left after stripping, such as a hyphen, makes the field not a card
               // number.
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
                     // For doubled values 10 to 18 this equals subtracting 9, for example 7
                     // doubled to 14 becomes 5.
                     digit = digit % 10 + 1;
                  }
               }

               sum += digit;
               doubled = !doubled;
            }

            // The example's sum, 8 + 14 + 8 = 30, is divisible by 10, so it passes.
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
}
