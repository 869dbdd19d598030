package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable holding two captured values; {@code kind} selects the task to run with them. Kinds 1, 7-10,
 * 12-16, 18-20 and default (SDK code, moved to TaskRunner4SdkCases) do nothing.
 */
public final class TaskRunner4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each kind fixes the types of first and second; a mismatched pair throws
        // ClassCastException when run.
        switch (this.kind) {
            // Kinds 0, 2, 3, 4, 5, 6, 11, 17: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunner4Cases.
            default:
                return;
        }
    }
}
