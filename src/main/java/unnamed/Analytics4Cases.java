/*
 * Wraps a SharedPreferences edit so the caller only supplies the writes: editPrefs gets an editor,
 * hands it to an EditorAction, then calls apply(). A null receiver fails its Kotlin null check
 * before any editing starts. Any failure inside the edit itself is swallowed and leaves the stored
 * values as they were.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import com.evvotec.englisheveryday.RemoteConfigManager;

import app.resources2.ToastUtils;

import unnamed.StringUtils;
import com.facebook.FacebookSdk;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import com.facebook.appevents.AppEventsLogger;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.util.Patterns;
import android.view.Window;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/** Static members of {@link Analytics4} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class Analytics4Cases
{
    /**
     * Takes the preferences as a Kotlin extension receiver, which is why the check below names it
     * "<this>". apply() makes the change visible in memory at once and writes it to disk in the
     * background, so this method returns without waiting for the write.
     */
    public static final void editPrefs(SharedPreferences sharedPreferences, EditorAction action) {
        // This check sits outside the try, so a null receiver still throws instead of being
        // silently ignored.
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        try {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The empty message means a null editor would throw inside the try and be swallowed
            // like any other failure.
            Intrinsics.checkNotNullExpressionValue(edit, "");
            // If the action throws, control jumps to the catch before apply(), so none of its
            // writes are kept, because editor changes only take effect on apply or commit. For
            // example, an action that puts one key and then throws stores nothing.
            action.invoke(edit);
            edit.apply();
        } catch (Throwable th) {
        }
    }
}
