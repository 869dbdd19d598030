/*
 * Keeps the selected tutor persona and the tutor roster, pairing an in-memory copy with a lazily
 * opened preference store. The roster is stored as one JSON string; the current persona is stored
 * as flat keys for voice, name, avatar URL, accent and six palette colours. setRoster writes both
 * and emits the chosen persona on voiceEvents. getCurrentOrNull rebuilds the persona from those
 * keys, and reset clears them. The two writers are synchronized on INSTANCE, while the static
 * readers take no lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.App;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VoiceRepository {

    public static volatile PreferenceStore  prefs;
    /**
     * Only reset increments this, once per call.
     */
    public static volatile int         voiceWriteCount;
    /**
     * Singleton whose monitor guards reset and setRoster, since both are synchronized instance
     * methods.
     */
    public static final VoiceRepository INSTANCE = new VoiceRepository();

    // Preference keys of the light (first three) and dark (last three) palette colours.
    public static final List<String> themeKeys = CollectionsKt.listOf(
            "c", "bd", "tint", "dark_c", "dark_bd", "dark_tint"
    );

    /**
     * Starts empty and is replaced only by setRoster with a non-empty list, so until then
     * getRoster reads storage.
     */
    public static volatile List<TutorPersona> roster      = CollectionsKt.emptyList();
    /**
     * Receives a persona whenever setRoster switches to a new persona, or reset clears a voice
     * that was stored.
     */
    public static final    PublishSubject     voiceEvents = PublishSubject.create();
    /**
     * Read-only view of voiceEvents, so subscribers cannot push events themselves.
     */
    public static final    Observable         voiceFlow   = voiceEvents.hide();
    public static volatile ValueProvider      state       = new ValueProvider(0);
    // The user's native language (kind 1), as SpeechRequestHandler reads it.
    public static final    ValueProvider      currentLanguage = new ValueProvider(1);

    // The native languages the app supports; the tutor prefetch runs only for these.
    public static java.util.Set<String> supportedLanguages() {
        return AppPreferences.SUPPORTED_LANGUAGES;
    }

    // Lenient: entries without a voice or a name are skipped, missing themes are fine.
    public static ArrayList<TutorPersona> parseRoster(String json) {
        // Throws if the text is not JSON or its root is not an array; getRoster catches this.
        JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
        ArrayList<TutorPersona> roster = new ArrayList<>();
        for (JsonElement jsonElem : jsonArray) {
            JsonObject obj = null;
            // Non-object elements, such as strings, numbers or JSON null, leave obj null and are
            // skipped.
            if (jsonElem instanceof JsonObject) {
                obj = jsonElem.getAsJsonObject();
            }
            TutorPersona tutorPersona = null;
            if (obj != null) {
                String voice = getNonBlankString(obj, "voice");
                if (voice != null) {
                    String nonBlankString = getNonBlankString(obj, "name");
                    if (nonBlankString != null) {
                        // Throws ClassCastException if "light" exists but is not an object, which
                        // fails the whole parse.
                        JsonObject opt = obj.getAsJsonObject("light");
                        TutorPalette light = null;
                        if (opt != null) {
                            String primary = getNonBlankString(opt, "c");
                            String border = getNonBlankString(opt, "bd");
                            String tint = getNonBlankString(opt, "tint");
                            // Built even when all three colours are missing, so an empty "light"
                            // object still yields a non-null palette of nulls.
                            light = new TutorPalette(primary, border, tint);
                        }
                        JsonObject parse = obj.getAsJsonObject("dark");
                        TutorPalette dark = null;
                        if (parse != null) {
                            String primary = getNonBlankString(parse, "c");
                            String border = getNonBlankString(parse, "bd");
                            String tint = getNonBlankString(parse, "tint");
                            dark = new TutorPalette(primary, border, tint);
                        }
                        String avatarUrl = getNonBlankString(obj, "avatarUrl");
                        String accent = getNonBlankString(obj, "accent");
                        TutorTheme tutorTheme = null;
                        // The theme is null only when neither palette object is present; for
                        // example {"voice":"v","name":"n"} gives a persona with null avatar,
                        // accent and theme.
                        if (light != null || dark != null) {
                            tutorTheme = new TutorTheme(light, dark);
                        }
                        tutorPersona = new TutorPersona(voice, nonBlankString, avatarUrl, accent, tutorTheme);
                    }
                }
            }
            if (tutorPersona != null) {
                roster.add(tutorPersona);
            }
        }
        return roster;
    }

    /**
     * Writes each non-null colour under the same short key that parseRoster reads, so rosterToJson
     * output parses back; a palette whose colours are all null becomes {}.
     */
    public static JsonObject themeToPrefs(TutorPalette palette) {
        JsonObject obj = new JsonObject();
        String primary = palette.getPrimary();
        if (primary != null) {
            obj.addProperty("c", primary);
        }
        String border = palette.getBorder();
        if (border != null) {
            obj.addProperty("bd", border);
        }
        String tint = palette.getTint();
        if (tint != null) {
            obj.addProperty("tint", tint);
        }
        return obj;
    }

    /**
     * Produces the array shape parseRoster accepts. Voice and name are always added; avatar,
     * accent and each palette are added only when non-null.
     */
    public static String rosterToJson(List<TutorPersona> list) {
        JsonArray array = new JsonArray();
        for (TutorPersona persona : list) {
            JsonObject obj = new JsonObject();
            obj.addProperty("voice", persona.getVoice());
            obj.addProperty("name", persona.getName());
            String avatarUrl = persona.getAvatarUrl();
            if (avatarUrl != null) {
                obj.addProperty("avatarUrl", avatarUrl);
            }
            String accent = persona.getAccent();
            if (accent != null) {
                obj.addProperty("accent", accent);
            }
            TutorTheme theme = persona.getTheme();
            if (theme != null) {
                TutorPalette light = theme.getLight();
                if (light != null) {
                    obj.add("light", themeToPrefs(light));
                }
            }
            TutorTheme theme1 = persona.getTheme();
            if (theme1 != null) {
                TutorPalette dark = theme1.getDark();
                if (dark != null) {
                    obj.add("dark", themeToPrefs(dark));
                }
            }
            array.add(obj);
        }
        return array.toString();
    }

    // getCurrentOrNull() with the first entry of the offline roster as fallback.
    public static TutorPersona getCurrentOrOffline() {
        TutorPersona v = getCurrentOrNull();
        // Kotlin's first throws NoSuchElementException if the offline roster is empty.
        return v == null ? CollectionsKt.first(TutorPersona.Companion.getOFFLINE_ROSTER()) : v;
    }

    // Comma-separated, blank entries dropped; empty when nothing is stored.
    public static List getFirstOpenOwners() {
        PreferenceStore p = _getPrefs();
        String owners;
        ArrayList<String> list;
        // A missing store and a missing key both lead to an empty list. Entries are not trimmed:
        // "a,, b" gives "a" and " b".
        if (p != null && (owners = p.getString("first_open_owners")) != null) {
            // Passing a limit of 0 means no limit on the number of parts.
            Iterable<?> parts = StringsKt.split(owners, new char[]{','}, false, 0);
            list = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    list.add((String) part);
                }
            }
        } else {
            list = null;
        }
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    // The voice stored in prefs, or null if absent or blank.
    public static TutorPersona getCurrentOrNull() {
        // Only the voice is required; the other fields come from the flat keys written by
        // setRoster and may be missing.
        PreferenceStore prefs2 = _getPrefs();
        if (prefs2 != null) {
            String voice = prefs2.getString("voice");
            if (voice != null) {
                if (StringsKt.isBlank(voice)) {
                    voice = null;
                }
                if (voice != null) {
                    List<String> keys = themeKeys;
                    // Holds six entries in themeKeys order with blanks turned to null, so indices
                    // 0–2 are the light palette and 3–5 the dark.
                    ArrayList<String> values = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : keys) {
                        String value = prefs2.getString(key);
                        if (value == null || StringsKt.isBlank(value)) {
                            value = null;
                        }
                        values.add(value);
                    }
                    TutorPalette light = new TutorPalette(values.get(0), values.get(1), values.get(2));
                    // A palette whose three colours are all missing becomes null; for example,
                    // only dark_c set gives a theme with a null light palette.
                    if (values.get(0) == null && values.get(1) == null && values.get(2) == null) {
                        light = null;
                    }
                    TutorPalette dark = new TutorPalette(values.get(3), values.get(4), values.get(5));
                    if (values.get(3) == null && values.get(4) == null && values.get(5) == null) {
                        dark = null;
                    }
                    String storedName = prefs2.getString("name");
                    // A missing name becomes an empty string, but a blank name is kept as it is,
                    // unlike the avatar URL and accent.
                    String name = storedName == null ? "" : storedName;
                    String storedAvatarUrl = prefs2.getString("avatar_url");
                    String avatarUrl = storedAvatarUrl != null && !StringsKt.isBlank(storedAvatarUrl) ? storedAvatarUrl : null;
                    String storedAccent = prefs2.getString("accent");
                    String accent = storedAccent != null && !StringsKt.isBlank(storedAccent) ? storedAccent : null;
                    TutorTheme theme = light != null || dark != null ? new TutorTheme(light, dark) : null;
                    return new TutorPersona(voice, name, avatarUrl, accent, theme);
                }
            }
        }
        return null;
    }

    // Lazily created; null while the application isn't available.
    public static PreferenceStore _getPrefs() {
        // Reads the volatile field once, so the null check and the return use the same value.
        PreferenceStore p = prefs;
        if (p == null) {
            // Without an App instance nothing is cached, so the next call tries again.
            App app = App.instance;
            if (app != null) {
                p = new PreferenceStore(
                        app,
                        3
                );
                prefs = p;
            } else {
                p = null;
            }
        }
        return p;
    }

    // In-memory roster, else the stored one, else the offline roster.
    public static List<TutorPersona> getRoster() {
        // A non-empty in-memory roster is returned without touching storage.
        if (!roster.isEmpty()) {
            return roster;
        }
        PreferenceStore p = _getPrefs();
        String rosterJson;
        List<TutorPersona> stored;
        if (p != null && (rosterJson = p.getString("roster")) != null) {
            Object parsed;
            try {
                // Parse errors are caught and wrapped, and a failure result counts as no stored
                // roster.
                parsed = parseRoster(rosterJson);
            } catch (Throwable th) {
                parsed = AppUtils5.wrapFailure(th);
            }
            stored = (List<TutorPersona>) ((parsed instanceof ResultFailure2) ? null : parsed);
        } else {
            stored = null;
        }
        // An empty stored array also falls through to the offline roster. The parsed list is not
        // copied into roster, so each call parses again.
        if (stored != null && !stored.isEmpty()) {
            return stored;
        }
        return TutorPersona.Companion.getOFFLINE_ROSTER();
    }

    public static void setPendingVoice(String pendingVoiceOrNull) {
        PreferenceStore thiz = _getPrefs();
        if (thiz != null) {
            // The value may be null; reset also writes null to this key.
            thiz.putAll(MapsKt.mapOf(new Pair("pending_voice", pendingVoiceOrNull)));
        }
    }

    // Only primitive, non-blank values count.
    public static String getNonBlankString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null) {
            // Arrays, objects and JSON null count as absent, while numbers and booleans return
            // their text, so 5 gives "5".
            if (!(element instanceof JsonPrimitive)) {
                element = null;
            }
            if (element != null) {
                String value = element.getAsString();
                if (value != null && !StringsKt.isBlank(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    // Wipes the stored voice; emits the fallback if a voice was set before.
    public final synchronized void reset() {
        voiceWriteCount = voiceWriteCount + 1;
        PreferenceStore prefs = _getPrefs();
        // Judged before the wipe, from the raw key: a blank stored voice counts as set here, even
        // though getCurrentOrNull treats it as none.
        boolean hadVoice = true;
        if ((prefs != null ? prefs.getString("voice") : null) == null) {
            hadVoice = false;
        }
        PreferenceStore toWipe = _getPrefs();
        if (toWipe != null) {
            // Writes null for the persona fields, the pending voice and the two explain_synced
            // keys in one putAll.
            Pair[] intPairs = {new Pair("voice", null), new Pair("name", null), new Pair("avatar_url", null), new Pair("accent", null), new Pair("explain_synced_native", null), new Pair("explain_synced_for_native", null), new Pair("pending_voice", null)};
            Map cleared = MapsKt.mapOf(intPairs);
            List<String> keys = themeKeys;
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
            // mapCapacity(6) is 9, so the 16 floor applies. The map holds null for each of the six
            // themeKeys.
            Map<String, String> wiped = new LinkedHashMap<String, String>(mapCapacity < 16 ? 16 : mapCapacity);
            for (String key : keys) {
                wiped.put(key, null);
            }
            // The two maps share no key, so all 13 keys (7 plus 6) are written together.
            toWipe.putAll(MapsKt.plus(cleared, wiped));
        }
        if (hadVoice) {
            // Emits getCurrentOrOffline, which falls back to the first offline persona when no
            // voice is read back.
            voiceEvents.onNext(getCurrentOrOffline());
        }
    }

    // Stores a non-empty roster, then makes the persona with the given voice current.
    public final synchronized void setRoster(String voice, List<TutorPersona> personas) {
        // An empty list leaves both the in-memory and the stored roster unchanged, and the voice
        // is then looked up in the existing in-memory roster.
        if (!personas.isEmpty()) {
            roster = personas;
            PreferenceStore p = _getPrefs();
            if (p != null) {
                String json = rosterToJson(personas);
                p.putAll(MapsKt.mapOf(new Pair("roster", json)));
            }
        }
        // Searches the field, not getRoster, so if roster is still empty nothing matches and the
        // method returns with no write or event.
        Iterator<TutorPersona> i = roster.iterator();
        TutorPersona tutorPersona = null;
        while (i.hasNext()) {
            TutorPersona candidate = i.next();
            if (Intrinsics.areEqual(candidate.getVoice(), voice)) {
                tutorPersona = candidate;
                break;
            }
        }
        if (tutorPersona == null) {
            return;
        }
        // Skips writes and events when the match equals the persona rebuilt from prefs.
        if (tutorPersona.equals(getCurrentOrNull())) {
            return;
        }
        TutorTheme theme = tutorPersona.getTheme();
        TutorPalette light;
        String primary;
        if (theme != null && (light = theme.getLight()) != null) {
            primary = light.getPrimary();
        } else {
            primary = null;
        }
        TutorTheme theme1 = tutorPersona.getTheme();
        TutorPalette light1;
        String border;
        if (theme1 != null && (light1 = theme1.getLight()) != null) {
            border = light1.getBorder();
        } else {
            border = null;
        }
        TutorTheme theme2 = tutorPersona.getTheme();
        TutorPalette light2;
        String tint;
        if (theme2 != null && (light2 = theme2.getLight()) != null) {
            tint = light2.getTint();
        } else {
            tint = null;
        }
        TutorTheme theme3 = tutorPersona.getTheme();
        TutorPalette dark;
        String darkPrimary;
        if (theme3 != null && (dark = theme3.getDark()) != null) {
            darkPrimary = dark.getPrimary();
        } else {
            darkPrimary = null;
        }
        TutorTheme theme4 = tutorPersona.getTheme();
        TutorPalette dark1;
        String darkBorder;
        if (theme4 != null && (dark1 = theme4.getDark()) != null) {
            darkBorder = dark1.getBorder();
        } else {
            darkBorder = null;
        }
        TutorTheme theme5 = tutorPersona.getTheme();
        String darkTint = null;
        if (theme5 != null) {
            TutorPalette dark2 = theme5.getDark();
            if (dark2 != null) {
                darkTint = dark2.getTint();
            }
        }
        // Order must match themeKeys because zip pairs by position: light c, bd, tint, then dark
        // c, bd, tint.
        List<String> themeVals = CollectionsKt.listOf(primary, border, tint, darkPrimary, darkBorder, darkTint);
        PreferenceStore secured = _getPrefs();
        if (secured != null) {
            Pair[] kV_2 = {new Pair("voice", tutorPersona.getVoice()), new Pair("name", tutorPersona.getName()), new Pair("avatar_url", tutorPersona.getAvatarUrl()), new Pair("accent", tutorPersona.getAccent())};
            // Missing colours are written as null over any earlier persona's values for those
            // keys.
            secured.putAll(MapsKt.plus(MapsKt.mapOf(kV_2), CollectionsKt.zip(themeKeys, themeVals)));
        }
        // Emitted even when no store is available, so subscribers see the switch although nothing
        // was saved.
        voiceEvents.onNext(tutorPersona);
    }

}
