package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import java.util.Locale;
import java.util.UUID;

/** Members of {@link TargetAdapter} whose targets no construction in the build or the group passes (a crash-report task continuation, a deferred-value mapper, a frame decoder on a bitmap cache, a dictionary input dialog, a vocab item view click, media3 track names and source/holder getters); those constructions pass DictService, JcPlayerView, ExerciseDetailFragment, RoomSelectDialogFragment, SelveBexChildFragment, FlashcardMenuListener, an AudioPlayer, a map (kind 22) or nothing. Kept as they stood; left out of the build. */
final class TargetAdapterUnbuiltCases {
    @Override
    public Task then(Object x0) {
        AppSettings settings = (AppSettings) x0;
        CrashController controller = ((CrashReportTask) this.target).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        return Tasks.whenAll(CrashController.sendUnsentReports(controller),
                controller.reportSender.submitReports(null, (SyncContext) controller.dataCollection.current));
    }

    @Override
    public Object apply(Object o) {
        return (DeferredValue) this.target;
    }

    @Override
    public DecodedResource decode(int n, int n2, Object object) {
        Bitmap bitmap = ((FrameSource) object).currentFrame();
        BitmapCache bitmapCache = (BitmapCache) this.target;
        if (bitmap == null) {
            return null;
        }
        return new FrameBitmapResource(bitmap, bitmapCache);
    }

    public UUID getDefaultId() {
        return UuidConstants.DEFAULT_ID;
    }

    public OptionalInfo getOptionalInfo() {
        return null;
    }

    @Override
    public void onDialogResult(InputDialog dialog, DialogAction which) {
        InputDialog pending = ActivityUtils.pendingDialog;
        if (pending == null) {
            return;
        }
        View customView = pending.builder.customView;
        if (customView == null) {
            return;
        }
        EditText text = (EditText) customView.findViewById(R.id.text);
        if (text == null) {
            return;
        }
        String name = ViewFactory.textOf(text);
        ((DictionaryListener) this.target).onCreateDictionary("Từ điển mới: " + name);
        dialog.dismiss();
    }

    @Override
    public void onClick(String string) {
        EventBus.getDefault().post(new VocabNoteEvent(string, ((ItemVocabView) this.target).vocab.getNoteForDisplay()));
    }

    public SourceInfo getSource() {
        return (SourceInfo) this.target;
    }

    public HeldItem getHolder() {
        return (HeldItem) this.target;
    }

    public String buildTrackName(TrackFormat format) {
        String language = format.language;
        String label = format.label;
        String displayName;
        // The language is skipped when empty or "und", which BCP 47 uses for an undetermined
        // language.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = PlatformInfo.sdkInt;
            // API 21 and later parse full language tags. Older versions treat the value as a bare
            // language code.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalize the first code point of the language name
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    // Cutting at a code-point offset keeps a surrogate pair whole. The uppercasing
                    // follows the display locale.
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale)
                            + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException e) {
                    // keep the name as it is
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        String joined = joinItems(displayName, buildRoleString(format));
        // The label is used only when both the language name and the roles come out empty.
        return TextUtils.isEmpty(joined) ? TextUtils.isEmpty(label) ? "" : label : joined;
    }

    /**
     * Roles are appended in a fixed order: bit 2, bit 4, bit 8, then closed captions when either
     * bit 0x40 or bit 0x400 is set.
     */
    public String buildRoleString(TrackFormat format) {
        Resources resources = (Resources) this.target;
        int roleFlags = format.roleFlags;
        String string;
        if ((roleFlags & 2) != 0) {
            string = resources.getString(R.string.exo_track_role_alternate);
        } else {
            string = "";
        }
        if ((roleFlags & 4) != 0) {
            string = joinItems(string, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            string = joinItems(string, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 0x440) != 0) {
            return joinItems(string, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return string;
    }
}
