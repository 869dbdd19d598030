/*
 * Two separate flows share these fields. In the HTTP flow, the constructor reads status, encoding
 * and content type and can log them at CONFIG. getInputStream then opens and unwraps the body
 * once, and readBody or closeStream consume it. In the menu flow, the constructor stores a
 * context, menu and anchor. getPopup creates the popup on first use, show or showAt display it,
 * and onDismissed drops it so a later show builds a new one. Each method casts fields as the
 * matching constructor set them, so it works only on an instance built for that role.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.new4english.learnenglish.R;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * Serves either as an HTTP response wrapper or as a menu popup helper;
 * the fields take different roles depending on the constructor used.
 */
public class ResponsePopup
{
  /**
   * Popup gravity in the menu role. In the HTTP role it holds the request's content logging limit,
   * which getInputStream passes to the logging stream.
   */
  public int gravity = 8388611;
  /**
   * HTTP role: set once the body has been opened, so it is never opened twice. Menu role: the
   * force-show-icon flag given to each new popup.
   */
  public boolean streamRead;
  /**
   * Response status message, or in the menu role the PopupListener given to new popups.
   */
  public Object statusMessage;
  public final Object listener;
  /**
   * HTTP role: the StreamHolder response. Menu role: an optional dismiss listener, called by
   * onDismissed.
   */
  public Object connection;
  /**
   * Response Content-Encoding header, or the menu that is shown.
   */
  public final Object contentEncoding;
  /**
   * Whether response logging was requested, or the overflowOnly flag handed to popups.
   */
  public final boolean loggingEnabled;
  /**
   * Status code clamped to zero or more, or the popup style attribute.
   */
  public final int statusCode;
  /**
   * Menu Context, or in the HTTP role the cached body stream, which is null until opened and stays
   * null for an empty body.
   */
  public Object context;
  /**
   * Anchor view, or the raw Content-Type string.
   */
  public Object anchor;
  /**
   * The created MenuPopup, or the parsed ContentType.
   */
  public Object popup;

  /**
   * Only stores the menu pieces; no popup exists until getPopup is called.
   */
  public ResponsePopup(Context context, ActionMenuState menu, View anchor, boolean overflowOnly, int styleAttr, int styleRes)
  {
    this.listener = new PopupCallback(this, 0);
    this.context = context;
    this.contentEncoding = menu;
    this.anchor = anchor;
    this.loggingEnabled = overflowOnly;
    this.statusCode = styleAttr;
  }

  /**
   * Reads everything it needs from the connection up front, so later calls touch only the body
   * stream.
   */
  public ResponsePopup(HttpRequestInfo request, StreamHolder response)
  {
    this.listener = request;
    this.gravity = request.contentLoggingLimit;
    ResponseHeaders headers = request.headers;
    this.loggingEnabled = request.loggingEnabled;
    this.connection = response;
    this.contentEncoding = ((HttpURLConnection)response.connection).getContentEncoding();
    int code;
    label41:
    {
      int rawCode = response.statusCode;
      // A negative raw code, such as -1, is stored as 0, which isSuccessful treats as failure.
      if (rawCode >= 0) {
        code = rawCode;

        break label41;
      }

      code = 0;
    }

    this.statusCode = code;
    this.statusMessage = (String)response.statusMessage;
    Logger logger = HttpConstants.LOGGER;
    boolean logging = this.loggingEnabled;
    boolean shouldLog;
    // Logging needs both the request flag and a logger enabled at CONFIG; otherwise no log text is
    // built at all.
    if (logging && logger.isLoggable(Level.CONFIG)) {
      shouldLog = true;
    } else {
      shouldLog = false;
    }

    StringBuilder log;
    if (shouldLog) {
      log = StringBuilders.newBuilder("-------------- RESPONSE --------------");
      log.append(TextConstants.LINE_SEPARATOR);
      // Header field 0 is the status line. It is logged as is only if it starts with HTTP/1., for
      // example "HTTP/1.1 404 Not Found"; otherwise the numeric code and message are logged
      // instead.
      String statusLine = ((HttpURLConnection)response.connection).getHeaderField(0);
      if (statusLine != null && statusLine.startsWith("HTTP/1.")) {
        ;
      } else {
        statusLine = null;
      }

      if (statusLine != null) {
        log.append(statusLine);
      } else {
        log.append(this.statusCode);
        Object message = response.statusMessage;
        if (message != null) {
          log.append(' ');
          log.append(message);
        }
      }

      log.append(TextConstants.LINE_SEPARATOR);
    } else {
      log = null;
    }

    boolean passLog;
    if (shouldLog) {
      passLog = true;
    } else {
      passLog = false;
    }

    StringBuilder headerLog;
    if (passLog) {
      headerLog = log;
    } else {
      headerLog = null;
    }

    // headerLog is non-null only while logging is on, so readFrom receives a builder only in that
    // case.
    headers.readFrom(response, headerLog);
    // The connection's Content-Type header takes precedence and the parsed headers are the
    // fallback. If both are null, no ContentType is parsed and readBody uses the fallback charset.
    String typeHeader = ((HttpURLConnection)response.connection).getHeaderField("Content-Type");
    String contentType = typeHeader;
    if (typeHeader == null) {
      contentType = headers.getContentType();
    }

    this.anchor = contentType;
    ContentType parsedType = null;
    if (contentType != null) {
      parsedType = new ContentType(contentType);
    }

    this.popup = parsedType;
    if (shouldLog) {
      // The status line and headers go out as a single CONFIG message after parsing.
      logger.config(log.toString());
    }
  }

  public void dismiss2()
  {
    if (this.isShowing()) {
      ((MenuPopup)this.popup).dismiss();
    }

  }

  /**
   * Opens the body on the first call only and caches the result in context; later calls return
   * that cache.
   */
  public InputStream getInputStream()
      throws IOException
  {
    if (!this.streamRead) {
      InputStream stream = ((StreamHolder)this.connection).openStream();
      if (stream != null) {
        try {
          Object encoding = this.contentEncoding;
          if (encoding != null) {
            // Any encoding that contains gzip, such as gzip or x-gzip, is decompressed.
            if (((String) encoding).contains("gzip")) {
              stream = new GZIPInputStream(stream);
            }
          }

          Logger logger = HttpConstants.LOGGER;
          boolean logging = this.loggingEnabled;
          if (logging) {
            if (logger.isLoggable(Level.CONFIG)) {
              logging = true;
            } else {
              logging = false;
            }
          } else {
            logging = false;
          }

          InputStream result;
          if (logging) {
            // With logging on, reads pass through a stream that logs content up to the limit held
            // in gravity.
            result = new HttpResponseInputStream(stream, logger, this.gravity);
          } else {
            result = stream;
          }

          this.context = result;
        } catch (EOFException e) {
          stream.close();
        } catch (Throwable e) {
          // Any other failure closes the raw stream and propagates before streamRead is set, so a
          // later call tries to open the body again.
          stream.close();
          throw e;
        }
      }

      // Set even after an EOF, so an empty body is not opened again.
      this.streamRead = true;
    }

    return (InputStream)this.context;
  }

  /**
   * Creates the popup lazily. The choice depends on the display's smallest real side; for example,
   * a 1080x2340 screen gives 1080, which is compared with the cascading-menu minimum width.
   */
  public MenuPopup getPopup() {
    Context popupContext = (Context)this.context;
    if ((MenuPopup)this.popup == null) {
      Display display = ((WindowManager)popupContext.getSystemService("window")).getDefaultDisplay();
      Point size = new Point();
      display.getRealSize(size);
      int smallestSide = Math.min(size.x, size.y);
      int cascadingMinWidth = popupContext.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
      Object menu = this.contentEncoding;
      MenuPopup created;
      // Displays at least that wide get a cascading popup. Smaller displays get a single-level
      // popup, which receives the menu in its constructor.
      if (smallestSide >= cascadingMinWidth) {
        created = new CascadingPopup((Context)this.context, (View)this.anchor, this.statusCode, this.loggingEnabled);
      } else {
        created = new SinglePopup((Context)this.context, (ActionMenuState)menu, (View)this.anchor, this.statusCode, this.loggingEnabled);
      }

      // Each new popup receives the stored menu, callback, anchor, listener, icon flag and
      // gravity, so settings made before creation still apply.
      created.addMenu((ActionMenuState)menu);
      created.setCallback((PopupCallback)this.listener);
      created.setAnchorView((View)this.anchor);
      created.setListener((PopupListener)this.statusMessage);
      created.setForceShowIcon(this.streamRead);
      created.setGravity(this.gravity);
      this.popup = created;
    }

    return (MenuPopup)this.popup;
  }

  /**
   * Goes through getInputStream, so a body that was never opened is opened first and then closed.
   */
  public void closeStream()
      throws IOException
  {
    InputStream stream = this.getInputStream();
    if (stream != null) {
      stream.close();
    }

  }

  /**
   * False until getPopup has created a popup, and false again after onDismissed clears it.
   */
  public boolean isShowing() {
    boolean showing;
    if ((ShowablePopup)this.popup != null && ((MenuPopup)this.popup).isShowing()) {
      showing = true;
    } else {
      showing = false;
    }

    return showing;
  }

  /**
   * True only for 2xx codes: 200 and 299 pass, while 199, 300 and a clamped 0 fail.
   */
  public boolean isSuccessful() {
    int code = this.statusCode;
    boolean success;
    if (code >= 200 && code < 300) {
      success = true;
    } else {
      success = false;
    }

    return success;
  }

  /**
   * Dropping the popup makes the next getPopup build a new one that picks up the current settings.
   */
  public void onDismissed() {
    this.popup = null;
    PopupWindow.OnDismissListener dismissListener = (PopupWindow.OnDismissListener)this.connection;
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }

  }

  /**
   * Returns an empty string when there is no body stream.
   */
  public String readBody()
      throws IOException
  {
    InputStream input = this.getInputStream();
    if (input == null) {
      return "";
    } else {
      ByteArrayOutputStream output = new ByteArrayOutputStream();

      try {
        // Copies the body in 4096-byte chunks until read returns -1. The finally block closes the
        // stream even if reading fails, so the body can be read only once.
        byte[] buf = new byte[4096];

        while (true) {
          int n = input.read(buf);
          if (n == -1) {
            break;
          }

          output.write(buf, 0, n);
        }
      } finally {
        input.close();
      }

      // Decodes with the Content-Type charset when one is given, for example text/html;
      // charset=ISO-8859-1, and otherwise with the fallback charset.
      ContentType type = (ContentType)this.popup;
      Charset charset;
      if (type != null && type.getCharset() != null) {
        charset = ((ContentType)this.popup).getCharset();
      } else {
        charset = CharsetConstants.FALLBACK;
      }

      return output.toString(charset.name());
    }
  }

  /**
   * Keeps the flag for popups created later and also passes it to a popup that already exists.
   */
  public void setForceShowIcon(boolean forceShowIcon) {
    this.streamRead = forceShowIcon;
    MenuPopup current = (MenuPopup)this.popup;
    if (current != null) {
      current.setForceShowIcon(forceShowIcon);
    }
  }

  /**
   * Does nothing if the popup is already showing; otherwise shows it at the anchor with no
   * offsets, and throws if there is no anchor.
   */
  public void show() {
    if (!this.isShowing()) {
      if ((View)this.anchor != null) {
        this.showAt(0, 0, false, false);
      } else {
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
    }
  }

  public void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
    MenuPopup menuPopup = this.getPopup();
    menuPopup.setShowTitle(showTitle);
    if (useOffsets) {
      int left = x;
      // When the horizontal bits (mask 7) of the absolute gravity for the anchor's layout
      // direction equal 5, the anchor width is subtracted from x; for example, x=300 with a 200 px
      // anchor gives 100.
      if ((Gravity.getAbsoluteGravity(this.gravity, ((View)this.anchor).getLayoutDirection()) & 7) == 5) {
        left = x - ((View)this.anchor).getWidth();
      }

      menuPopup.setHorizontalOffset(left);
      menuPopup.setVerticalOffset(y);
      // The epicenter is a square 48 dp wide centred on the offset point. With density 2.0, half
      // is 48 px, so the point (100, 50) gives Rect(52, 2, 148, 98).
      int half = (int)(((Context)this.context).getResources().getDisplayMetrics().density * 48.0F / 2.0F);
      menuPopup.epicenterBounds = new Rect(left - half, y - half, left + half, y + half);
    }

    menuPopup.show();
  }
}
