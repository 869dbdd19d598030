package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Library/SDK code the shrinker merged into {@link ParserError}: a Lottie value parser, media3 metadata decoder factory members, HLS playlist source members and a URI fetcher. The one live construction (kind 24, the story screen's dictionary header) uses none of them; their interfaces are obfuscated library names declared nowhere. Its supertypes ContentSource3 and UriFetcher were dropped with them. Kept as they stood, left out of the build. */
final class ParserErrorSdkCases {
   /**
    * Type 2 reads an ARGB color. Every other type reads a point scaled by scale.
    */
   @Override
   public Object parseValue(JsonReader2 reader, float scale) {
      Object result;
      boolean isArray;
      int token;
      switch (this.type) {
         case 2:
            // When the color is wrapped in an array (token 1), the array is opened before the four
            // components and closed after them. Otherwise the components are read bare.
            token = reader.E();
            if (token == 1) {
               isArray = true;
            } else {
               isArray = false;
            }

            if (isArray) {
               reader.d();
            }

            double red = reader.t();
            double green = reader.t();
            double blue = reader.t();
            double alpha = reader.t();
            if (isArray) {
               reader.l();
            }

            // values in 0..1 are scaled to 0..255
            if (red <= 1.0D && green <= 1.0D && blue <= 1.0D) {
               // Alpha is scaled only when red, green and blue are all <= 1. For example, (1, 0.5,
               // 0, 1) becomes (255, 127.5, 0, 255), and the int casts below then give 127 for
               // green.
               red *= 255.0D;
               green *= 255.0D;
               blue *= 255.0D;
               if (alpha <= 1.0D) {
                  alpha *= 255.0D;
               }
            }

            // The casts truncate toward zero rather than round.
            return Color.argb((int)alpha, (int)red, (int)green, (int)blue);
         default:
            token = reader.E();
            switch (token) {
               // Tokens 1 and 3 go to ShapeJsonParsers.parsePoint. Token 7 reads x and y as bare
               // numbers.
               case 1:
               case 3:
                  result = ShapeJsonParsers.parsePoint(reader, scale);
                  break;
               case 7:
                  result = new PointF((float)reader.t() * scale, (float)reader.t() * scale);

                  // Any values after x and y are skipped while r() reports more.
                  while(reader.r()) {
                     reader.K();
                  }
                  break;
               default:
                  // Any other token is rejected, and the message names the token.
                  throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(BoolHashCombiner.tokenName(token)));
            }

            return result;
      }
   }

   /**
    * Creates a new decoder per call for five MIME types. A null or any other type throws.
    */
   public ArraySearch createDecoder(androidx.media3.common.b format) {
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

   public boolean isMetadataFormat(androidx.media3.common.b format) {
      String mimeType = format.m;
      boolean supported;
      // Accepts exactly the five types handled by createDecoder. The two lists must stay in sync.
      if (!"application/id3".equals(mimeType) && !"application/x-emsg".equals(mimeType) && !"application/x-scte35".equals(mimeType) && !"application/x-icy".equals(mimeType) && !"application/vnd.dvb.ait".equals(mimeType)) {
         supported = false;
      } else {
         supported = true;
      }

      return supported;
   }

   @Override
   public gw9 getSource() {
      // Wraps the empty playlist with no snapshot.
      return new rk5(StreamPlaylist.EMPTY, null);
   }

   @Override
   public gw9 openSource(StreamPlaylist playlist, MediaPlaylistSnapshot snapshot) {
      return new rk5(playlist, snapshot);
   }

   @Override
   public Object fetch(Uri uri, DataSourceStream stream) throws IOException {
      // Only the first line is read, decoded with the platform default charset.
      return Companion.L(new BufferedReader(new InputStreamReader(stream)).readLine());
   }
}
