/*
 * Decodes ICY stream metadata into a Metadata holding an IcyInfo. The bytes are read as UTF-8, or
 * as ISO-8859-1 when UTF-8 fails, and then scanned for key='value'; pairs, whose StreamTitle and
 * StreamUrl values become the title and URL. The raw bytes are always kept as well.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyDecoder extends ActivityUtils {
  /**
   * DOTALL lets a value span line breaks, and the lazy groups stop at the first quote followed by
   * a semicolon, so key='a';b='c'; gives two matches.
   */
  public static final Pattern STREAM_INFO_PATTERN =
      Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
  public final CharsetDecoder utf8Decoder;
  public final CharsetDecoder latin1Decoder;

  public IcyDecoder() {
    super(0);
    utf8Decoder = CharsetHolder.UTF_8.newDecoder();
    latin1Decoder = CharsetHolder.ISO_8859_1.newDecoder();
  }

  @Override
  public Metadata decode(TimedRequest2 inputBuffer, ByteBuffer buffer) {
    // Try the first charset; if it cannot decode the data, fall back to the second one.
    String data = null;
    boolean utf8Failed = false;
    try {
      data = utf8Decoder.decode(buffer).toString();
    } catch (CharacterCodingException utf8Exception) {
      utf8Failed = true;
    } finally {
      // Each attempt resets its decoder and rewinds the buffer, so the next decode and the raw
      // copy both start at position 0.
      utf8Decoder.reset();
      ((Buffer) buffer).rewind();
    }
    if (utf8Failed) {
      try {
        data = latin1Decoder.decode(buffer).toString();
      } catch (CharacterCodingException latin1Exception) {
        data = null;
      } finally {
        latin1Decoder.reset();
        ((Buffer) buffer).rewind();
      }
    }
    // Copies every byte up to the buffer's limit.
    byte[] rawMetadata = new byte[buffer.limit()];
    buffer.get(rawMetadata);
    if (data == null) {
      Metadata metadata = new Metadata(new IcyInfo(null, null, rawMetadata));
      return metadata;
    }

    String title = null;
    String url = null;
    Matcher matcher = STREAM_INFO_PATTERN.matcher(data);
    for (int pos = 0; matcher.find(pos); pos = matcher.end()) {
      String key = matcher.group(1);
      String value = matcher.group(2);
      if (key == null) {
        // ignore
      } else {
        // Keys are matched case-insensitively; if a key appears again, the later value replaces
        // the earlier one.
        switch (Ascii.toLowerCase(key)) {
          case "streamtitle":
            title = value;
            break;
          case "streamurl":
            url = value;
            break;
          default:
            break;
        }
      }
    }
    Metadata metadata = new Metadata(new IcyInfo(title, url, rawMetadata));
    return metadata;
  }
}
