package unnamed;

import app.resources2.ToastUtils;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.tasks.OnFailureListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/** Static members of {@link ProxyHolder} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ProxyHolderCases
{
    // Always ends with a NullPointerException.
    public static SupportInfo createUnsupported(final AwaitHelper awaitHelper) {
        new SupportInfoBuilder(2);
        awaitHelper.getClass();
        new HashMap<>();
        throw null;
    }
}
