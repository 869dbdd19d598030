/*
 * Static helpers for several unrelated jobs in the app. They fill editor extras, map Java type
 * names to Kotlin names, suppress layout with a fallback, format colors, merge purchase item
 * lists, build a length-prefixed binary box, call methods reflectively, list network request
 * capabilities and transports, match byte prefixes, check MIME types and map speaking error codes
 * to string resources. The only state that changes between calls is the methodAvailable flag,
 * which setLayoutSuppressed turns off after one failed call on older platforms. No method depends
 * on another having run first.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.new4english.learnenglish.R;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.stream.IntStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract with only static members, so it cannot be instantiated and every helper is
 * called on the class itself.
 */
public abstract class HtmlText {

    public static final int[] typeIds = {13, 15, 14};

    /**
     * Volatile, so a write from one thread is seen by later reads on other threads without
     * locking.
     */
    public static volatile boolean ready = false;

    public static volatile String selectedTutor = "beatrice";
    /**
     * Shared by every setLayoutSuppressed call below Android Q: it starts true and turns false
     * once the helper throws NoSuchMethodError, so later calls skip the attempt. It is not
     * volatile, so another thread may still see true for a short while and make one more attempt.
     */
    public static boolean methodAvailable = true;

    public static final byte[] prefixBytes = {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};

    public static final byte[] suffixBytes = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    // comparator (a copy of a list-diff helper's diagonal order; nothing reads it): HtmlTextSdkCases.

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    /**
     * Writes the text around the cursor and the two selection offsets into the editor's extras
     * bundle under the EditorInfoCompat keys, so an input method that reads those keys can see
     * them.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        // EditorInfo may carry no extras bundle yet; one is created first so the puts below cannot
        // fail on null.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is wrapped in a new SpannableStringBuilder, which copies it, so later edits to
        // the caller's text do not change what is stored; a null text is stored as null.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    /**
     * Returns the short Kotlin name for a Java type name, or null when the name is not in the
     * table. Both a primitive and its boxed class give the same result: "int" and
     * "java.lang.Integer" both give "Int", and "java.lang.Object" gives "Any". Each
     * kotlin.jvm.internal companion class gives "Companion".
     */
    public static String toKotlinSimpleName(String javaTypeName) {
        // The switch on hashCode only narrows the search. Each case still calls equals, so a
        // different string with the same hash returns null instead of a wrong name. A new entry
        // needs the exact hashCode of its string as the case label.
        switch (javaTypeName.hashCode()) {
            case -2061550653:
                if (javaTypeName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -2056817302:
                if (javaTypeName.equals("java.lang.Integer")) {
                    return "Int";
                }
                return null;
            case -2034166429:
                if (javaTypeName.equals("java.lang.Cloneable")) {
                    return "Cloneable";
                }
                return null;
            case -1979556166:
                if (javaTypeName.equals("java.lang.annotation.Annotation")) {
                    return "Annotation";
                }
                return null;
            case -1571515090:
                if (javaTypeName.equals("java.lang.Comparable")) {
                    return "Comparable";
                }
                return null;
            case -1383349348:
                if (javaTypeName.equals("java.util.Map")) {
                    return "Map";
                }
                return null;
            case -1383343454:
                if (javaTypeName.equals("java.util.Set")) {
                    return "Set";
                }
                return null;
            case -1325958191:
                if (javaTypeName.equals("double")) {
                    return "Double";
                }
                return null;
            case -1182275604:
                if (javaTypeName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -1062240117:
                if (javaTypeName.equals("java.lang.CharSequence")) {
                    return "CharSequence";
                }
                return null;
            case -688322466:
                if (javaTypeName.equals("java.util.Collection")) {
                    return "Collection";
                }
                return null;
            case -527879800:
                if (javaTypeName.equals("java.lang.Float")) {
                    return "Float";
                }
                return null;
            case -515992664:
                if (javaTypeName.equals("java.lang.Short")) {
                    return "Short";
                }
                return null;
            case -246476834:
                if (javaTypeName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -207262728:
                if (javaTypeName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -165139126:
                if (javaTypeName.equals("java.util.Map$Entry")) {
                    return "Entry";
                }
                return null;
            case 104431:
                if (javaTypeName.equals("int")) {
                    return "Int";
                }
                return null;
            case 3039496:
                if (javaTypeName.equals("byte")) {
                    return "Byte";
                }
                return null;
            case 3052374:
                if (javaTypeName.equals("char")) {
                    return "Char";
                }
                return null;
            case 3327612:
                if (javaTypeName.equals("long")) {
                    return "Long";
                }
                return null;
            case 64711720:
                if (javaTypeName.equals("boolean")) {
                    return "Boolean";
                }
                return null;
            case 65821278:
                if (javaTypeName.equals("java.util.List")) {
                    return "List";
                }
                return null;
            case 77230534:
                if (javaTypeName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 97526364:
                if (javaTypeName.equals("float")) {
                    return "Float";
                }
                return null;
            case 109413500:
                if (javaTypeName.equals("short")) {
                    return "Short";
                }
                return null;
            case 155276373:
                if (javaTypeName.equals("java.lang.Character")) {
                    return "Char";
                }
                return null;
            case 226173651:
                if (javaTypeName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 344809556:
                if (javaTypeName.equals("java.lang.Boolean")) {
                    return "Boolean";
                }
                return null;
            case 398507100:
                if (javaTypeName.equals("java.lang.Byte")) {
                    return "Byte";
                }
                return null;
            case 398585941:
                if (javaTypeName.equals("java.lang.Enum")) {
                    return "Enum";
                }
                return null;
            case 398795216:
                if (javaTypeName.equals("java.lang.Long")) {
                    return "Long";
                }
                return null;
            case 482629606:
                if (javaTypeName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 499831342:
                if (javaTypeName.equals("java.util.Iterator")) {
                    return "Iterator";
                }
                return null;
            case 577341676:
                if (javaTypeName.equals("java.util.ListIterator")) {
                    return "ListIterator";
                }
                return null;
            case 599019395:
                if (javaTypeName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 761287205:
                if (javaTypeName.equals("java.lang.Double")) {
                    return "Double";
                }
                return null;
            case 1052881309:
                if (javaTypeName.equals("java.lang.Number")) {
                    return "Number";
                }
                return null;
            case 1063877011:
                if (javaTypeName.equals("java.lang.Object")) {
                    return "Any";
                }
                return null;
            case 1195259493:
                if (javaTypeName.equals("java.lang.String")) {
                    return "String";
                }
                return null;
            case 1275614662:
                if (javaTypeName.equals("java.lang.Iterable")) {
                    return "Iterable";
                }
                return null;
            case 1383693018:
                if (javaTypeName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 1630335596:
                if (javaTypeName.equals("java.lang.Throwable")) {
                    return "Throwable";
                }
                return null;
            case 1877171123:
                if (javaTypeName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "Companion";
                }
                return null;
            // Names with no match in the first switch fall through to nested switches on the same
            // hash, one each for Function10 to Function19, Function20 to Function22 and Function0
            // to Function9; a name that matches none of them ends at the innermost default and
            // returns null.
            default:
                switch (javaTypeName.hashCode()) {
                    case -1811142716:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function10")) {
                            return "Function10";
                        }
                        return null;
                    case -1811142715:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function11")) {
                            return "Function11";
                        }
                        return null;
                    case -1811142714:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function12")) {
                            return "Function12";
                        }
                        return null;
                    case -1811142713:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function13")) {
                            return "Function13";
                        }
                        return null;
                    case -1811142712:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function14")) {
                            return "Function14";
                        }
                        return null;
                    case -1811142711:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function15")) {
                            return "Function15";
                        }
                        return null;
                    case -1811142710:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function16")) {
                            return "Function16";
                        }
                        return null;
                    case -1811142709:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function17")) {
                            return "Function17";
                        }
                        return null;
                    case -1811142708:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function18")) {
                            return "Function18";
                        }
                        return null;
                    case -1811142707:
                        if (javaTypeName.equals("kotlin.jvm.functions.Function19")) {
                            return "Function19";
                        }
                        return null;
                    default:
                        switch (javaTypeName.hashCode()) {
                            case -1811142685:
                                if (javaTypeName.equals("kotlin.jvm.functions.Function20")) {
                                    return "Function20";
                                }
                                return null;
                            case -1811142684:
                                if (javaTypeName.equals("kotlin.jvm.functions.Function21")) {
                                    return "Function21";
                                }
                                return null;
                            case -1811142683:
                                if (javaTypeName.equals("kotlin.jvm.functions.Function22")) {
                                    return "Function22";
                                }
                                return null;
                            default:
                                switch (javaTypeName.hashCode()) {
                                    case 80123371:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function0")) {
                                            return "Function0";
                                        }
                                        return null;
                                    case 80123372:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function1")) {
                                            return "Function1";
                                        }
                                        return null;
                                    case 80123373:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function2")) {
                                            return "Function2";
                                        }
                                        return null;
                                    case 80123374:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function3")) {
                                            return "Function3";
                                        }
                                        return null;
                                    case 80123375:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function4")) {
                                            return "Function4";
                                        }
                                        return null;
                                    case 80123376:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function5")) {
                                            return "Function5";
                                        }
                                        return null;
                                    case 80123377:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function6")) {
                                            return "Function6";
                                        }
                                        return null;
                                    case 80123378:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function7")) {
                                            return "Function7";
                                        }
                                        return null;
                                    case 80123379:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function8")) {
                                            return "Function8";
                                        }
                                        return null;
                                    case 80123380:
                                        if (javaTypeName.equals("kotlin.jvm.functions.Function9")) {
                                            return "Function9";
                                        }
                                        return null;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Suppresses or resumes layout on the group. From Android Q on, the helper is called directly.
     * On older versions it is tried once, and only while methodAvailable is still true.
     */
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroupHelper.setLayoutSuppressed(viewGroup, suppressed);
        } else if (methodAvailable) {
            try {
                ViewGroupHelper.setLayoutSuppressed(viewGroup, suppressed);
            } catch (NoSuchMethodError e) {
                methodAvailable = false;
            }
        }
    }

    /**
     * Formats a packed ARGB int as a CSS rgba() string: 0x80FF0000 has red 255, green 0, blue 0
     * and alpha 128, giving "rgba(255,0,0,0.502)" since 128/255 ≈ 0.502. Locale.US keeps the
     * decimal point a dot on any device locale.
     */
    public static String colorToRgbaString(int color) {
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    /**
     * Picks one of four background and text color resource pairs by position, cycling through them
     * so neighbouring positions get different pairs. The list is rebuilt on each call.
     */
    public static Pair pickColorPair(int position) {
        List pairs = CollectionsKt.listOf(new Pair[]{
                new Pair(Integer.valueOf(R.color.tutor_shd_topic_blue_background), Integer.valueOf(R.color.tutor_pill_text)),
                new Pair(Integer.valueOf(R.color.tutor_warn_tile), Integer.valueOf(R.color.tutor_warn_glyph)),
                new Pair(Integer.valueOf(R.color.tutor_shd_badge_easier_background), Integer.valueOf(R.color.tutor_markup_right)),
                new Pair(Integer.valueOf(R.color.tutor_accent_tile), Integer.valueOf(R.color.tutor_pill_text))
        });

        int size = pairs.size();
        // Adding size before the second modulo keeps the index in 0..size-1 for negative
        // positions: position -1 gives (-1 + 4) % 4 = 3, and position 5 gives 1.
        int wrappedIndex = ((position % size) + size) % size;
        return (Pair) pairs.get(wrappedIndex);
    }

    /**
     * Builds a new item list in one of two modes. If any entry in updates has non-null pricing,
     * the result is the updates themselves, re-marked by which SKUs are selected in current. If
     * none has pricing, the result follows current's order, and each item takes its code and
     * package from a matching update, else from a matching original item, else gets cleared
     * values. current and original are checked for null; updates must also be non-null, since
     * isEmpty is called on it.
     */
    public static ArrayList mergeKeyedItems(List current, ArrayList updates, List original, String string) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(original, "original");
        if (!updates.isEmpty()) {
            for (TransactionPackageItem update : (ArrayList<TransactionPackageItem>) updates) {
                // The loop returns at the first update with pricing, so one priced entry is enough
                // to switch the whole call into the first mode.
                if (update.pricing != null) {
                    ArrayList selectedItems = new ArrayList();
                    for (Object item : current) {
                        if (((TransactionPackageItem) item).selected) {
                            selectedItems.add(item);
                        }
                    }
                    // Collects the SKUs of the items selected in current into a set so each
                    // update's selection can be looked up by SKU, not by position.
                    ArrayList skus = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                    for (TransactionPackageItem item : (ArrayList<TransactionPackageItem>) selectedItems) {
                        skus.add(item.sku);
                    }
                    Set selectedSkus = CollectionsKt.toSet(skus);
                    ArrayList withSku = new ArrayList();
                    for (Object item : updates) {
                        // Updates whose SKU is empty are dropped from the first mode's result, so
                        // every SKU must be non-null here.
                        if (((TransactionPackageItem) item).sku.length() > 0) {
                            withSku.add(item);
                        }
                    }
                    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(withSku, 10));
                    for (TransactionPackageItem item : (ArrayList<TransactionPackageItem>) withSku) {
                        boolean selected = selectedSkus.contains(item.sku);
                        // Example: current holds A (selected) and B, and updates holds a priced A
                        // and C; the result is A with selected true and C with selected false,
                        // both copied with the given string. B is not kept, because this mode
                        // keeps only entries from updates.
                        result.add(TransactionPackageItem.copyWith(item, selected, string, null, null, 499));
                    }
                    return result;
                }
            }
        }
        // Second mode: updates are indexed by SKU, with a capacity of at least 16. If two updates
        // share a SKU, the later one replaces the earlier in the map, so the last one wins.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(updates, 10));
        LinkedHashMap updatesBySku = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object item : updates) {
            updatesBySku.put(((TransactionPackageItem) item).sku, item);
        }
        ArrayList merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
        // Each current item gives exactly one output item in the same order, and every output has
        // selected set to false.
        for (TransactionPackageItem cur1 : (List<TransactionPackageItem>) current) {
            String sku1 = cur1.sku;
            ComboDetail packageMonth1 = cur1.flashSalePackage;
            TransactionPackageItem update1 = (TransactionPackageItem) updatesBySku.get(sku1);
            TransactionPackageItem originalItem = null;
            // Linear search for the first original item with the same SKU; the loop stops at the
            // first match, so later duplicates in original are ignored.
            for (Object o : original) {
                if (Intrinsics.areEqual(((TransactionPackageItem) o).sku, cur1.sku)) {
                    originalItem = (TransactionPackageItem) o;
                    break;
                }
            }
            TransactionPackageItem origPrice;
            // Example: with current [A, B], updates [A] and original [B], A takes the given string
            // and the update's package (or its own if that is null), and B takes original B's code
            // and package.
            if (update1 != null) {
                ComboDetail initPackageMonth = update1.flashSalePackage;
                origPrice = TransactionPackageItem.copyWith(cur1, false, string, initPackageMonth == null ? packageMonth1 : initPackageMonth, null, 487);
            } else if (originalItem != null) {
                ComboDetail originalPackage = originalItem.flashSalePackage;
                ComboDetail pkg = originalPackage == null ? packageMonth1 : originalPackage;
                origPrice = TransactionPackageItem.copyWith(cur1, false, originalItem.code, pkg, null, 487);
            } else {
                // An item found in neither updates nor original gets an empty code and a null
                // package.
                origPrice = TransactionPackageItem.copyWith(cur1, false, "", null, null, 503);
            }
            merged.add(origPrice);
        }
        return merged;
    }

    /**
     * Builds a big-endian box: total length, a fixed type tag, a header int, the UUID's 16 bytes,
     * then an optional key ID block (count plus 16 bytes per UUID), then an optional data block
     * (length plus bytes).
     */
    public static byte[] buildPsshBox(UUID keySetId, UUID[] keyIdList, byte[] value) {
        int dataLength = value != null ? value.length : 0;
        // Fixed part: 8 bytes for the length and type ints, 4 for the header int and 16 for the
        // UUID, plus 4 more for the data length field and then the data. With 10 data bytes and no
        // key IDs the total is 8 + 4 + 4 + 16 + 10 = 42.
        int psshBoxLength = 8 + 4 + 4 + 16 + dataLength;
        if (keyIdList != null) {
            // The key ID block is added through HashUtils.multiplyAdd with the key count, 16 and
            // 4. The buffer cannot grow, so the length it returns must cover the count int and
            // every 16-byte key written below, or the puts will throw BufferOverflowException.
            psshBoxLength = HashUtils.multiplyAdd(keyIdList.length, 16, 4, psshBoxLength);
        }

        ByteBuffer psshBox = ByteBuffer.allocate(psshBoxLength);
        psshBox.putInt(psshBoxLength);
        psshBox.putInt(1886614376);
        // This header int depends only on whether key IDs were given: it is non-zero exactly when
        // the key ID block follows.
        psshBox.putInt(keyIdList != null ? 16777216 : 0);
        psshBox.putLong(keySetId.getMostSignificantBits());
        psshBox.putLong(keySetId.getLeastSignificantBits());
        if (keyIdList != null) {
            psshBox.putInt(keyIdList.length);
            for (int i = 0; i < keyIdList.length; i++) {
                UUID keyId = keyIdList[i];
                psshBox.putLong(keyId.getMostSignificantBits());
                psshBox.putLong(keyId.getLeastSignificantBits());
            }
        }

        // The data block is written only for non-empty data. For null or empty data the four bytes
        // reserved in psshBoxLength are never written and keep the zeros from allocate, so they
        // read as a data length of 0.
        if (value != null && value.length != 0) {
            psshBox.putInt(value.length);
            psshBox.put(value);
        }

        // Returns the buffer's backing array, which is exactly psshBoxLength bytes long because of
        // how allocate sized it.
        return psshBox.array();
    }

    /**
     * Streams the sequence as UTF-16 code units, so a character outside the Basic Multilingual
     * Plane counts as two values; "a😀" gives three.
     */
    public static IntStream charsStream(CharSequence sequence) {
        return sequence.chars();
    }

    /**
     * Returns the fully qualified Kotlin name for a Java type name, or null when there is no
     * entry: "java.util.Map$Entry" gives "kotlin.collections.Map.Entry", and a companion class
     * such as IntCompanionObject gives "kotlin.Int.Companion". The hash cases mirror
     * toKotlinSimpleName, so an entry added to one switch belongs in the other too.
     */
    public static String toKotlinFqName(String javaTypeName) {
        switch (javaTypeName.hashCode()) {
            case -2061550653:
                return javaTypeName.equals("kotlin.jvm.internal.DoubleCompanionObject") ? "kotlin.Double.Companion" : null;
            case -2056817302:
                return javaTypeName.equals("java.lang.Integer") ? "kotlin.Int" : null;
            case -2034166429:
                return javaTypeName.equals("java.lang.Cloneable") ? "kotlin.Cloneable" : null;
            case -1979556166:
                return javaTypeName.equals("java.lang.annotation.Annotation") ? "kotlin.Annotation" : null;
            case -1571515090:
                return javaTypeName.equals("java.lang.Comparable") ? "kotlin.Comparable" : null;
            case -1383349348:
                return javaTypeName.equals("java.util.Map") ? "kotlin.collections.Map" : null;
            case -1383343454:
                return javaTypeName.equals("java.util.Set") ? "kotlin.collections.Set" : null;
            case -1325958191:
                return javaTypeName.equals("double") ? "kotlin.Double" : null;
            case -1182275604:
                return javaTypeName.equals("kotlin.jvm.internal.ByteCompanionObject") ? "kotlin.Byte.Companion" : null;
            case -1062240117:
                return javaTypeName.equals("java.lang.CharSequence") ? "kotlin.CharSequence" : null;
            case -688322466:
                return javaTypeName.equals("java.util.Collection") ? "kotlin.collections.Collection" : null;
            case -527879800:
                return javaTypeName.equals("java.lang.Float") ? "kotlin.Float" : null;
            case -515992664:
                return javaTypeName.equals("java.lang.Short") ? "kotlin.Short" : null;
            case -246476834:
                return javaTypeName.equals("kotlin.jvm.internal.CharCompanionObject") ? "kotlin.Char.Companion" : null;
            case -207262728:
                return javaTypeName.equals("kotlin.jvm.internal.LongCompanionObject") ? "kotlin.Long.Companion" : null;
            case -165139126:
                return javaTypeName.equals("java.util.Map$Entry") ? "kotlin.collections.Map.Entry" : null;
            case 104431:
                return javaTypeName.equals("int") ? "kotlin.Int" : null;
            case 3039496:
                return javaTypeName.equals("byte") ? "kotlin.Byte" : null;
            case 3052374:
                return javaTypeName.equals("char") ? "kotlin.Char" : null;
            case 3327612:
                return javaTypeName.equals("long") ? "kotlin.Long" : null;
            case 64711720:
                return javaTypeName.equals("boolean") ? "kotlin.Boolean" : null;
            case 65821278:
                return javaTypeName.equals("java.util.List") ? "kotlin.collections.List" : null;
            case 77230534:
                return javaTypeName.equals("kotlin.jvm.internal.ShortCompanionObject") ? "kotlin.Short.Companion" : null;
            case 97526364:
                return javaTypeName.equals("float") ? "kotlin.Float" : null;
            case 109413500:
                return javaTypeName.equals("short") ? "kotlin.Short" : null;
            case 155276373:
                return javaTypeName.equals("java.lang.Character") ? "kotlin.Char" : null;
            case 226173651:
                return javaTypeName.equals("kotlin.jvm.internal.EnumCompanionObject") ? "kotlin.Enum.Companion" : null;
            case 344809556:
                return javaTypeName.equals("java.lang.Boolean") ? "kotlin.Boolean" : null;
            case 398507100:
                return javaTypeName.equals("java.lang.Byte") ? "kotlin.Byte" : null;
            case 398585941:
                return javaTypeName.equals("java.lang.Enum") ? "kotlin.Enum" : null;
            case 398795216:
                return javaTypeName.equals("java.lang.Long") ? "kotlin.Long" : null;
            case 482629606:
                return javaTypeName.equals("kotlin.jvm.internal.FloatCompanionObject") ? "kotlin.Float.Companion" : null;
            case 499831342:
                return javaTypeName.equals("java.util.Iterator") ? "kotlin.collections.Iterator" : null;
            case 577341676:
                return javaTypeName.equals("java.util.ListIterator") ? "kotlin.collections.ListIterator" : null;
            case 599019395:
                return javaTypeName.equals("kotlin.jvm.internal.StringCompanionObject") ? "kotlin.String.Companion" : null;
            case 761287205:
                return javaTypeName.equals("java.lang.Double") ? "kotlin.Double" : null;
            case 1052881309:
                return javaTypeName.equals("java.lang.Number") ? "kotlin.Number" : null;
            case 1063877011:
                return javaTypeName.equals("java.lang.Object") ? "kotlin.Any" : null;
            case 1195259493:
                return javaTypeName.equals("java.lang.String") ? "kotlin.String" : null;
            case 1275614662:
                return javaTypeName.equals("java.lang.Iterable") ? "kotlin.collections.Iterable" : null;
            case 1383693018:
                return javaTypeName.equals("kotlin.jvm.internal.BooleanCompanionObject") ? "kotlin.Boolean.Companion" : null;
            case 1630335596:
                return javaTypeName.equals("java.lang.Throwable") ? "kotlin.Throwable" : null;
            case 1877171123:
                return javaTypeName.equals("kotlin.jvm.internal.IntCompanionObject") ? "kotlin.Int.Companion" : null;
            // Function arity names fall through to nested switches on the same hash, as in
            // toKotlinSimpleName; each confirms with equals, and an unknown name returns null.
            default:
                switch (javaTypeName.hashCode()) {
                    case -1811142716:
                        return javaTypeName.equals("kotlin.jvm.functions.Function10") ? "kotlin.Function10" : null;
                    case -1811142715:
                        return javaTypeName.equals("kotlin.jvm.functions.Function11") ? "kotlin.Function11" : null;
                    case -1811142714:
                        return javaTypeName.equals("kotlin.jvm.functions.Function12") ? "kotlin.Function12" : null;
                    case -1811142713:
                        return javaTypeName.equals("kotlin.jvm.functions.Function13") ? "kotlin.Function13" : null;
                    case -1811142712:
                        return javaTypeName.equals("kotlin.jvm.functions.Function14") ? "kotlin.Function14" : null;
                    case -1811142711:
                        return javaTypeName.equals("kotlin.jvm.functions.Function15") ? "kotlin.Function15" : null;
                    case -1811142710:
                        return javaTypeName.equals("kotlin.jvm.functions.Function16") ? "kotlin.Function16" : null;
                    case -1811142709:
                        return javaTypeName.equals("kotlin.jvm.functions.Function17") ? "kotlin.Function17" : null;
                    case -1811142708:
                        return javaTypeName.equals("kotlin.jvm.functions.Function18") ? "kotlin.Function18" : null;
                    case -1811142707:
                        return javaTypeName.equals("kotlin.jvm.functions.Function19") ? "kotlin.Function19" : null;
                    default:
                        switch (javaTypeName.hashCode()) {
                            case -1811142685:
                                return javaTypeName.equals("kotlin.jvm.functions.Function20") ? "kotlin.Function20" : null;
                            case -1811142684:
                                return javaTypeName.equals("kotlin.jvm.functions.Function21") ? "kotlin.Function21" : null;
                            case -1811142683:
                                return javaTypeName.equals("kotlin.jvm.functions.Function22") ? "kotlin.Function22" : null;
                            default:
                                switch (javaTypeName.hashCode()) {
                                    case 80123371:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function0") ? "kotlin.Function0" : null;
                                    case 80123372:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function1") ? "kotlin.Function1" : null;
                                    case 80123373:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function2") ? "kotlin.Function2" : null;
                                    case 80123374:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function3") ? "kotlin.Function3" : null;
                                    case 80123375:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function4") ? "kotlin.Function4" : null;
                                    case 80123376:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function5") ? "kotlin.Function5" : null;
                                    case 80123377:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function6") ? "kotlin.Function6" : null;
                                    case 80123378:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function7") ? "kotlin.Function7" : null;
                                    case 80123379:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function8") ? "kotlin.Function8" : null;
                                    case 80123380:
                                        return javaTypeName.equals("kotlin.jvm.functions.Function9") ? "kotlin.Function9" : null;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Unlike charsStream, surrogate pairs are combined into one code point, so "a😀" gives two
     * values.
     */
    public static IntStream codePointsStream(CharSequence sequence) {
        return sequence.codePoints();
    }

    /**
     * A null connection is ignored, and any Throwable from disconnect is swallowed, so calling
     * this in a finally block cannot replace an earlier exception.
     */
    public static final void disconnectQuietly(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }

        try {
            connection.disconnect();
        } catch (Throwable e) {
        }

    }

    /**
     * Starts the reflective lookup at the runtime class of the package manager, not the declared
     * PackageManager type, so methods on the concrete class can be reached.
     */
    public static final Object invokeDeclaredMethod(PackageManager packageManager, String methodName, Class[] parameterTypes, Object[] args) {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        return invokeInHierarchy(packageManager, packageManager.getClass(), methodName, parameterTypes, args);
    }

    /**
     * getDeclaredMethod finds only methods declared directly on targetClass, so any failure makes
     * it retry on the superclass, up to the root of the chain, and then return null. An exception
     * thrown by the invoked method also counts as a failure and continues the search upward. A
     * null result can therefore mean no match, a failure or a method that returned null.
     * parameterTypes and args must be non-null, since their lengths are read.
     */
    public static final Object invokeInHierarchy(Object receiver, Class targetClass, String methodName, Class[] parameterTypes, Object[] args) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");

        try {
            Method method = targetClass.getDeclaredMethod(methodName, Arrays.copyOf(parameterTypes, parameterTypes.length));
            // Allows private and protected methods to be called.
            method.setAccessible(true);
            return method.invoke(receiver, Arrays.copyOf(args, args.length));
        } catch (Throwable e) {
            Class superclass = targetClass.getSuperclass();
            return superclass != null ? invokeInHierarchy(receiver, superclass, methodName, parameterTypes, args) : null;
        }
    }

    /**
     * Lists the capability ints of a network request. From Android S on, the platform array is
     * returned as is; earlier versions have no such call, so each value in a fixed list is probed
     * with hasCapability.
     */
    public static final int[] getCapabilitiesArray(NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int[] sdk31 = request.getCapabilities();
            Intrinsics.checkNotNullExpressionValue(sdk31, "getCapabilities(...)");
            return sdk31;
        } else {
            // Only values in this list can be reported below S; a capability missing from it is
            // never returned there. The output follows this list's order, not numeric order.
            int[] allCapabilities = new int[]{17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
            ArrayList capabilities = new ArrayList();

            // The bound 30 is the array's length; adding or removing an entry needs the bound
            // changed too, or entries are skipped or the loop throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 30; i++) {
                int capability = allCapabilities[i];
                if (request.hasCapability(capability)) {
                    capabilities.add(Integer.valueOf(capability));
                }
            }

            return CollectionsKt.toIntArray(capabilities);
        }
    }

    /**
     * Returns the first element the collection's iterator gives, or defaultValue when the
     * collection is empty. A null first element is returned as null, not replaced by the default.
     */
    public static Object firstOrDefault(AbstractCollection<?> abstractCollection, String defaultValue) {
        for (Object element : abstractCollection) {
            return element;
        }
        return defaultValue;
    }

    /**
     * Returns the last element of any iterable. Lists are read by index in one step, while other
     * iterables are walked to the end. Both paths throw NoSuchElementException when empty: the
     * list path explicitly, the other through iterator.next().
     */
    public static Object getLast(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator iterator = iterable.iterator();
        Object next = iterator.next();
        while (iterator.hasNext()) {
            next = iterator.next();
        }
        return next;
    }

    /**
     * For a non-null list, returns null when it is empty and the element at size - 1 otherwise; a
     * list such as [1, 2, 3] gives 3.
     */
    public static Object getLastOrNull(ArrayList arrayList) {
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                return null;
            }
            if (arrayList != null) {
                return arrayList.get(arrayList.size() - 1);
            }
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) return null;
        Object last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }

    /**
     * True when the bytes starting at index 8 of data equal the given values. Each data byte is
     * masked with 0xff, so the values are compared as 0..255: a pattern value of 255 matches the
     * byte -1.
     */
    public static final boolean matchesAtOffset8(byte[] data, int... bytes) {
        // data must hold 8 + bytes.length bytes, otherwise the result is false rather than an
        // index error: with 10 data bytes and a 3-value pattern, 11 are needed, so the result is
        // false. An empty pattern matches any data of at least 8 bytes.
        if (data.length >= bytes.length + 8) {
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                if ((data[8 + i] & 0xff) != bytes[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same comparison as matchesAtOffset8 but starting at index 0. An empty pattern matches any
     * data, including empty data, and a pattern longer than data gives false.
     */
    public static final boolean startsWithBytes(byte[] data, int... bytes) {
        if (data.length >= bytes.length) {
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                if ((data[i] & 0xff) != bytes[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Lists the transport ints of a network request. From Android S on, the platform array is
     * returned; before that, each of ten fixed values is probed with hasTransport and the matches
     * are kept in the list's order.
     */
    public static final int[] getTransportTypesArray(NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            int[] sdk31 = request.getTransportTypes();
            Intrinsics.checkNotNullExpressionValue(sdk31, "getTransportTypes(...)");
            return sdk31;
        } else {
            int[] all = new int[]{2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
            ArrayList transportTypes = new ArrayList();

            // The bound 10 is the length of all, so the two must change together.
            for (int i = 0; i < 10; i++) {
                int transport = all[i];
                if (request.hasTransport(transport)) {
                    transportTypes.add(Integer.valueOf(transport));
                }
            }

            return CollectionsKt.toIntArray(transportTypes);
        }
    }

    /**
     * True only when the part before the first '/' is exactly "video", case-sensitive: "video/mp4"
     * gives true, while "Video/mp4", "video" with no slash and null give false, because
     * topLevelType stays null in the last two cases.
     */
    public static boolean isVideoMime(String mimeType) {
        String topLevelType = null;
        int index;
        if (mimeType != null && (index = StringsKt.indexOf(mimeType, '/', 0, false)) != -1) {
            topLevelType = mimeType.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(topLevelType, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return "video".equals(topLevelType);
    }

    /**
     * Maps a speaking error code to a string resource ID: "SPK-APP-02" gives the interrupted
     * message, both MIC codes give the mic-lost message, both NET codes give the unstable message
     * and "SPK-ADS-01" gives the ad message. Null, unknown codes and a hash match with a different
     * string all end in the system error message.
     */
    public static int getSpeakingErrorMessage(String errorCode) {
        if (errorCode != null) {

            switch (errorCode.hashCode()) {
                case -1206234515:
                    if (errorCode.equals("SPK-APP-02")) {
                        return R.string.ielts_speaking_err_interrupted;
                    }
                    break;
                case -869536635:
                    if (errorCode.equals("SPK-MIC-00")) {
                        return R.string.ielts_speaking_err_mic_lost;
                    }
                    break;
                case -869536634:
                    if (errorCode.equals("SPK-MIC-01")) {
                        return R.string.ielts_speaking_err_mic_lost;
                    }
                    break;
                case -844095120:
                    if (errorCode.equals("SPK-NET-01")) {
                        return R.string.ielts_speaking_err_unstable;
                    }
                    break;
                case -844095119:
                    if (errorCode.equals("SPK-NET-02")) {
                        return R.string.ielts_speaking_err_unstable;
                    }
                    break;
                // These two hash cases return the system message without comparing the string,
                // which is the same result as the fallback below, so they do not change what is
                // returned.
                case -688884010:
                    return R.string.ielts_speaking_err_system;

                case 1484867783:
                    return R.string.ielts_speaking_err_system;

                case -1217227395:
                    if (errorCode.equals("SPK-ADS-01")) {
                        return R.string.ielts_ad_not_verified;
                    }
                    break;
            }

            return R.string.ielts_speaking_err_system;
        } else {
            return R.string.ielts_speaking_err_system;
        }
    }

}
