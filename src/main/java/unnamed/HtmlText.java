package unnamed;

import kotlin.Pair;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzey;
import com.google.protobuf.Timestamp;
import com.new4english.learnenglish.R;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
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

public abstract class HtmlText {

    public static final int[] typeIds = {13, 15, 14};

    public static volatile boolean ready = false;

    public static volatile String selectedTutor = "beatrice";
    public static boolean methodAvailable = true;


    public static final byte[] prefixBytes = {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};

    /**
     * Parses a box made of size, type, version word, 16-byte system UUID, version-1 key IDs, data
     * size and data. Every mismatch returns null; nothing here throws for malformed but
     * long-enough input. 32 bytes is the least a box can hold: 4+4+4+16+4.
     */
    public static TaskDispatcher3 parsePsshData(byte[] psshData) {
        ByteReader data = new ByteReader(psshData);
        if (data.limit < 32) {
            return null; // too short
        } else {
            data.setPosition(0);
            // readInt has already consumed 4 bytes, so bytesLeft()+4 is the whole buffer length.
            // Trailing bytes after the box make the sizes disagree and the box is rejected.
            if (data.readInt() != data.bytesLeft() + 4) {
                return null; //wrong size
            } else if (data.readInt() != 1886614376) {
                return null; //not a pssh box
            } else {
                int p = j40.n(data.readInt());
                // Only versions 0 and 1 are accepted. Only version 1 carries a key ID list.
                if (p > 1) {
                    FragmentTransactionHelper.logWarning(p, "Unsupported pssh version: ", "PsshAtomUtil");
                    return null; //unsupported pssh version
                } else {
                    UUID uuid = new UUID(data.readLong(), data.readLong());
                    if (p == 1) {
                        int kidCount = data.readUnsignedInt();
                        // Key IDs are skipped, not returned. Each one is 16 bytes.
                        data.skipBytes(16 * kidCount);
                    }
                    int dataSize = data.readUnsignedInt();
                    // The data must run exactly to the end of the buffer.
                    if (dataSize != data.bytesLeft()) {
                        return null; //wrong size
                    } else {
                        byte[] pssh = new byte[dataSize];
                        data.readBytes(pssh, 0, dataSize);
                        return new TaskDispatcher3(uuid, p, pssh);
                    }
                }
            }
        }
    }

    public static final byte[] suffixBytes = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    public static TableSchema readTableSchema(SQLiteConnection connection, String tableName) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLiteStatement sqlStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map map;
        try {
            if (sqlStatement.step()) {
                int i = AppHelpers.findColumnIndex(sqlStatement, "name");
                int i2 = AppHelpers.findColumnIndex(sqlStatement, "type");
                int i3 = AppHelpers.findColumnIndex(sqlStatement, "notnull");
                int i4 = AppHelpers.findColumnIndex(sqlStatement, "pk");
                int i5 = AppHelpers.findColumnIndex(sqlStatement, "dflt_value");
                LinkedMap linkedMap = new LinkedMap();
                do {
                    String name = sqlStatement.getText(i);
                    String type = sqlStatement.getText(i2);
                    // In SQLite, notnull is 0 or 1. pk is 0 for columns outside the primary key,
                    // otherwise the column's 1-based position in that key.
                    boolean notNull = sqlStatement.getLong(i3) != 0;
                    int pk = (int) sqlStatement.getLong(i4);
                    String defaultValue = sqlStatement.isNull(i5) ? null : sqlStatement.getText(i5);
                    linkedMap.put(name, new TableColumn(pk, 2, name, type, defaultValue, notNull));
                } while (sqlStatement.step());
                map = linkedMap.build();
            } else {
                map = EmptyCollections.EMPTY_MAP;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                mvf.i(sqlStatement, e);
            }
        }
        mvf.i(sqlStatement, null);
        SQLiteStatement sqlStatement2 = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        OrderedSetBuilder nonEmptyOrEmpty2;
        try {
            int i6 = AppHelpers.findColumnIndex(sqlStatement2, "id");
            int i7 = AppHelpers.findColumnIndex(sqlStatement2, "seq");
            int i8 = AppHelpers.findColumnIndex(sqlStatement2, "table");
            int i9 = AppHelpers.findColumnIndex(sqlStatement2, "on_delete");
            int i10 = AppHelpers.findColumnIndex(sqlStatement2, "on_update");
            Iterable foreignKeyRows = ActivityTransitions.readForeignKeyRows(sqlStatement2);
            // The rows were already read in full. reset() makes the loop below start again from
            // the first row.
            sqlStatement2.reset();
            OrderedSetBuilder nonEmptyOrEmpty = new OrderedSetBuilder();
            while (sqlStatement2.step()) {
                // A multi-column foreign key has one row per column, seq 0..n-1, all sharing one
                // id. Only the seq 0 row creates an entry, and its from/to lists are gathered from
                // all rows carrying that id, in row order.
                if (sqlStatement2.getLong(i7) == 0) {
                    int i11 = (int) sqlStatement2.getLong(i6);
                    List arrayList = new ArrayList();
                    List arrayList2 = new ArrayList();
                    List<VersionRange> arrayList3 = new ArrayList();
                    for (Object row : foreignKeyRows) {
                        if (((VersionRange) row).major == i11) {
                            arrayList3.add((VersionRange) row);
                        }
                    }
                    for (VersionRange sd : arrayList3) {
                        arrayList.add(sd.from);
                        arrayList2.add(sd.to);
                    }
                    nonEmptyOrEmpty.add(new ForeignKeyInfo(sqlStatement2.getText(i8), sqlStatement2.getText(i9), arrayList, sqlStatement2.getText(i10), arrayList2));
                }
            }
            nonEmptyOrEmpty2 = AppUtils5.nonEmptyOrEmpty(nonEmptyOrEmpty);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                mvf.i(sqlStatement2, e);
            }
        }
        mvf.i(sqlStatement2, null);
        SQLiteStatement sqlStatement3 = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        OrderedSetBuilder nonEmptyOrEmpty3;
        try {
            int i12 = AppHelpers.findColumnIndex(sqlStatement3, "name");
            int i13 = AppHelpers.findColumnIndex(sqlStatement3, "origin");
            int i14 = AppHelpers.findColumnIndex(sqlStatement3, "unique");
            // When index_list lacks any needed column, the indices are null, meaning unknown,
            // which is distinct from an empty set.
            if (i12 == -1 || i13 == -1 || i14 == -1) {
                nonEmptyOrEmpty3 = null;
            } else {
                OrderedSetBuilder indices = new OrderedSetBuilder();
                boolean complete = true;
                while (sqlStatement3.step()) {
                    // In SQLite, only origin "c" indices, those made by CREATE INDEX, are
                    // collected. Indices that come from PRIMARY KEY or UNIQUE constraints are
                    // skipped.
                    if ("c".equals(sqlStatement3.getText(i13))) {
                        IndexInfo index = ActivityTransitions.readIndex(connection, sqlStatement3.getText(i12), sqlStatement3.getLong(i14) == 1);
                        if (index == null) {
                            // an unreadable index drops the whole index set
                            complete = false;
                            break;
                        }
                        indices.add(index);
                    }
                }
                nonEmptyOrEmpty3 = complete ? AppUtils5.nonEmptyOrEmpty(indices) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                mvf.i(sqlStatement3, e);
            }
        }
        mvf.i(sqlStatement3, null);
        return new TableSchema(tableName, map, nonEmptyOrEmpty2, nonEmptyOrEmpty3);
    }

    /**
     * Applies the styles named in strArr, in array order. With no base style, a single id returns
     * the map's own entry (null if absent) and several ids build a new style. With a base style,
     * that style is changed in place and returned. A null or empty array leaves the input as it
     * was.
     */
    public static CueStyle mergeAll(CueStyle style, String[] strArr, Map map) {
        if (style == null) {
            if (strArr == null) {
                return null;
            } else {
                if (strArr.length == 1) {
                    return (CueStyle) map.get(strArr[0]);
                } else {
                    if (strArr.length > 1) {
                        CueStyle merged = new CueStyle();
                        for (String value : strArr) {
                            merged.inherit((CueStyle) map.get(value));
                        }
                        return merged;
                    }
                }
            }
        } else {
            if (strArr != null && strArr.length == 1) {
                style.inherit((CueStyle) map.get(strArr[0]));
            } else {
                if (strArr != null && strArr.length > 1) {
                    for (String value : strArr) {
                        style.inherit((CueStyle) map.get(value));
                    }
                }
            }
        }
        return style;
    }


    public static final KindComparator comparator = new KindComparator(9);

    public static ServiceConnector instance;

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    /**
     * Stores at most 2048 chars of text around the selection in the extras, along with selection
     * offsets relative to that slice. Out-of-range selections and the masked input types 129, 225
     * and 18 store null text with offsets 0 and 0.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        // Throws NullPointerException for null text on this pre-30 path.
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        int i = editorInfo.initialSelStart;
        int i2 = editorInfo.initialSelEnd;
        // A selection given end-first is swapped so that i <= i2.
        if (i > i2) {
            int i3 = i;
            i = i2;
            i2 = i3;
        }
        int length = charSequence.length();
        if (i < 0 || i2 > length) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // 4095 keeps the low 12 bits of inputType before the comparison.
        int i4 = editorInfo.inputType & 4095;
        if (i4 == 129 || i4 == 225 || i4 == 18) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        if (length <= 2048) {
            putSurroundingText(editorInfo, charSequence, i, i2);
            return;
        }
        // A selection longer than 1024 chars is left out and only context around it is kept. A
        // shorter one stays inside the slice.
        int top = i2 - i > 1024 ? 0 : i2 - i;
        int cursorPosition = charSequence.length() - i2;
        int remainingChars = 2048 - top;
        // The budget left after the selection is split with at most 80% going to text before it.
        // Cursor at 100 in 5000 chars: before = 100, after = min(4900, 2048-100) = 1948. Cursor at
        // 3000: before = 1638, after = min(2000, 410) = 410.
        int c = Math.min(cursorPosition, remainingChars - Math.min(i, (int) (remainingChars * 0.8)));
        int c2 = Math.min(i, remainingChars - c);
        int h = i - c2;
        // The slice must not begin on the second half of a surrogate pair or end on the first
        // half. A broken pair at either edge loses that one char.
        if (Character.isLowSurrogate(charSequence.charAt(h))) {
            h++;
            c2--;
        }
        if (Character.isHighSurrogate(charSequence.charAt((i2 + c) - 1))) {
            c--;
        }
        // When the selection was left out, the text before and after it is joined and both offsets
        // become c2, a collapsed cursor. Otherwise one contiguous slice is taken.
        CharSequence subSequence = top != i2 - i ? TextUtils.concat(charSequence.subSequence(h, h + c2), charSequence.subSequence(i2, i2 + c)) : charSequence.subSequence(h, top + h + c2 + c);
        putSurroundingText(editorInfo, subSequence, c2, top + c2);
    }

    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Keys match the EditorInfoCompat extra names so readers of those keys find the values.
        // Text is copied into a SpannableStringBuilder, and null text is stored as null.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    /**
     * Maps Java type names, including primitives and the Kotlin companion and function classes, to
     * Kotlin simple names, and returns null for anything else. Each hash match is confirmed with
     * equals, since different strings can share a hash. Keep this in step with toKotlinFqName.
     */
    public static String toKotlinSimpleName(String javaTypeName) {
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
            default:
                // The nested switches hold the FunctionN names. Their hashes run in sequence
                // because only the last chars differ: Function0..9 are 80123371..80123380.
                // Function20 is 22 above Function19, since the tens digit adds 31 and the last
                // digit drops 9. A new case must not repeat a value inside the same switch.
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
     * Skips chunks until one with chunkID is found and returns its header. Each skip covers the
     * 8-byte header plus the payload and a pad byte for odd sizes: size 13 skips 13+8+1 = 22
     * bytes. Skips above Integer.MAX_VALUE throw, because skipFully takes an int.
     */
    public static RetryAction seekWavChunk(int chunkID, us3 input, ByteCursor buffer) throws dw9 {
        RetryAction chunkHeader = RetryAction.readHeader(input, buffer);
        while (chunkHeader.id != chunkID) {
            int id = chunkHeader.id;
            BoolHashCombiner.logWarning(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            long currentChunkSize = chunkHeader.size + 8L;
            // chunks are padded to an even size
            long bytesToSkip = chunkHeader.size % 2L != 0L ? currentChunkSize + 1 : currentChunkSize;
            if (bytesToSkip > 2147483647L) {
                throw dw9.c("Chunk is too large (~2GB+) to skip; id: " + id);
            }
            input.skipFully((int) bytesToSkip);
            chunkHeader = RetryAction.readHeader(input, buffer);
        }
        return chunkHeader;
    }

    /**
     * Two passes. First, items after index `to` that match the predicate are removed, last to
     * first. Then every item in [from, to) is removed. The item at `to` always stays. Both passes
     * walk backwards, and the tail pass runs first, so no removal shifts an index still to be
     * visited.
     */
    public static void removeMatchingInRange(List list, ItemPredicate predicate, int from, int to) {
        for (int i = list.size() - 1; i > to; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = to - 1; i >= from; i--) {
            list.remove(i);
        }
    }

    /**
     * From API 29 the call is made directly. Below that it is tried once. On NoSuchMethodError the
     * static flag turns it off for all later calls.
     */
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= 29) {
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
     * Collections use their own toArray. Any other iterable is drained into a list first, which
     * consumes its iterator.
     */
    public static Object[] toObjectArray(Iterable iterable) {
        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator iterator = iterable.iterator();
            collection = new ArrayList();
            IteratorUtils.addAll(collection, iterator);
        }
        return collection.toArray();
    }

    /**
     * Locale.US keeps '.' as the decimal separator. Alpha becomes a fraction with 3 decimals:
     * 0x80FF0000 gives "rgba(255,0,0,0.502)".
     */
    public static String colorToRgbaString(int color) {
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    public static Pair pickColorPair(int position) {
        List pairs = CollectionsKt.listOf(new Pair[]{
                new Pair(Integer.valueOf(R.color.tutor_shd_topic_blue_background), Integer.valueOf(R.color.tutor_pill_text)),
                new Pair(Integer.valueOf(R.color.tutor_warn_tile), Integer.valueOf(R.color.tutor_warn_glyph)),
                new Pair(Integer.valueOf(R.color.tutor_shd_badge_easier_background), Integer.valueOf(R.color.tutor_markup_right)),
                new Pair(Integer.valueOf(R.color.tutor_accent_tile), Integer.valueOf(R.color.tutor_pill_text))
        });

        int size = pairs.size();
        // Wraps negative positions too: -1 with 4 pairs gives ((-1 % 4) + 4) % 4 = 3.
        int wrappedIndex = ((position % size) + size) % size;
        return (Pair) pairs.get(wrappedIndex);
    }

    /**
     * Only the root value gets the terminator; nested values are written without it.
     */
    public static void encodeRootValue(FirestoreValue value, ActivityTransitions writer) {
        encodeValue(value, writer);
        writer.writeTerminator();
    }

    /**
     * Each value is written as a type tag followed by its content. The tags rise in the order of
     * the cases, and stored entries depend on them, so a tag must not change. Nested values
     * recurse through here. Only encodeRootValue adds the terminator.
     */
    public static void encodeValue(FirestoreValue value, ActivityTransitions writer) {
        switch (qfc.F(value.getValueTypeCase())) {
            case 0:
                writer.writeLong(5L);
                break;
            case 1:
                writer.writeLong(10L);
                writer.writeLong(value.getBooleanValue() ? 1 : 0);
                break;
            case 2:
                writer.writeLong(15L);
                // Integers are written as doubles under the same tag 15 as doubles, so 1 and 1.0
                // encode identically.
                writer.writeDouble(value.getIntegerValue());
                break;
            case 3:
                double doubleValue = value.getDoubleValue();
                if (Double.isNaN(doubleValue)) {
                    // NaN gets its own tag 13 with no payload, so every NaN encodes alike.
                    writer.writeLong(13L);
                    break;
                } else {
                    writer.writeLong(15L);
                    // -0.0 == 0.0 holds in Java, so both zeros are written as 0.0 and encode
                    // identically.
                    if (doubleValue == -0.0) {
                        writer.writeDouble(0.0);
                    } else {
                        writer.writeDouble(doubleValue);
                    }
                    break;
                }
            case 4:
                Timestamp timestamp = value.getTimestampValue();
                writer.writeLong(20L);
                writer.writeLong(timestamp.getSeconds());
                writer.writeLong(timestamp.getNanos());
                break;
            case 5:
                String string = value.getStringValue();
                writer.writeLong(25L);
                writer.writeString(string);
                // Strings, bytes, arrays and maps end with a 2. This marks where variable-length
                // content stops before whatever follows.
                writer.writeLong(2L);
                break;
            case 6:
                writer.writeLong(30L);
                writer.writeBytes(value.getBytesValue());
                writer.writeLong(2L);
                break;
            case 7:
                String stringValue = value.getReferenceValue();
                writer.writeLong(37L);
                PathSegments tokens = PathParser.parse(stringValue);
                int size = tokens.segments.size();
                // Only path segments from index 5 onward are written, each preceded by 60. A
                // reference with five or fewer segments writes only its tag. No closing 2 follows
                // the segments.
                for (int i = 5; i < size; i++) {
                    String segment = tokens.segment(i);
                    writer.writeLong(60L);
                    writer.writeString(segment);
                }
                break;
            case 8:
                LatLngProto latLng = value.getGeoPointValue();
                writer.writeLong(45L);
                writer.writeDouble(latLng.getLatitude());
                writer.writeDouble(latLng.getLongitude());
                break;
            case 9:
                ValueList arrayValue = value.getArrayValue();
                writer.writeLong(50L);
                for (FirestoreValue elementValue : (List<FirestoreValue>) arrayValue.getValuesList()) {
                    encodeValue(elementValue, writer);
                }
                writer.writeLong(2L);
                break;
            case 10:
                ValueUtils sdk = ValueUtils.INSTANCE;
                if (Intrinsics.areEqual(ValueUtils.MAX_VALUE_TYPE, value.getMapValue().getFieldsMap().get("__type__"))) {
                    // A map whose "__type__" field equals MAX_VALUE_TYPE writes only
                    // Integer.MAX_VALUE, and its fields are ignored.
                    writer.writeLong(Integer.MAX_VALUE);
                } else {
                    if (ValueUtils.isVectorValue(value)) {
                        Map mapValue = value.getMapValue().getFieldsMap();
                        writer.writeLong(53L);
                        // A vector writes its element count as a numbered field, then the "value"
                        // key and the array itself.
                        int length = ((FirestoreValue) mapValue.get("value")).getArrayValue().getValuesCount();
                        writer.writeLong(15L);
                        writer.writeLong(length);
                        writer.writeLong(25L);
                        writer.writeString("value");
                        encodeValue((FirestoreValue) mapValue.get("value"), writer);
                    } else {
                        FieldMap mapValue = value.getMapValue();
                        writer.writeLong(55L);
                        // Map fields are written in the iteration order of getFieldsMap.
                        for (Map.Entry next : (Set<Map.Entry>) mapValue.getFieldsMap().entrySet()) {
                            FirestoreValue nextValue = (FirestoreValue) next.getValue();
                            writer.writeLong(25L);
                            writer.writeString((String) next.getKey());
                            encodeValue(nextValue, writer);
                        }
                        writer.writeLong(2L);
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("unknown index value type ".concat(SdkHelpers.valueTypeName(value.getValueTypeCase())));
        }
    }

    /**
     * Lazily creates one shared connector under the class lock. The application context is used so
     * no caller's Activity is held. The intent from the first call wins, and later intents are
     * ignored.
     */
    public static synchronized ServiceClient getOrCreateInstance(Context context, Intent intent) {
        if (instance == null) {
            ServiceConnector connector = new ServiceConnector(context.getApplicationContext(), intent);
            connector.callback = new ServiceConnectorCallback(connector);
            connector.registry.listeners.add(connector);
            instance = connector;
        }
        return instance;
    }

    /**
     * Same check as isWavStream for the other reader type.
     */
    public static boolean isWaveFile(zzagp input) {
        zzey scratch = new zzey(8);
        int i = RetryAction.readChunkHeader(input, scratch).id;
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        input.f(0, 4, scratch.a);
        scratch.E(0);
        int b = scratch.b();
        if (b != 1463899717) {
            int length = String.valueOf(b).length();
            zzeh.e("WavHeaderReader", new StringBuilder(length + 23).append("Unsupported form type: ").append(b).toString());
            return false;
        }
        return true;
    }

    public static RetryAction seekWavChunkLegacy(int chunkID, zzagp stream, zzey scratch) throws zzat {
        RetryAction header = RetryAction.readChunkHeader(stream, scratch);
        while (header.id != chunkID) {
            int id = header.id;
            AdsLogging.logWarning(new StringBuilder(String.valueOf(id).length() + 28), "Ignoring unknown WAV chunk: ", id, "WavHeaderReader");
            long currentChunkSize = 8 + header.size;
            // Same skip rule as seekWavChunk: 8 header bytes plus the size, plus one pad byte when
            // the size is odd.
            long bytesToSkip = (1 & header.size) != 0 ? currentChunkSize + 1 : currentChunkSize;
            if (bytesToSkip > 2147483647L) {
                throw zzat.b("Chunk is too large (~2GB+) to skip; id: " + id);
            }
            stream.zzf((int) bytesToSkip);
            header = RetryAction.readChunkHeader(stream, scratch);
        }
        return header;
    }

    /**
     * Every failure calls onFailure once and returns: no Activity window found, bitmap creation
     * throwing (for example on a zero-sized bounds rect), or PixelCopy.request throwing. A
     * successful request reports through CaptureListener on handler.
     */
    public static void captureViewBitmap(View view, Handler handler, Bitmap.Config config, BitmapCaptureCallback callback) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(config, "config");
        View contentRoot = LearnEnglishHelpers.findContentRoot(view);
        Context context = contentRoot == null ? null : contentRoot.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : context instanceof ContextWrapper ? Base64Codec.findActivity((ContextWrapper) context, 0) : null;
        if (activity == null) {
            window = null;
        } else {
            window = activity.getWindow();
        }
        if (window == null) {
            callback.onFailure();
            return;
        }
        Rect windowBounds2 = LearnEnglishHelpers.getWindowBounds(view);
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(windowBounds2.width(), windowBounds2.height(), config);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            Bitmap.cre\u2026ight(), config)\n        }");
        } catch (Throwable e) {
            callback.onFailure();
            return;
        }

        CaptureListener callback2 = new CaptureListener(0, callback, bitmap);
        try {
            PixelCopy.request(window, windowBounds2, bitmap, callback2, handler);
        } catch (Throwable e) {
            callback.onFailure();
        }
    }

    /**
     * If any update has pricing, the result is built from the updates alone. Entries with an empty
     * sku are dropped, and each remaining one is marked selected when its sku was selected in
     * current. Otherwise the result keeps current's order and size.
     */
    public static ArrayList mergeKeyedItems(List current, ArrayList updates, List original, String string) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(original, "original");
        if (!updates.isEmpty()) {
            for (TransactionPackageItem update : (ArrayList<TransactionPackageItem>) updates) {
                if (update.pricing != null) {
                    ArrayList selectedItems = new ArrayList();
                    for (Object item : current) {
                        if (((TransactionPackageItem) item).selected) {
                            selectedItems.add(item);
                        }
                    }
                    ArrayList skus = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                    for (TransactionPackageItem item : (ArrayList<TransactionPackageItem>) selectedItems) {
                        skus.add(item.sku);
                    }
                    Set selectedSkus = CollectionsKt.toSet(skus);
                    ArrayList withSku = new ArrayList();
                    for (Object item : updates) {
                        if (((TransactionPackageItem) item).sku.length() > 0) {
                            withSku.add(item);
                        }
                    }
                    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(withSku, 10));
                    for (TransactionPackageItem item : (ArrayList<TransactionPackageItem>) withSku) {
                        boolean selected = selectedSkus.contains(item.sku);
                        result.add(TransactionPackageItem.copyWith(item, selected, string, null, null, 499));
                    }
                    return result;
                }
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(updates, 10));
        LinkedHashMap updatesBySku = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object item : updates) {
            // Duplicate skus among the updates collapse to the last one.
            updatesBySku.put(((TransactionPackageItem) item).sku, item);
        }
        ArrayList merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
        for (TransactionPackageItem cur1 : (List<TransactionPackageItem>) current) {
            String sku1 = cur1.sku;
            ComboDetail packageMonth1 = cur1.flashSalePackage;
            TransactionPackageItem update1 = (TransactionPackageItem) updatesBySku.get(sku1);
            TransactionPackageItem originalItem = null;
            // The first original with the same sku is used.
            for (Object o : original) {
                if (Intrinsics.areEqual(((TransactionPackageItem) o).sku, cur1.sku)) {
                    originalItem = (TransactionPackageItem) o;
                    break;
                }
            }
            TransactionPackageItem origPrice;
            // Each current item takes its code and package from the matching update, else from the
            // original, else it is cleared. The match is by sku, and every item in this path is
            // unselected.
            if (update1 != null) {
                ComboDetail initPackageMonth = update1.flashSalePackage;
                origPrice = TransactionPackageItem.copyWith(cur1, false, string, initPackageMonth == null ? packageMonth1 : initPackageMonth, null, 487);
            } else if (originalItem != null) {
                ComboDetail originalPackage = originalItem.flashSalePackage;
                ComboDetail pkg = originalPackage == null ? packageMonth1 : originalPackage;
                origPrice = TransactionPackageItem.copyWith(cur1, false, originalItem.code, pkg, null, 487);
            } else {
                origPrice = TransactionPackageItem.copyWith(cur1, false, "", null, null, 503);
            }
            merged.add(origPrice);
        }
        return merged;
    }

    /**
     * Binds args to 1-based SQL parameters. Floats are widened to double, Booleans become 1 or 0,
     * and any other type throws, naming its 1-based index. A null array binds nothing.
     */
    public static void bindArgs(BindableStatement statement, Object[] args) {
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                i++;
                // SQL parameter indices are 1-based
                if (arg == null) {
                    statement.bindNull(i);
                } else if (arg instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    statement.bindDouble(i, ((Number) arg).floatValue());
                } else if (arg instanceof Double) {
                    statement.bindDouble(i, ((Number) arg).doubleValue());
                } else if (arg instanceof Long) {
                    statement.bindLong(i, ((Number) arg).longValue());
                } else if (arg instanceof Integer) {
                    statement.bindLong(i, ((Number) arg).intValue());
                } else if (arg instanceof Short) {
                    statement.bindLong(i, ((Number) arg).shortValue());
                } else if (arg instanceof Byte) {
                    statement.bindLong(i, ((Number) arg).byteValue());
                } else if (arg instanceof String) {
                    statement.bindString(i, (String) arg);
                } else {
                    if (!(arg instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                    }

                    statement.bindLong(i, ((Boolean) arg).booleanValue() ? 1 : 0);
                }
            }
        }
    }

    /**
     * When the representation has no cache key, the key is built from the first base URL, so at
     * least one base URL is needed then.
     */
    public static LoadRequest buildRequestSpec(MediaRepresentation chunkIndex, String baseUri, UriRange chunk, int flags) {

        Map<String, String> httpParams = Collections.EMPTY_MAP;
        Uri uri = PurchaseParams.resolveUri(baseUri, chunk.referenceUri);
        long position = chunk.start;
        long length = chunk.length;
        String key = chunkIndex.getCacheKey();
        if (key == null) {
            key = PurchaseParams.resolveUri(((BaseUrlEntry) chunkIndex.baseUrls.get(0)).url, chunk.referenceUri).toString();
        }

        CommonUtils.checkNotNullWithMessage(uri, "The uri must be set.");
        return new LoadRequest(uri, 1, null, KeyMap.EMPTY, position, length, key, flags);
    }

    /**
     * Writes the layout that parsePsshData reads: size, type, version word, 16-byte system UUID,
     * an optional key ID count with 16 bytes per ID, then data size and data. The base 32 bytes
     * already count the 4-byte data size field. With no key IDs and 10 data bytes the box is 42
     * bytes.
     */
    public static byte[] buildPsshBox(UUID keySetId, UUID[] keyIdList, byte[] value) {
        int dataLength = value != null ? value.length : 0;
        int psshBoxLength = 8 + 4 + 4 + 16 + dataLength;
        if (keyIdList != null) {
            psshBoxLength = HashUtils.multiplyAdd(keyIdList.length, 16, 4, psshBoxLength);
        }

        ByteBuffer psshBox = ByteBuffer.allocate(psshBoxLength);
        psshBox.putInt(psshBoxLength);
        psshBox.putInt(1886614376);
        // 16777216 is 1 << 24, which puts 1 in the top byte of the version word with zero flags. A
        // key ID list makes the box version 1; without one it is version 0.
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

        // For null or empty data the size field is not written. Its 4 bytes are still counted in
        // the length, and ByteBuffer.allocate leaves them zero, so the box still ends with a data
        // size of 0 that parsePsshData accepts.
        if (value != null && value.length != 0) {
            psshBox.putInt(value.length);
            psshBox.put(value);
        }

        return psshBox.array();
    }

    /**
     * Myers diff over the adapter's old and new lists. Pending ranges sit on a LIFO stack, and
     * each one is split around its middle snake. A range that is empty in either dimension yields
     * no snake and goes to rangePool for reuse. The diagonals come out in no positional order and
     * are sorted by comparator at the end.
     */
    public static DiffOutcome computeDiffPath(AwaitHelper adapter) {
        int oldTotal = adapter.oldSize();
        int newTotal = adapter.newSize();
        ArrayList diagonals = new ArrayList();
        ArrayList stack = new ArrayList();
        DiffRange initial = new DiffRange();
        initial.oldStart = 0;
        initial.oldEnd = oldTotal;
        initial.newStart = 0;
        initial.newEnd = newTotal;
        stack.add(initial);
        // Offset diagonals need room for k from -(old+new+1)/2 to +(old+new+1)/2. For old 3 and
        // new 4: (8/2)*2+1 = 9 slots, zero = 4, so k runs from -4 to 4. Both vectors share this
        // size and this offset.
        int snakesLength = (oldTotal + newTotal + 1) / 2 * 2 + 1;
        int[] forwardVector = new int[snakesLength];
        int zero = snakesLength / 2;
        int[] reverseVector = new int[snakesLength];
        // ranges that can be reused instead of allocated
        ArrayList rangePool = new ArrayList();
        while (!stack.isEmpty()) {
            DiffRange r = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake = null;
            // Myers middle snake: alternate forward and backward passes until they overlap
            if (r.oldSize() >= 1 && r.newSize() >= 1) {
                int maxStepsNeeded = (r.newSize() + r.oldSize() + 1) / 2;
                forwardVector[1 + zero] = r.oldStart;
                reverseVector[1 + zero] = r.oldEnd;
                for (int d = 0; d < maxStepsNeeded; d++) {
                    // When old and new sizes differ by an odd amount, the forward and backward
                    // paths can only meet on a forward step. When they differ by an even amount,
                    // they can only meet on a backward step. So each pass checks overlap for one
                    // parity only.
                    boolean checkInForward = Math.abs(r.oldSize() - r.newSize()) % 2 == 1;
                    int delta = r.oldSize() - r.newSize();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // Step down from diagonal k+1 when it reached at least as far, otherwise
                        // step right from k-1. At the edges k = -d and k = d only one neighbour
                        // exists.
                        if (k != -d && (k == d || forwardVector[k + 1 + zero] <= forwardVector[k - 1 + zero])) {
                            startX = forwardVector[k - 1 + zero];
                            x = startX + 1;
                        } else {
                            startX = forwardVector[k + 1 + zero];
                            x = startX;
                        }
                        int y = x - r.oldStart + r.newStart - k;
                        // For d > 0, startX and startY mark the point before the single
                        // non-diagonal step. The snake then records that step plus the matching
                        // run after it.
                        int startY = d != 0 && x == startX ? y - 1 : y;
                        while (x < r.oldEnd && y < r.newEnd && adapter.itemsMatch(x, y)) {
                            x++;
                            y++;
                        }
                        forwardVector[k + zero] = x;
                        if (checkInForward) {
                            int reverseStateK = delta - k;
                            if (reverseStateK >= -d + 1 && reverseStateK <= d - 1 && reverseVector[reverseStateK + zero] <= x) {
                                snake = new DiffSnake();
                                snake.startX = startX;
                                snake.startY = startY;
                                snake.endX = x;
                                snake.endY = y;
                                snake.reverse = false;
                                break;
                            }
                        }
                    }
                    if (snake != null) {
                        break;
                    }
                    boolean checkInBackward = (r.oldSize() - r.newSize()) % 2 == 0;
                    int backwardDelta = r.oldSize() - r.newSize();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // The mirror of the forward choice. Here smaller x is further along, so
                        // the comparison is reversed and the step moves x down by one.
                        if (k != -d && (k == d || reverseVector[k + 1 + zero] >= reverseVector[k - 1 + zero])) {
                            startX = reverseVector[k - 1 + zero];
                            x = startX - 1;
                        } else {
                            startX = reverseVector[k + 1 + zero];
                            x = startX;
                        }
                        int y = r.newEnd - (r.oldEnd - x - k);
                        int startY = d != 0 && x == startX ? y + 1 : y;
                        while (x > r.oldStart && y > r.newStart && adapter.itemsMatch(x - 1, y - 1)) {
                            x--;
                            y--;
                        }
                        reverseVector[k + zero] = x;
                        if (checkInBackward) {
                            int forwardStateK = backwardDelta - k;
                            if (forwardStateK >= -d && forwardStateK <= d && forwardVector[forwardStateK + zero] >= x) {
                                snake = new DiffSnake();
                                snake.startX = x;
                                snake.startY = y;
                                snake.endX = startX;
                                snake.endY = startY;
                                snake.reverse = true;
                                break;
                            }
                        }
                    }
                    if (snake != null) {
                        break;
                    }
                }
            }
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    // When the x and y extents differ, the snake holds one insert or delete step
                    // besides its diagonal. Forward snakes have that step first, so the diagonal
                    // start moves one past it. Reverse snakes have it last, so the start stays.
                    diagonals.add(yDiff != xDiff
                            ? snake.reverse ? new DiffDiagonal(startX, startY, snake.diagonalSize())
                            : yDiff > xDiff ? new DiffDiagonal(startX, startY + 1, snake.diagonalSize())
                            : new DiffDiagonal(startX + 1, startY, snake.diagonalSize())
                            : new DiffDiagonal(startX, startY, xDiff));
                }
                DiffRange left;
                if (rangePool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }
                left.oldStart = r.oldStart;
                left.newStart = r.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                // The left part is pushed before the reused right part, so the right part is
                // popped and processed first. The final sort makes this order harmless.
                stack.add(left);
                r.oldEnd = r.oldEnd;
                r.newEnd = r.newEnd;
                r.oldStart = snake.endX;
                r.newStart = snake.endY;
                stack.add(r);
            } else {
                rangePool.add(r);
            }
        }
        Collections.sort(diagonals, comparator);
        return new DiffOutcome(adapter, diagonals, forwardVector, reverseVector);
    }

    public static IntStream charsStream(CharSequence sequence) {
        return sequence.chars();
    }

    /**
     * Accepts only one of the two outer chunk ids. The next 4 bytes are then peeked and must equal
     * the single accepted form type; anything else is logged and rejected.
     */
    public static boolean isWavStream(us3 input) {
        ByteCursor buffer = new ByteCursor(8);
        int chunkID = RetryAction.readHeader(input, buffer).id;
        if (chunkID != 1380533830 && chunkID != 1380333108) {
            return false;
        }
        input.peekFully(buffer.data, 0, 4);
        buffer.setPosition(0);
        int formType = buffer.readInt();
        if (formType != 1463899717) {
            ByteUtils.logWarning("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Same key set as toKotlinSimpleName, but returns fully qualified Kotlin names. Unknown names
     * give null.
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

    public static IntStream codePointsStream(CharSequence sequence) {
        return sequence.codePoints();
    }

    /**
     * Null is ignored, and anything thrown by disconnect is swallowed.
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

    public static final Object invokeDeclaredMethod(PackageManager packageManager, String methodName, Class[] parameterTypes, Object[] args) {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        return invokeInHierarchy(packageManager, packageManager.getClass(), methodName, parameterTypes, args);
    }

    /**
     * Searches the declared methods of targetClass, then of each superclass, and calls the first
     * match with access checks off. Any throw sends the search on to the superclass, including an
     * exception thrown by the invoked method itself. So a method that fails can be invoked again
     * where a superclass declares the same signature. A result of null cannot be told apart from
     * "not found".
     */
    public static final Object invokeInHierarchy(Object receiver, Class targetClass, String methodName, Class[] parameterTypes, Object[] args) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");

        try {
            Method method = targetClass.getDeclaredMethod(methodName, Arrays.copyOf(parameterTypes, parameterTypes.length));
            method.setAccessible(true);
            return method.invoke(receiver, Arrays.copyOf(args, args.length));
        } catch (Throwable e) {
            Class superclass = targetClass.getSuperclass();
            return superclass != null ? invokeInHierarchy(receiver, superclass, methodName, parameterTypes, args) : null;
        }
    }

    /**
     * Before API 31 the capability list cannot be read directly, so each of these 30 values is
     * probed. The result holds only values from this array, in array order.
     */
    public static final int[] getCapabilitiesArray(NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            int[] sdk31 = request.getCapabilities();
            Intrinsics.checkNotNullExpressionValue(sdk31, "getCapabilities(...)");
            return sdk31;
        } else {
            int[] allCapabilities = new int[]{17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
            ArrayList capabilities = new ArrayList();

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
     * Returns the first element in iteration order, or defaultValue when the collection is empty.
     */
    public static Object firstOrDefault(AbstractCollection<?> abstractCollection, String defaultValue) {
        for (Object element : abstractCollection) {
            return element;
        }
        return defaultValue;
    }

    public static DefaultValue getDefaultValue() {
        return DefaultValue.INSTANCE;
    }

    /**
     * An empty List throws NoSuchElementException directly. For other iterables the first next()
     * throws it on empty input.
     */
    public static Object getLast(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return qfc.h(1, list);
        }
        Iterator iterator = iterable.iterator();
        Object next = iterator.next();
        while (iterator.hasNext()) {
            next = iterator.next();
        }
        return next;
    }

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
     * Compares the unsigned data bytes starting at index 8 with the pattern given as ints from 0
     * to 255. Data shorter than 8 plus the pattern length gives false.
     */
    public static final boolean matchesAtOffset8(byte[] data, int... bytes) {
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
     * Same unsigned comparison from index 0. An empty pattern always matches.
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
     * Returns the only element. With more than one, it throws and lists at most five, the first
     * plus four more, then ", ..." if any remain.
     */
    public static Object getSingle(EmptyImmutableArray list) {
        int count = 0;
        EmptyListIterator iterator = list.listIterator(0);
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder builder = new StringBuilder("expected one element but was: <");
        builder.append(first);
        for (; count < 4 && iterator.hasNext(); count++) {
            builder.append(", ");
            builder.append(iterator.next());
        }
        if (iterator.hasNext()) {
            builder.append(", ...");
        }
        builder.append('>');
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Before API 31 each of these 10 transport values is probed. The result keeps array order.
     */
    public static final int[] getTransportTypesArray(NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {

            int[] sdk31 = request.getTransportTypes();
            Intrinsics.checkNotNullExpressionValue(sdk31, "getTransportTypes(...)");
            return sdk31;
        } else {
            int[] all = new int[]{2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
            ArrayList transportTypes = new ArrayList();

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
     * True as soon as one target is running. Empty input gives false.
     */
    public static boolean anyRunning(Target2... targets) {
        boolean missingTarget = false;

        for (Target2 to : targets) {
            if (to.isRunning()) {
                missingTarget = true;
                break;
            }
        }
        return missingTarget;
    }

    /**
     * Compares the part before the first '/' with "video", case-sensitively. Null input or a
     * missing slash gives false.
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
     * Null and unlisted codes map to the general system error message.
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

    /**
     * The cache state is MISSING without a store and STALE when savedAt is more than 86,400,000 ms
     * (24 h) old. Exactly 24 h is still USABLE.
     */
    public static CacheResult buildCacheResult(InstallContext input) {
        Intrinsics.checkNotNullParameter(input, "input");
        long now = input.now;
        CatalogEntry catalogEntry = (CatalogEntry) input.catalog.value;
        ApiIdentityProperty sdk = input.sdk;
        InstallConfig config = input.config;
        String selectedTag = LanguageTagUtils.normalizeTag((String) config.owner);
        CatalogEntry entry = Intrinsics.areEqual(null, Boolean.TRUE) ? null : catalogEntry;
        CacheEntry store = input.store;
        // cached data older than one day is stale
        CacheState state = store == null ? CacheState.MISSING : now - store.savedAt > 86400000L ? CacheState.STALE : CacheState.USABLE;
        String cacheTimestamp = BaseAdapter2.formatDate(IsoDateTimeUtils.toEpochDay(now, (String) config.dependency));
        DeviceInfo device = input.device;
        String locale = device.locale;
        String normalizedLocale;
        if (locale != null && locale.length() != 0) {
            // ASCII-only lowercase
            char[] chars = new char[locale.length()];
            int length = locale.length();
            for (int i = 0; i < length; i++) {
                int ch = locale.charAt(i);
                // Only A-Z (65..90) are shifted by 32, so the result does not depend on the
                // default locale's case rules. All other chars stay as they are.
                if (65 <= ch && ch < 91) {
                    ch += 32;
                }
                chars[i] = (char) ch;
            }
            normalizedLocale = new String(chars);
        } else {
            // A null or empty locale uses fallbackLocale as it is.
            normalizedLocale = device.fallbackLocale;
        }
        ManifestResolution resolution;
        if (entry != null) {
            Map platformVersions = (Map) entry.platformVersions.get("android");
            if (platformVersions == null) {
                platformVersions = EmptyCollections.EMPTY_MAP;
            }
            String selectedProductCode = entry.productCode;
            // The candidates are the selected tag's candidate tags combined with "en" and the
            // product code. The first one present in the android version map becomes
            // requirementId.
            Iterator candidates = CollectionsKt.plus(CollectionsKt.plus(LanguageTagUtils.candidateTags(selectedTag), "en"), selectedProductCode).iterator();
            String requirementId = null;
            while (candidates.hasNext()) {
                Object candidate = candidates.next();
                if (platformVersions.containsKey((String) candidate)) {
                    requirementId = (String) candidate;
                    break;
                }
            }
            Integer version;
            if (requirementId != null) {
                version = (Integer) platformVersions.get(requirementId);
            } else {
                version = null;
            }
            Iterator manifests = input.manifests.iterator();
            ArtifactManifest manifest = null;
            while (manifests.hasNext()) {
                ArtifactManifest candidate = (ArtifactManifest) manifests.next();
                // A manifest must match platform "android", requirementId and the looked-up
                // version. Without requirementId or version nothing matches and the result is
                // "manifest_missing".
                if (!candidate.platform.equals("android") || !candidate.languageTag.equals(requirementId)) {
                    continue;
                }
                if (version != null && candidate.version == version.intValue()) {
                    manifest = candidate;
                    break;
                }
            }
            if (manifest == null) {
                resolution = new ManifestResolution(requirementId, version, null, "manifest_missing");
            } else {
                Integer comparison = VersionUtils.compareVersions(sdk.sdkVersion, manifest.sdkRequirement);
                // A null comparison counts as too old, like a negative one.
                String failure = comparison != null && comparison.intValue() >= 0 ? null : "manifest_sdk_too_old";
                resolution = new ManifestResolution(requirementId, version, manifest, failure);
            }
        } else {
            resolution = new ManifestResolution(null, null, null, "manifest_missing");
        }

        return new CacheResult(input, selectedTag, entry, null, state, cacheTimestamp, normalizedLocale, resolution);
    }
}
