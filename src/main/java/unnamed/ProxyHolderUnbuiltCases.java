package unnamed;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;
import android.app.Application;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.view.View;
import com.google.android.gms.internal.auth.zzfa;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/** Members of {@link ProxyHolder} whose targets no construction in the build or the group passes: the live holders carry ChemVideoPlayerActivity (21), ActivitySettingSubscribed (4), ActivityVideoMutilChoiceGame (5), ShortDictBottomSheetFragment (18), an android SQLiteDatabase (17), ChemStoryClickListener (20), BookContainerFragment (16) and AddWriterClickListener (10). The chat loading controller, ad blocker, node visitor, typeface target, books query task, banner holder and video list holder are declared nowhere in the tree; the tag-only constructor is used only by a left-out bandwidth estimator copy; lookupWord reads a SQLCipher database that only a moved kind passes. Kept as they stood; left out of the build. */
final class ProxyHolderUnbuiltCases {
    /**
     * Tag 14 gets an empty CopyOnWriteArrayList and tag 28 a plain lock-style Object. Every other
     * tag gets the composite message-info factory.
     */
    public ProxyHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 14:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 28:
                this.target = new Object();
                return;
            default: {
                MessageInfoFactory messageInfoFactory;
                try {
                    // Looks up the protobuf factory by reflection. Any failure, such as the class
                    // or the method being absent, falls back to defaultFactory, so this
                    // constructor never throws here.
                    messageInfoFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    messageInfoFactory = defaultFactory;
                }
                MessageInfoFactory[] factories = {MessageInfoFactory3.INSTANCE, messageInfoFactory};
                CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(factories);
                Charset charset = zzfa.a;
                this.target = compositeFactory;
                return;
            }
        }
    }

    // Posts at once when the last request is more than a second old, otherwise after a second.
    public void postWithDelay(String message) {
        final long currentTime = System.currentTimeMillis();
        final LoadingController2 loadingController2 = (LoadingController2) this.target;
        // The delay counts from now, not from the last request, and the comparison is strict. A
        // gap of 500 ms or of exactly 1000 ms both give a delay of 1000; a gap of 1001 ms gives 0.
        final int delay = currentTime - loadingController2.lastRequestTime > 1000L ? 0 : 1000;

        loadingController2.handler.postDelayed(new TaggedRunnable(this, message, false, 3), delay);
    }

    /**
     * Stops loading, then adds a type-1 message with no image or link, and re-enables input last.
     */
    public void showError() {
        LoadingController2 controller = (LoadingController2) this.target;
        controller.stopLoading();
        ChatMessage errorText = new ChatMessage();
        errorText.type = 1;
        errorText.question = null;
        errorText.answer = null;
        errorText.message = "Đã có lỗi xảy ra, bạn vui lòng thử lại!";
        controller.addMessage(errorText);
        controller.setInputEnabled(true);
    }

    public void loadBlockedHosts(InitChain chain) {
        final AdBlocker blocker = (AdBlocker) this.target;
        AssetManager assets = ((Application) blocker.application).getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open("hosts.txt")));
            StringBuilder builder = new StringBuilder();
            long startTime = System.currentTimeMillis();
            // Hosts are collected apart and added only after the whole file was read. A read error
            // partway through therefore adds none of them.
            ArrayList hosts = new ArrayList<>(1);

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                AdBlocker.parseLine(builder, hosts);
                // Clearing the builder makes each parseLine call see a single line.
                builder.setLength(0);
            }

            ((HashSet) blocker.blockedHosts).addAll(hosts);
            String message = "Loaded ad list in: " + (System.currentTimeMillis() - startTime) + " ms";
            Timber.Forest.d(message, new Object[0]);
        } catch (IOException e) {
            Timber.Forest.e("Reading blocked domains list from file 'hosts.txt' failed.", e, new Object[0]);
        } finally {
            if (reader != null) {
                try {
                    // A failure on close is only printed and does not replace the outcome of the
                    // read.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Object visitEntry(NodeKey key, Object value, Object extra) {
        NodeValue nodeValue = (NodeValue) value;
        Void unused = (Void) extra;
        ((HashMap) this.target).put(key.getName(), nodeValue.resolve(true));
        return null;
    }

    @Override
    public void applyTypeface(final Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.target;
        // The view is refreshed only when setTypeface reports a change.
        if (typefaceTarget.setTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }

    }

    @Override
    public void onFailure(final Exception exception) {
        // A failure ends the task with an empty result list rather than an error.
        BooksQueryTask model = (BooksQueryTask) this.target;
        model.setResults(new ArrayList<>());
        model.complete();
    }

    @Override
    public void onClose() {
        ((BannerHolder) this.target).contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Tìm kiếm các giá trị w, s, m từ sqlite
     * s: nhận về giá trị cột size
     * m: nhận về nội dung của từ cần tìm
     */
    public OfflineWordDict lookupWord(final String word) {
        final OfflineWordDict dict = new OfflineWordDict();
        // Ids are matched in lower case. A null word is looked up as "".
        final String[] selectionArgs = new String[]{word != null ? word.toLowerCase() : ""};
        net.zetetic.database.sqlcipher.SQLiteDatabase database = (net.zetetic.database.sqlcipher.SQLiteDatabase) this.target;
        if (database != null && database.isOpen()) {
            try {
                final Cursor select = database.query("oxford_words", null, "id =?", selectionArgs, null, null, null, null);
                // If several rows match, the last one wins.
                if (select.moveToFirst()) {
                    do {
                        dict.setW(word);
                        dict.setS(select.getInt(select.getColumnIndex("size")));
                        dict.setM(select.getString(select.getColumnIndex("content")));
                    } while (select.moveToNext());
                }

                if (!select.isClosed()) {
                    select.close();
                }

                // An "@" in the content refers to another entry.
                if (!TextUtils.isEmpty(dict.getM()) && dict.getM().contains("@")) {
                    // The follow-up lookup returns a dict whose w is the referenced word, not the
                    // one asked for.
                    return lookupWord(dict.getM().replace("@", ""));
                }
            } catch (SQLiteException e) {
                // On a database error the error is reported, and whatever was filled so far is
                // returned. A closed or null database gives an empty dict.
                Analytics4.reportDbError(true);
            }
        }

        return dict;
    }

    @Override
    public void onResult2(final LessonPack pack) {
        EventBus bus = EventBus.getDefault();
        boolean completedPack = pack.isCompletedPack();
        String id = pack.getId();
        ArrayList videos = ((VideoListHolder) this.target).videos;
        final ResultHolder result = new ResultHolder();
        result.valid = completedPack;
        result.message = id;
        // The holder's own video list is passed on, not a copy.
        result.items = videos;
        bus.post(result);
    }

    // from ProxyHolder: the ProgressSource role (ProxyHolder implemented ProgressSource; nothing reads one)
    @Override
    public int getCurrentIndex() {
        return ((ActivityVideoMutilChoiceGame) this.target).currentIndex;
    }

    @Override
    public int getListSize() {
        ArrayList listName = ((ActivityVideoMutilChoiceGame) this.target).itemList;
        // A null list counts as size 0.
        return listName != null ? listName.size() : 0;
    }

    @Override
    public int getPlaylistSize() {
        ArrayList listName = ((ActivityVideoMutilChoiceGame) this.target).playlist;
        return listName != null ? listName.size() : 0;
    }
}
