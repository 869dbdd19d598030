/*
 * Each method casts the shared target field to the type its role needs, such as a crash-report
 * task, a bitmap cache, a dictionary listener, a vocab item view, Resources, a home fragment, an
 * audio player or a flash-card listener, and fails with ClassCastException when the target is of
 * another type. buildTrackName and buildRoleString work as a pair: the track name joins a
 * capitalised display language with the role labels and falls back to the format's label, and
 * because buildRoleString reads the target as Resources, buildTrackName needs a Resources target
 * too. The Retrofit onResponse and onFailure callbacks share one order: clear the fragment's
 * loading flag and dismiss the waiting dialog first, then stop if the fragment is no longer added.
 */
package unnamed;

import retrofit2.Response;
import retrofit2.Call;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.entities.VocabFolder;
import androidx.fragment.app.FragmentActivity;
import android.graphics.Shader;
import app.resources2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import java.util.Locale;
import java.util.UUID;

/** Members of {@link TargetAdapter} whose targets no construction in the build or the group passes (a crash-report task continuation, a deferred-value mapper, a frame decoder on a bitmap cache, a dictionary input dialog, a vocab item view click, media3 track names and source/holder getters); those constructions pass DictService, JcPlayerView, ExerciseDetailFragment, RoomSelectDialogFragment, SelveBexChildFragment, FlashcardMenuListener, an AudioPlayer, a map (kind 22) or nothing. Also the home screen's pack-link response (a HomeFragment target), a shader getter, an audio-download facade (deleteById/saveItem/saveWithDetails: nothing calls them, and the tree's AudioPlayer has no such methods) and a language getter (no live code takes a TargetAdapter as a LanguageProvider). Kept as they stood; left out of the build. */
final class TargetAdapterUnbuiltCases {
    @Override
    public Task then(Object x0) {
        // The argument is the result of the previous task in the chain, read as app settings.
        AppSettings settings = (AppSettings) x0;
        CrashController controller = ((CrashReportTask) this.target).controller;
        // Null settings end the chain with a task already completed with null, so neither send
        // step runs.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // Tasks.whenAll finishes only after both the unsent-report send and the report submission
        // finish, and it fails if either of them fails.
        return Tasks.whenAll(CrashController.sendUnsentReports(controller),
                controller.reportSender.submitReports(null, (SyncContext) controller.dataCollection.current));
    }

    @Override
    public Object apply(Object o) {
        // The argument is ignored; the held target is returned whatever is passed.
        return (DeferredValue) this.target;
    }

    @Override
    public DecodedResource decode(int n, int n2, Object object) {
        // The frame is read before the null check; a null frame makes decode return null, and the
        // width and height arguments are not used.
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

    /**
     * Always returns null.
     */
    public OptionalInfo getOptionalInfo() {
        return null;
    }

    @Override
    public void onDialogResult(InputDialog dialog, DialogAction which) {
        // Reads the static pending dialog rather than the dialog passed in; a missing pending
        // dialog, custom view or text field each returns early and leaves the dialog open.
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
        // The entered text is put after a fixed prefix before it reaches the listener's
        // onCreateDictionary.
        String name = ViewFactory.textOf(text);
        ((DictionaryListener) this.target).onCreateDictionary("Từ điển mới: " + name);
        // The dialog is dismissed only after the listener has been called.
        dialog.dismiss();
    }

    @Override
    public void onClick(String string) {
        // The posted event carries the clicked string together with the item's display note, on
        // the default EventBus.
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
        // An empty language or "und", the BCP 47 code for an undetermined language, gives an empty
        // display name, so only the roles or the label can name the track.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = PlatformInfo.sdkInt;
            // On API 21 and later the language is parsed as a tag, so "pt-BR" keeps its region;
            // earlier versions treat the whole string as a language code.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            // API 24 and later take the default locale of the DISPLAY category; older versions
            // have only Locale.getDefault().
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
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale)
                            + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException e) {
                    // keep the name as it is
                }
            } else {
                // A locale with no display name gives an empty string, which joinItems then
                // combines with the roles.
                displayName = "";
            }
        } else {
            displayName = "";
        }
        // The display name and the role labels are combined by joinItems into one string.
        String joined = joinItems(displayName, buildRoleString(format));
        // Falls back to the format's label, and then to "", only when the joined string is empty;
        // e.g. language "und", no role flags and label "Track 1" give "Track 1".
        return TextUtils.isEmpty(joined) ? TextUtils.isEmpty(label) ? "" : label : joined;
    }

    public String buildRoleString(TrackFormat format) {
        // The target must be Resources here, which is why a track name can only be built by an
        // adapter holding Resources.
        Resources resources = (Resources) this.target;
        int roleFlags = format.roleFlags;
        String string;
        // Each role flag adds one label: bit 2 alternate, bit 4 supplementary, bit 8 commentary;
        // e.g. roleFlags 0x0A gives the alternate and commentary labels joined.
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
        // 0x440 tests two bits at once, so either 0x40 or 0x400 adds the closed-captions label,
        // and that label comes last.
        if ((roleFlags & 0x440) != 0) {
            return joinItems(string, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return string;
    }

    @Override
    public Shader createShader(boolean x0) {
        return (Shader) this.target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // The loading flag and the waiting dialog are reset before the isAdded check, so they are
        // reset even when the fragment has been detached.
        homeFragment.isLoadingVocab = false;
        ActivityUtils.dismissWaitingDialog();
        if (!homeFragment.isAdded()) {
            return;
        }
        SelveBexBundle selveBexBundle = (SelveBexBundle) response.body();
        // A null body and a bundle that reports no success are both treated as a missing pack.
        SelveBex selveBex = selveBexBundle != null && selveBexBundle.isSuccess() ? selveBexBundle.getData() : null;
        // A null or empty pack id gives the same warning toast as a missing pack.
        if (selveBex == null || (selveBex.getId() == null || selveBex.getId().length() == 0)) {
            ToastUtils.makeWarning(homeFragment.requireContext(), homeFragment.getString(R.string.msg_folder_not_exist), 0).show();
            return;
        }
        HiltBaseFragment nextFragment;
        // A pack with children opens its child list; a pack without children is opened as a
        // vocabulary folder built from the pack's own fields and marked as a pack.
        if (selveBex.hasChildrens()) {
            nextFragment = SelveBexChildFragment.newInstance(selveBex);
        } else {
            VocabFolder folder = new VocabFolder();
            folder.setKey(selveBex.getId());
            folder.setIsPack(true);
            folder.setName(selveBex.getDisplayName());
            folder.setParentFolderID(selveBex.getParentId());
            folder.setBelongTeacher(selveBex.isBelongTeacher());
            nextFragment = VocabularyListFragment.newInstance(folder);
        }
        FragmentActivity activity = homeFragment.getActivity();
        HostActivity hostActivity = null;
        if (activity instanceof HostActivity) {
            hostActivity = (HostActivity) activity;
        }
        // When the activity is not a HostActivity, or is null, the next fragment is built but
        // never shown.
        if (hostActivity != null) {
            hostActivity.pushFragment(nextFragment, null);
        }
    }

    @Override
    public void onFailure(Call call2, Throwable throwable) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        homeFragment.isLoadingVocab = false;
        ActivityUtils.dismissWaitingDialog();
        // The message is read and then discarded; every failure shows the same network toast.
        throwable.getMessage();
        if (!homeFragment.isAdded()) {
            return;
        }
        ToastUtils.makeError(homeFragment.requireContext(), homeFragment.getString(R.string.msg_need_network_vocab), 0).show();
    }

    /**
     * Each of these three methods forwards its arguments unchanged to the target cast as an
     * AudioPlayer.
     */
    public void deleteById(String id) {
        ((AudioPlayer) this.target).deleteById(id);
    }

    public void saveItem(String url, String id, TransferCallback callback) {
        ((AudioPlayer) this.target).saveItem(url, id, callback);
    }

    public void saveWithDetails(String url, String id, ItemDetails details, TransferCallback callback) {
        ((AudioPlayer) this.target).saveWithDetails(url, id, details, callback);
    }

    @Override
    public String getLanguage() {
        // Reads the saved OS language from the preference file, with "en" when the key is absent.
        return PrefStore.getString(PrefStore.fileName, "PREFS_OS_LANGUAGE", "en");
    }

    // from TargetAdapter: the flash-card flip role (built only by FlashcardMenuListener, itself built only by the unbuilt FlashCardFragment2)
    @Override
    public void onComplete2() {
        // The preference defaults to true, so the flip sound plays unless the key has been set to
        // false.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardPlayAudioFlipCard", true)) {
            ((FlashcardMenuListener) this.target).holder.playFlipAudio();
        }
    }
}
