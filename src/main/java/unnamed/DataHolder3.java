/*
 * Holds two untyped slots, holder and state, whose meaning depends on the constructor used, and
 * each role casts them back. As a Hilt service-component builder, service stores the Service in
 * state and build passes it to Analytics4.requireSet, then builds the component from holder as an
 * AppComponentImpl, so service must come before build. As a paired-list holder, posts sit in
 * holder and hashes in state, with read-only views over each. The static helpers compare character
 * regions and pad output with replacement characters.
 */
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

public final class DataHolder3 implements ServiceComponentBuilder {

    public Object holder;
    public Object state;

    /**
     * The marker is ignored, so both slots stay null.
     */
    public DataHolder3(int marker) {
    }

    public DataHolder3() {
        // Only this constructor creates the ArrayList that addSingle casts to.
        this.holder = new ArrayList();
    }

    public DataHolder3(List posts, List hashes) {
        // Posts must number one fewer than hashes: three hashes need two posts. An empty hash list
        // needs minus one posts, so it always throws.
        if (posts.size() != hashes.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.holder = posts;
        this.state = hashes;
    }

    public DataHolder3(Object source) {
        this.holder = source;
    }

    public DataHolder3(Object state, Object holder) {
        this.state = state;
        this.holder = holder;
    }

    public DataHolder3(boolean unused, Object holder, Object state) {
        this.holder = holder;
        this.state = state;
    }

    public static boolean regionMatches(int offset, CharSequence charSequence, String part) {
        int partLength = part.length();
        // Fails early when fewer characters remain than the part has. For "hello" at offset 3 with
        // "lo", 5 - 3 = 2 is enough, so the loop compares.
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
            // Comparing in both upper and lower case also catches letters whose uppercase forms
            // differ but whose lowercase forms match.
            if (u1 != u2 && Character.toLowerCase(u1) != Character.toLowerCase(u2)) return false;
        }
        return true;
    }

    public static void appendUnknownChars(Appendable appendable, int count) throws IOException {
        // Pre-decrement appends exactly count characters: 3 runs at 2, 1 and 0. Zero or a negative
        // count appends nothing.
        while (--count >= 0) {
            appendable.append('\ufffd');
        }
    }

    // Joda-Time's formatter-builder members isParser and getOrCreateValue (on its composite printer-parser copy): only
    // this class's SdkCases file calls them; moved there.

    public List getLeftList() {
        // The view reflects later changes to the list but rejects writes; a holder that is not a
        // List throws ClassCastException.
        return Collections.unmodifiableList((List) this.holder);
    }

    public List getRightList() {
        return Collections.unmodifiableList((List) this.state);
    }


    @Override
    public ServiceComponent build() {
        Analytics4.requireSet(Service.class, (Service) this.state);
        return new ServiceComponentImpl((AppComponentImpl) this.holder);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Calling getClass makes a null service throw NullPointerException here, before state is
        // set.
        service.getClass();
        this.state = service;
        return this;
    }

    public void addSingle(Object obj) {
        // Clears state, then appends the same object twice, so each call grows the list by two.
        this.state = null;
        ArrayList arrayList = (ArrayList) this.holder;
        arrayList.add(obj);
        arrayList.add(obj);
    }

    // The date-time printer list role (a java.time formatter copy: the TextFieldPrinter[] constructor and removeAt, which
    // nothing calls) moved to DataHolder3SdkCases.
}
