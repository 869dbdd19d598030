/*
 * Shows and edits the signed-in user's account: display name, avatar, sign-in provider and email,
 * short user id and an optional voucher code, with buttons for password change, logout, deletion
 * and copying the affiliate link. The attach code builds one wrapped component context and injects
 * once. onViewCreated then finds the views, wires the click, editor and text listeners, creates
 * the two long-lived request helpers and fills the views from UserSession.store and
 * AppPreferences. A newly picked avatar arrives through onActivityResult, which stores its path
 * and reveals Save; saveProfile then sends that path with the trimmed name. Finished logout,
 * deletion and profile saves are posted on EventBus, where the fragment registers itself in
 * onCreate and unregisters in onDestroy.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.Toast;
import app.resources2.ToastUtils;
import com.evvotec.englisheveryday.entities.VoucherResponse;
import util.ErrorMessages;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;
import android.net.Uri;
import android.os.Bundle;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import org.greenrobot.eventbus.EventBus;
import events.AccountUpdateEvent;

public class EditAccountFragment extends HiltBaseFragment6 {
    /**
     * Set by the first inject call, so the body of inject runs only once even though both onAttach
     * overloads call it.
     */
    public boolean injected82 = false;
    /**
     * Read once from the base context; when true, getContext keeps returning the wrapper even
     * after the fragment has lost its base context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Created lazily by initializeComponentContext and then reused; it is what getContext returns.
     */
    public ContextWrapper componentContext;
    public ApiRequestHelper emailTask;
    public ApiRequestHelper passwordTask;
    public AppCompatImageView loginTypeIcon;
    public AppCompatTextView loginTypeText;
    public ImageView avatarImage;
    public EditText userNameInput;
    /**
     * The name last loaded or last saved successfully.
     */
    public String displayedName;
    public TextView userIdText;
    public View forgotPasswordButton;
    public View getIdView;
    public String email;
    public String pendingText;
    /**
     * Local file path of a newly picked picture, or null when none is pending; it is set in
     * onActivityResult and cleared after a successful save.
     */
    public String avatarPath;
    public View logoutButton;
    public View affiliateButton;
    public View voucherLayout;
    public EditText codeInput;
    public View saveButton;
    public View passwordLayout;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach is accepted only when it comes from the same activity as the existing
        // wrapper; otherwise the state check fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only inside the null check, so the flag is read together with the first wrapper
            // creation and never changes afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context (detached) this returns null, unless the fix has been disabled, in
        // which case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper bound to this fragment, so views inflated here get
        // the component-aware context instead of the plain activity one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_edit_account, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.voucherLayout = view.findViewById(R.id.voucher_layout);
        this.affiliateButton = view.findViewById(R.id.btn_affiliate);
        this.forgotPasswordButton = view.findViewById(R.id.btn_forgot_password);
        this.logoutButton = view.findViewById(R.id.btn_logout);
        this.loginTypeIcon = (AppCompatImageView) view.findViewById(R.id.ic_type);
        this.loginTypeText = (AppCompatTextView) view.findViewById(R.id.login_type);
        this.avatarImage = (ImageView) view.findViewById(R.id.avatar);
        this.userNameInput = (EditText) view.findViewById(R.id.user_name);
        this.passwordLayout = view.findViewById(R.id.password_layout);
        this.userIdText = (TextView) view.findViewById(R.id.user_id);
        this.getIdView = view.findViewById(R.id.view_get_id);
        this.codeInput = (EditText) view.findViewById(R.id.edt_input_code);
        boolean voucherEnabled;
        // The voucher row is shown only when all four hold: no lifetime purchase, Vietnamese
        // preference, trial started, and enableVoucherCode true; a null flag hides it like false.
        if (!App.isLifetimePurchase() && AppPreferences.getInstance().isVietnamese()) {
            App app = App.instance;
            app.getClass();
            if (ProTrialManager.trialStarted && app.enableVoucherCode != null) {
                voucherEnabled = app.enableVoucherCode.booleanValue();
            } else {
                voucherEnabled = false;
            }
            if (voucherEnabled) {
                this.voucherLayout.setVisibility(0);
            } else {
                this.voucherLayout.setVisibility(8);
            }
        } else {
            this.voucherLayout.setVisibility(8);
        }
        this.codeInput.setOnEditorActionListener(new EditorActionListener(this, 2));
        this.userNameInput.addTextChangedListener(new TypedTextWatcher(this, 5));
        // The affiliate button copies the account's affiliate link (as the older account screen's copy button).
        this.affiliateButton.setOnClickListener(v -> {
            // With no stored user the link is null, and an empty or null link makes the click do
            // nothing.
            String link = UserSession.store.getUser() != null ? UserSession.store.getUser().getAffiliateLink() : null;
            if (TextUtils.isEmpty(link)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("affiliate_link", link));
            ToastUtils.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        });
        view.findViewById(R.id.send_button).setOnClickListener(new ActionClickListener6(this, 1));
        view.findViewById(R.id.btn_change_pass).setOnClickListener(v -> startActivity(new Intent(getActivity(), ChangePasswordActivity.class)));
        this.forgotPasswordButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), ForgotPasswordActivity.class)));
        this.saveButton = view.findViewById(R.id.btn_save);
        this.saveButton.setOnClickListener(v -> saveProfile());
        view.findViewById(R.id.btn_back).setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        view.findViewById(R.id.avatar_bound).setOnClickListener(new ActionClickListener6(this, 2));
        view.findViewById(R.id.btn_delete).setOnClickListener(new ActionClickListener6(this, 0));
        // Logout asks first, then goes as on the account screen: the device is removed on the server and the host's
        // LogoutEvent handler signs out and clears local state; this screen closes.
        this.logoutButton.setOnClickListener(v -> ActivityUtils.showConfirmMessage(getContext(), R.string.confirm_logout, R.string.logout, confirm -> {
            // Progress is shown before the request and dismissed in both the data and the error
            // listener, so it closes however the call ends.
            showProgress();
            UserApi userApi = new UserApi(ApiClients.getApi(), 0);
            userApi.addDataListener(() -> {
                dismissProgress();
                EventBus.getDefault().post(new LogoutEvent());
                // The answer may come after the fragment is detached, so the back stack is popped
                // only while it is still added.
                if (isAdded()) requireActivity().getSupportFragmentManager().popBackStack();
            });
            userApi.addStateListener(error -> {
                dismissProgress();
                if (getContext() != null) ToastUtils.makeText(getContext(), ErrorMessages.getErrorMessageFor(getContext(), error)).show();
            });
            userApi.onCleared();
        }));
        ApiService api = ApiClients.getApi();
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper(3);
        apiRequestHelper.api = api;
        // Despite its name, this helper carries the voucher request: its data listener below reads
        // the result as a VoucherResponse.
        this.passwordTask = apiRequestHelper;
        // The voucher answer (a failed voucher also arrives as data) ends the progress started by the
        // confirm dialog and shows the server's message; a sale voucher ("big_sale") opens its sale instead
        // (VoucherDialogFragment, whose buy opens the paywall, as the account settings page opens its twin).
        // A request error shows the error text.
        apiRequestHelper.addDataListener(() -> {
            dismissProgress();
            // A null response or null data only ends the progress, with no message.
            VoucherResponse response = (VoucherResponse) this.passwordTask.getResult2();
            if (response != null && response.getData() != null) {
                // Matching ignores case, so "BIG_SALE" also opens the sale; a failed voucher of
                // that type falls through to the toast.
                if (!response.isVoucherFail() && "big_sale".equalsIgnoreCase(response.getData().getType())) {
                    VoucherDialogFragment sale = new VoucherDialogFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("extra_data", response.getData());
                    sale.setArguments(args);
                    // The dialog's buy action opens the purchase screen for the PRO plan from this
                    // fragment's activity.
                    sale.presenter = () -> PurchaseActivity.start(getActivity(), PlanType.PRO);
                    sale.show(getParentFragmentManager(), "VoucherDialogFragment");
                    return;
                }
                ToastUtils.makeText(getContext(), response.getData().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        this.passwordTask.addStateListener(error -> {
            dismissProgress();
            ToastUtils.makeErrorToast(getContext(), ErrorMessages.getErrorMessage(error), Toast.LENGTH_LONG).show();
        });
        // Kept in a field so that onDestroy can clear its listeners.
        this.emailTask = new ApiRequestHelper(ApiClients.getApi(), 26);
        // Its answer is not read here.
        this.emailTask.onCleared();
        // When nobody is logged in, the id, name, provider and avatar views keep their layout
        // defaults.
        if (UserSession.isLoggedIn()) {
            if (this.getIdView != null) {
                AppPreferenceStore appPreferenceStore = UserSession.store;
                // With no user id or an empty short id, the id text is blanked but the row is
                // still shown.
                if (appPreferenceStore.getUser().getUserId() == null || TextUtils.isEmpty(appPreferenceStore.getUser().getShortUserId())) {
                    this.userIdText.setText("");
                } else {
                    ProTrialManager.getInstance().getClass();
                    if (ProTrialManager.canShowTrial()) {
                        // The prefix depends on canShowTrial; for example, short id "123" shows as
                        // "AF123" when it is true and "A123" otherwise.
                        this.userIdText.setText("AF" + appPreferenceStore.getUser().getShortUserId());
                    } else {
                        this.userIdText.setText("A" + appPreferenceStore.getUser().getShortUserId());
                    }
                }
                this.getIdView.setVisibility(0);
            }
            if (this.userNameInput != null) {
                // The name falls back in order: preference value, then the stored user's display
                // name, then the literal "Welcome!".
                String currentDisplayName = AppPreferences.getInstance().getCurrentDisplayName();
                if (TextUtils.isEmpty(currentDisplayName)) {
                    AppPreferenceStore appPreferenceStore2 = UserSession.store;
                    if (appPreferenceStore2.getUser() != null && !TextUtils.isEmpty(appPreferenceStore2.getUser().getDisplayName())) {
                        currentDisplayName = appPreferenceStore2.getUser().getDisplayName();
                    } else {
                        currentDisplayName = "Welcome!";
                    }
                }
                this.displayedName = currentDisplayName;
                this.userNameInput.setText(currentDisplayName);
                AppPreferenceStore appPreferenceStore3 = UserSession.store;
                String email;
                // The email field is assigned only when an email exists; the label gets ""
                // otherwise.
                if (appPreferenceStore3.getUser() != null && !TextUtils.isEmpty(appPreferenceStore3.getUser().getEmail())) {
                    email = appPreferenceStore3.getUser().getEmail();
                    this.email = email;
                } else {
                    email = "";
                }
                int iconRes = 0;
                // The provider string picks the icon; only "password" also reveals the password
                // row and the forgot-password button, and an unknown or missing provider leaves
                // iconRes 0, which hides the icon.
                if (appPreferenceStore3.getUser() != null && appPreferenceStore3.getUser().getProviderData() != null) {
                    if (appPreferenceStore3.getUser().getProviderData().equals("google.com")) {
                        iconRes = R.drawable.ic_google_svg;
                    } else if (appPreferenceStore3.getUser().getProviderData().equals("password")) {
                        this.passwordLayout.setVisibility(0);
                        this.forgotPasswordButton.setVisibility(0);
                        iconRes = R.drawable.ic_mail_type_account_svg;
                    } else if (appPreferenceStore3.getUser().getProviderData().equals("facebook.com")) {
                        iconRes = R.drawable.ic_facebook_svg;
                    } else if (appPreferenceStore3.getUser().getProviderData().equals("apple.com")) {
                        iconRes = R.drawable.ic_apple_type_account_svg;
                    }
                }
                // The provider label shows the email, not the provider name.
                this.loginTypeText.setText(email);
                if (iconRes != 0) {
                    this.loginTypeIcon.setImageResource(iconRes);
                    this.loginTypeIcon.setVisibility(0);
                } else {
                    this.loginTypeIcon.setVisibility(8);
                }
            }
            RequestBuilder<Drawable> load = Glide.with(App.instance).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
            load.placeholder(R.drawable.img_avatar);
            load.dontAnimate();
            // The cache signature comes from the string that StringUtils.appendTimestamp builds,
            // so a cached avatar is reused only when that string matches the previous load's.
            load.signature(new ObjectKey(StringUtils.appendTimestamp(new StringBuilder(), "")));
            load.into(this.avatarImage);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Clearing both helpers' listeners stops late answers from calling back into a destroyed
        // fragment.
        this.emailTask.clearListeners();
        this.passwordTask.clearListeners();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Saves the edited name and the picked avatar (UserApi.updateProfile, as the name dialog does). An empty name is
     * not sent. On success the name is kept locally, Save hides and the account screens are told; a failure shows the
     * error and leaves Save shown.
     */
    public final void saveProfile() {
        // The name is trimmed before the check, so "  Ann " is sent as "Ann" and an all-space name
        // sends nothing and shows no progress.
        String name = userNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        showProgress();
        UserApi request = new UserApi(ApiClients.getApi(), 1);
        request.addDataListener(() -> {
            dismissProgress();
            AppPreferences.getInstance().setCurrentDisplayName(name);
            displayedName = name;
            // Clearing the path means a later save passes null again unless a new picture is
            // picked.
            avatarPath = null;
            saveButton.setVisibility(View.GONE);
            // The answer may arrive after detach; without a context the toast is skipped, but the
            // event is still posted.
            if (getContext() != null) ToastUtils.makeText(getContext(), R.string.msg_updated_successful, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new AccountUpdateEvent());
        });
        request.addStateListener(error -> {
            dismissProgress();
            if (getContext() != null) ToastUtils.makeErrorToast(getContext(), ErrorMessages.getErrorMessage(error), Toast.LENGTH_LONG).show();
        });
        // avatarPath is null when only the name changed.
        request.updateProfile(avatarPath, name);
    }

    /**
     * The confirmed account deletion (ApiRequestHelper 20: DELETE v2/users/me); on success the account is gone as after
     * a logout: the host's LogoutEvent handler signs out and clears local state, and this screen closes. A failure shows
     * the error.
     */
    public final void deleteAccount() {
        showProgress();
        // A fresh helper per deletion; it is not kept in a field, so onDestroy does not clear its
        // listeners.
        ApiRequestHelper deleteTask = new ApiRequestHelper(ApiClients.getApi(), 20);
        deleteTask.addDataListener(() -> {
            dismissProgress();
            EventBus.getDefault().post(new LogoutEvent());
            if (isAdded()) requireActivity().getSupportFragmentManager().popBackStack();
        });
        deleteTask.addStateListener(error -> {
            dismissProgress();
            if (getContext() != null) ToastUtils.makeText(getContext(), ErrorMessages.getErrorMessageFor(getContext(), error)).show();
        });
        deleteTask.onCleared();
    }

    public static void showVoucherDialog(EditAccountFragment fragment) {
        // An empty code shows no dialog; otherwise the code is the dialog's message and is handed
        // to the DialogHolder along with the fragment.
        String text = ViewFactory.getText(fragment.codeInput);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ActivityUtils.showConfirmDialog(fragment.getContext(), R.string.msg_confirm_voucher, text, R.string.btn_voucher_later, R.string.btn_use_voucher, new DialogHolder(3, fragment, text));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The registration check avoids registering twice; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 101 with RESULT_OK is handled; a missing "path" Uri leaves the avatar
        // and Save button untouched.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Uri uri = (Uri) intent.getParcelableExtra("path");
            if (uri != null) {
                // Only the Uri's path is kept, and the picture is previewed from it right away;
                // nothing is uploaded until Save is pressed.
                String path = uri.getPath();
                this.avatarPath = path;
                this.saveButton.setVisibility(0);
                RequestBuilder<Drawable> load = Glide.with(App.instance).load(this.avatarPath);
                load.placeholder(R.drawable.img_avatar);
                load.dontAnimate();
                load.into(this.avatarImage);
            }
        }
    }

    @Override // unnamed.HiltBaseFragment6
    public final void inject() {
        // Both onAttach overloads call this, so the guard keeps the component lookup to one run
        // per instance.
        if (this.injected82) {
            return;
        }
        this.injected82 = true;
        AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        EditAccountFragment fragment = (EditAccountFragment) UnsafeCasts.unsafeCast(this);
        // Only a null check remains on the generated component
        component.getClass();
    }
}
