/*
 * Full-screen dialog that cannot be cancelled, showing the user's own short id and looking up a
 * friend by the id typed into an input field through a remote API call. Hilt plumbing wraps the
 * host context in a component context on the first attach. That wrapper is then handed out by
 * getContext and by the layout inflater. onCreate builds the request helper that submitFriendId
 * relies on, and onDestroy clears the listeners registered on it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.UserInfo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class InviteForGameDialog extends DialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Built once by ensureComponentContext and returned by getContext; it stays null until the
    * first attach or getContext call.
    */
   public ContextWrapper componentContext;
   /**
    * Copied from FragmentGetContextFix when the wrapper is built; while false, getContext returns
    * null once the host context is gone.
    */
   public boolean fragmentGetContextFixDisabled;
   /**
    * Volatile so the double-checked creation in componentManager publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   /**
    * Set on the first attach so the injection step runs once, even when both onAttach overloads
    * are called.
    */
   public boolean injected;
   public MultiListener presenter;
   public UserInfo userInfo;
   public View closeButton;
   public View shareIdButton;
   public EditText friendIdInput;
   public TextView myIdText;
   public View challengeButton;
   public View searchButton;
   public View successView;
   public TextView errorText;
   public View loadingView;
   public ImageView friendAvatar;
   public TextView friendName;
   /**
    * Created in onCreate; it holds the API handle and the listeners, and it is passed as the
    * callback of the queued call.
    */
   public ApiRequestHelper inviteRequest;
   public final Object componentLock;

   public InviteForGameDialog() {
      this.fragmentGetContextFixDisabled = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
         InviteForGameDialog self = (InviteForGameDialog) UnsafeCasts.unsafeCast(this);
         // the injector has no members to inject into this dialog
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A repeat attach passes only for the activity the existing wrapper was built from; a first
      // attach, with no wrapper yet, always passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
         InviteForGameDialog self = (InviteForGameDialog) UnsafeCasts.unsafeCast(this);
         // the injector has no members to inject into this dialog
         injector.getClass();
      }
   }

   /**
    * Hides the old error, shows loading, adds a data listener and a state listener to the shared
    * helper, then queues a user lookup for the text in the friend id field.
    */
   public static void submitFriendId(InviteForGameDialog dialog) {
      // The old error is hidden and the loading view
      // shown before the request starts.
      dialog.errorText.setVisibility(View.INVISIBLE);
      dialog.loadingView.setVisibility(View.VISIBLE);
      dialog.inviteRequest.addDataListener(new ShortDictBinder(dialog, 6));
      dialog.inviteRequest.addStateListener(new UiActionRunner(dialog, 8));
      ApiRequestHelper helper = dialog.inviteRequest;
      // The helper is also passed as the callback of the queued call.
      helper.api.getUsers(ViewFactory.textOf(dialog.friendIdInput)).enqueue(helper);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no host context and the fix enabled, null is returned instead of a wrapper around a
      // detached context; otherwise the cached wrapper is returned, built on demand.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models requested by this fragment go through Hilt's
      // fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment's normal style; the theme supplies the alert-dialog look.
      this.setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
      ApiRequestHelper helper = new ApiRequestHelper(25);
      helper.api = ApiClients.getApi();
      this.inviteRequest = helper;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // -1 is MATCH_PARENT, so the window fills the screen both ways, and the transparent
      // background leaves only the inflated layout visible.
      dialog.getWindow().setLayout(-1, -1);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      // Neither back-press cancellation nor outside touches dismiss the dialog; key events go to
      // BackKeyListener.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnKeyListener(new BackKeyListener(3));
      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_invite_for_game, container, false);
      this.friendAvatar = (ImageView) view.findViewById(R.id.friend_avatar);
      this.friendName = (TextView) view.findViewById(R.id.friend_name);
      this.closeButton = view.findViewById(R.id.btn_close);
      this.shareIdButton = view.findViewById(R.id.btn_share_id);
      this.friendIdInput = (EditText) view.findViewById(R.id.input_friend_id);
      this.myIdText = (TextView) view.findViewById(R.id.my_id);
      this.challengeButton = view.findViewById(R.id.btn_challenge);
      this.searchButton = view.findViewById(R.id.btn_search);
      this.successView = view.findViewById(R.id.result_success);
      this.errorText = (TextView) view.findViewById(R.id.result_error);
      this.loadingView = view.findViewById(R.id.result_loading);
      AppPreferenceStore store = UserSession.store;
      // The own id is shown only when the stored user has a non-null id; otherwise the text view
      // keeps its layout value.
      if (store.getUser().getUserId() != null) {
         this.myIdText.setText(store.getUser().getShortUserId());
      }

      // The four buttons share one listener class, told apart by the mode number passed with this
      // dialog.
      this.shareIdButton.setOnClickListener(new ClickHandler4(this, 0));
      this.challengeButton.setOnClickListener(new ClickHandler4(this, 1));
      this.closeButton.setOnClickListener(new ClickHandler4(this, 2));
      this.searchButton.setOnClickListener(new ClickHandler4(this, 3));
      this.friendIdInput.addTextChangedListener(new TypedTextWatcher(this, 3));
      return view;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ApiRequestHelper helper = this.inviteRequest;
      // Null when onCreate never assigned the helper; clearing drops the listeners that
      // submitFriendId added.
      if (helper != null) {
         helper.clearListeners();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the component wrapper, so views inflated for this dialog see
      // that context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The unlocked read skips the monitor once the manager exists; the second check under the
      // lock keeps two threads from each creating one.
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager;
   }

   public final void ensureComponentContext() {
      // Runs once; later calls keep the first wrapper and flag, even if the host context has
      // changed.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
