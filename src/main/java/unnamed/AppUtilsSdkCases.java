/*
 * Groups unrelated static helpers with no shared state. They build an RTP URI spec for a port, and
 * query the notification table to cancel, re-post or rebuild a group's summary notification. They
 * read a tint or complex color from a TypedArray, parse a VAST XML document from a string or
 * stream, and add thin factories for a remote request, file sources and a js8. The rest are
 * trace-section wrappers gated on jce.a, GL error and condition checks that throw GlException, a
 * fixed-length byte copy and a descriptor close that logs instead of throwing. Internal call
 * chains are findNotificationCursor to getSummaryNotificationId and parseVastXml to parseVast.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Trace;
import android.util.TypedValue;
import android.util.Xml;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.nio.charset.Charset;
import org.json.JSONException;
import org.json.JSONObject;

/** Library/SDK statics the shrinker merged into {@link AppUtils}: an RTSP spec, a push SDK's notification database lookups, TypedArray color readers, a VAST parser, a remote request and file data sources of media SDKs, a sorted-map factory, trace sections, GL and condition checks, stream copy and descriptor close. Nothing in the tree calls them. Kept as they stood, left out of the build. */
final class AppUtilsSdkCases {
    public static lf2 createRtpSpec(int port) {
        int sdkInt = jce.a;
        Locale locale = Locale.US;
        Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
        return new lf2(uri);
    }

    /**
     * Chooses by how many unread, undismissed, non-summary notifications remain in the group. With
     * none it cancels the summary, with exactly one it re-posts that record through ra9.b, and
     * with more it rebuilds the summary from the newest row.
     */
    public static Cursor findNotificationCursor(Context context, xo9 database, String groupId, boolean dismiss) {
        String[] columns = {"android_notification_id", "created_time", "full_data"};
        String where = "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 0";
        String[] whereArgs = {groupId};
        String orderBy = "_id DESC";
        yo9 db = (yo9) database;
        // Sorted by _id descending, so moveToFirst in the many-row branch lands on the latest
        // notification.
        Cursor cursor = db.s("notification", columns, where, whereArgs, orderBy);
        int count = cursor.getCount();

        // An empty group with a real group id leaves only the summary, so it is cancelled and its
        // row flagged so later queries with dismissed = 0 AND opened = 0 skip it.
        if (count == 0 && !groupId.equals("os_group_undefined")) {
            cursor.close();
            Integer summaryId = getSummaryNotificationId(db, groupId);
            if (summaryId != null) {
                t02.O(context).cancel(summaryId.intValue());
                ContentValues values = new ContentValues();
                // The dismiss argument picks the column: true marks the summary row dismissed,
                // false marks it opened.
                values.put(dismiss ? "dismissed" : "opened", 1);
                // The summary id is an Integer, so the clause becomes a numeric comparison such as
                // android_notification_id = 42.
                String updateWhere = "android_notification_id = " + summaryId;
                db.E("notification", values, updateWhere, null);
            }

        } else if (count == 1) {
            cursor.close();
            Integer summaryId = getSummaryNotificationId(db, groupId);
            if (summaryId != null) {
                // A fresh handle from yo9.c reads the remaining record with ra9.a's columns; any
                // failure is logged at level 3 and the cursor is closed in finally either way.
                yo9 db1 = yo9.c(context);
                Cursor cursor1 = null;
                try {
                    String where1 = "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 0";
                    String[] whereArgs1 = {groupId};
                    cursor1 = db1.s("notification", ra9.a, where1, whereArgs1, null);
                    ra9.b(context, cursor1, 0);
                } catch (Throwable t) {
                    com.onesignal.y.a(3, "Error restoring notification records! ", t);
                } finally {
                    if (cursor1 != null && !cursor1.isClosed()) cursor1.close();
                }
            }
        } else {
            try {
                // Two or more children: the newest row's created_time and full_data seed the
                // rebuilt summary job.
                cursor.moveToFirst();
                Long createdTime = cursor.getLong(cursor.getColumnIndex("created_time"));
                String fullDataJson = cursor.getString(cursor.getColumnIndex("full_data"));
                cursor.close();
                Integer summaryId = getSummaryNotificationId(db, groupId);
                if (summaryId != null) {
                    na9 job = new na9(context);
                    job.d = true;
                    job.f = createdTime;
                    job.c = new JSONObject(fullDataJson);
                    // d's static package name and resources are taken from the job's b before
                    // d.g(job, null) is called.
                    com.onesignal.d.c_3 = (com.onesignal.d.b = job.b).getPackageName();
                    com.onesignal.d.a = com.onesignal.d.b.getResources();

                    com.onesignal.d.g(job, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cursor;
    }

    /**
     * Returns the android notification id of the first active summary row (is_summary = 1, neither
     * dismissed nor opened) the query yields, or null when none matches or the query throws.
     */
    public static Integer getSummaryNotificationId(xo9 database, String groupId) {
        Integer result = null;
        yo9 db = (yo9) database;
        String where = "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 1";
        Cursor cursor = null;
        try {
            String[] columns = {"android_notification_id"};
            cursor = db.s("notification", columns, where, new String[]{groupId}, null);
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("android_notification_id");
                result = cursor.getInt(index);
            }
            cursor.close();
        } catch (Throwable t) {
            com.onesignal.y.a(3, "Error getting android notification id for summary notification group: ".concat(groupId), t);
        } finally {
            // Reached with an open cursor only when an exception skipped the close inside try.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return result;
    }

    /**
     * Reads index 1 only when the parser has a tint attribute; otherwise returns null. A color int
     * (types 28 to 31, TypedValue's color-int range) becomes a single-color list. An unresolved
     * theme attribute (type 2) throws, and any other type is inflated as a color state list
     * resource.
     */
    public static ColorStateList readColorStateList(TypedArray typedArray,
            XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            int type = typedValue.type;
            if (type == 2) {
                throw new UnsupportedOperationException(
                        "Failed to resolve attribute at index 1: " + typedValue);
            } else if (type < 28 || type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(1, 0);
                ThreadLocal threadLocal = xm1.a;
                try {
                    // Inflation errors are logged under CSLCompat and turn into a null result
                    // instead of propagating.
                    return xm1.a(resources, resources.getXml(resourceId), theme);
                } catch (Exception e) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    return null;
                }
            } else {
                return ColorStateList.valueOf(typedValue.data);
            }
        }
        return null;
    }

    /**
     * Same type split as readColorStateList, but for a caller-chosen attribute name and index and
     * without the type 2 check. A missing attribute or failed inflation yields u92(null, null, 0,
     * 6), and a color int is passed in place of that 0.
     */
    public static u92 readComplexColor(TypedArray typedArray,
            XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return new u92(null, null, 0, 6);
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        int type = typedValue.type;
        if (type < 28 || type > 31) {
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            u92 complexColor = null;
            try {
                complexColor = u92.j(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            return complexColor != null ? complexColor : new u92(null, null, 0, 6);
        } else {
            int data = typedValue.data;
            return new u92(null, null, data, 6);
        }
    }

    /**
     * Advances to the first start tag named VAST and hands the parser, positioned on that tag, to
     * VastDocument. A null stream or an empty document throws a bare Exception.
     */
    public static VastDocument parseVast(InputStream stream) throws Exception {
        if (stream == null) {
            throw new Exception();
        }
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, names are compared exactly as written, prefixes included.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        parser.setInput(stream, null);
        int next = parser.next();
        if (next == XmlPullParser.END_DOCUMENT) {
            throw new Exception();
        }
        // The walk also stops at the first end tag, returning null, so only a VAST start tag met
        // before any element closes is found.
        while (next != XmlPullParser.END_TAG && next != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG
                    && Equality.areEqual(parser.getName(), "VAST")) {
                return new VastDocument(parser, 0);
            }
            next = parser.next();
        }
        return null;
    }

    /**
     * Null or empty input throws before any parsing. Otherwise the string is encoded with the
     * platform default charset, and any failure inside is logged under VastXmlParser and rethrown
     * as a new bare Exception.
     */
    public static VastDocument parseVastXml(String xml) throws Exception {
        if (TextUtils.isEmpty(xml)) {
            throw new Exception();
        }
        InputStream stream = null;
        try {
            stream = new ByteArrayInputStream(xml.getBytes(Charset.defaultCharset().name()));
            return parseVast(stream);
        } catch (Exception e) {
            VastLogger.INSTANCE.logError("VastXmlParser", e);
            throw new Exception();
        } finally {
            // The stream is closed on both outcomes; a close error is only logged, so it cannot
            // replace the result or the thrown Exception.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    VastLogger.INSTANCE.logError("VastXmlParser", e);
                }
            }
        }
    }

    public static y43 createRemoteRequest(long timeout, r9d request, CoroutineContext coroutineContext) {
        return bn2.a.b(timeout, request, coroutineContext);
    }

    public static final FileSource createDefaultSource(ExtractorHolder extractorHolder) {
        return new FileSource(extractorHolder);
    }

    /**
     * fileName must be non-null; the Intrinsics check throws before the source is built.
     */
    public static final FileSource createFileDataSource(ExtractorHolder extractorHolder, String fileName, int mode) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new FileSource(extractorHolder, fileName, mode);
    }

    public js8 newSortedMapsFormHmap() {
        // The expected values per key, 2, is passed to n34.i before the same 2 is given to the js8
        // constructor along with this instance.
        n34.i(2, "expectedValuesPerKey");
        return new js8(this, 2);
    }

    /**
     * Both trace wrappers test the same jce.a threshold of 18, so a begin that was skipped is
     * never matched by an unbalanced end.
     */
    public static void beginTraceSection(String sectionName) {
        if (jce.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTraceSection() {
        if (jce.a >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Loops because glGetError reports one flag per call; every pending error is collected, one
     * per line, e.g. two errors give glError: A, a newline, glError: B. When any error was found,
     * a GlException is thrown through rethrow.
     */
    public static void checkGlError() {
        StringBuilder result;
        boolean hasError;
        int error;
        result = new StringBuilder();
        hasError = false;
        while (true) {
            error = GLES20.glGetError();
            if (error == GLES20.GL_NO_ERROR) {
                break;
            }
            if (hasError) {
                result.append('\n');
            }

            String errString = GLU.gluErrorString(error);
            if (errString == null) {
                // A code GLU cannot name is shown in hex, e.g. 1280 becomes error code: 0x500.
                errString = "error code: 0x" + Integer.toHexString(error);
            }

            result.append("glError: ").append(errString);
            hasError = true;
        }
        if (hasError) {
            throw rethrow(new GlException(result.toString()));
        }
    }

    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            throw rethrow(new GlException(message));
        }
    }

    /**
     * Copies exactly totalBytes in chunks of at most 8192, e.g. 20000 as 8192, 8192 and 3616. A
     * read that returns fewer bytes than requested throws IOException, and zero or negative
     * totalBytes copies nothing.
     */
    public static void copyBytes(zn3 input, ao3 output, int totalBytes) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRemaining = totalBytes;

        while (bytesRemaining > 0) {
            int bytesToRead = Math.min(bytesRemaining, 8192);
            int bytesRead = input.read(buffer, 0, bytesToRead);

            if (bytesRead != bytesToRead) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }

            bytesRemaining -= bytesRead;
            // Written only after the length check, so a failed chunk never reaches the output.
            output.write(buffer, 0, bytesRead);
        }
    }

    public static void closeFileDescriptor(FileDescriptor fileDescriptor) {
        try {
            // Errors from go3.a are logged under ExifInterfaceUtils, without the exception itself,
            // and never reach the caller.
            go3.a(fileDescriptor);
        } catch (Exception e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.");
        }

    }
}
