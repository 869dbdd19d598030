/*
 * Turns two-argument click callbacks from the home screen into actions: a banner item with its
 * list position, or a saved word with an accent string. A banner click logs an analytics event
 * first. Then, only while the home fragment is attached and has a context, it follows one route by
 * priority: campaign banners go to the HostActivity, a non-empty action string is matched by a
 * switch, and otherwise a non-empty pack id opens a detail fragment chosen by the pack's runtime
 * type. A word click logs an event and plays either the US or the UK audio URL. Every path returns
 * kotlin.Unit.INSTANCE, and exceptions inside the banner routing are printed rather than rethrown.
 */
package unnamed;

import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;
import app.news.StoryPackDetailFragment;
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragment;

import app.navigation.ActivityFlag;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectParams;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.exercise.ExercisePack;
import app.exercise.ui.ExercisePackFragment;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
 * Variant 0 handles clicks on home banners, any other variant plays a word's pronunciation.
 */
public final class LanguageItemClickHandler implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke: 0 is the banner branch and every other value goes to the
     * default branch. It is final, so one instance always does the same job.
     */
    public final int variant;

    /**
     * Supplies the context, the activity and the fragment managers for every action;
     * requireContext and requireActivity on it throw IllegalStateException once it is detached.
     */
    public final HomeFragment fragment;

    /**
     * Takes the fragment first and the variant second, and stores both unchanged.
     */
    public LanguageItemClickHandler(HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }

    /**
     * Function2 is used as a raw type, so both arguments arrive as Object and each branch casts
     * them; wrong runtime types throw ClassCastException before any work is done, and in the
     * banner branch this happens outside the try.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                BannerItem bannerItem = (BannerItem) obj;
                // Unboxing means a null second argument throws NullPointerException here.
                int position = (Integer) obj2;
                HomeFragment homeFragment = this.fragment;
                int lastShownVersion = HomeFragment.lastShownVersion;
                String positionName = OrdinalNames.ordinalName(position);
                boolean isCampaign = bannerItem.isCampaignV2;
                // The same isCampaignV2 flag also gives campaign routing priority below, over both
                // the action and the pack id.
                String bannerType = isCampaign ? "campaign" : "banner";
                String title = bannerItem.title;
                // A null title becomes an empty string so that truncate gets a non-null value and
                // the event always carries a banner_title.
                if (title == null) {
                    title = "";
                }
                // The event is logged before the attachment check, so a click is counted even when
                // nothing opens; the arguments alternate between key and value.
                Analytics4.logAnalyticsEvent("home_banner_click", "position", positionName, "banner_type", bannerType,
                        "banner_id", bannerItem.id, "banner_title",
                        StringUtils.truncate(100, title));
                String youtubeId = bannerItem.youtubeId;
                String androidApp = bannerItem.androidApp;
                String action = bannerItem.action;
                String url = bannerItem.url;
                String facebookId = bannerItem.facebookId;
                try {
                    // A detached fragment or a missing context skips every action, but the call
                    // still returns Unit and the event has already been logged.
                    if (homeFragment.isAdded() && homeFragment.getContext() != null) {
                        if (isCampaign) {
                            FragmentActivity activity = homeFragment.getActivity();
                            // If the activity is null or is not a HostActivity, the campaign click
                            // does nothing.
                            HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
                            if (hostActivity != null) {
                                hostActivity.resolveVideoEmbed(bannerItem.campaignAction, bannerItem.campaignDeepLink,
                                        bannerItem.campaignCustomUrl, bannerItem.campaignMedia);
                            }
                        } else if (!TextUtils.isEmpty(action)) {
                            if (action != null) {
                                // Matching uses String.equals and is case-sensitive, and each
                                // known case returns at once; only an unmatched action such as
                                // "Open_web" reaches the URL fallback after the switch.
                                switch (action) {
                                    case "open_facebook":
                                        // This case uses a fixed page id, while open_page_facebook
                                        // uses the banner's own facebookId.
                                        Analytics4.openFacebookPage(homeFragment.requireContext(), "YOUR_FACEBOOK_PAGE_ID");
                                        return kotlin.Unit.INSTANCE;
                                    case "open_page_facebook":
                                        // A null or empty facebookId opens nothing, and the return
                                        // below also skips the URL fallback.
                                        if (!TextUtils.isEmpty(facebookId)) {
                                            Analytics4.openFacebookPage(homeFragment.requireContext(), facebookId);
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    case "open_group_facebook":
                                        if (!TextUtils.isEmpty(facebookId)) {
                                            Analytics4.openFacebookGroup(homeFragment.requireContext(), facebookId);
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    case "open_youtube":
                                        if (!TextUtils.isEmpty(youtubeId)) {
                                            // This inner try prints a failure to show the dialog,
                                            // such as after the state has been saved, without
                                            // reaching the outer catch. The dialog goes into the
                                            // child fragment manager, so it follows the home
                                            // fragment's lifecycle.
                                            try {
                                                KOLReviewVideoDialogFragment.newInstance(youtubeId)
                                                        .show(homeFragment.getChildFragmentManager(),
                                                                "DialogPlayKOLVideoFragment");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    case "open_web":
                                        if (!TextUtils.isEmpty(url)) {
                                            // This is the same helper the fallback for unknown
                                            // actions uses.
                                            Analytics4.openUrlFallback(homeFragment.requireContext(), url);
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    case "update_app":
                                        // This case opens a fixed package name, while install_app
                                        // uses the banner's androidApp field.
                                        Analytics4.openPlayStore(homeFragment.requireContext(), "com.example.app");
                                        return kotlin.Unit.INSTANCE;
                                    case "open_screen": {
                                        // Without a screenSrc no screen opens, and the banner URL
                                        // is not tried either.
                                        if (bannerItem.screenSrc == null) {
                                            return kotlin.Unit.INSTANCE;
                                        }
                                        // screenParams is optional: when present its five fields
                                        // are copied into a RedirectParams, otherwise the deep
                                        // link carries null.
                                        DeepLinkParams deepLinkParams = new DeepLinkParams(bannerItem.screenSrc,
                                                bannerItem.screenParams != null
                                                        ? new RedirectParams(bannerItem.screenParams.id,
                                                        bannerItem.screenParams.name, bannerItem.screenParams.thumb,
                                                        bannerItem.screenParams.word, bannerItem.screenParams.mode)
                                                        : null);
                                        FragmentActivity activity = homeFragment.getActivity();
                                        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
                                        if (hostActivity != null) {
                                            hostActivity.openScreenFromDeepLink(deepLinkParams);
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    }
                                    case "chat_page_facebook":
                                        if (!TextUtils.isEmpty(facebookId)) {
                                            Analytics4.openMessenger(homeFragment.requireContext(), facebookId);
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    case "install_app":
                                        if (!TextUtils.isEmpty(androidApp)) {
                                            Analytics4.openPlayStore(homeFragment.requireContext(), androidApp);
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    // Only these two spellings reach the purchase screen;
                                    // "Payment" would fall to the default case and then to the
                                    // banner URL.
                                    case "payment":
                                    case "PAYMENT": {
                                        TransitionEnter enterAnimation = TransitionEnter.FADE;
                                        TransitionExit exitAnimation = TransitionExit.NONE;
                                        ActivityFlag launchMode = ActivityFlag.NORMAL;
                                        Activity activity = homeFragment.requireActivity();
                                        Intent intent = new Intent(activity, PurchaseActivity.class);
                                        // The "fade" extra goes with the FADE enter animation
                                        // applied after the activity starts.
                                        intent.putExtra("__activity_transition__", "fade");
                                        launchMode.applyTo(intent);
                                        activity.startActivity(intent);
                                        // The enter and exit transitions are applied after
                                        // startActivity on the same activity.
                                        ScreenTransitions.applyEnter(activity, enterAnimation);
                                        ScreenTransitions.applyExit(activity, exitAnimation);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                    default:
                                        break;
                                }
                            }
                            // Unknown actions fall back to the banner's web link
                            if (!TextUtils.isEmpty(url)) {
                                Analytics4.openUrlFallback(homeFragment.requireContext(), url);
                            }
                        } else if (!TextUtils.isEmpty(bannerItem.packId)) {
                            // A non-empty packId picks this branch, but the pack itself comes from
                            // packData; a null or non-ContentPack value opens nothing.
                            Object packData = bannerItem.packData;
                            ContentPack contentPack = packData instanceof ContentPack ? (ContentPack) packData : null;
                            if (contentPack != null) {
                                // The last argument of e(...) is the add operation
                                if (contentPack instanceof SelveBex) {
                                    // A SelveBex with children opens its child list; one without
                                    // children is shown as a single vocabulary folder.
                                    if (((SelveBex) contentPack).hasChildrens()) {
                                        FragmentManager fragmentManager = homeFragment.requireActivity()
                                                .getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        // Setting the animations before add makes them apply to
                                        // this add. The two-argument form sets only enter and
                                        // exit, so popping the fragment plays no custom animation.
                                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                        // The fragment is added, not replaced, so the home
                                        // fragment's view stays beneath the new one in
                                        // container_all.
                                        transaction.add(R.id.container_all,
                                                SelveBexChildFragment.newInstance((SelveBex) contentPack),
                                                "ListSelveBexFragment");
                                        // The back stack entry lets Back remove the added fragment
                                        // and return to the home view.
                                        transaction.addToBackStack(null);
                                        // commit runs asynchronously; called after the state is
                                        // saved it throws IllegalStateException, which the outer
                                        // catch prints.
                                        transaction.commit();
                                    } else {
                                        // The folder is filled from the pack's id, parent id,
                                        // name, teacher flag and download flag, with isPack set to
                                        // true.
                                        VocabFolder vocabFolder = new VocabFolder();
                                        vocabFolder.setKey(((SelveBex) contentPack).getId());
                                        vocabFolder.setIsPack(true);
                                        vocabFolder.setParentFolderID(((SelveBex) contentPack).getParentId());
                                        vocabFolder.setName(((SelveBex) contentPack).getDisplayName());
                                        vocabFolder.setBelongTeacher(((SelveBex) contentPack).isBelongTeacher());
                                        vocabFolder.setDownloaded(((SelveBex) contentPack).isDownloaded());
                                        Fragment listFragment;
                                        // Downloaded packs use DownloadedVocabFragment, and packs that
                                        // are not downloaded use VocabFolderFragment.
                                        if (((SelveBex) contentPack).isDownloaded()) {
                                            listFragment = DownloadedVocabFragment.newInstance(vocabFolder);
                                        } else {
                                            listFragment = VocabFolderFragment.newInstance(vocabFolder);
                                        }
                                        FragmentManager fragmentManager = homeFragment.requireActivity()
                                                .getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                        transaction.add(R.id.container_all, listFragment, "ListVocabularyPreviewFragment");
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                    }
                                } else if (contentPack instanceof VideoPack) {
                                    FragmentManager fragmentManager = homeFragment.requireActivity()
                                            .getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                    // Only the pack id is passed, so the detail fragment gets
                                    // nothing else from the banner.
                                    transaction.add(R.id.container_all,
                                            VideoPackDetailFragment.newInstance(((VideoPack) contentPack).getId()),
                                            "VideoPackDetailFragment");
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else if (contentPack instanceof StoryPack) {
                                    FragmentManager fragmentManager = homeFragment.requireActivity()
                                            .getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                    transaction.add(R.id.container_all,
                                            StoryPackDetailFragment.newInstance(((StoryPack) contentPack).getId()),
                                            "StoryPackDetailFragment");
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else if (contentPack instanceof ListeningPack) {
                                    FragmentManager fragmentManager = homeFragment.requireActivity()
                                            .getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                    // A ListeningPack opens ExercisePackDetailFragment2 under the
                                    // tag "PodcastPackDetailFragment", and findFragmentByTag
                                    // lookups must use that tag.
                                    transaction.add(R.id.container_all,
                                            ExercisePackDetailFragment2.newInstance(((ListeningPack) contentPack).getId()),
                                            "PodcastPackDetailFragment");
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else if (contentPack instanceof ExercisePack) {
                                    FragmentManager fragmentManager = homeFragment.requireActivity()
                                            .getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                    // The tag here, "ExercisesContainerFragment", also differs
                                    // from the class name ExercisePackFragment.
                                    transaction.add(R.id.container_all,
                                            ExercisePackFragment.newInstance(((ExercisePack) contentPack).getId()),
                                            "ExercisesContainerFragment");
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the routing block ends here and is printed, so the caller
                    // still gets Unit.
                    e.printStackTrace();
                    e.getMessage();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every variant other than 0 comes here.
                Fragment fragment = this.fragment;
                // Like the banner event, the array alternates keys and values: "word", the word,
                // "accent", the lowercased accent.
                Object[] args = new Object[4];
                args[0] = "word";
                SavedWord savedWord = (SavedWord) obj;
                // A null accent throws NullPointerException at toLowerCase below.
                String accent = (String) obj2;
                int lastShownVersion = HomeFragment.lastShownVersion;
                args[1] = savedWord.word;
                args[2] = "accent";
                // Locale.ROOT keeps the lowercasing the same on every device locale, so "US" is
                // logged as "us".
                args[3] = accent.toLowerCase(java.util.Locale.ROOT);
                Analytics4.logAnalyticsEvent("vocab_pronunciation_play", args);
                String audioUrl;
                // The match is exact and case-sensitive: "US" selects usAudio, and any other
                // string, including "us" and "UK", selects ukAudio.
                if (accent.equals("US")) {
                    audioUrl = savedWord.usAudio;
                } else {
                    audioUrl = savedWord.ukAudio;
                }
                // When the chosen URL is null or empty nothing plays, although the event has
                // already been logged.
                if (!TextUtils.isEmpty(audioUrl)) {
                    // This branch has no try, so requireContext on a detached fragment throws
                    // IllegalStateException to the caller.
                    TypedHolder3.getInstance().playAudioAtNormalSpeed(fragment.requireContext(), audioUrl);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
