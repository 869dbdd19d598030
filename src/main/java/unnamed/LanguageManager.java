/*
 * A single class whose int kind and three untyped slots (first, second, extra) take a different
 * meaning in each of several roles, chosen by the constructor used. In one role it is a cached
 * language table built from string resources. In another it is a line reader that serves queued
 * lines first and then trimmed, non-blank lines from a BufferedReader. It also serves as an amount
 * and currency pair, and as an atomic-file writer that writes to a ".new" sibling, then syncs,
 * closes and renames it over the target. Each method casts the slots to the types its own role
 * expects, so a caller must use only the methods that match how the instance was built.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.new4english.learnenglish.R;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Methods never check kind before casting, so calling a method from another role fails with a
 * ClassCastException or works on unrelated data.
 */
public final class LanguageManager {
  /**
   * Set once by getLanguages and returned on every later call, so the display names keep the
   * locale of the Context passed on the first call.
   */
  public static LanguageManager cachedInstance;
  /**
   * Only the int-only constructor and the File constructor branch on this value; the other
   * constructors just store it.
   */
  public int kind;
  /**
   * Holds the name map, the BufferedReader, the amount, the base file or the buffered stream,
   * depending on the role.
   */
  public Object first;
  /**
   * Holds the cached value list, the pending-line queue, the currency, the ".new" file or the file
   * descriptor, depending on the role.
   */
  public Object second;
  /**
   * Holds the cached key list, the current buffered line, the ".bak" file or the RandomAccessFile,
   * depending on the role.
   */
  public Object extra;

  public LanguageManager(int kind, Object first, Object second, Object extra) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.extra = extra;
  }

  /**
   * The boolean is ignored and all three slots stay null, which getLanguages relies on so that
   * getKeys and getValues build their lists lazily.
   */
  public LanguageManager(int kind, boolean z) {
    this.kind = kind;
  }

  public LanguageManager(Object first, int kind) {
    this.kind = kind;
    this.first = first;
  }

  /**
   * Kind 25 gets an empty ArrayList in extra; any other kind gets a TaggedDispatcher built with
   * this instance and 21.
   */
  public LanguageManager(int kind) {
    this.kind = kind;
    switch (kind) {
      case 25:
        this.extra = new ArrayList();
        return;
      default:
        this.extra = new TaggedDispatcher(this, 21);
        return;
    }
  }

  /**
   * Copies the map values once and caches the copy in second, so later changes to the map do not
   * show here. LinkedHashMap keeps insertion order, so index i here matches index i in getKeys:
   * after getLanguages, index 0 is the name for "vi".
   */
  public final List<String> getValues() {
    if (((ArrayList) this.second) == null) {
      this.second = new ArrayList(((LinkedHashMap) this.first).values());
    }
    return (ArrayList) this.second;
  }

  /**
   * Copies the keys once into extra; the list order is the map's insertion order, matching
   * getValues.
   */
  public final List<String> getKeys() {
    if (((ArrayList) this.extra) == null) {
      this.extra = new ArrayList(((LinkedHashMap) this.first).keySet());
    }
    return (ArrayList) this.extra;
  }

  /**
   * The queue is drained before the reader is touched, so lines pushed back into it are read again
   * ahead of the stream.
   */
  public LanguageManager(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
    this.kind = 23;
    this.second = arrayDeque;
    this.first = bufferedReader;
  }

  /**
   * Relies on hasNextLine to buffer the line in extra. Clearing extra makes the next call advance;
   * after the end of the stream this throws NoSuchElementException.
   */
  public final String nextLine() throws IOException {
    if (!hasNextLine()) {
      throw new NoSuchElementException();
    }
    String line = (String) this.extra;
    this.extra = null;
    return line;
  }

  /**
   * A line already buffered in extra returns true without reading, so repeated calls do not skip
   * input.
   */
  public final boolean hasNextLine() throws IOException {
    ArrayDeque pending = (ArrayDeque) this.second;
    if ((String) this.extra == null) {
      if (!pending.isEmpty()) {
        // Queued lines are returned as stored: they are not trimmed, and blank ones are not
        // skipped.
        String queued = (String) pending.poll();
        // Throws NullPointerException if the polled element is null.
        queued.getClass();
        this.extra = queued;
        return true;
      }
      String trimmed;
      // Reads until a line is non-empty after trimming. For input "", "  ", " abc " this buffers
      // "abc". At end of stream extra is left null and false is returned.
      do {
        String line = ((BufferedReader) this.first).readLine();
        this.extra = line;
        if (line == null) {
          return false;
        }
        trimmed = line.trim();
        this.extra = trimmed;
      } while (trimmed.isEmpty());
    }
    return true;
  }

  /**
   * Throws ClassCastException unless second was given a Currency.
   */
  public final Currency getCurrency() {
    return (Currency) this.second;
  }

  /**
   * Throws ClassCastException unless first was given a BigDecimal.
   */
  public final BigDecimal getAmount() {
    return (BigDecimal) this.first;
  }

  /**
   * Kind 20 opens the file read-write, creating it if missing. The buffered stream shares the
   * RandomAccessFile's descriptor, so both write at the same file position. Any other kind sets up
   * the base, ".new" and ".bak" files used by the atomic-write methods.
   */
  public LanguageManager(File file, int kind) throws IOException {
    this.kind = kind;
    switch (kind) {
      case 20:
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        this.extra = randomAccessFile;
        this.second = randomAccessFile.getFD();
        this.first = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
        return;
      default:
        this.first = file;
        this.second = new File(file.getPath() + ".new");
        this.extra = new File(file.getPath() + ".bak");
        return;
    }
  }

  /**
   * A leftover ".bak" is renamed over the base file before writing starts. The ".new" file is then
   * opened and truncated.
   */
  public final FileOutputStream openOutputStream() throws IOException {
        File newFile = (File) this.second;
        File backupFile = (File) this.extra;
        if (backupFile.exists()) {
            replaceFile(backupFile, (File) this.first);
        }
        try {
            return new FileOutputStream(newFile);
        } catch (FileNotFoundException e) {
            // mkdirs also returns false when the directories already exist. In that case this
            // throws even though the first failure had another cause.
            if (!newFile.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for ".concat(String.valueOf(newFile)));
            }
            try {
                return new FileOutputStream(newFile);
            } catch (FileNotFoundException e2) {
                throw new IOException("Failed to create new file ".concat(String.valueOf(newFile)), e2);
            }
        }
    }

  /**
   * A null stream is ignored. The sync puts the data on disk before the rename makes it the base
   * file. Sync and close failures are only logged, so the rename still happens.
   */
  public final void commitWrite(FileOutputStream fileOutputStream) {
    if (fileOutputStream == null) {
      return;
    }
    try {
      fileOutputStream.getFD().sync();
    } catch (IOException unused) {
      Log.e("AtomicFile", "Failed to sync file output stream");
    }
    try {
      fileOutputStream.close();
    } catch (IOException e) {
      Log.e("AtomicFile", "Failed to close file output stream", e);
    }
    // Moves ".new" over the base file; a failure is logged by replaceFile and not reported to the
    // caller.
    replaceFile((File) this.second, (File) this.first);
  }

  /**
   * Syncs, closes and deletes ".new", leaving the base file unchanged. With a null stream nothing
   * is done and any ".new" file stays.
   */
  public final void abortWrite(FileOutputStream fileOutputStream) {
        File newFile = (File) this.second;
        if (fileOutputStream != null) {
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException unused) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                Log.e("AtomicFile", "Failed to close file output stream", e);
            }
            if (newFile.delete()) {
                return;
            }
            Log.e("AtomicFile", "Failed to delete new file ".concat(String.valueOf(newFile)));
        }
    }

  /**
   * Renaming onto a directory fails, so a directory at the target is deleted first; File.delete
   * succeeds only if it is empty. Both failures are only logged, so callers cannot tell whether
   * the target was replaced.
   */
  public static void replaceFile(File source, File target) {
    if (target.isDirectory() && !target.delete()) {
      Log.e("AtomicFile", "Failed to delete file which is a directory " + target);
    }
        if (source.renameTo(target)) {
            return;
        }
        Log.e("AtomicFile", "Failed to rename " + source + " to " + target);
  }

    /**
     * Argument order differs from the field order: extra is passed before first and second.
     */
    public LanguageManager(Object extra, Object first, Object second, boolean z, int kind) {
        // The boolean is ignored.
        this.kind = kind;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the map of 104 language codes to display names on the first call only. Later calls
     * return the cached instance and ignore their Context.
     */
    public static LanguageManager getLanguages(Context context) {
        if (cachedInstance == null) {
            // Kind 27 through the boolean constructor leaves second and extra null, so getKeys and
            // getValues fill them on first use.
            LanguageManager langManager = new LanguageManager(27, false);
            langManager.first = new LinkedHashMap();
            ArrayList arrayList = new ArrayList();
            arrayList.add(new LangEntry("vi", R.string.lang_vi));
            arrayList.add(new LangEntry("en", R.string.lang_en));
            arrayList.add(new LangEntry("id", R.string.lang_id));
            arrayList.add(new LangEntry("ja", R.string.lang_ja));
            arrayList.add(new LangEntry("ko", R.string.lang_ko));
            arrayList.add(new LangEntry("th", R.string.lang_th));
            arrayList.add(new LangEntry("zh-CN", R.string.lang_zh_hans));
            arrayList.add(new LangEntry("zh-TW", R.string.lang_zh_hant));
            arrayList.add(new LangEntry("es", R.string.lang_es));
            arrayList.add(new LangEntry("de", R.string.lang_de));
            arrayList.add(new LangEntry("fr", R.string.lang_fr));
            arrayList.add(new LangEntry("pt", R.string.lang_pt));
            arrayList.add(new LangEntry("it", R.string.lang_it));
            arrayList.add(new LangEntry("ru", R.string.lang_ru));
            arrayList.add(new LangEntry("pl", R.string.lang_pl));
            arrayList.add(new LangEntry("no", R.string.lang_no));
            arrayList.add(new LangEntry("nl", R.string.lang_nl));
            arrayList.add(new LangEntry("ar", R.string.lang_ar));
            arrayList.add(new LangEntry("ta", R.string.lang_ta));
            arrayList.add(new LangEntry("te", R.string.lang_te));
            arrayList.add(new LangEntry("tr", R.string.lang_tr));
            arrayList.add(new LangEntry("ur", R.string.lang_ur));
            arrayList.add(new LangEntry("fa", R.string.lang_fa));
            arrayList.add(new LangEntry("pa", R.string.lang_pa));
            arrayList.add(new LangEntry("bn", R.string.lang_bn));
            arrayList.add(new LangEntry("gu", R.string.lang_gu));
            arrayList.add(new LangEntry("hi", R.string.lang_hi));
            arrayList.add(new LangEntry("mr", R.string.lang_mr));
            arrayList.add(new LangEntry("sw", R.string.lang_sw));
            arrayList.add(new LangEntry("ha", R.string.lang_ha));
            arrayList.add(new LangEntry("af", R.string.lang_af));
            arrayList.add(new LangEntry("sq", R.string.lang_sq));
            arrayList.add(new LangEntry("am", R.string.lang_am));
            arrayList.add(new LangEntry("hy", R.string.lang_hy));
            arrayList.add(new LangEntry("az", R.string.lang_az));
            arrayList.add(new LangEntry("eu", R.string.lang_eu));
            arrayList.add(new LangEntry("be", R.string.lang_be));
            arrayList.add(new LangEntry("bs", R.string.lang_bs));
            arrayList.add(new LangEntry("bg", R.string.lang_bg));
            arrayList.add(new LangEntry("ca", R.string.lang_ca));
            arrayList.add(new LangEntry("ceb", R.string.lang_ceb));
            arrayList.add(new LangEntry("co", R.string.lang_co));
            arrayList.add(new LangEntry("hr", R.string.lang_hr));
            arrayList.add(new LangEntry("cs", R.string.lang_cs));
            arrayList.add(new LangEntry("da", R.string.lang_da));
            arrayList.add(new LangEntry("eo", R.string.lang_eo));
            arrayList.add(new LangEntry("et", R.string.lang_et));
            arrayList.add(new LangEntry("fi", R.string.lang_fi));
            arrayList.add(new LangEntry("fy", R.string.lang_fy));
            arrayList.add(new LangEntry("gl", R.string.lang_gl));
            arrayList.add(new LangEntry("ka", R.string.lang_ka));
            arrayList.add(new LangEntry("el", R.string.lang_el));
            arrayList.add(new LangEntry("ht", R.string.lang_ht));
            arrayList.add(new LangEntry("haw", R.string.lang_haw));
            arrayList.add(new LangEntry("iw", R.string.lang_iw));
            arrayList.add(new LangEntry("hmn", R.string.lang_hmn));
            arrayList.add(new LangEntry("hu", R.string.lang_hu));
            arrayList.add(new LangEntry("is", R.string.lang_is));
            arrayList.add(new LangEntry("ig", R.string.lang_ig));
            arrayList.add(new LangEntry("ga", R.string.lang_ga));
            arrayList.add(new LangEntry("jw", R.string.lang_jw));
            arrayList.add(new LangEntry("kn", R.string.lang_kn));
            arrayList.add(new LangEntry("kk", R.string.lang_kk));
            arrayList.add(new LangEntry("km", R.string.lang_km));
            arrayList.add(new LangEntry("ku", R.string.lang_ku));
            arrayList.add(new LangEntry("ky", R.string.lang_ky));
            arrayList.add(new LangEntry("lo", R.string.lang_lo));
            arrayList.add(new LangEntry("la", R.string.lang_la));
            arrayList.add(new LangEntry("lv", R.string.lang_lv));
            arrayList.add(new LangEntry("lt", R.string.lang_lt));
            arrayList.add(new LangEntry("lb", R.string.lang_lb));
            arrayList.add(new LangEntry("mk", R.string.lang_mk));
            arrayList.add(new LangEntry("mg", R.string.lang_mg));
            arrayList.add(new LangEntry("ms", R.string.lang_ms));
            arrayList.add(new LangEntry("ml", R.string.lang_ml));
            arrayList.add(new LangEntry("mt", R.string.lang_mt));
            arrayList.add(new LangEntry("mi", R.string.lang_mi));
            arrayList.add(new LangEntry("mn", R.string.lang_mn));
            arrayList.add(new LangEntry("my", R.string.lang_my));
            arrayList.add(new LangEntry("ne", R.string.lang_ne));
            arrayList.add(new LangEntry("ny", R.string.lang_ny));
            arrayList.add(new LangEntry("ps", R.string.lang_ps));
            arrayList.add(new LangEntry("ro", R.string.lang_ro));
            arrayList.add(new LangEntry("sm", R.string.lang_sm));
            arrayList.add(new LangEntry("gd", R.string.lang_gd));
            arrayList.add(new LangEntry("sr", R.string.lang_sr));
            arrayList.add(new LangEntry("st", R.string.lang_st));
            arrayList.add(new LangEntry("sn", R.string.lang_sn));
            arrayList.add(new LangEntry("sd", R.string.lang_sd));
            arrayList.add(new LangEntry("si", R.string.lang_si));
            arrayList.add(new LangEntry("sk", R.string.lang_sk));
            arrayList.add(new LangEntry("sl", R.string.lang_sl));
            arrayList.add(new LangEntry("so", R.string.lang_so));
            arrayList.add(new LangEntry("su", R.string.lang_su));
            arrayList.add(new LangEntry("sv", R.string.lang_sv));
            arrayList.add(new LangEntry("tl", R.string.lang_tl));
            arrayList.add(new LangEntry("tg", R.string.lang_tg));
            arrayList.add(new LangEntry("uk", R.string.lang_uk));
            arrayList.add(new LangEntry("uz", R.string.lang_uz));
            arrayList.add(new LangEntry("cy", R.string.lang_cy));
            arrayList.add(new LangEntry("xh", R.string.lang_xh));
            arrayList.add(new LangEntry("yi", R.string.lang_yi));
            arrayList.add(new LangEntry("yo", R.string.lang_yo));
            arrayList.add(new LangEntry("zu", R.string.lang_zu));
            // Each resource id is resolved to text with the given Context. The map keeps list
            // order, so "vi" is first and "en" is second.
            for (LangEntry lang : (ArrayList<LangEntry>) arrayList) {
                ((LinkedHashMap) langManager.first).put(lang.code, context.getString(lang.nameRes));
            }
            // Published only after every entry is put, so this thread never returns a partly
            // filled map.
            cachedInstance = langManager;
        }
        return cachedInstance;
    }

  // Lets checked exceptions pass through methods that do not declare them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is rethrown unchanged without a
    // checked-exception declaration. The RuntimeException return type lets callers write "throw
    // sneakyThrow(e)".
    throw (T) thrown;
  }
}
