/*
 * Account settings screen. Once the view exists, it shows the signed-in user's id, name, email,
 * provider icon and avatar, and it builds two loaders: one redeems voucher codes and one fetches
 * affiliate info. Editing the name or picking an avatar through the image picker shows a save
 * button, and its click sends both through UserApi.updateProfile. Logout and account deletion each
 * ask for confirmation and call their request; only on success do they clear Firebase, Google,
 * session and preference state, post AccountChangedEvent, pop this fragment and open the login
 * screen.
 */
package com.evvotec.englisheveryday.features.account;

import events.AccountChangedEvent;
import events.AccountUpdateEvent;
import tracking.AnalyticsTracker;
import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.UserApi;
import domain.LuckySpinRepository;
import listener.SafeClickListener;
import com.evvotec.englisheveryday.ads.AdManager;
import request.DataLoader;
import request.ItemLoader;
import util.ErrorMessages;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import app.resources2.ToastUtils;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.error.AppException;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.UserInfo;
import com.evvotec.englisheveryday.entities.VoucherInfo;
import com.evvotec.englisheveryday.entities.VoucherResponse;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import unnamed.PlanType;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Hilt fills userInfoRepository when the fragment attaches, through the fragment component's
 * inject entry point.
 */
@AndroidEntryPoint
public class AccountSettingsFragment extends EmailSuccessHandler {

    private EditText nameInput;
    private ImageView avatarImage;
    private AppCompatImageView providerIcon;
    private AppCompatTextView emailText;
    private View saveProfileButton;
    private View forgotPasswordButton;
    private View copyButton;
    private View deleteAccountButton;
    private View premiumBanner;
    private View userIdContainer;
    private View passwordSectionView;
    private TextView userIdText;
    private EditText voucherCodeInput;
    /**
     * Both loaders are created in onViewCreated, and onDestroy clears their listeners.
     */
    private DataLoader userInfoRequest;
    private ItemLoader voucherRequest;
    /**
     * Used only to reset progress after a successful logout or account deletion.
     */
    @Inject
    LuckySpinRepository userInfoRepository;

    /**
     * Local path of an avatar that was picked but not yet saved. Null or empty means no avatar is
     * pending, and with an unchanged name that keeps the save button hidden.
     */
    private String newAvatarPath;
    /**
     * Name last bound or submitted. The name watcher compares the trimmed input with it to decide
     * whether the save button shows.
     */
    private String currentName;
    /**
     * Set only when the signed-in account has a non-empty email.
     */
    private String userEmail;
    /**
     * Set from the user info response only for an affiliate user, so it stays null until then. The
     * copy button puts it on the clipboard.
     */
    private String affiliateLink;

    /**
     * A blank or whitespace-only code does nothing. Otherwise a question dialog shows the code,
     * and only its confirm click shows progress and starts loadByCode. The result reaches the
     * voucherRequest listeners set up in onViewCreated.
     */
    private void redeemVoucherCode() {
        String code = voucherCodeInput.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            DialogHelper.showQuestionDialog(getContext(), code, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    voucherRequest.loadByCode(code);
                }
            });
        }
    }

    /**
     * The loading dialog stays up until one of the two listeners below runs and dismisses it.
     */
    private void showLogoutDialog() {
        DialogHelper.showConfirmDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showLoading(getActivity());
                UserApi signOutRequest = new UserApi(ApiClients.getApi(), 0);
                signOutRequest.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        // Local teardown runs only after the request succeeds. It signs out of
                        // Firebase and Google, clears the session and stored user data, resets
                        // progress, tells other screens via AccountChangedEvent and resets
                        // analytics. Then it pops this fragment and, after the Facebook logout,
                        // opens the login screen.
                        FirebaseAuth.getInstance().signOut();
                        GoogleSignIn.getClient(getContext(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut();
                        ToastUtils.makeToast(App.getInstance(), 2131951916, Toast.LENGTH_SHORT, true).show();
                        App.clearSession();
                        AccountUtils.signOut();
                        AppPrefs.getInstance().clearUserData();
                        userInfoRepository.resetProgress();
                        EventBus.getDefault().post(new AccountChangedEvent());
                        AnalyticsTracker.reset();
                        DialogHelper.dismissProgress();
                        requireActivity().getSupportFragmentManager().popBackStack();
                        LoginManager.getInstance().logOut();
                        openLoginScreen();
                    }
                });
                signOutRequest.addStateListener(new StateListener() {
                    @Override
                    public void onStateChanged(AppException e) {
                        // On failure none of the sign-out steps run; the user only sees an error
                        // toast and the loading dialog closes.
                        ToastUtils.makeErrorToast(App.getInstance(), 2131952616, Toast.LENGTH_SHORT, true).show();
                        DialogHelper.dismissProgress();
                    }
                });
                signOutRequest.onCleared();
            }
        });
    }

    /**
     * Requests a square crop (aspect 1:1, locked) no larger than 300 by 300. Request code 101 is
     * the one onActivityResult handles.
     */
    private void launchImagePicker() {
        Intent intent = new Intent(getContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 300);
        intent.putExtra("max_height", 300);
        startActivityForResult(intent, 101);
    }

    /**
     * Follows the same shape as logout but uses ApiRequestHelper, and its success path has no
     * Facebook logout. A failure leaves all local state as it was and shows an error toast.
     */
    private void showDeleteAccountDialog() {
        DialogHelper.showMessageDialog(getContext(), 2131951887, 2131952374, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showLoading(getActivity());
                ApiRequestHelper deleteAccountRequest = new ApiRequestHelper(ApiClients.getApi(), 20);
                deleteAccountRequest.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        FirebaseAuth.getInstance().signOut();
                        GoogleSignIn.getClient(getContext(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut();
                        ToastUtils.makeToast(App.getInstance(), 2131952375, Toast.LENGTH_SHORT, true).show();
                        App.clearSession();
                        AppPrefs.getInstance().clearUserData();
                        userInfoRepository.resetProgress();
                        EventBus.getDefault().post(new AccountChangedEvent());
                        AnalyticsTracker.reset();
                        AccountUtils.signOut();
                        DialogHelper.dismissProgress();
                        requireActivity().getSupportFragmentManager().popBackStack();
                        openLoginScreen();
                    }
                });
                deleteAccountRequest.addStateListener(new StateListener() {
                    @Override
                    public void onStateChanged(AppException e) {
                        ToastUtils.makeErrorToast(App.getInstance(), 2131952674, Toast.LENGTH_SHORT, true).show();
                        DialogHelper.dismissProgress();
                    }
                });
                deleteAccountRequest.onCleared();
            }
        });

    }

    /**
     * Called last on both sign-out paths, after this fragment has been popped.
     */
    private void openLoginScreen() {
        startActivity(new Intent(getActivity(), LoginActivityNew.class));
    }

    private void onChangeAvatarClick() {
        launchImagePicker();
    }

    /**
     * Sends the current trimmed name and newAvatarPath, which is null when only the name changed,
     * behind a loading dialog. On failure the ErrorMessages text for the exception is shown and
     * the edits stay pending, so the save button stays visible.
     */
    private void updateProfile() {
        DialogHelper.showLoading(getContext());
        currentName = nameInput.getText().toString().trim();
        UserApi request = new UserApi(ApiClients.getApi(), 1);
        request.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Hiding the save button marks the edited name and avatar as saved; newAvatarPath
                // is reset here.
                newAvatarPath = null;
                saveProfileButton.setVisibility(View.GONE);
                ImagePickerActivity.clearCache(FacebookSdk.getApplicationContext());
                DialogHelper.dismissProgress();
                // The stored display name is updated only after a successful save, so
                // bindAccountInfo later prefers it over the account's own name.
                AppPrefs.getInstance().setCurrentDisplayName(currentName);
                AppPrefs.getInstance().setUpdatedInfoGame(true);
                ToastUtils.makeText(App.getInstance(), 2131952749, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new AccountUpdateEvent());
            }
        });
        request.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException e) {
                DialogHelper.dismissProgress();
                DialogHelper.showMessage(getContext(), ErrorMessages.getErrorMessage(e));
            }
        });
        request.updateProfile(newAvatarPath, currentName);
    }

    /**
     * Does nothing when no one is logged in. The view fields are null until onViewCreated binds
     * them, which is why each block checks its view first.
     */
    public void bindAccountInfo() {
        if (AccountUtils.isLoggedIn()) {
            if (userIdContainer != null) {
                // The id shown is a prefix plus the short id. For short id 123 it reads AF123
                // while ads are shown and A123 otherwise; a null user id or an empty short id
                // shows nothing.
                if (AccountUtils.getCurrentUser().getUserId() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getShortUserId())) {
                    if (AdManager.showAds) {
                        userIdText.setText("AF" + AccountUtils.getCurrentUser().getShortUserId());
                    } else {
                        userIdText.setText("A" + AccountUtils.getCurrentUser().getShortUserId());
                    }
                } else {
                    userIdText.setText("");
                }
                userIdContainer.setVisibility(View.VISIBLE);
            }
            if (nameInput != null) {
                // The name falls back from the stored display name to the account's display name,
                // then to Welcome!. It becomes currentName before setText, so the watcher compares
                // against the new value.
                String name = AppPrefs.getInstance().getCurrentDisplayName();
                if (TextUtils.isEmpty(name)) {
                    if (AccountUtils.getCurrentUser() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getDisplayName())) {
                        name = AccountUtils.getCurrentUser().getDisplayName();
                    } else {
                        name = "Welcome!";
                    }
                }
                currentName = name;
                nameInput.setText(name);
                String email = "";
                int resourceId = 0;
                if (AccountUtils.getCurrentUser() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getEmail())) {
                    email = AccountUtils.getCurrentUser().getEmail();
                    userEmail = email;
                }

                // The provider string picks the icon. Only a password account also reveals the
                // password section and the forgot-password button. Any other provider leaves
                // resourceId at 0, which hides the icon.
                if (AccountUtils.getCurrentUser() != null && AccountUtils.getCurrentUser().getProviderData() != null) {
                    if (AccountUtils.getCurrentUser().getProviderData().equals("google.com")) {
                        resourceId = 2131231549;
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("password")) {
                        resourceId = 2131231596;
                        passwordSectionView.setVisibility(View.VISIBLE);
                        forgotPasswordButton.setVisibility(View.VISIBLE);
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("facebook.com")) {
                        resourceId = 2131231513;
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("apple.com")) {
                        resourceId = 2131231382;
                    }
                }

                emailText.setText(email);
                if (resourceId != 0) {
                    providerIcon.setImageResource(resourceId);
                    providerIcon.setVisibility(View.VISIBLE);
                } else {
                    providerIcon.setVisibility(View.GONE);
                }
            }
            // A fresh timestamp signature gives Glide a new cache key on every bind, so the avatar
            // is fetched again rather than taken from Glide's cache.
            Glide.with(App.getInstance()).load(AppUtils.getAvatarUrl(AccountUtils.getUserId2())).placeholder(2131231825)
                    .centerCrop()
                    .signature(new ObjectKey("" + System.currentTimeMillis()))
                    .into(avatarImage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 from the image picker is handled. A cancelled pick or a result
        // without a path Uri changes nothing. A picked image becomes the pending newAvatarPath,
        // shows the save button and is previewed before any upload.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getParcelableExtra("path");
                    if (uri != null) {
                        newAvatarPath = uri.getPath();
                        saveProfileButton.setVisibility(View.VISIBLE);
                        Glide.with(App.getInstance()).load(newAvatarPath).placeholder(2131231825)
                                .centerCrop().into(avatarImage);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        // onDestroy undoes it under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558649, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userInfoRequest.clearListeners();
        voucherRequest.clearListeners();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must run before the listeners and bindAccountInfo below, which all use the
        // fields.
        premiumBanner = view.findViewById(R.id.premium_banner);
        copyButton = view.findViewById(R.id.btn_copy);
        forgotPasswordButton = view.findViewById(R.id.btn_forgot_password);
        deleteAccountButton = view.findViewById(R.id.btn_delete_account);
        providerIcon = view.findViewById(R.id.account_provider_icon);
        emailText = view.findViewById(R.id.account_email);
        avatarImage = view.findViewById(R.id.profile_avatar);
        nameInput = view.findViewById(R.id.profile_name);
        passwordSectionView = view.findViewById(R.id.password_section_view);
        userIdText = view.findViewById(R.id.account_id);
        userIdContainer = view.findViewById(R.id.account_id_container);
        voucherCodeInput = view.findViewById(R.id.voucher_edt);

        // The premium banner shows only for a non-premium user, and only while both the stored
        // banner flag and the app's promotion flag are on.
        if (!App.isPremiumUser() && AppPrefs.getInstance().isPremiumBannerEnabled()
                && App.getInstance().isPromotionEnabled()) {
            premiumBanner.setVisibility(View.VISIBLE);
        } else {
            premiumBanner.setVisibility(View.GONE);
        }
        voucherCodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard Done action or a hardware Enter key-down. Key-up events
                // return false, and returning true marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    redeemVoucherCode();
                    return true;
                }
                return false;
            }
        });

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save button stays hidden only while the trimmed text equals currentName and
                // no avatar is pending. With currentName abc, typing "abc " keeps it hidden, while
                // "abcd" shows it.
                if (s.toString().trim().equals(currentName) && TextUtils.isEmpty(newAvatarPath)) {
                    saveProfileButton.setVisibility(View.GONE);
                } else {
                    saveProfileButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(getContext(), affiliateLink);
            }
        });
        view.findViewById(R.id.btn_redeem_code).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                redeemVoucherCode();
            }
        });
        view.findViewById(R.id.btn_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userEmail == null) {
                    userEmail = "";
                }
                if (getActivity() != null && getActivity().getIntent() != null) {
                    Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
                    startActivity(intent);
                }
            }
        });
        saveProfileButton = view.findViewById(R.id.btn_save_profile);
        saveProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty trimmed name only recolors the hint and sends nothing; any other name
                // goes through updateProfile.
                currentName = nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(currentName)) {
                    nameInput.setHintTextColor(getResources().getColor(2131099859));
                } else {
                    nameInput.setHintTextColor(getResources().getColor(2131099878));
                    updateProfile();
                }
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        view.findViewById(R.id.btn_change_avatar).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onChangeAvatarClick();
            }
        });
        view.findViewById(R.id.btn_logout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showLogoutDialog();
            }
        });
        deleteAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAccountDialog();
            }
        });
        // Voucher responses are handled as follows. A failed voucher shows its message as an error
        // toast. Type become_pro, in any letter case, shows the message in a dialog. Type big_sale
        // opens an EditorChoicePackView offer whose buy button starts a PRO purchase. Any other
        // type only closes the progress dialog.
        voucherRequest = new ItemLoader(ApiFactory.getApi());
        voucherRequest.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                VoucherResponse voucherResponse = voucherRequest.getResult2();
                dismissProgressDialog();
                // A missing response or one with no data only closes the progress dialog.
                if (voucherResponse == null || voucherResponse.getData() == null) {
                    return;
                }
                VoucherInfo voucherInfo = voucherResponse.getData();
                if (voucherResponse.isVoucherFail()) {
                    ToastUtils.error(getContext(), voucherResponse.getData().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (voucherInfo.getType().equalsIgnoreCase("become_pro")) {
                    DialogHelper.showMessage(getContext(), voucherResponse.getData().getMessage());
                } else if (voucherInfo.getType().equalsIgnoreCase("big_sale")) {
                    EditorChoicePackView dialogSaleFragment = EditorChoicePackView.newInstance(voucherInfo);
                    dialogSaleFragment.setOnSaleActionListener(new EditorChoicePackView.OnSaleActionListener() {
                        @Override
                        public void onBuyClicked() {
                            PurchaseActivity.start(getActivity(), PlanType.PRO);
                        }
                    });
                    dialogSaleFragment.show(getParentFragmentManager(), "DialogSaleFragment");
                }
            }
        });
        // Request errors close the progress dialog and toast the exception's message.
        voucherRequest.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException e) {
                dismissProgressDialog();
                ToastUtils.error(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // User info decides the copy button. For an affiliate it is shown and affiliateLink
        // stored; for anyone else it is hidden. A null result or null data changes nothing.
        userInfoRequest = new DataLoader(ApiFactory.getApi());
        userInfoRequest.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (userInfoRequest.getResult2() != null) {
                    UserInfo userInfo = userInfoRequest.getResult2().getData();
                    if (userInfo != null) {
                        if (userInfo.isAffiliate()) {
                            copyButton.setVisibility(View.VISIBLE);
                            affiliateLink = userInfo.getAffiliateLink();
                        } else {
                            copyButton.setVisibility(View.GONE);
                        }

                    }
                }
            }
        });
        userInfoRequest.onCleared();

        // Runs last because it reads the view fields found above.
        bindAccountInfo();
    }
}
