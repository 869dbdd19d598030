/*
 * Runs one of several Home screen actions as a Kotlin Function0, chosen by the action number given
 * at construction. Most branches log an analytics event and then open something. The assistant
 * chat and the notification list are added as fragments over container_all with slide animations
 * and a back-stack entry. Other targets are the account flow, the streak dialog and the purchase
 * screen. The remaining branches scroll home to the top, reset and focus the search field, start
 * the what's-new tour, or report whether the tour view is still showing. Action 1 returns a
 * boolean; every other branch returns Unit.
 */
package unnamed;

import android.widget.Toast;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.resources2.ToastUtils;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

public final class HomeActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 7 have their own case; any other value opens the purchase screen.
     */
    public final int action;
    public final HomeFragment homeFragment;

    public HomeActionInvoker(HomeFragment homeFragment, int i) {
        this.action = i;
        this.homeFragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        switch (this.action) {
            case 0:
                Fragment chatFragmentHost = this.homeFragment;
                int i = HomeFragment.lastShownVersion;
                Analytics4.logAnalyticsEvent("home_ai_assistant_click", null);
                app.items.ChatFragment chatGptFragment = new app.items.ChatFragment();
                androidx.fragment.app.FragmentManager supportFragmentManager = chatFragmentHost.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The fragment is added rather than replaced, so the home fragment stays
                // underneath, and addToBackStack lets the back action remove it.
                FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.add(R.id.container_all, chatGptFragment, "ChatGPTFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                AppPreferences appPreferences = AppPreferences.getInstance();
                // Counts assistant openings in preferences: the stored value (0 if absent) plus
                // one, so a stored 4 becomes 5. apply writes the value asynchronously.
                int intValue = Integer.valueOf(((SharedPreferences) appPreferences.prefs).getInt("saveChatGPTUsedNum", 0)).intValue() + 1;
                ((SharedPreferences.Editor) appPreferences.editor).putInt("saveChatGPTUsedNum", Integer.valueOf(intValue).intValue()).apply();
                return kotlin.Unit.INSTANCE;
            case 1:
                PersonaTourView personaTourView = this.homeFragment.tourView;
                z = false;
                // True only when the tour view exists, has not been dismissed and is visible; a
                // null or hidden view gives false.
                if (personaTourView != null && !personaTourView.dismissed && personaTourView.getVisibility() == View.VISIBLE) {
                    z = true;
                }
                return z;
            case 2:
                HomeFragment fragment = this.homeFragment;
                int i2 = HomeFragment.lastShownVersion;
                fragment.showWhatsNewTour();
                return kotlin.Unit.INSTANCE;
            case 3:
                HomeFragment avatarFragment = this.homeFragment;
                int i3 = HomeFragment.lastShownVersion;
                Analytics4.logAnalyticsEvent("avatar_click", null);
                avatarFragment.getProfileViewModel().openAccount();
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                HomeFragment notificationFragment = this.homeFragment;
                int i4 = HomeFragment.lastShownVersion;
                Analytics4.logAnalyticsEvent("notification_click", null);
                // A logged-out user is sent to the account flow instead of the notification list.
                if (!UserSession.isLoggedIn()) {
                    notificationFragment.getProfileViewModel().openAccount();
                } else {
                    NotificationListFragment notificationListFragment = new NotificationListFragment();
                    androidx.fragment.app.FragmentManager supportFragmentManager2 = notificationFragment.requireActivity().getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    FragmentTransaction transaction2 = FragmentTransactionHelper.beginTransaction(supportFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction2.add(R.id.container_all, notificationListFragment, "AllNotificationsFragment");
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                }
                return unitValue;
            case 5:
                HomeFragment scrollFragment = this.homeFragment;
                int i5 = HomeFragment.lastShownVersion;
                // Skipped while the fragment has no view.
                if (scrollFragment.getView() != null) {
                    scrollFragment.getBinding().scrollView.scrollTo(0, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                HomeFragment fragment2 = this.homeFragment;
                int i6 = HomeFragment.lastShownVersion;
                Analytics4.logAnalyticsEvent("streak_click", null);
                SyncKeyFilter filter = fragment2.dataSourceConfig;
                // An unset dataSourceConfig throws the Kotlin uninitialized-property error before
                // any streak check runs.
                if (filter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceConfig");
                    throw null;
                }
                // The extra check applies only when the streak key is allowed and "streak" is not
                // in packIds. In that case a negative getTodaySeconds shows a toast and returns
                // without opening the dialog.
                if (filter.isKeyAllowed("streak")) {
                    SyncStateHolder syncStateHolder = fragment2.syncStateHolder;
                    if (syncStateHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syncStateHolder");
                        throw null;
                    }
                    Set set = (Set) syncStateHolder.packIds.getValue();
                    if (set == null || !set.contains("streak")) {
                        StreakManager.getInstance().getClass();
                        if (StreakManager.getTodaySeconds() < 0L) {
                            ToastUtils.makeText(fragment2.requireContext(), fragment2.getString(R.string.msg_wait_sync_done), Toast.LENGTH_SHORT).show();
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                // Any exception while building or showing the dialog is printed and swallowed, so
                // the action still returns Unit.
                try {
                    StreakInfoDialogFragment dialog = StreakInfoDialogFragment.newInstance(StreakManager.getInstance().streakInfo);
                    dialog.show(fragment2.getChildFragmentManager(), "DialogStreakInfoFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                HomeFragment searchFragment = this.homeFragment;
                int i7 = HomeFragment.lastShownVersion;
                // The view model is told the query is empty, which matches the cleared field.
                searchFragment.getBinding().layoutSearchBar.edtSearch.setText("");
                searchFragment.getBinding().layoutSearchBar.edtSearch.requestFocus();
                // The keyboard is shown once the focus has been taken.
                final View searchField = (View) searchFragment.getBinding().layoutSearchBar.edtSearch;
                searchField.post(() -> ((InputMethodManager) searchField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchField, 0));
                searchFragment.getViewModel().onSearchQueryChanged("");
                return kotlin.Unit.INSTANCE;
            default:
                Fragment purchaseFragment = this.homeFragment;
                int i8 = HomeFragment.lastShownVersion;
                Analytics4.logAnalyticsEvent("flashsale_badge_click", "source", "home");
                // Passes the plan held in ProTrialManager.userPlan at the moment of the click.
                PurchaseActivity.start(purchaseFragment.requireActivity(), ProTrialManager.userPlan);
                return kotlin.Unit.INSTANCE;
        }
    }
}
