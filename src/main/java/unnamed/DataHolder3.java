package unnamed;

import timber.log.Timber;
import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.github.luben.zstd.Zstd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.warkiz.tickseekbar.TickSeekBar;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class DataHolder3 implements FileSource, SeekListener,
        PlayerEventListener, ServiceComponentBuilder, TaskDispatcher2,
        Disposable, StreakInfoCallback, SqlDatabaseHolder {

    public Object holder;
    public Object state;

    public DataHolder3(int marker) {
    }

    public DataHolder3() {
        this.holder = new ArrayList();
    }

    public DataHolder3(SqlDatabaseConfig config, FileSource source) {
        Intrinsics.checkNotNullParameter(source, "actual");
        this.state = config;
        this.holder = source;
    }

    public DataHolder3(List posts, List hashes) {
        if (posts.size() != hashes.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.holder = posts;
        this.state = hashes;
    }

    public DataHolder3(TextFieldPrinter[] fieldPrinters) {
        this.holder = fieldPrinters;
        this.state = new DataHolder3[16];
    }

    public DataHolder3(Object source) {
        this.holder = source;
    }

    public DataHolder3(Extractor2Factory extractor2Factory) {
        this.holder = extractor2Factory;
        this.state = new AtomicBoolean(false);
    }

    public DataHolder3(Extractor2Factory extractor2Factory, boolean source) {
        this.holder = extractor2Factory;
        this.state = new AtomicBoolean(false);
    }

    public DataHolder3(Extractor2Factory extractor2Factory, byte source) {
        this.holder = extractor2Factory;
        this.state = new AtomicBoolean(false);
    }

    public DataHolder3(ClassArgsFactory classArgsFactory) {
        this.holder = classArgsFactory;
        this.state = new ConcurrentHashMap();
    }

    public DataHolder3(ClassFactory classFactory) {
        this.holder = classFactory;
        this.state = new ConcurrentHashMap();
    }

    public DataHolder3(Object state, Object holder) {
        this.state = state;
        this.holder = holder;
    }

    public DataHolder3(boolean unused, Object holder, Object state) {
        this.holder = holder;
        this.state = state;
    }

    public DataHolder3(EncodeOptions options, SourceInterface encoder, Object data) {
        this.holder = encoder;
        this.state = data;
    }

    public static boolean regionMatches(int offset, CharSequence charSequence, String part) {
        int partLength = part.length();
        if (charSequence.length() - offset < partLength) return false;
        for (int index = 0; index < partLength; index++) {
            if (charSequence.charAt(offset + index) != part.charAt(index)) return false;
        }
        return true;
    }

    public static boolean regionMatchesIgnoreCase(int offset, CharSequence charSequence, String part) {
        int partLength = part.length();
        if (charSequence.length() - offset < partLength) return false;
        for (int index = 0; index < partLength; index++) {
            char c1 = charSequence.charAt(offset + index);
            char c2 = part.charAt(index);
            if (c1 == c2) continue;
            char u1 = Character.toUpperCase(c1);
            char u2 = Character.toUpperCase(c2);
            if (u1 != u2 && Character.toLowerCase(u1) != Character.toLowerCase(u2)) return false;
        }
        return true;
    }

    public static void appendUnknownChars(Appendable appendable, int count) throws IOException {
        while (--count >= 0) {
            appendable.append('\ufffd');
        }
    }

    public static boolean isParser(Object obj) {
        return obj instanceof TextSink && (!(obj instanceof CompositePrinterParser) || ((CompositePrinterParser) obj).parsers != null);
    }

    public List getLeftList() {
        return Collections.unmodifiableList((List) this.holder);
    }

    public List getRightList() {
        return Collections.unmodifiableList((List) this.state);
    }

    public Object getOrCreateValue() {
        ArrayList list = (ArrayList) this.holder;
        Object state = this.state;
        if (state != null) return state;
        if (list.size() == 2) {
            Object first = list.get(0);
            Object second = list.get(1);
            if (first != null) {
                if (first == second || second == null) {
                    state = first;
                }
            } else {
                state = second;
            }
        }
        if (state == null) {
            state = new CompositePrinterParser(list);
        }
        this.state = state;
        return state;
    }

    public ExoExtractor instantiateExtractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.state) {
            if (!((AtomicBoolean) this.state).get()) {
                try {
                    constructor = ((Extractor2Factory) this.holder).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (ExoExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public AltExtractor instantiateAltExtractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.state) {
            if (!((AtomicBoolean) this.state).get()) {
                try {
                    constructor = ((Extractor2Factory) this.holder).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (AltExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public Media3Extractor instantiateMedia3Extractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.state) {
            if (!((AtomicBoolean) this.state).get()) {
                try {
                    constructor = ((Extractor2Factory) this.holder).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (Media3Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {
    }

    @Override
    public void onPlayerError(TaskResult task) {
        SyncState syncState = (SyncState) this.state;
        SourceCallback callback = (SourceCallback) this.holder;
        boolean successful = task.isSuccessful();
        DataSourceType defaultSource = DataSourceType.DEFAULT;
        if (successful) {
            String remoteDeviceId = (String) task.getResult(String.class);
            Timber.Forest logger = Timber.Forest;
            logger.tag("MMMMMKKKKK");
            logger.d("getLatestDeviceCache remoteDeviceId " + remoteDeviceId);
            if (!TextChecks.isNullOrEmpty(remoteDeviceId) && remoteDeviceId.equalsIgnoreCase(DeviceIds.getDeviceId(App.instance))) {
                DataSourceType cacheSource = DataSourceType.CACHE;
                callback.setSource(cacheSource);
                logger.tag("MMMMMKKKKK");
                logger.d("getLatestDeviceCache Source " + cacheSource);
                return;
            }
            callback.setSource(defaultSource);
            syncState.needsRefresh = true;
            logger.tag("MMMMMKKKKK");
            logger.d("getLatestDeviceCache Source " + defaultSource);
            return;
        }
        callback.setSource(defaultSource);
        syncState.needsRefresh = true;
        Timber.Forest logger = Timber.Forest;
        logger.tag("MMMMMKKKKK");
        logger.d("getLatestDeviceCache Source " + defaultSource);
    }

    @Override
    public ServiceComponent build() {
        Analytics4.requireSet(Service.class, (Service) this.state);
        return new ServiceComponentImpl((AppComponentImpl) this.holder);
    }

    @Override
    public void onSeeking(SeekEvent seekEvent) {
        VoiceSpeedPanel panel = (VoiceSpeedPanel) this.state;
        if (panel.player != null && seekEvent.byUser) {
            float speed = (Float) ((ArrayList) this.holder).get(seekEvent.index);
            VoiceSettings.getInstance().speed = speed;
            ((SharedPreferences.Editor) SoftwareEncoderOptions.getInstance().editor).putFloat("saveVoiceSpeed", speed).apply();
            panel.player.setSpeed(speed);
        }
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        service.getClass();
        this.state = service;
        return this;
    }

    @Override
    public long insert(SQLiteDatabase sQLiteDatabase) {
        OfflineWordDict w2 = new JsonDecoder(sQLiteDatabase, 1).findWord((String) this.holder);
        DictEntry dictEntry = (DictEntry) this.state;
        dictEntry.offlineDict = w2;
        if (w2 != null && !TextUtils.isEmpty(w2.getM())) {
            OfflineWordDict offlineWordDict = dictEntry.offlineDict;
            HashMap hashMap = new HashMap();
            Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT * FROM mapping", null);
            if (rawQuery.moveToFirst()) {
                do {
                    String string = rawQuery.getString(rawQuery.getColumnIndex("id"));
                    hashMap.put(rawQuery.getString(rawQuery.getColumnIndex("encode")), string);
                } while (rawQuery.moveToNext());
            }
            if (!rawQuery.isClosed()) {
                rawQuery.close();
            }
            String m = dictEntry.offlineDict.getM();
            int s = dictEntry.offlineDict.getS();
            int a2 = CodecInit.ready;
            String str = "";
            if (!TextUtils.isEmpty(m)) {
                // The stored text is Base64-encoded Zstd data whose decoded size is given by s
                byte[] decode = Base64.decode(m, 0);
                byte[] bArr = new byte[s];
                Zstd.a(bArr, decode);
                String str2 = new String(bArr);
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    str2 = str2.replace((CharSequence) entry.getKey(), (CharSequence) entry.getValue());
                }
                str = str2;
            }
            offlineWordDict.setM(str);
        }
        return 0L;
    }

    public void addSingle(Object obj) {
        this.state = null;
        ArrayList arrayList = (ArrayList) this.holder;
        arrayList.add(obj);
        arrayList.add(obj);
    }

    @Override
    public Connection open(String fileName) {
        try {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            SqlDatabaseConfig mAndroidSqliteDriverAppizer = (SqlDatabaseConfig) this.state;
            if (!fileName.equals(":memory:")) {
                fileName = mAndroidSqliteDriverAppizer.configuration.context.getDatabasePath(fileName).getAbsolutePath();
                Intrinsics.checkNotNull(fileName);
            }
            boolean isMainDatabase = !mAndroidSqliteDriverAppizer.initialized && !mAndroidSqliteDriverAppizer.initializing && !fileName.equals(":memory:");
            NamedLock namedLock = new NamedLock(fileName, isMainDatabase);
            ReentrantLock reentrantLock = namedLock.lock;
            reentrantLock.lock();
            FileLockHandle fileLock = namedLock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.acquire();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                Connection connection;
                try {
                    if (mAndroidSqliteDriverAppizer.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((FileSource) this.holder).open(fileName);
                    if (!mAndroidSqliteDriverAppizer.initialized) {
                        try {
                            mAndroidSqliteDriverAppizer.initializing = true;
                            ConnectionInit.initialize(mAndroidSqliteDriverAppizer, connection);
                        } finally {
                            mAndroidSqliteDriverAppizer.initializing = false;
                        }
                    } else {
                        ConnectionInit.prepare(connection);
                        mAndroidSqliteDriverAppizer.getClass();
                        if (mAndroidSqliteDriverAppizer.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            AppUtils4.executeSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            AppUtils4.executeSql(connection, "PRAGMA synchronous = FULL");
                        }
                        mAndroidSqliteDriverAppizer.callback.onOpen(connection);
                    }
                } finally {
                    // Release the file lock's channel whether or not opening succeeded
                    if (fileLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel) fileLock.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.channel = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public boolean writeToDiskCache(File file) {
        OutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            return ((SourceInterface) this.holder).encode(this.state, bufferedOutputStream);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("DecodeJob", 3)) {
                Log.d("DecodeJob", "Failed to find file to write to disk cache", e);
            }
            return false;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return ((FileSource) this.holder).isReady();
    }

    @Override
    public void deleteById(long id) {
        DictEntry dictEntry = (DictEntry) this.state;
        if (dictEntry.offlineDict != null) {
            dictEntry.refresh();
        }
    }

    public void applyFontStyle(FontResult font) {
        HandlerExecutor executor = (HandlerExecutor) this.state;
        FontCallback callback = (FontCallback) this.holder;
        int fontStyle = font.resultCode;
        if (fontStyle == 0) {
            executor.execute(new TypefaceRetrievedTask(3, (FontCallback) callback, (Typeface) font.typeface));
        } else {
            executor.execute(new FontFailedTask(callback, fontStyle, 0));
        }
    }

    public DataHolder3 removeAt(int i) {
        TextFieldPrinter[] printers = (TextFieldPrinter[]) this.holder;
        int length = printers.length;
        if (i >= length) {
            throw new IndexOutOfBoundsException();
        }
        TextFieldPrinter[] arr = new TextFieldPrinter[length - 1];
        int j = 0;
        for (int k = 0; k < length; k++) {
            if (k != i) {
                arr[j++] = printers[k];
            }
        }
        return new DataHolder3(arr);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
