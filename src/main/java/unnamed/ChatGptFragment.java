/*
 * Drives a chat-style vocabulary screen: a scripted run of tutor messages is fed into a
 * RecyclerView one entry at a time, after which the user can send a word that is looked up through
 * a network request. onCreate builds the script, the adapter and the request session, and
 * onViewCreated binds the views and starts the script. The script is long while the preference
 * flag isFirstimeChatGPT is still true and short and randomized afterwards. The list messages is
 * shared by the adapter, the script stepper and sendUserMessage, and each of them changes it and
 * then notifies the adapter by index. The remaining overrides let Hilt supply a component-aware
 * context and view-model factory to the fragment.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Implementing GeneratedComponentManagerHolder exposes componentManager and generatedComponent,
 * which injectIfNeeded relies on.
 */
public class ChatGptFragment extends Fragment implements GeneratedComponentManagerHolder {
    public RecyclerView chatRecyclerView;
    public MultiViewTypeAdapter chatAdapter;
    public EditText answerInput;
    public ImageButton sendButton;
    @Nullable
    public NativeAdsViewSmall nativeAdView;
    public String lastQuery = "";
    public final NativeAdSlot adPlacement = new NativeAdSlot("native_chatGPTTop", "single");
    /**
     * Wall-clock millis at which the latest dictionary lookup started; sends that stop at the
     * accented-letter check leave it unchanged.
     */
    public long lastQueryTime = 0L;

    public ViewStateHolder chatSession;

    /**
     * Read once at construction, so clearing the flag in sendUserMessage does not change the pace
     * for this instance: 1000 ms on the first visit, 700 ms afterwards.
     */
    public final int replyDelay = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFirstimeChatGPT", true) ? 1000 : 700; // Delay between scripted messages

    /**
     * Filled in onCreate and consumed strictly in order by showNextScriptedMessage through
     * scriptedIndex.
     */
    public final ArrayList scriptedMessages = new ArrayList(); // Store scripted messages
    /**
     * Only ever grows, so the script runs once per fragment instance.
     */
    public int scriptedIndex = 0; // Track current message in script

// Random message arrays

    public final String[] greetings = {
            "R\u1ea5t vui khi \u0111\u01b0\u1ee3c g\u1eb7p l\u1ea1i b\u1ea1n!",
            "Ch\u00e0o b\u1ea1n!",
            "Tuy\u1ec7t qu\u00e1, b\u1ea1n quay tr\u1edf l\u1ea1i r\u1ed3i!",
            "T\u00f4i \u0111\u00e3 s\u1eb5n s\u00e0ng r\u1ed3i!",
            "Vui qu\u00e1, m\u00ecnh l\u1ea1i g\u1eb7p nhau r\u1ed3i!",
            "Hiiiiiiiiii!"
    };

    /**
     * The returning-visit script picks one entry from this array at random, as it does from
     * greetings.
     */
    public final String[] promptMessages = {
            "B\u1eaft \u0111\u1ea7u g\u1eedi t\u1eeb th\u00f4i n\u00e0o",
            "G\u1eedi t\u1eeb c\u1ea7n gi\u1ea3i ngh\u0129a cho t\u00f4i \u0111i n\u00e0o",
            "B\u1ea1n c\u1ea7n gi\u1ea3i ngh\u0129a t\u1eeb n\u00e0o nh\u1ec9, g\u1eedi cho t\u00f4i \u0111i",
            "G\u1eedi cho t\u00f4i t\u1eeb b\u1ea1n c\u1ea7n gi\u1ea3i ngh\u0129a \u0111i",
            "B\u1ea1n l\u1ea1i g\u1eb7p t\u1eeb n\u00e0o c\u1ea7n gi\u1ea3i ngh\u0129a h\u1ea3? H\u00e3y g\u1eedi cho t\u00f4i \u0111i",
            "H\u00e3y cho t\u00f4i m\u1ed9t t\u1eeb t\u00f4i s\u1ebd g\u1eedi l\u1ea1i ngh\u0129a cho b\u1ea1n",
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Let the window resize for the keyboard while this screen is shown
        if (getActivity() != null && getActivity() instanceof XActivity) {
            ((XActivity) getActivity()).clearFocusOnTouch = false;
            // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE; onDetach switches back to
            // 32, SOFT_INPUT_ADJUST_PAN, and sets clearFocusOnTouch back to true.
            getActivity().getWindow().setSoftInputMode(16);
        }
        // Initialize scripted messages (type 2: typing indicator, type 1: tutor message)
        boolean firstTime = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFirstimeChatGPT", true);
        // First-visit script: six pairs, each a typing indicator (type 2) followed by a tutor line
        // (type 1), 12 entries in all; because showNextScriptedMessage removes the latest type-2
        // item before adding the next entry, each indicator is replaced on screen by the line that
        // follows it.
        if (firstTime) {
            ChatMessage typing1 = new ChatMessage();
            typing1.type = 2;
            typing1.question = null;
            typing1.answer = null;
            typing1.message = null;
            scriptedMessages.add(typing1);
            ChatMessage intro1 = new ChatMessage();
            intro1.type = 1;
            intro1.question = null;
            intro1.answer = null;
            intro1.message = "Ch\u00e0o b\u1ea1n";
            scriptedMessages.add(intro1);
            ChatMessage typing2 = new ChatMessage();
            typing2.type = 2;
            typing2.question = null;
            typing2.answer = null;
            typing2.message = null;
            scriptedMessages.add(typing2);
            ChatMessage intro2 = new ChatMessage();
            intro2.type = 1;
            intro2.question = null;
            intro2.answer = null;
            intro2.message = "Cho t\u00f4i v\u00e0i gi\u00e2y \u0111\u1ec3 gi\u1edbi thi\u1ec7u nh\u00e9";
            scriptedMessages.add(intro2);
            ChatMessage typing3 = new ChatMessage();
            typing3.type = 2;
            typing3.question = null;
            typing3.answer = null;
            typing3.message = null;
            scriptedMessages.add(typing3);
            ChatMessage intro3 = new ChatMessage();
            intro3.type = 1;
            intro3.question = null;
            intro3.answer = null;
            intro3.message = "T\u00f4i l\u00e0 AI s\u1ebd gi\u00fap b\u1ea1n gi\u1ea3i ngh\u0129a c\u00e1c t\u1eeb v\u1ef1ng ti\u1ebfng Anh";
            scriptedMessages.add(intro3);
            ChatMessage typing4 = new ChatMessage();
            typing4.type = 2;
            typing4.question = null;
            typing4.answer = null;
            typing4.message = null;
            scriptedMessages.add(typing4);
            ChatMessage intro4 = new ChatMessage();
            intro4.type = 1;
            intro4.question = null;
            intro4.answer = null;
            intro4.message = "Hi\u1ec7n t\u1ea1i t\u00f4i v\u1eabn \u0111ang trong qu\u00e1 tr\u00ecnh ph\u00e1t tri\u1ec3n n\u00ean s\u1ebd ch\u01b0a th\u1ec3 tr\u1ea3 l\u1eddi \u0111\u01b0\u1ee3c h\u1ebft c\u00e1c c\u00e2u h\u1ecfi";
            scriptedMessages.add(intro4);
            ChatMessage typing5 = new ChatMessage();
            typing5.type = 2;
            typing5.question = null;
            typing5.answer = null;
            typing5.message = null;
            scriptedMessages.add(typing5);
            ChatMessage intro5 = new ChatMessage();
            intro5.type = 1;
            intro5.question = null;
            intro5.answer = null;
            intro5.message = "B\u1ea1n h\u00e3y ch\u1ec9 g\u1eedi cho t\u00f4i t\u1eeb v\u1ef1ng c\u1ea7n gi\u1ea3i ngh\u0129a th\u00f4i nh\u00e9";
            scriptedMessages.add(intro5);
            ChatMessage typing6 = new ChatMessage();
            typing6.type = 2;
            typing6.question = null;
            typing6.answer = null;
            typing6.message = null;
            scriptedMessages.add(typing6);
            ChatMessage intro6 = new ChatMessage();
            intro6.type = 1;
            intro6.question = null;
            intro6.answer = null;
            intro6.message = "B\u1eaft \u0111\u1ea7u th\u1eed th\u00f4i n\u00e0o. B\u1ea1n h\u00e3y g\u00f5 ch\u1eef \"Happy\" v\u00e0 g\u1eedi cho t\u00f4i \u0111i";
            scriptedMessages.add(intro6);
        } else {
            // Returning-visit script: two indicator and line pairs, a random greeting and then a
            // random prompt, 4 entries in all.
            ChatMessage typing1 = new ChatMessage();
            typing1.type = 2;
            typing1.question = null;
            typing1.answer = null;
            typing1.message = null;
            scriptedMessages.add(typing1);
            String randomGreeting = greetings[new Random().nextInt(greetings.length)];
            ChatMessage greeting = new ChatMessage();
            greeting.type = 1;
            greeting.question = null;
            greeting.answer = null;
            greeting.message = randomGreeting;
            scriptedMessages.add(greeting);
            ChatMessage typing2 = new ChatMessage();
            typing2.type = 2;
            typing2.question = null;
            typing2.answer = null;
            typing2.message = null;
            scriptedMessages.add(typing2);
            String randomPrompt = promptMessages[new Random().nextInt(promptMessages.length)];
            ChatMessage prompt = new ChatMessage();
            prompt.type = 1;
            prompt.question = null;
            prompt.answer = null;
            prompt.message = randomPrompt;
            scriptedMessages.add(prompt);
        }

        // Setup adapter
        MessageActionListener actionListener = new MessageActionListener(this, 21);
        // adapter.items is assigned the messages list itself, so edits to messages followed by
        // notify calls are what the list shows.
        MultiViewTypeAdapter adapter = new MultiViewTypeAdapter(1);
        adapter.items = messages;
        adapter.listener = actionListener;
        chatAdapter = adapter;

        // Setup the lookup session and its requests
        FragmentCallback callback = new FragmentCallback(this, 19);
        // One FragmentCallback serves all three requests; each request gets its own response
        // listener and an ErrorHandler tagged 0, 1 or 2, and sendUserMessage uses only
        // wordRequest.
        ViewStateHolder session = new ViewStateHolder(0);
        session.resultCallback = callback;
        MainApi mainApi = ApiClients.mainApi();
        ApiRequest primaryRequest = new WordRequest(mainApi, 11);
        session.primaryRequest = primaryRequest;
        primaryRequest.addResponseListener(new ResponseHandler(callback, 4));
        primaryRequest.addErrorListener(new ErrorHandler(session, callback, 0));
        SecondaryApi secondaryApi = ApiClients.secondaryApi();
        ApiRequest secondaryRequest = new SecondaryRequest(secondaryApi);
        session.secondaryRequest = secondaryRequest;
        secondaryRequest.addResponseListener(new ResponseForwarder(1, session, callback));
        secondaryRequest.addErrorListener(new ErrorHandler(session, callback, 1));
        WordRequest wordRequest = new WordRequest(1);
        wordRequest.api = ApiClients.mainApi();
        session.wordRequest = wordRequest;
        wordRequest.addErrorListener(new ErrorHandler(session, callback, 2));
        // Unlike primaryRequest, this response listener is handed the session rather than the
        // callback.
        wordRequest.addResponseListener(new ResponseHandler(session, 5));
        chatSession = session;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_gpt, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nativeAdView = (NativeAdsViewSmall) view.findViewById(R.id.native_ads);
        chatRecyclerView = view.findViewById(R.id.content_layout);

        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation anchored to the bottom of the list, as
        // in a chat view.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        chatRecyclerView.setLayoutManager(layoutManager);
        // The adapter and its list were built in onCreate; only the views are looked up and bound
        // here.
        chatRecyclerView.setAdapter(chatAdapter);

        // Hide native ad view
        nativeAdView.setVisibility(View.GONE);

        // Apply insets to appBar
        View appBar = view.findViewById(R.id.appBar);
        ViewCompat.setOnApplyWindowInsetsListener(appBar, new InsetsHandler(24));
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.root_layout), new InsetsHandler(25));


        // Setup action bar
        View abLeft = view.findViewById(R.id.ab_left);
        abLeft.setOnClickListener(new ClickListener(this, 0));

        // Setup input area
        answerInput = view.findViewById(R.id.edt_answer);
        sendButton = view.findViewById(R.id.send_button);
        // Set initial button state
        setSendEnabled(false);
        // The button and the keyboard editor action both go through listeners on this fragment;
        // the button stays disabled until the script has finished.
        sendButton.setOnClickListener(new ClickListener(this, 1));
        answerInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        // Start scripted message sequence
        showNextScriptedMessage();
        // Request focus on editText
        requestFocus(answerInput);
        // Load ads
        if (nativeAdView != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // The ad load is tied to the view lifecycle owner, so it follows the view's lifetime
            // rather than the fragment's.
            adPlacement.load(viewLifecycleOwner, new AdLoadCallback(this, 8));
        }
    }

    /**
     * Focuses the view at once and posts KeyboardTask 400 ms later on a new Handler bound to the
     * calling thread's looper; does nothing when the view or its context is null.
     */
    private void requestFocus (final View view) {
        if (view != null && view.getContext() != null) {
            view.requestFocus();
            final Handler handler = new Handler();
            handler.postDelayed(new KeyboardTask(view, 8), 400L);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAdsViewSmall adsView = nativeAdView;
        if (adsView != null) {
            // Releases the ad view's children, destroys the NativeAdView and drops every reference
            // to it, so the fragment holds none of the ad objects afterwards.
            adsView.removeAllViewsInLayout();
            NativeAdView adView = adsView.adView;
            if (adView != null) {
                adView.destroy();
            }
            adsView.adView = null;
            adsView.nativeAd = null;
            adsView.adListener = null;
            nativeAdView = null;
        }
        // Clean up handler
        handler.removeCallbacks(runnable);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if(getActivity() != null && getActivity() instanceof XActivity) {
            // Restore pan mode for the host activity
            ((XActivity) getActivity()).clearFocusOnTouch = true;
            getActivity().getWindow().setSoftInputMode(32);
        }
    }

    /**
     * Switches the click state and the icon alpha together; 75 of 255 is roughly 29 percent
     * opacity for the disabled look.
     */
    public final void setSendEnabled(boolean enable) {
        if (enable) {
            sendButton.setEnabled(true);
            sendButton.setImageAlpha(255); // Full opacity
            return;
        }
        sendButton.setEnabled(false);
        sendButton.setImageAlpha(75);
    }

    /**
     * Each call shows one script entry and posts runnable after replyDelay; once scriptedIndex
     * reaches the list size, a call enables sending instead. With the 12-entry first-visit script
     * that means 12 showing calls and then a 13th that enables input; the 4-entry script needs 4
     * and a 5th.
     */
    public final void showNextScriptedMessage() {
        if (scriptedIndex < scriptedMessages.size()) {
            // Remove typing indicator if present
            removeTypingIndicator();
            // Add next message
            addMessage((ChatMessage) scriptedMessages.get(scriptedIndex));
            scriptedIndex++;
            // Schedule next message
            handler.postDelayed(runnable, replyDelay);
        } else {
            // All scripted messages shown, enable input
            setSendEnabled(true);
        }
    }

    public final void addMessage(ChatMessage message) {
        messages.add(message);
        chatAdapter.notifyItemInserted(messages.size() - 1);
        // The last index is read through adapter.items, which is the same messages list assigned
        // in onCreate.
        chatRecyclerView.scrollToPosition(((ArrayList) chatAdapter.items).size() - 1);
    }

    public final void removeTypingIndicator() {
        if (messages != null) {
            // Scans from the end and removes only the most recent type-2 item, then stops; earlier
            // indicators stay, and if none is present nothing changes.
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (((ChatMessage) messages.get(i)).type == 2) {
                    messages.remove(i);
                    chatAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    // Posts the scripted messages one after another
    public final Handler handler = new Handler();
    /**
     * The single task that showNextScriptedMessage reposts and onDestroy removes; handler is
     * created on the thread that constructs the fragment.
     */
    public final TaskRunner2 runnable = new TaskRunner2(this, 0);

    /**
     * Clears the first-visit flag on every call, even when the input turns out empty, so the next
     * fragment instance uses the short script and the 700 ms pace.
     */
    public static void sendUserMessage (ChatGptFragment fragment) {
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isFirstimeChatGPT", false).apply();
        fragment.lastQuery = ViewFactory.getInputText(fragment.answerInput);
        // Empty input ends the call here: nothing is added and the send state is left as it was.
        if (!fragment.lastQuery.isEmpty()) {
            // Clear input
            fragment.answerInput.setText("");
            ChatMessage sent = new ChatMessage();
            // Type 3 marks the user's own message, whose text goes in question rather than
            // message.
            sent.type = 3;
            sent.question = fragment.lastQuery;
            sent.answer = null;
            sent.message = null;
            fragment.addMessage(sent);
            // Add typing indicator
            ChatMessage typing = new ChatMessage();
            typing.type = 2;
            typing.question = null;
            typing.answer = null;
            typing.message = null;
            // Adds the indicator directly instead of through addMessage, with the same insert,
            // notify and scroll steps.
            fragment.messages.add(typing);
            fragment.chatAdapter.notifyItemInserted(fragment.messages.size() - 1);
            fragment.chatRecyclerView.scrollToPosition(((ArrayList) fragment.chatAdapter.items).size() - 1);
            // Check for Vietnamese
            String query = fragment.lastQuery;
            // True when the query contains at least one character from this accented-letter set;
            // such input skips the lookup, leaves sending enabled and posts TaskRunner2(fragment,
            // 1) on the input view 700 ms later. Example: "Happy" contains none of these letters,
            // so it goes on to the lookup.
            if (query != null && query.matches(".*[\u00e0\u00e1\u1ea1\u1ea3\u00e3\u00e2\u1ea7\u1ea5\u1ead\u1ea9\u1eab\u0103\u1eb1\u1eaf\u1eb7\u1eb3\u1eb5\u1eb9\u1ebb\u1ebd\u00ea\u1ec1\u1ebf\u1ec7\u1ec3\u1ec5\u00ec\u00ed\u1ecb\u1ec9\u0129\u00f2\u00f3\u1ecd\u1ecf\u00f5\u00f4\u1ed3\u1ed1\u1ed9\u1ed5\u1ed7\u01a1\u1edd\u1edb\u1ee3\u1edf\u1ee1\u00f9\u00fa\u1ee5\u1ee7\u0169\u01b0\u1eeb\u1ee9\u1ef1\u1eed\u1eef\u1ef3\u00fd\u1ef5\u1ef7\u1ef9\u0111].*")) {
                fragment.answerInput.postDelayed(new TaskRunner2(fragment, 1), 700L);
                return;
            }
            // Disable input
            fragment.setSendEnabled(false);
            // Nothing later in this method enables sending again.
            fragment.lastQueryTime = System.currentTimeMillis();
            // Search dictionary
            ViewStateHolder session = fragment.chatSession;
            String word = fragment.lastQuery;
            // The session records which word the pending lookup is for.
            session.currentWord = word;
            WordRequest request = (WordRequest) session.wordRequest;
            HashMap map = new HashMap();
            // The request body is a map with the keys word and lang, lang coming from
            // AppPreferences; the WordRequest object itself is passed to enqueue as the callback.
            map.put("word", word);
            map.put("lang", AppPreferences.getInstance().getLanguage());
            ((MainApi) request.api).lookupWord(map).enqueue(request);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second check under componentLock stops two threads from each creating
        // one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }


    @Override
    public final Context getContext() {
        // When the host gives no context and the flag read in ensureContextWrapper is false, this
        // returns null; otherwise it returns the lazily built wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    /**
     * Builds the wrapper and reads the context-fix flag only on the first call; later calls keep
     * that first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Mirrors onAttach(Context) and rejects reattachment to a different activity.

        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context means views inflated for this fragment see
        // the Hilt component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models, with the factory from super as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component is resolved, so repeated attach calls skip the
            // body.
            injected = true;
            // The fragment has no injected members; only the injector type is resolved.
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event with screen_name chatgpt_main on every resume.
        ForegroundMain.logAnalyticsEvent( "screen_view",  "screen_name","chatgpt_main");
    }

    /**
     * Set lazily by componentManager; volatile so the unlocked first check sees a fully published
     * instance.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled = false;

    public boolean injected = false;

    /**
     * Although declared last, it is initialized with the other fields before onCreate runs, so
     * onCreate can hand it to the adapter.
     */
    public final ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
}
