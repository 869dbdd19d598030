/*
 * Builds the IELTS speaking-test fragment and confirm dialog, packing their inputs into argument
 * bundles, and handles a MaterialDialog button click whose behaviour depends on the type given at
 * construction. Type 3 reads a title and URL from the shared ActivityUtils.extraDialog, counts the
 * add against a free quota kept in shared preferences and capped by remote config, sends the
 * website to the API and dismisses. Every other type only dismisses the dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;


import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The IELTS screens' factories, and the favourite-website dialog's add button (type 3, built by
 * TranslateBrowserClickListener): onDialogResult branches on type. The library members the shrinker
 * merged in are in IeltsScreensSdkCases.
 */
public final class IeltsScreens implements MaterialDialog.SingleButtonCallback {
    public final int type;

    public IeltsScreens(int i) {
        this.type = i;
    }

    /**
     * The Object argument is ignored; only the type is kept.
     */
    public IeltsScreens(Object obj, int i) {
        this.type = i;
    }

    /**
     * The mask works like default arguments: bit 4 nulls mockId and bit 8 nulls attemptInfo, and
     * other bits have no effect. For example, i = 12 clears both, so null values go into the
     * bundle. test and session are checked only after these defaults.
     */
    public static SpeakingTestFragment createFragment(SpeakingTest test, IeltsSpeakingSessionEntity session, String mockId, IeltsMiniRun attemptInfo, int i) {
        if ((i & 4) != 0) {
            mockId = null;
        }
        if ((i & 8) != 0) {
            attemptInfo = null;
        }
        Intrinsics.checkNotNullParameter(test, "test");
        Intrinsics.checkNotNullParameter(session, "session");
        SpeakingTestFragment ieltsspeakingfragment2 = new SpeakingTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_mini_run", attemptInfo);
        bundle.putSerializable("test", test);
        bundle.putSerializable("session", session);
        bundle.putString("ielts_mock_id", mockId);
        ieltsspeakingfragment2.setArguments(bundle);
        return ieltsspeakingfragment2;
    }

    /**
     * Bits 32, 64, 128, 256 and 512 null popupId, source, eyebrow, secondary and danger. The
     * source never comes from a parameter: it is "ielts_listening_test" unless bit 64 is set. For
     * example, i = 96 nulls popupId and source and keeps the other three.
     */
    public static IeltsConfirmDialogFragment createConfirmDialog(IeltsConfirmType action, String title, String message, String confirmText, String closeText, String popupId, String eyebrow, String secondary, String danger, int i) {
        if ((i & 32) != 0) {
            popupId = null;
        }
        String source = (i & 64) != 0 ? null : "ielts_listening_test";
        String eyebrowText = (i & 128) != 0 ? null : eyebrow;
        String secondaryText = (i & 256) != 0 ? null : secondary;
        String dangerText = (i & 512) != 0 ? null : danger;
        // Only message is null-checked; a null action throws a NullPointerException at ordinal().
        Intrinsics.checkNotNullParameter(message, "message");
        IeltsConfirmDialogFragment ieltsconfirmdialogfragment = new IeltsConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The kind is stored as an ordinal, so reordering IeltsConfirmType changes what an
        // existing bundle means.
        bundle.putInt("kind", action.ordinal());
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("confirm", confirmText);
        bundle.putString("cancel", closeText);
        bundle.putString("popup_id", popupId);
        bundle.putString("source", source);
        bundle.putString("eyebrow", eyebrowText);
        bundle.putString("secondary", secondaryText);
        bundle.putString("danger", dangerText);
        ieltsconfirmdialogfragment.setArguments(bundle);
        return ieltsconfirmdialogfragment;
    }

    @Override
    public void onClick(MaterialDialog dialogHolder, DialogAction buttonType) {
        switch (this.type) {
            case 3:
                // Reads the fields from the shared ActivityUtils.extraDialog, not from the
                // dialogHolder argument. If that dialog, its view or either field is missing,
                // nothing is dismissed.
                MaterialDialog dialogHolder2 = ActivityUtils.extraDialog;
                if (dialogHolder2 != null) {
                    View view = dialogHolder2.getCustomView();
                    if (view != null) {
                        EditText editText = (EditText) view.findViewById(R.id.title);
                        // The URL field is looked up again through extraDialog, not through the
                        // view fetched above.
                        EditText editText2 = (EditText) ActivityUtils.extraDialog.getCustomView().findViewById(R.id.url);
                        if (editText != null && editText2 != null) {
                            String title = editText.getText().toString();
                            String title2 = editText2.getText().toString();
                            // If either field is empty, nothing is saved or sent, but the dialog
                            // is still dismissed below.
                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(title2)) {
                                ViewFactory.logEvent("favorite_web");
                                android.widget.Toast.makeText(App.instance, R.string.msg_fav, android.widget.Toast.LENGTH_SHORT).show();
                                Web myWeb = new Web();
                                myWeb.setTitle(title);
                                myWeb.setUrl(title2);
                                AppSettings onboardingDataManager = AppSettings.getInstance();
                                // The counter goes up only while it is at most the remote-config
                                // limit. With a limit of 3, counts 0 to 3 each add one, so the
                                // stored value stops at 4.
                                if (((SharedPreferences) onboardingDataManager.prefs).getInt("key_num_free_fav_web", 0) <= ((int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("free_add_fav_web_num"))) {
                                    int num = ((SharedPreferences) onboardingDataManager.prefs).getInt("key_num_free_fav_web", 0);
                                    ((SharedPreferences.Editor) onboardingDataManager.editor).putInt("key_num_free_fav_web", num + 1).apply();
                                }
                                Bundle b = new Bundle();
                                b.putString("name", title);
                                ApiService api = ApiClients.getApi();
                                // The request is queued with this helper as its callback, so the
                                // dismissal below does not wait for the reply.
                                ApiRequestHelper consumer = new ApiRequestHelper(api, 9);
                                consumer.api = api;
                                HashMap<String, String> map = new HashMap<>();
                                map.put("websiteName", myWeb.getTitle());
                                map.put("websiteUrl", myWeb.getUrl());
                                // A null thumb is sent as an empty string.
                                map.put("thumb", myWeb.getThumb() != null ? myWeb.getThumb() : "");
                                api.addFavoriteWebsite(map).enqueue(consumer);
                                if (((SharedPreferences) AppSettings.getInstance().prefs).getInt("key_num_free_fav_web", 0) > ((int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("free_add_fav_web_num"))) {
                                }
                            }
                            dialogHolder.dismiss();
                        }
                    }
                }
                break;
            // Every type other than 3 dismisses the dialog passed in.
            default:
                dialogHolder.dismiss();
                break;
        }
    }

}
