package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Classifies an ad's HTML markup to detect whether it is a playable
 * (interactive/gamified) ad.
 *
 * <ol>
 *   <li>Strong keywords → LIKELY_PLAYABLE</li>
 *   <li>Interactive keywords, touch/pointer listener or external script in a small creative → INTERACTIVE_HTML</li>
 *   <li>No match → default result</li>
 * </ol>
 */
public abstract class PlayableAdClassifier {

    /** Strong playable keywords, lowercased. */
    public static final ArrayList<String> PLAYABLE_KEYWORDS;

    /** Weak interactive signals, lowercased. */
    public static final ArrayList<String> INTERACTIVE_KEYWORDS;

    /** Touch/pointer DOM monitoring pattern. */
    public static final List<FormatterSpec> TOUCH_LISTENER_PATTERNS;

    /** Pattern to detect external JS script loads (src="http...") in a small creative. */
    public static final FormatterSpec EXTERNAL_SCRIPT_PATTERN;

    static {
        // Matching is by substring against lowercased markup, so every keyword is lowercased once
        // here. Otherwise mixed-case entries such as "tmlPlay" would never match.
        Iterable playable = Lists2.listOf(new String[]{
                "appdata.playable",
                "\"type\":\"p\"",
                "playable_click",
                "engaged_click_tracker",
                "tmlPlay",
                "window.dapi",
                "playable.js",
                "asset_provider=luna",
                "af_ad_type=playable",
                "af_ad_format=playable",
                "game.js",
                "playableInteraction",
                "playablefactory"
        });
        ArrayList<String> playableLower = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playable, 10));
        for (String s : (Iterable<String>) playable) {
            playableLower.add(s.toLowerCase(Locale.ROOT));
        }
        PLAYABLE_KEYWORDS = playableLower;

        Iterable interactive = Lists2.listOf(new String[]{
                "<canvas",
                "webgl",
                "requestAnimationFrame",
                "ontouchstart",
                "phaser",
                "pixi",
                "cocos",
                "createjs",
                "playcanvas",
                "three.js",
                "bamAdConfig"
        });
        ArrayList<String> interactiveLower = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interactive, 10));
        for (String s : (Iterable<String>) interactive) {
            interactiveLower.add(s.toLowerCase(Locale.ROOT));
        }
        INTERACTIVE_KEYWORDS = interactiveLower;

        MatchOption ignoreCase = MatchOption.IGNORE_CASE;
        TOUCH_LISTENER_PATTERNS = CollectionsKt.listOf(new FormatterSpec("addeventlistener\\s*\\(\\s*[\"'`]?(touch|pointer)", 0));
        // Matches a script tag whose src begins with http, quoted or unquoted, so both http and
        // https loads count.
        EXTERNAL_SCRIPT_PATTERN = new FormatterSpec("<script[^>]*src\\s*=\\s*[\"']?http", 0);
    }

    public static ProfileSetting classify(String adm) {
        // Locale.ROOT keeps lowercasing the same on every device locale. Markup with no signal,
        // including an empty string, ends in ProfileSetting.DEFAULT.
        String lower = adm.toLowerCase(Locale.ROOT);

        // Strong keyword → LIKELY_PLAYABLE
        for (String kw : PLAYABLE_KEYWORDS) {
            // Strong keywords are checked before weak signals, so markup that matches both lists
            // is reported as LIKELY_PLAYABLE.
            if (StringsKt.contains(lower, kw, false)) {
                return new ProfileSetting(UserProfile2.LIKELY_PLAYABLE, 2);
            }
        }

        // Weak signal → INTERACTIVE_HTML
        if (isInteractiveHtml(lower)) {
            return new ProfileSetting(UserProfile2.INTERACTIVE_HTML, 2);
        }

        // No match → default result
        return ProfileSetting.DEFAULT;
    }

    /**
     * Any single signal is enough, so the order of checks changes only cost, not the result. The
     * script rule applies only up to 1500 characters. A 1501-character creative with an external
     * script does not count on that alone.
     */
    private static boolean isInteractiveHtml(String admLower) {
        // Interactive keywords
        for (String kw : INTERACTIVE_KEYWORDS) {
            if (StringsKt.contains(admLower, kw, false)) {
                return true;
            }
        }

        // Touch/pointer listener pattern
        for (FormatterSpec re : TOUCH_LISTENER_PATTERNS) {
            if (re.containsMatchIn(admLower)) {
                return true;
            }
        }

        // External JS scripts: small creative (at most 1500 chars) + external src
        if (admLower.length() <= 1500 && EXTERNAL_SCRIPT_PATTERN.containsMatchIn(admLower)) {
            return true;
        }

        return false;
    }
}
