package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ForgotPasswordBinding;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity;
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.new4english.learnenglish.R;
import app.user2.UserResponseEntity;
import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import unnamed.AppPreferenceStore;
import unnamed.AppPreferences;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import unnamed.AppPreferences;

import com.evvotec.englisheveryday.LaunchMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The account part's jobs, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AuthJobsTest {
    private static final String HOST = "com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity";
    private static final String AUTH = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.";

    /** The stand-in of this class loader stops, so that it and its backend.url do not outlive the test. */
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    static AppPreferenceStore signedInStore() {
        return new AppPreferenceStore(RuntimeEnvironment.getApplication(), new Gson());
    }

    /** The user the app's preferences hold now . */
    static UserResponseEntity signedIn() {
        return signedInStore().getUser();
    }

    /** Posts JSON to the backend stand-in, as another client would; returns the HTTP status. */
    static int post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(BackendServer.URL_PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }

    static void registerOnBackend(String email, String password) throws Exception {
        assertEquals(200, post("v1/auth/register", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"full_name\":\"Pat\"}"));
    }

    /** Logs in through the login screen, as J11 does. */
    static void logIn(String email, String password) throws Exception {
        Activity a = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "login.LoginActivityNew"));
        type(a, R.id.inputEmail, email);
        type(a, R.id.inputPassword, password);
        assertEquals(HOST, clickAndWait(a, R.id.btn_checkout).getComponent().getClassName());
    }

    /** The data binding of an activity's layout. */
    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types into a CommonInputView (its EditText). */
    static void type(Activity a, int inputId, String text) {
        ((EditText) a.findViewById(inputId).findViewById(R.id.etInput)).setText(text);
    }

    /** Clicks, then lets the app's background calls to the backend stand-in finish; returns the next screen started. */
    static Intent clickAndWait(Activity a, int id) throws InterruptedException {
        if (id != 0) a.findViewById(id).performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).peekNextStartedActivity();
            if (next != null || a.isFinishing()) return shadowOf(a).getNextStartedActivity();
            Thread.sleep(50);
        }
        return null;
    }

    /** J11: email and password against the backend stand-in; a wrong password shows its message, the right one saves the account and opens the host. */
    @Test
    public void j11_login() throws Exception {
        Activity a = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "login.LoginActivityNew"));
        type(a, R.id.inputEmail, "reader@local.test");
        type(a, R.id.inputPassword, "wrong-password");
        a.findViewById(R.id.btn_checkout).performClick();
        // The backend's 401 (code 2, bad credentials) shows the login screen's message for it.
        String wrong = a.getString(2131951977);
        waitFor(() -> wrong.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(wrong, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(a, R.id.inputPassword, "readme12");
        Intent next = clickAndWait(a, R.id.btn_checkout);
        assertEquals(HOST, next.getComponent().getClassName());
        assertEquals("Rita Reader", signedIn().getDisplayName());
    }

    /** J11 with a space the keyboard left after the email and the password: the checked, trimmed values sign in. */
    @Test
    public void j11_loginWithTrailingSpaces() throws Exception {
        logIn("reader@local.test ", "readme12 ");
        assertEquals("Rita Reader", signedIn().getDisplayName());
    }

    /** J11 from the account page: a guest's Log in shows its word and opens the login screen, which signs in and opens the host. */
    @Test
    public void j11_loginFromAccount() throws Exception {
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView login = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(R.id.btn_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(host.getString(R.string.log_in), login.getText().toString());
        // A guest's page shows no name field and no ID to copy (they lie in info_view and view_get_id, which it hides).
        assertTrue(!((View) login.getParent()).findViewById(R.id.user_name).isShown() && !((View) login.getParent()).findViewById(R.id.btn_get_id).isShown());
        login.performClick();
        Activity a = LaunchMain.start(clickAndWait(host, 0));
        type(a, R.id.inputEmail, "reader@local.test");
        type(a, R.id.inputPassword, "readme12");
        assertEquals(HOST, clickAndWait(a, R.id.btn_checkout).getComponent().getClassName());
        assertEquals("Rita Reader", signedIn().getDisplayName());
    }

    /** J11 with Facebook (its log-in is the stand-in of stubs/com/facebook): its token alone signs in at the backend; the host opens. */
    @Test
    public void j11_facebookLogin() throws Exception {
        Activity a = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "login.LoginActivityNew"));
        a.findViewById(R.id.btn_facebook).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).clearNextStartedActivities();
        Activity facebook = LaunchMain.start(asked.intent);
        shadowOf(a).receiveResult(asked.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        assertEquals(HOST, clickAndWait(a, 0).getComponent().getClassName());
        assertEquals("facebook.com", BackendServer.get().store.find("users", signedIn().getUserId()).get("providerData").getAsString());
    }

    /** J12: from the login screen to sign-up; a new email account is made on the backend and signed in; the same email again is refused. */
    @Test
    public void j12_signUp() throws Exception {
        Activity login = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "login.LoginActivityNew"));
        Activity a = LaunchMain.start(clickAndWait(login, R.id.tv_account));
        assertTrue(!a.isFinishing());  // the screen stays until a sign-up succeeds
        type(a, R.id.input_user, "Sam New");
        String email = "sam" + System.nanoTime() + "@local.test";
        type(a, R.id.input_email, email);
        type(a, R.id.input_password, "secret.123");
        a.findViewById(R.id.text_privacy).performClick();
        clickAndWait(a, R.id.btn_checkout);
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.register_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JsonObject made = BackendServer.get().store.findBy("users", "email", email);
        assertEquals("Sam New", made.get("displayName").getAsString());
        assertEquals(made.get("userId").getAsString(), signedIn().getUserId());
        // The same e-mail again: the server's refusal shows and the sign-up screen stays.
        Activity again = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "signup.SignUpActivity"));
        type(again, R.id.input_user, "Sam Again");
        type(again, R.id.input_email, email);
        type(again, R.id.input_password, "secret.456");
        again.findViewById(R.id.text_privacy).performClick();
        again.findViewById(R.id.btn_checkout).performClick();
        String taken = again.getString(R.string.account_already_exists_with_this_email);
        waitFor(() -> taken.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(taken, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!again.isFinishing());
    }

    /**
     * J13: forgot password (an unknown email first shows its message) -> the mailed code (a wrong one first shows its message) -> a new
     * password -> success, which says the password changed; the new password logs in, and Reset again with the used code shows
     * the refusal.
     */
    @Test
    public void j13_forgotPassword() throws Exception {
        String email = "reset" + System.nanoTime() + "@local.test";
        registerOnBackend(email, "before.123");
        Activity login = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "login.LoginActivityNew"));
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) LaunchMain.start(clickAndWait(login, R.id.tv_forgot_passs));
        ForgotPasswordBinding form = binding(forgot);
        // An e-mail with no account shows the server's refusal and keeps the screen.
        ((EditText) form.emailInput.findViewById(R.id.etInput)).setText("nobody" + System.nanoTime() + "@local.test");
        form.submitButton.performClick();
        String unknown = forgot.getString(R.string.repo_message_code50);
        waitFor(() -> unknown.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(unknown, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(forgot).peekNextStartedActivity());
        ((EditText) form.emailInput.findViewById(R.id.etInput)).setText(email);
        form.submitButton.performClick();
        OtpActivity otp = (OtpActivity) LaunchMain.start(clickAndWait(forgot, 0));
        assertTrue(String.join(" ", LaunchMain.texts(otp)).contains(email));
        String code = BackendServer.get().store.list("outbox", m -> email.equals(m.get("to").getAsString())).get(0).get("code").getAsString();
        List<EditText> cells = ((OtpInputView) otp.findViewById(R.id.otpView)).getCells();
        // A wrong code shows its message and keeps the code screen.
        String wrong = code.equals("000000") ? "111111" : "000000";
        for (int i = 0; i < cells.size(); i++) cells.get(i).setText(wrong.substring(i, i + 1));
        otp.findViewById(R.id.btn_checkout).performClick();
        waitFor(() -> otp.getString(R.string.invalid_verification_specific).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(otp.getString(R.string.invalid_verification_specific), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(otp).peekNextStartedActivity());
        for (int i = 0; i < cells.size(); i++) cells.get(i).setText(code.substring(i, i + 1));
        Activity reset = LaunchMain.start(clickAndWait(otp, R.id.btn_checkout));
        type(reset, R.id.inputPassword, "after.1234");
        type(reset, R.id.input_confirm_password, "after.1234");
        Intent done = clickAndWait(reset, R.id.btn_checkout);
        assertEquals(AUTH + "reset_password.ResetPasswordSuccessActivity", done.getComponent().getClassName());
        Activity success = LaunchMain.start(done);
        assertTrue(LaunchMain.texts(success).contains(success.getString(R.string.reset_password_done)));
        assertEquals(200, post("v1/auth/login", "{\"email\":\"" + email + "\",\"password\":\"after.1234\"}"));
        // The used code is stale now: Reset again shows the server's refusal and opens nothing.
        org.robolectric.shadows.ShadowToast.reset();
        reset.findViewById(R.id.btn_checkout).performClick();
        waitFor(() -> reset.getString(R.string.invalid_verification_specific).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(reset.getString(R.string.invalid_verification_specific), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(reset).peekNextStartedActivity());
    }

    /** J14: a signed-in user changes the password (a wrong current one first shows its message); the old one stops working, the new one logs in. */
    @Test
    public void j14_changePassword() throws Exception {
        String email = "change" + System.nanoTime() + "@local.test";
        registerOnBackend(email, "first.123");
        logIn(email, "first.123");
        Activity a = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "change_password.ChangePasswordActivity"));
        ChangePasswordBinding form = binding(a);
        // A wrong current password shows its message and keeps the screen.
        ((EditText) form.currentPasswordInput.findViewById(R.id.etInput)).setText("wrong.123");
        ((EditText) form.newPasswordInput.findViewById(R.id.etInput)).setText("second.123");
        form.saveButton.performClick();
        waitFor(() -> a.getString(R.string.error_incorrect_current_password).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(a.getString(R.string.error_incorrect_current_password), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        ((EditText) form.currentPasswordInput.findViewById(R.id.etInput)).setText("first.123");
        ((EditText) form.newPasswordInput.findViewById(R.id.etInput)).setText("second.123");
        form.saveButton.performClick();
        clickAndWait(a, 0);
        assertTrue(a.isFinishing());
        assertEquals(401, post("v1/auth/login", "{\"email\":\"" + email + "\",\"password\":\"first.123\"}"));
        assertEquals(200, post("v1/auth/login", "{\"email\":\"" + email + "\",\"password\":\"second.123\"}"));
    }

    /** J15: the account page (opened as the host's open-account event does); an unpaid user's plan shows FREE. */
    @Test
    public void j15_account() throws Exception {
        logIn("reader@local.test", "readme12");
        // The first setup is done (SettingActionHandler marks it), else the host hands over to it.
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        View page = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView();
        assertTrue(LaunchMain.texts(host).containsAll(java.util.Arrays.asList("Rita Reader", "reader@local.test")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.buy_pro_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pro_layout).getVisibility());
        // The "how to use" row opens its dialog.
        page.findViewById(R.id.tutorial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("DialogHowToUseFragment")).requireDialog().isShowing());
    }

    /**
     * J15, "Sync with extension" (shown to Vietnamese users while enable_sync_extension is on): the dialog sends the code the
     * browser extension shows; the server keeps it for the signed-in user and the dialog closes on its answer.
     */
    @Test
    public void j15_syncExtension() throws Exception {
        logIn("reader@local.test", "readme12");
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        AppPreferences.getInstance().setPrimaryLanguage("vi");
        java.io.File config = new java.io.File(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local"), "remote-config.json");
        config.getParentFile().mkdirs();
        java.nio.file.Files.writeString(config.toPath(), "{\"enable_sync_extension\": true}");
        com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
        try {
            HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
            host.openAccountFragment();
            shadowOf(Looper.getMainLooper()).idle();
            View row = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(R.id.extension);
            assertEquals(View.VISIBLE, row.getVisibility());
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment sync = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("dialogSyncExtensionFragment");
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) sync.requireDialog();
            EditText code = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
            code.setText("EXT-4821");
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> !dialog.isShowing());
            assertEquals(signedIn().getUserId(), BackendServer.get().store.find("extensions", "EXT-4821").get("userId").getAsString());
            assertEquals(host.getString(R.string.success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            java.nio.file.Files.writeString(config.toPath(), "{}");
            com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
            config.delete();
            AppPreferences.getInstance().setPrimaryLanguage(null);
        }
    }

    /**
     * J15 after a purchase: a new account signs in (the host's users/me sync keeps its PRO expiry: none, 0) and redeems a
     * PRO voucher on its edit page; once the app has the server's expiry (the settings, on coming back to the
     * foreground), the account page shows the PRO card with the plan's end date.
     */
    @Test
    public void j15_accountAfterPurchase() throws Exception {
        String email = "buyer" + System.nanoTime() + "@local.test";
        registerOnBackend(email, "buy.1234");
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
        logIn(email, "buy.1234");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0);
        waitFor(() -> prefs.contains("pro_only_expired_time"));
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(R.id.view_sign).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View edit = host.getSupportFragmentManager().findFragmentByTag("EditAccountFragment").requireView();
        ((EditText) edit.findViewById(R.id.edt_input_code)).setText("WELCOME7");
        edit.findViewById(R.id.send_button).performClick();
        accept();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        ((com.evvotec.englisheveryday.App) RuntimeEnvironment.getApplication()).onAppForegrounded();
        waitFor(com.evvotec.englisheveryday.App::hasProAccess);
        // Back to the home, then the avatar again: a new account page.
        host.getOnBackPressedDispatcher().onBackPressed();
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        View page = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView();
        assertEquals(View.GONE, page.findViewById(R.id.buy_pro_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.pro_layout).getVisibility());
        long end = Long.parseLong(BackendServer.get().store.find("users", signedIn().getUserId()).get("expiredTime").getAsString());
        String date = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(new java.util.Date(end));
        assertTrue(LaunchMain.texts(page).toString(), LaunchMain.texts(page).contains(host.getString(R.string.msg_notice_pro_date, date)));
    }

    /** Waits for the app's calls to the backend stand-in (main looper idled between polls) until done holds. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the accept button of the confirm dialog the app shows last. */
    static void accept() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * J15 actions: from the account page the user opens the edit page (the name row), saves a new name, picks and
     * saves an avatar (which the account page then shows, from v1/users/{id}/avatar), then logs
     * out (the voucher entry: ListsJobsTest.j81_voucherCode): the session ends and the account page shows signed out.
     */
    @Test
    public void j15_accountActions() throws Exception {
        String email = "edit" + System.nanoTime() + "@local.test";
        registerOnBackend(email, "edit.1234");
        logIn(email, "edit.1234");
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        View account = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView();
        account.findViewById(R.id.view_sign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment edit = host.getSupportFragmentManager().findFragmentByTag("EditAccountFragment");
        View page = edit.requireView();
        String userId = signedIn().getUserId();
        java.util.function.Supplier<JsonObject> onServer = () -> BackendServer.get().store.find("users", userId);

        // Edit profile: a new name shows Save; Save sends it (PUT v2/users/me/info) and keeps it locally.
        ((EditText) page.findViewById(R.id.user_name)).setText("Pat Edited");
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_save).getVisibility());
        page.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Pat Edited".equals(onServer.get().get("displayName").getAsString()));
        waitFor(() -> page.findViewById(R.id.btn_save).getVisibility() == View.GONE);
        assertEquals("Pat Edited", onServer.get().get("displayName").getAsString());
        assertEquals("Pat Edited", AppPreferences.getInstance().getCurrentDisplayName());
        assertEquals(View.GONE, page.findViewById(R.id.btn_save).getVisibility());

        // Avatar: the picker opens for a square image; its answer (a cropped file) shows Save, and Save uploads it.
        shadowOf(host).clearNextStartedActivities();
        // The avatar, voucher and delete buttons drop a tap within 1.5 s of device start-up or of their last tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        page.findViewById(R.id.avatar_bound).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(String.valueOf(pick.intent), com.evvotec.englisheveryday.features.account.ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        java.io.File png = new java.io.File(host.getCacheDir(), "avatar.png");
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", android.net.Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_save).getVisibility());
        page.findViewById(R.id.btn_save).performClick();
        waitFor(() -> onServer.get().has("avatarSize"));
        assertTrue(onServer.get().get("avatarSize").getAsInt() > 0);
        // The account page, told of the update, loads the avatar the server now serves: the red picture, not the placeholder.
        android.widget.ImageView avatar = account.findViewById(R.id.avatar);
        java.util.function.BooleanSupplier shown = () -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(1, 1) == android.graphics.Color.RED;
        waitFor(shown);
        assertTrue(String.valueOf(avatar.getDrawable()), shown.getAsBoolean());

        // Logout: confirmed, the device is removed on the server (DELETE v1/users/me/device) and the session ends; the
        // account page shows signed out.
        java.util.function.Supplier<JsonObject> device = () -> BackendServer.get().store.find("devices", unnamed.AppUtils8.getAndroidId(host));
        assertEquals(userId, device.get().get("userId").getAsString());
        page.findViewById(R.id.btn_logout).performClick();
        accept();
        waitFor(() -> !unnamed.UserSession.isLoggedIn());
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), !unnamed.UserSession.isLoggedIn());
        assertTrue(String.valueOf(device.get()), device.get() == null || !device.get().has("userId"));
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("EditAccountFragment"));
        assertEquals(View.VISIBLE, account.findViewById(R.id.btn_login).getVisibility());
    }

    /**
     * J16 settings and account admin on the account page the host opens: the daily reminder (switch on sets the daily
     * alarm; the time picker moves it), night mode (Appearance: Dark), then the edit page's delete account
     * (DELETE v2/users/me): the account is gone on the server and the session ends. (The other version's settings
     * screen, AnhVietFragment, is left out: nothing in the tree opens it.)
     */
    @Test
    public void j16_settings() throws Exception {
        String email = "admin" + System.nanoTime() + "@local.test";
        registerOnBackend(email, "admin.1234");
        logIn(email, "admin.1234");
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        View account = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView();
        android.app.AlarmManager alarms = (android.app.AlarmManager) host.getSystemService(android.content.Context.ALARM_SERVICE);
        try {
            // Daily reminder: switched off, then on; on sets the daily alarm for RemindReceiver.
            android.widget.CompoundButton reminder = account.findViewById(R.id.sw_reminder);
            reminder.setChecked(false);
            shadowOf(alarms).getScheduledAlarms().clear();
            reminder.setChecked(true);
            assertTrue(AppPreferences.getInstance().isReminderEnabled());
            org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
            assertEquals("com.evvotec.englisheveryday.receivers.RemindReceiver",
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

            // Reminder time: the picker's 07:30 is kept, shown, and the alarm moves to 07:30.
            account.findViewById(R.id.timer_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.TimePickerDialog picker = null;
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof android.app.TimePickerDialog && d.isShowing()) picker = (android.app.TimePickerDialog) d;
            }
            picker.updateTime(7, 30);
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(7, AppPreferences.getInstance().getReminderHour());
            assertEquals(30, AppPreferences.getInstance().getReminderMinute());
            assertEquals("07:30", ((android.widget.TextView) account.findViewById(R.id.timer_value)).getText().toString());
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
            assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(java.util.Calendar.MINUTE));

            // Delete account: the edit page's Delete, confirmed; the server forgets the account and the session ends.
            String userId = signedIn().getUserId();
            account.findViewById(R.id.view_sign).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            View edit = host.getSupportFragmentManager().findFragmentByTag("EditAccountFragment").requireView();
            edit.findViewById(R.id.btn_delete).performClick();
            accept();
            waitFor(() -> !unnamed.UserSession.isLoggedIn());
            assertEquals(null, BackendServer.get().store.find("users", userId));
            assertTrue(!unnamed.UserSession.isLoggedIn());
            assertEquals(404, post("v1/auth/login", "{\"email\":\"" + email + "\",\"password\":\"admin.1234\"}"));  // no such account

            // Night mode: Appearance, then Dark; the choice is kept and applied to the app.
            host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(R.id.row_appearance).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.appcompat.app.AlertDialog appearance = null;
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) appearance = (androidx.appcompat.app.AlertDialog) d;
            }
            android.widget.ListView modes = appearance.getListView();
            modes.performItemClick(modes.getChildAt(2), 2, 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppPreferences.getInstance().isNightMode());
            // (On API 31+ the app hands the mode to the system's UiModeManager.)
            android.app.UiModeManager uiMode = host.getSystemService(android.app.UiModeManager.class);
            assertEquals(android.app.UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).getApplicationNightMode());
        } finally {
            // Back to the defaults for the tests after this one: follow the system, no alarm.
            ((SharedPreferences) AppPreferences.getInstance().prefs).edit().remove("isNightMode").remove("ReminderHour").remove("ReminderMinute").commit();
            ((com.evvotec.englisheveryday.App) RuntimeEnvironment.getApplication()).applyNightMode();
            shadowOf(alarms).getScheduledAlarms().clear();
        }
    }

    /**
     * The account page's way to favourites and history (the other version's settings screen, AnhVietFragment,
     * which nothing opens, held them too): its Favourites row opens the favourites hub, whose Videos entry opens the
     * favourite videos; its History row opens the reading and listening history.
     */
    @Test
    public void j15_accountFavouritesAndHistory() throws Exception {
        logIn("reader@local.test", "readme12");
        ((SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST));
        host.openAccountFragment();
        shadowOf(Looper.getMainLooper()).idle();
        View account = host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView();
        account.findViewById(R.id.favorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment hub = host.getSupportFragmentManager().findFragmentByTag("FavoritesFragment");
        assertNotNull(hub);
        hub.requireView().findViewById(R.id.btn_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("FavoriteVideosFragment"));
        host.getSupportFragmentManager().popBackStackImmediate();
        host.getSupportFragmentManager().popBackStackImmediate();
        account.findViewById(R.id.history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("UserHistoryFragment"));
        host.finish();
        unnamed.UserSession.store.clearUser();
    }
}
