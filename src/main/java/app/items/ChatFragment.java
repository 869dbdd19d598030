/*
 * Runs a chat-style screen where the user sends an English word and gets text replies in a message
 * list. When the view is created, a queue of greeting entries plays one step at a time through a
 * handler runnable that reposts itself, and the send button stays disabled until the queue runs
 * out. Each send adds the user's message and a typing placeholder. Input with Vietnamese letters
 * is then answered locally; anything else starts a WordLookupPresenter search, whose listener
 * callbacks replace the placeholder with replies and re-enable sending. The fields queryText and
 * lastQueryTime carry the current query from sendQuery into those callbacks.
 */
package app.items;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.activities.BaseActivity;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.dictionary.lookup.ShortDictListener;
import unnamed.StringUtils;
import util.KeyboardUtils;

/**
 * Chat screen that explains English words sent by the user.
 */
@AndroidEntryPoint
public class ChatFragment extends BaseHiltFragment {
    /**
     * Posts on the thread that created the fragment. Only stepRunnable is scheduled on it, and
     * onDestroy removes that runnable.
     */
    private final Handler handler = new Handler();
    /**
     * Read once when the fragment is constructed: 1000 ms on the first visit and 700 ms after
     * that. sendQuery clears the first-time flag, so the shorter delay takes effect from the next
     * fragment instance onward.
     */
    private final int typingDelay = AppPrefs.getInstance().isFirstTimeChatGpt() ? 1000 : 700;
    /**
     * Filled in onCreate with typing placeholders (status 2) alternating with text replies (status
     * 1), and consumed in order by showNextGreeting.
     */
    private List<TranslationResult> greetingQueue = new ArrayList<>();
    /**
     * Position of the next greetingQueue entry to show. It equals the queue size once the greeting
     * is over.
     */
    private int greetingIndex = 0;
    private EditText inputField;
    /**
     * Package-private so EditorActionListener can check whether sending is currently enabled.
     */
    ImageButton sendButton;
    private RecyclerView messageList;
    private ItemAdapter adapter;
    /**
     * List handed to the adapter. Every insert or removal here is followed by the matching adapter
     * notification.
     */
    private List<TranslationResult> messages = new ArrayList<>();
    private NativeAdsViewSmall adView;
    /**
     * The last trimmed query. The delayed lookup callbacks read it when they run, so it must still
     * hold the query they are answering.
     */
    private String queryText = "";
    /**
     * The time sendQuery started the lookup. The callbacks use it to decide whether to hold the
     * reply back.
     */
    private long lastQueryTime = 0;
    private WordLookupPresenter dictionaryLookup;
    /**
     * For returning users, onCreate picks one of these at random as the first reply.
     */
    private String[] greetingsVi = new String[]{
            "Rất vui khi được gặp lại bạn!", "Chào bạn!",
            "Tuyệt quá, bạn quay trở lại rồi!", "Tôi đã sẵn sàng rồi!",
            "Vui quá, mình lại gặp nhau rồi!", "Hiiiiiiiiii!"
    };

    /**
     * For returning users, one of these is picked at random as the second reply, after the
     * greeting.
     */
    private String[] tipsVi = new String[]{
            "Bắt đầu gửi từ thôi nào",
            "Gửi từ cần giải nghĩa cho tôi đi nào",
            "Bạn cần giải nghĩa từ nào nhỉ, gửi cho tôi đi",
            "Gửi cho tôi từ bạn cần giải nghĩa đi",
            "Bạn lại gặp từ nào cần giải nghĩa hả? Hãy gửi cho tôi đi",
            "Hãy cho tôi một từ tôi sẽ gửi lại nghĩa cho bạn"
    };

    /**
     * Drives the greeting chain: each run shows one queue entry and, while entries remain, reposts
     * itself.
     */
    private final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            showNextGreeting();
        }
    };

    public static WindowInsetsCompat applyBottomInsets(View view, WindowInsetsCompat insets) {
        return applyImeBottomPadding(view, insets);
    }

    public static WindowInsetsCompat applySideInsets(View view, WindowInsetsCompat insets) {
        return applyBarPadding(view, insets);
    }

    /**
     * Sets the left, top and right padding from the system bar insets and keeps the view's own
     * bottom padding. The insets are returned unconsumed, so child views still receive them.
     */
    private static WindowInsetsCompat applyBarPadding(View v, WindowInsetsCompat insets) {
        Insets kias = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(kias.left, kias.top, kias.right, v.getPaddingBottom());
        return insets;
    }

    private static WindowInsetsCompat applyImeBottomPadding(View v, WindowInsetsCompat insets) {
        Insets kias = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Insets kimes = insets.getInsets(WindowInsetsCompat.Type.ime());
        // The keyboard covers the navigation bar when it is shown, so the larger bottom inset
        // wins. With a 48 px bar and an 800 px keyboard the padding is 800; with the keyboard
        // hidden (ime bottom 0) it falls back to 48.
        int maxBottom = Math.max(kias.bottom, kimes.bottom);
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), maxBottom);
        return insets;
    }

    /**
     * Appends a message, notifies the adapter of the new last position and scrolls there, so the
     * newest message stays in view.
     */
    private void addMessage(TranslationResult message) {
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Adds a status-2 entry with no text. removeTypingIndicator later finds it by that status.
     */
    private void addTypingIndicator() {
        var typing = new TranslationResult.TranslationResultBuilder(2).build();
        messages.add(typing);
        adapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void removeTypingIndicator() {
        if (messages == null) return;
        // Scans from the end and removes only the newest status-2 entry, so one call clears the
        // single placeholder added before a reply. If no placeholder is present, the list is left
        // untouched.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getStatus() == 2) {
                messages.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Alpha 255 shows the icon fully opaque; 75 dims it to mark the disabled state.
     */
    private void updateSendButton(boolean enable) {
        if (enable) {
            sendButton.setEnabled(true);
            sendButton.setImageAlpha(255);
        } else {
            sendButton.setEnabled(false);
            sendButton.setImageAlpha(75);
        }
    }

    /**
     * Each call first removes the previous placeholder and then shows one queue entry, so a typing
     * entry stays visible for typingDelay before the next text replaces it. On a first visit there
     * are 12 entries at 1000 ms each, so the 13th call, about 12 s after the view appears, finds
     * the queue empty and enables sending. A returning user's 4 entries at 700 ms enable it after
     * about 2.8 s.
     */
    private void showNextGreeting() {
        if (greetingIndex < greetingQueue.size()) {
            removeTypingIndicator();
            addMessage(greetingQueue.get(greetingIndex));
            greetingIndex++;
            handler.postDelayed(stepRunnable, typingDelay);
        } else {
            updateSendButton(true);
        }
    }

    /**
     * Treats the query as a phrase when it still contains a space after trimming. This chooses
     * between the phrase and single-word reply texts.
     */
    private boolean containsSpace() {
        if (queryText.trim().contains(" ")) {
            return true;
        }
        return false;
    }

    private boolean hasVietnameseChars() {
        if (queryText == null) return false;
        // Lowercase Vietnamese letters with diacritics
        String vietnamesePattern = ".*[\u00e0\u00e1\u1ea1\u1ea3\u00e3\u00e2\u1ea7\u1ea5\u1ead\u1ea9\u1eab\u0103\u1eb1\u1eaf\u1eb7\u1eb3\u1eb5\u1eb9\u1ebb\u1ebd\u00ea\u1ec1\u1ebf\u1ec7\u1ec3\u1ec5\u00ec\u00ed\u1ecb\u1ec9\u0129\u00f2\u00f3\u1ecd\u1ecf\u00f5\u00f4\u1ed3\u1ed1\u1ed9\u1ed5\u1ed7\u01a1\u1edd\u1edb\u1ee3\u1edf\u1ee1\u00f9\u00fa\u1ee5\u1ee7\u0169\u01b0\u1eeb\u1ee9\u1ef1\u1eed\u1eef\u1ef3\u00fd\u1ef5\u1ef7\u1ef9\u0111].*";
        // String.matches must cover the whole string, so the pattern is wrapped in .* on both
        // sides. It therefore matches any query that contains at least one of the listed letters
        // anywhere.
        return queryText.matches(vietnamesePattern);
    }

    void sendQuery() {
        // Marks the first visit as done even when the input turns out to be empty.
        AppPrefs.getInstance().markFirstTimeChatGptDone();
        queryText = inputField.getText().toString().trim();
        if (queryText.isEmpty()) {
            return;
        }
        // Clears the input, echoes the query as a status-3 entry and adds the placeholder that the
        // reply will later replace.
        inputField.setText("");
        addMessage(new TranslationResult.TranslationResultBuilder(3)
                .withTranslatedText(queryText).build());
        addTypingIndicator();
        // Input with Vietnamese letters gets a fixed local reply after 700 ms and no lookup. The
        // send button is not disabled on this path.
        if (hasVietnameseChars()) {
            inputField.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeTypingIndicator();
                    addMessage(new TranslationResult.TranslationResultBuilder(1)
                            .withPronunciation("Rất tiếc hiện tại tôi mới chỉ hỗ trợ giải nghĩa các từ tiếng Anh thôi bạn ạ. Bạn vui lòng thử từ khác nhé!")
                            .build());
                }
            }, 700);
            return;
        }
        // Sending stays disabled until one of the listener callbacks posts its reply, so a second
        // query cannot overwrite queryText while a lookup is pending. The timestamp lets those
        // callbacks pace their reply.
        updateSendButton(false);
        lastQueryTime = System.currentTimeMillis();
        dictionaryLookup.search(queryText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Switches the window to resize for the keyboard and stops the activity from hiding the
        // keyboard on touch; onDetach restores both. It then builds the greeting queue, the
        // adapter and the lookup listener, none of which need views yet.
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setHideKeyboardOnTouch(false);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // A first visit gets a fixed six-message introduction; later visits get a random greeting
        // followed by a random tip. Each text entry is preceded by a typing placeholder.
        if (AppPrefs.getInstance().isFirstTimeChatGpt()) {
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation("Chào bạn").build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation("Cho tôi vài giây để giới thiệu nhé").build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation("Tôi là AI sẽ giúp bạn giải nghĩa các từ vựng tiếng Anh").build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation("Hiện tại tôi vẫn đang trong quá trình phát triển nên sẽ chưa thể trả lời được hết các câu hỏi").build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation("Bạn hãy chỉ gửi cho tôi từ vựng cần giải nghĩa thôi nhé").build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation("Bắt đầu thử thôi nào. Bạn hãy gõ chữ \"Happy\" và gửi cho tôi đi").build());
        } else {
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation(getRandomHiiiii()).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(2).build());
            greetingQueue.add(new TranslationResult.TranslationResultBuilder(1).withPronunciation(getRandomTips()).build());
        }
        adapter = new ItemAdapter(new ItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(TranslationResult item) {
                // A null item hides the keyboard instead of opening the save screen.
                if (item == null) {
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                    return;
                }
                // The tapped entry's source and translated text become a new Word. Its id is the
                // current time in milliseconds as a string, and it is saved into the current
                // vocabulary folder.
                var word = new Word(item.getSourceText(), item.getTranslatedText(), "", "");
                word.setId(System.currentTimeMillis() + "");
                SavingWordActivity.startSavingWord(getContext(), word, AppPrefs.getInstance().getCurrentVocabFolder());
            }
        }, messages);
        dictionaryLookup = new WordLookupPresenter(new ShortDictListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onTranslated(String word) {
                long now = System.currentTimeMillis();
                int delayTime = 1000;
                // If the result arrives within a second of the query, the reply is held back a
                // full 1000 ms; otherwise it shows at once. A result after 300 ms appears at 1300
                // ms, and one after 1500 ms appears immediately.
                if (now - lastQueryTime > 1000) {
                    delayTime = 0;
                }
                inputField.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        removeTypingIndicator();
                        // A translation equal to the query, ignoring case, counts as no result
                        // found. Otherwise an explanation line is followed by a status-0 entry
                        // carrying the query and the translation.
                        if (word.equalsIgnoreCase(queryText)) {
                            if (containsSpace()) {
                                addMessage(new TranslationResult.TranslationResultBuilder(1)
                                        .withPronunciation("Rất tiếc tôi không tìm thấy nghĩa nào cho cụm từ này").build());
                            } else {
                                addMessage(new TranslationResult.TranslationResultBuilder(1)
                                        .withPronunciation("Rất tiếc tôi không tìm thấy nghĩa nào cho từ này").build());
                            }
                        } else {
                            if (containsSpace()) {
                                addMessage(new TranslationResult.TranslationResultBuilder(1)
                                        .withPronunciation("Cụm từ này tôi chưa giải nghĩa được cho bạn, nhưng có dịch nghĩa bằng Google Translate như sau").build());
                            } else {
                                addMessage(new TranslationResult.TranslationResultBuilder(1)
                                        .withPronunciation("Từ này tôi chưa giải nghĩa được cho bạn, nhưng có dịch nghĩa bằng Google Translate như sau").build());
                            }
                            addMessage(new TranslationResult.TranslationResultBuilder(0)
                                    .withTranslatedText(queryText).withSourceText(word).build());
                        }
                        updateSendButton(true);
                    }
                }, delayTime);
            }

            @Override
            public void onSuccess(ShortDictData dictData) {
                // Nothing is posted when there is no data or no adapter.
                if (dictData == null || adapter == null) {
                    return;
                }
                long now = System.currentTimeMillis();
                int delayTime = 1000;
                if (now - lastQueryTime > 1000) {
                    delayTime = 0;
                }
                inputField.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        removeTypingIndicator();
                        // A non-empty AI text is shown on its own, increments the usage counter
                        // and skips the dictionary fallback.
                        if (!TextUtils.isEmpty(dictData.getAi())) {
                            AppPrefs.getInstance().incrementChatGptUsedNum();
                            addMessage(new TranslationResult.TranslationResultBuilder(0)
                                    .withTranslatedText(queryText).withSourceText(dictData.getAi()).build());
                            updateSendButton(true);
                            return;
                        }
                        // Fall back to the dictionary definitions, one per line
                        ArrayList<ShortDictMean> meanings = dictData.getMeanings();
                        String definitions = "";
                        if (meanings != null && meanings.size() > 0) {
                            for (ShortDictMean mean : meanings) {
                                if (mean.getDefinitions() == null || mean.getDefinitions().size() == 0) {
                                    continue;
                                }
                                for (ShortDictDefinitionItem item : mean.getDefinitions()) {
                                    if (!TextUtils.isEmpty(item.getType())
                                            && !item.getType().equalsIgnoreCase("unclassified")) {
                                        // Each definition becomes one line, prefixed with its type
                                        // in brackets unless the type is empty or "unclassified"
                                        // in any letter case. A noun item "a feeling" and an
                                        // unclassified item "glad" give "(noun) a feeling" and
                                        // then "glad".
                                        definitions = definitions + "(" + item.getType() + ") " + item.getDefinition() + "\n";
                                    } else {
                                        definitions = definitions + item.getDefinition() + "\n";
                                    }
                                }
                            }
                            // removeEnd runs only when at least one line was added. With no
                            // meanings the text stays empty, and an empty result entry is still
                            // posted.
                            if (definitions.contains("\n")) {
                                definitions = StringUtils.removeEnd(definitions, "\n");
                            }
                        }
                        if (containsSpace()) {
                            addMessage(new TranslationResult.TranslationResultBuilder(1)
                                    .withPronunciation("Cụm từ này tôi chưa thể giải nghĩa được cho bạn, nhưng có nghĩa trong từ điển như sau").build());
                        } else {
                            addMessage(new TranslationResult.TranslationResultBuilder(1)
                                    .withPronunciation("Từ này tôi chưa thể giải nghĩa được cho bạn, nhưng có nghĩa trong từ điển như sau").build());
                        }
                        addMessage(new TranslationResult.TranslationResultBuilder(0)
                                .withTranslatedText(queryText).withSourceText(definitions).build());
                        updateSendButton(true);
                    }
                }, delayTime);
            }

            @Override
            public void onError(String word) {
                // Errors are shown straight away, without the pacing delay the other two callbacks
                // use.
                removeTypingIndicator();
                addMessage(new TranslationResult.TranslationResultBuilder(1)
                        .withPronunciation("Đã có lỗi xảy ra, bạn vui lòng thử lại!").build());
                updateSendButton(true);
            }
        });
    }

    private String getRandomHiiiii() {
        // Uses a fresh Random on each call to pick one of the six greetings with equal chance.
        Random random = new Random();
        int index = random.nextInt(greetingsVi.length);
        return greetingsVi[index];
    }

    private String getRandomTips() {
        Random random = new Random();
        int index = random.nextInt(tipsVi.length);
        return tipsVi[index];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.fragment_chat, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the ad view and removes any pending greeting step, so the chain stops along
        // with the fragment.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        handler.removeCallbacks(stepRunnable);
    }

    @Override
    public void onDetach() {
        // Undoes the window and keyboard changes made in onCreate.
        super.onDetach();
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setHideKeyboardOnTouch(true);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the screen resumes, not just once per creation.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "chatgpt_main");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adView = view.findViewById(R.id.ll_ads);
        messageList = view.findViewById(R.id.chat_messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation anchored at the bottom, next to the
        // input field.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        // The ad view starts hidden. Below, it is shown only when trial is not allowed and the ad
        // manager supplies an ad.
        adView.setVisibility(View.GONE);
        // Pad header and input area for the window insets
        View header = view.findViewById(R.id.header);
        // The header takes the side and top system bar insets. The input area takes the bottom
        // inset from the keyboard or the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(header, ChatFragment::applySideInsets);
        View inputLayout = view.findViewById(R.id.chat_input_layout);
        ViewCompat.setOnApplyWindowInsetsListener(inputLayout, ChatFragment::applyBottomInsets);
        View closeButton = view.findViewById(R.id.chat_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftKeyboard(getActivity());
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        inputField = view.findViewById(R.id.chat_query_input);
        sendButton = view.findViewById(R.id.chat_query_send);
        // Sending starts disabled. showNextGreeting, called below, enables it once the greeting
        // queue has played out.
        updateSendButton(false);
        sendButton.setOnClickListener(new SendClickListener(this));
        inputField.setOnEditorActionListener(new EditorActionListener(this));
        showNextGreeting();
        KeyboardUtils.showKeyboardDelayed(inputField, 400);
        if (!App.isTrialAllowed()) {
            NativeAd ad = NativeAdManager.getInstance().nextNativeAd();
            if (ad != null) {
                if (adView != null) {
                    adView.loadAd(ad);
                    adView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
