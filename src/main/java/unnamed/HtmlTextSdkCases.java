/*
 * Static helpers with no shared flow between them: each takes its inputs as parameters and returns
 * or writes a result. The only mutable shared state is the static connector `instance`, which
 * `getOrCreateInstance` creates once under the class lock and returns on every later call.
 * `encodeRootValue` calls the recursive `encodeValue`, which handles arrays and maps by descending
 * into their elements. `computeDiffPath` sorts its diagonals with the static `comparator`. The two
 * WAV chunk seekers and the two WAV sniffers repeat the same logic over two different reader and
 * buffer types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzey;
import com.google.protobuf.Timestamp;
import java.util.Collections;

/** Library/SDK statics the shrinker merged into {@link HtmlText}: ExoPlayer PSSH, WAV, WebVTT cue style and DASH request code, Room table-schema reading and statement binding, EditorInfo surrounding text, Firestore value encoding, RecyclerView diff paths, a service connector, a view bitmap capture, collection helpers and a model-artifact cache resolver. Nothing in the tree calls them. */
final class HtmlTextSdkCases {
    /**
     * Validates a whole buffer as one box and extracts its system UUID, version and payload; any
     * structural mismatch returns null instead of throwing.
     */
    public static TaskDispatcher3 parsePsshData(byte[] psshData) {
        ByteReader data = new ByteReader(psshData);
        // 32 bytes is the smallest buffer that can hold the size, type, version, UUID and
        // data-size fields read below.
        if (data.limit < 32) {
            return null; // too short
        } else {
            data.setPosition(0);
            // The first int must equal the whole buffer length. For a 40-byte buffer, 36 bytes
            // remain after reading it, so the size field must be 40.
            if (data.readInt() != data.bytesLeft() + 4) {
                return null; //wrong size
            } else if (data.readInt() != 1886614376) {
                return null; //not a pssh box
            } else {
                // The value derived from the third int is treated as the box version, as the
                // warning text shows: only 0 and 1 pass, and 1 adds a key-ID list.
                int p = j40.n(data.readInt());
                if (p > 1) {
                    FragmentTransactionHelper.logWarning(p, "Unsupported pssh version: ", "PsshAtomUtil");
                    return null; //unsupported pssh version
                } else {
                    // The two longs are the most and least significant halves of the UUID, read in
                    // that order.
                    UUID uuid = new UUID(data.readLong(), data.readLong());
                    // A version-1 box carries a count of 16-byte key IDs, which are skipped
                    // without being kept.
                    if (p == 1) {
                        int kidCount = data.readUnsignedInt();
                        data.skipBytes(16 * kidCount);
                    }
                    // The declared payload size must use up exactly the rest of the buffer, so
                    // trailing bytes also cause a null result.
                    int dataSize = data.readUnsignedInt();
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

    public static TableSchema readTableSchema(SQLiteConnection connection, String tableName) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The table name is concatenated into the SQL inside backticks, not bound as a parameter.
        SQLiteStatement sqlStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map map;
        try {
            // If the first step returns no row, the column map is empty. Otherwise the column
            // indices are looked up once and reused for every row.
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
                    boolean notNull = sqlStatement.getLong(i3) != 0;
                    int pk = (int) sqlStatement.getLong(i4);
                    // A NULL default stays null, so "no default" differs from a default of an
                    // empty string.
                    String defaultValue = sqlStatement.isNull(i5) ? null : sqlStatement.getText(i5);
                    linkedMap.put(name, new TableColumn(pk, 2, name, type, defaultValue, notNull));
                } while (sqlStatement.step());
                map = linkedMap.build();
            } else {
                map = MapsKt.emptyMap();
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
            // Every row is first collected through a separate reader, and the statement is then
            // reset and stepped again. The second pass uses only one row per key, while the column
            // pairs come from the collected rows.
            Iterable foreignKeyRows = ActivityTransitions.readForeignKeyRows(sqlStatement2);
            sqlStatement2.reset();
            OrderedSetBuilder nonEmptyOrEmpty = new OrderedSetBuilder();
            // A key spanning several columns has one row per column. Only the row with seq 0
            // creates a key entry, and it collects the from/to columns of every collected row
            // whose id matches. For example, rows (id 0, seq 0) and (id 0, seq 1) produce a single
            // two-column key.
            while (sqlStatement2.step()) {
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
            // If this SQLite build lacks any of the three columns, the index set is reported as
            // null (unknown) rather than empty.
            if (i12 == -1 || i13 == -1 || i14 == -1) {
                nonEmptyOrEmpty3 = null;
            } else {
                OrderedSetBuilder indices = new OrderedSetBuilder();
                boolean complete = true;
                while (sqlStatement3.step()) {
                    // In SQLite, origin "c" marks indexes made by CREATE INDEX. Indexes created
                    // for UNIQUE or PRIMARY KEY constraints are skipped.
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
        // Columns are always a map, possibly empty. Indices may be null when they could not be
        // read completely.
        return new TableSchema(tableName, map, nonEmptyOrEmpty2, nonEmptyOrEmpty3);
    }

    /**
     * Applies the styles named by the ids to a cue style. With no existing style and one id, the
     * map's own entry is returned as is. With several ids, a new style inherits each one in array
     * order. An existing style inherits them in place.
     */
    public static CueStyle mergeAll(CueStyle style, String[] strArr, Map map) {
        if (style == null) {
            if (strArr == null) {
                return null;
            } else {
                if (strArr.length == 1) {
                    return (CueStyle) map.get(strArr[0]);
                } else {
                    // With a null style and an empty or null id array, nothing matches, and the
                    // final return yields the null style.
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
        // Any style passed in is returned, modified or not.
        return style;
    }

    /**
     * Lazily set by getOrCreateInstance and read only under its class lock.
     */
    public static ServiceConnector instance;

    /**
     * Publishes text around the selection to an input editor, with at most 2048 characters. Older
     * platform levels get a trimmed copy plus selection offsets inside it.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        // The selection may be stored backwards, so start and end are swapped to keep i <= i2.
        int i = editorInfo.initialSelStart;
        int i2 = editorInfo.initialSelEnd;
        if (i > i2) {
            int i3 = i;
            i = i2;
            i2 = i3;
        }
        int length = charSequence.length();
        // A selection outside the text gives no surrounding text at all, with offsets 0 and 0.
        if (i < 0 || i2 > length) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Masking with 4095 keeps the low 12 bits of the input type. Text is withheld when they
        // equal any of the three listed values.
        int i4 = editorInfo.inputType & 4095;
        if (i4 == 129 || i4 == 225 || i4 == 18) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Short text is sent whole with the original selection offsets.
        if (length <= 2048) {
            putSurroundingText(editorInfo, charSequence, i, i2);
            return;
        }
        // A selection longer than 1024 characters is dropped (top = 0), and only the text before
        // and after it is kept.
        int top = i2 - i > 1024 ? 0 : i2 - i;
        int cursorPosition = charSequence.length() - i2;
        int remainingChars = 2048 - top;
        // The remaining budget is split between text after and before the selection. At most 80%
        // of the budget goes before it, and any share the before-text cannot use passes to the
        // after-text. Example: length 5000, selection 3000..3010: top = 10, remaining = 2038, c =
        // min(1990, 2038 - 1630) = 408, c2 = min(3000, 1630) = 1630, h = 1370.
        int c = Math.min(cursorPosition, remainingChars - Math.min(i, (int) (remainingChars * 0.8)));
        int c2 = Math.min(i, remainingChars - c);
        int h = i - c2;
        // Moving the start past a low surrogate, and trimming the end before a high surrogate,
        // keeps the slice from splitting a surrogate pair.
        if (Character.isLowSurrogate(charSequence.charAt(h))) {
            h++;
            c2--;
        }
        if (Character.isHighSurrogate(charSequence.charAt((i2 + c) - 1))) {
            c--;
        }
        // When the selection was dropped, the before and after pieces are joined without it and
        // the selection collapses to offset c2. Otherwise one contiguous slice is taken. In the
        // example above, the slice is 1370..3418 with the selection at 1630..1640.
        CharSequence subSequence = top != i2 - i ? TextUtils.concat(charSequence.subSequence(h, h + c2), charSequence.subSequence(i2, i2 + c)) : charSequence.subSequence(h, top + h + c2 + c);
        putSurroundingText(editorInfo, subSequence, c2, top + c2);
    }

    /**
     * Skips chunks until one with the wanted id is found, logging each skipped id, and returns
     * that chunk's header. End of input or a read error comes from the reader, not from this loop.
     */
    public static RetryAction seekWavChunk(int chunkID, us3 input, ByteCursor buffer) throws dw9 {
        RetryAction chunkHeader = RetryAction.readHeader(input, buffer);
        while (chunkHeader.id != chunkID) {
            int id = chunkHeader.id;
            BoolHashCombiner.logWarning(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            // The skip covers the 8-byte chunk header plus its payload. An odd size such as 5
            // skips 13 + 1 = 14 bytes.
            long currentChunkSize = chunkHeader.size + 8L;
            // chunks are padded to an even size
            long bytesToSkip = chunkHeader.size % 2L != 0L ? currentChunkSize + 1 : currentChunkSize;
            // The reader's skip takes an int, so a skip above Integer.MAX_VALUE fails instead of
            // overflowing.
            if (bytesToSkip > 2147483647L) {
                throw dw9.c("Chunk is too large (~2GB+) to skip; id: " + id);
            }
            input.skipFully((int) bytesToSkip);
            chunkHeader = RetryAction.readHeader(input, buffer);
        }
        return chunkHeader;
    }

    /**
     * Over indices after `to`, removes every item that matches the predicate. It then removes all
     * items from `from` up to `to` - 1 without testing them. The item at `to` itself is never
     * tested or removed.
     */
    public static void removeMatchingInRange(List list, ItemPredicate predicate, int from, int to) {
        // Walking from the end keeps the indices still to be visited valid after each removal. For
        // example, with size 6, from 1 and to 3, indices 5 and 4 are tested, then 2 and 1 are
        // removed.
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
     * A Collection is converted directly. Any other iterable is first drained into a new
     * ArrayList.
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
     * Writes the value and then a terminator, so encodings of separate root values stay distinct
     * when they are concatenated.
     */
    public static void encodeRootValue(FirestoreValue value, ActivityTransitions writer) {
        encodeValue(value, writer);
        writer.writeTerminator();
    }

    /**
     * Writes a type label as a long and then the payload. Arrays and maps recurse into their
     * elements, and most variable-length kinds end with the label 2 so that shorter values end
     * before longer ones that share a prefix.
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
            // Integers are written as doubles under the same label 15 as finite doubles, so both
            // kinds of number encode as one numeric kind.
            case 2:
                writer.writeLong(15L);
                writer.writeDouble(value.getIntegerValue());
                break;
            case 3:
                // NaN gets its own label 13 with no payload. Other doubles use label 15.
                double doubleValue = value.getDoubleValue();
                if (Double.isNaN(doubleValue)) {
                    writer.writeLong(13L);
                    break;
                } else {
                    writer.writeLong(15L);
                    // The comparison is true for both 0.0 and -0.0, so either zero is written as
                    // 0.0 and the two encode the same.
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
            // The string is followed by label 2, so "ab" ends before "abc" continues.
            case 5:
                String string = value.getStringValue();
                writer.writeLong(25L);
                writer.writeString(string);
                writer.writeLong(2L);
                break;
            case 6:
                writer.writeLong(30L);
                writer.writeBytes(value.getBytesValue());
                writer.writeLong(2L);
                break;
            // Only segments from index 5 onward are written, each preceded by label 60. A
            // reference with five or fewer segments writes just the label 37.
            case 7:
                String stringValue = value.getReferenceValue();
                writer.writeLong(37L);
                PathSegments tokens = PathParser.parse(stringValue);
                int size = tokens.segments.size();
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
            // Elements are encoded recursively in list order, and the closing label 2 marks the
            // end of the array.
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
                // A map whose "__type__" field equals the maximum-value marker is written only as
                // label Integer.MAX_VALUE, with no fields.
                if (Intrinsics.areEqual(ValueUtils.MAX_VALUE_TYPE, value.getMapValue().getFieldsMap().get("__type__"))) {
                    writer.writeLong(Integer.MAX_VALUE);
                } else {
                    // A vector map writes label 53, then its element count as a number, then the
                    // key "value" and the array itself. Its other fields are not written.
                    if (ValueUtils.isVectorValue(value)) {
                        Map mapValue = value.getMapValue().getFieldsMap();
                        writer.writeLong(53L);
                        int length = ((FirestoreValue) mapValue.get("value")).getArrayValue().getValuesCount();
                        writer.writeLong(15L);
                        writer.writeLong(length);
                        writer.writeLong(25L);
                        writer.writeString("value");
                        encodeValue((FirestoreValue) mapValue.get("value"), writer);
                    } else {
                        FieldMap mapValue = value.getMapValue();
                        writer.writeLong(55L);
                        // Each field is written as a string key followed by its recursively
                        // encoded value, in the map's iteration order.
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
     * Only the first call uses its context and intent. Later calls return the stored connector and
     * ignore both arguments. The application context is stored, not the caller's own context.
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
     * Checks the first chunk id against two accepted values, then checks the form-type int against
     * one expected value, logging and returning false on a mismatch.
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

    /**
     * Same skip loop as seekWavChunk, written over the other reader and scratch buffer types, with
     * the same even-size padding and int limit.
     */
    public static RetryAction seekWavChunkLegacy(int chunkID, zzagp stream, zzey scratch) throws zzat {
        RetryAction header = RetryAction.readChunkHeader(stream, scratch);
        while (header.id != chunkID) {
            int id = header.id;
            AdsLogging.logWarning(new StringBuilder(String.valueOf(id).length() + 28), "Ignoring unknown WAV chunk: ", id, "WavHeaderReader");
            long currentChunkSize = 8 + header.size;
            // Testing the low bit of the size finds odd sizes, which need one pad byte.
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
     * Copies the window pixels under the view's window bounds into a new bitmap. The result
     * arrives on the handler through CaptureListener, and every early failure calls onFailure.
     */
    public static void captureViewBitmap(View view, Handler handler, Bitmap.Config config, BitmapCaptureCallback callback) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(config, "config");
        // The window comes from the activity behind the content root's context, unwrapping
        // ContextWrapper layers when the context is not an Activity itself.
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
        // The bitmap is sized to the window bounds, and the same rectangle is passed to the copy
        // request.
        Rect windowBounds2 = LearnEnglishHelpers.getWindowBounds(view);
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(windowBounds2.width(), windowBounds2.height(), config);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            Bitmap.cre\u2026ight(), config)\n        }");
        } catch (Throwable e) {
            callback.onFailure();
            return;
        }

        // Each failure path calls onFailure once and returns, so the callback hears about a
        // failure once. Success and copy errors arrive through this listener.
        CaptureListener callback2 = new CaptureListener(0, callback, bitmap);
        try {
            PixelCopy.request(window, windowBounds2, bitmap, callback2, handler);
        } catch (Throwable e) {
            callback.onFailure();
        }
    }

    /**
     * Binds each argument by its runtime type. A null array binds nothing, and a null element
     * binds SQL NULL.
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
                    // Floats are widened and bound as doubles. Integer, Short and Byte are bound
                    // as longs.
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
                    // Booleans are bound as 1 or 0. Any other type throws, and the message gives
                    // the 1-based position.
                    if (!(arg instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                    }

                    statement.bindLong(i, ((Boolean) arg).booleanValue() ? 1 : 0);
                }
            }
        }
    }

    /**
     * Builds a load request for one chunk: the chunk's reference URI resolved against the base
     * URI, with the chunk's start and length.
     */
    public static LoadRequest buildRequestSpec(MediaRepresentation chunkIndex, String baseUri, UriRange chunk, int flags) {

        Map<String, String> httpParams = Collections.EMPTY_MAP;
        Uri uri = PurchaseParams.resolveUri(baseUri, chunk.referenceUri);
        long position = chunk.start;
        long length = chunk.length;
        String key = chunkIndex.getCacheKey();
        // Without an explicit cache key, the key is the chunk URI resolved against the first
        // listed base URL. This path needs at least one base URL.
        if (key == null) {
            key = PurchaseParams.resolveUri(((BaseUrlEntry) chunkIndex.baseUrls.get(0)).url, chunk.referenceUri).toString();
        }

        CommonUtils.checkNotNullWithMessage(uri, "The uri must be set.");
        return new LoadRequest(uri, 1, null, KeyMap.EMPTY, position, length, key, flags);
    }

    /**
     * Finds matching runs between the old and new lists with a divide-and-conquer Myers search.
     * Each range is searched for a middle snake and split around it. The matching runs are
     * collected as diagonals and returned sorted.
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
        // The vectors are indexed by diagonal k offset by zero. For 3 old and 4 new items, the
        // length is 4 * 2 + 1 = 9 and zero is 4, which covers k from -4 to 4.
        int snakesLength = (oldTotal + newTotal + 1) / 2 * 2 + 1;
        int[] forwardVector = new int[snakesLength];
        int zero = snakesLength / 2;
        int[] reverseVector = new int[snakesLength];
        // ranges that can be reused instead of allocated
        ArrayList rangePool = new ArrayList();
        // The right part of each split is pushed last and so processed first. A range with an
        // empty side yields no snake and its object is returned to the pool.
        while (!stack.isEmpty()) {
            DiffRange r = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake = null;
            // Myers middle snake: alternate forward and backward passes until they overlap
            if (r.oldSize() >= 1 && r.newSize() >= 1) {
                int maxStepsNeeded = (r.newSize() + r.oldSize() + 1) / 2;
                forwardVector[1 + zero] = r.oldStart;
                reverseVector[1 + zero] = r.oldEnd;
                for (int d = 0; d < maxStepsNeeded; d++) {
                    boolean checkInForward = Math.abs(r.oldSize() - r.newSize()) % 2 == 1;
                    int delta = r.oldSize() - r.newSize();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // Step from diagonal k - 1 (a move in x) when it reached further,
                        // otherwise from k + 1 (a move in y). At the edges k = -d and k = d, only
                        // one neighbour exists.
                        if (k != -d && (k == d || forwardVector[k + 1 + zero] <= forwardVector[k - 1 + zero])) {
                            startX = forwardVector[k - 1 + zero];
                            x = startX + 1;
                        } else {
                            startX = forwardVector[k + 1 + zero];
                            x = startX;
                        }
                        // On diagonal k, y follows from x as x - k, shifted by the range's start
                        // offsets.
                        int y = x - r.oldStart + r.newStart - k;
                        // startY records the point before the single non-matching step, so the
                        // snake includes that step.
                        int startY = d != 0 && x == startX ? y - 1 : y;
                        // Follows matching items along the diagonal as far as possible, which
                        // forms the snake.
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
                    // Backward passes mirror the forward ones: x decreases, and overlap is checked
                    // against the forward vector.
                    boolean checkInBackward = (r.oldSize() - r.newSize()) % 2 == 0;
                    int backwardDelta = r.oldSize() - r.newSize();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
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
            // The snake may begin or end with one insertion or deletion. In that case the pure
            // diagonal part is shifted to skip the extra step: a forward snake has the step at its
            // start, a reverse snake at its end.
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    diagonals.add(yDiff != xDiff
                            ? snake.reverse ? new DiffDiagonal(startX, startY, snake.diagonalSize())
                            : yDiff > xDiff ? new DiffDiagonal(startX, startY + 1, snake.diagonalSize())
                            : new DiffDiagonal(startX + 1, startY, snake.diagonalSize())
                            : new DiffDiagonal(startX, startY, xDiff));
                }
                // The left sub-range runs from the range start to the snake start and reuses a
                // pooled object when one is free.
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
                stack.add(left);
                r.oldEnd = r.oldEnd;
                r.newEnd = r.newEnd;
                // The range object itself becomes the right sub-range, from the snake end to the
                // original range end.
                r.oldStart = snake.endX;
                r.newStart = snake.endY;
                stack.add(r);
            } else {
                rangePool.add(r);
            }
        }
        // The stack order leaves diagonals out of sequence, so they are sorted with the static
        // comparator before being returned.
        Collections.sort(diagonals, comparator);
        return new DiffOutcome(adapter, diagonals, forwardVector, reverseVector);
    }

    /**
     * Same check as isWaveFile over the other reader type. The form type is read from the first
     * four peeked bytes of the buffer after resetting its position.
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

    public static DefaultValue getDefaultValue() {
        return DefaultValue.INSTANCE;
    }

    /**
     * Returns the only element. With more than one, it throws and lists up to five elements,
     * adding ", ..." if there are more. Seven elements show the first five followed by ", ...".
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
     * Returns true as soon as any target reports running. An empty argument list returns false.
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
     * Combines the cache age, a normalized locale and a manifest matching the selected language
     * and platform version into one result. Manifest problems are reported as a failure string,
     * not thrown.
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
        // Only A-Z are lowercased, by adding 32, so "EN-US" becomes "en-us". A null or empty
        // locale uses the device's fallback locale unchanged.
        if (locale != null && locale.length() != 0) {
            // ASCII-only lowercase
            char[] chars = new char[locale.length()];
            int length = locale.length();
            for (int i = 0; i < length; i++) {
                int ch = locale.charAt(i);
                if (65 <= ch && ch < 91) {
                    ch += 32;
                }
                chars[i] = (char) ch;
            }
            normalizedLocale = new String(chars);
        } else {
            normalizedLocale = device.fallbackLocale;
        }
        ManifestResolution resolution;
        if (entry != null) {
            Map platformVersions = (Map) entry.platformVersions.get("android");
            if (platformVersions == null) {
                platformVersions = MapsKt.emptyMap();
            }
            String selectedProductCode = entry.productCode;
            // Candidates are tried in order: tags derived from the selected tag, then "en", then
            // the product code. The first one present in the Android version map is chosen.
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
            // The manifest must match the platform, the chosen tag and the exact version. With no
            // chosen version, none can match and the result is "manifest_missing".
            Iterator manifests = input.manifests.iterator();
            ArtifactManifest manifest = null;
            while (manifests.hasNext()) {
                ArtifactManifest candidate = (ArtifactManifest) manifests.next();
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
                // An SDK older than the manifest's requirement, or versions that cannot be
                // compared (null), give "manifest_sdk_too_old". The manifest is still included in
                // the result.
                Integer comparison = VersionUtils.compareVersions(sdk.sdkVersion, manifest.sdkRequirement);
                String failure = comparison != null && comparison.intValue() >= 0 ? null : "manifest_sdk_too_old";
                resolution = new ManifestResolution(requirementId, version, manifest, failure);
            }
        } else {
            resolution = new ManifestResolution(null, null, null, "manifest_missing");
        }

        return new CacheResult(input, selectedTag, entry, null, state, cacheTimestamp, normalizedLocale, resolution);
    }

    // from HtmlText: an unread static (a list-diff helper's diagonal comparator copy)
    public static final KindComparator comparator = new KindComparator(9);
}
