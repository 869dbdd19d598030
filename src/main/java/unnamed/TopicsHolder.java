/*
 * Models a topics response that Gson reads from JSON. The data key becomes TopicsData, which holds
 * favorite topics and topic groups, and each TopicGroup carries a display name, an optional
 * LocalizedTitle and its own topic list. Callers start at the outer getters, which return an
 * immutable empty list when data is missing, then read each group, and may ask its LocalizedTitle
 * for one language with getTitle. LocalizedTitle is a flat table of one string field per language
 * key, and getTitle maps a tag to the matching field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.Topic;

import java.util.Collections;
import java.util.List;

/**
 * Only the data key is mapped here; everything else comes from ApiResponse7.
 */
public class TopicsHolder extends ApiResponse7 {

    /**
     * Has no initializer, so it stays null when the response lacks a data key; both list getters
     * below check for that before delegating.
     */
    @SerializedName("data")
    private TopicsData data;

    /**
     * Returns the raw object, possibly null, without the guards of the two getters below.
     */
    public TopicsData getData() {
        return data;
    }

    public List<Topic> getFavoriteTopics() {
        // Without data there is nothing to delegate to, so an immutable empty list stands in
        // rather than a NullPointerException.
        if (data == null) return Collections.emptyList();
        // Null handling for the favorites list itself is left to TopicsData.
        return data.getFavoriteTopics();
    }

    public List<TopicGroup> getGroupsTopic() {
        // Same null-data guard as getFavoriteTopics, applied to the groups list.
        if (data == null) return Collections.emptyList();
        // With data present, the result is whatever TopicsData.getGroupsTopic returns, and that
        // getter substitutes nothing for a null field.
        return data.getGroupsTopic();
    }

    //region Class
    public class TopicsData {

        /**
         * The JSON key is "favoritedTopics" while the getter is named getFavoriteTopics, so
         * renaming the key breaks the mapping. Gson builds this inner class without running the
         * initializer, so a missing key leaves it null; getFavoriteTopics then returns an empty list.
         */
        @SerializedName("favoritedTopics")
        private List<Topic> favoritedTopics = Collections.emptyList();

        /**
         * The Java field is groupsTopics but the JSON key is groupTopics; only this annotation
         * links them.
         */
        @SerializedName("groupTopics")
        private List<TopicGroup> groupsTopics = Collections.emptyList();

        public List<Topic> getFavoriteTopics() {
            return favoritedTopics != null ? favoritedTopics : Collections.<Topic>emptyList();
        }

        public List<TopicGroup> getGroupsTopic() {
            // Returned as stored, without the null substitution that getFavoriteTopics applies.
            return groupsTopics;
        }
    }

    /**
     * Static, unlike TopicsData and LocalizedTitle, so new TopicGroup(name) works without an
     * enclosing TopicsHolder.
     */
    public static class TopicGroup extends ListItem {

        /**
         * The only field the constructor sets; otherwise Gson fills it from the displayName key.
         */
        @SerializedName("displayName")
        private String displayName;

        /**
         * Read from the viName key and returned by getViName as stored, null when absent; it is
         * independent of the title object.
         */
        @SerializedName("viName")
        private String viName;

        /**
         * Stays null for constructor-built groups and for responses without a title key, so check
         * getTitleObj before calling getTitle on it.
         */
        @SerializedName("title")
        private LocalizedTitle title;

        /**
         * The initializer covers constructor-built groups; getTopicList adds a null check for any
         * path that leaves this field unset.
         */
        @SerializedName("topics")
        private List<Topic> topicList = Collections.emptyList();

        /**
         * Example: new TopicGroup("Recent") gives getDisplayName "Recent", null getViName and
         * getTitleObj, and an empty getTopicList.
         */
        public TopicGroup(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getViName() {
            return viName;
        }

        public LocalizedTitle getTitleObj() {
            return title;
        }

        public List<Topic> getTopicList() {
            // A null field, however it arose, reaches callers as an immutable empty list, so they
            // can iterate without a check.
            return topicList != null ? topicList : Collections.<Topic>emptyList();
        }

        @Override
        public int getType() {
            // Constant for every group, so code that branches on getType cannot tell one group
            // from another.
            return 0;
        }
    }
    //endregion


    public class LocalizedTitle {

        /**
         * One nullable string per language key; Gson sets only the keys present, and getTitle
         * treats each null field as a missing translation.
         */
        @SerializedName("af")
        public String af;
        @SerializedName("am")
        public String am;
        @SerializedName("ar")
        public String ar;
        @SerializedName("az")
        public String az;
        @SerializedName("be")
        public String be;
        @SerializedName("bg")
        public String bg;
        @SerializedName("bn")
        public String bn;
        @SerializedName("bs")
        public String bs;
        @SerializedName("ca")
        public String ca;
        /**
         * The only three-letter key; getTitle matches it like the two-letter ones.
         */
        @SerializedName("ceb")
        public String ceb;
        @SerializedName("co")
        public String co;
        @SerializedName("cs")
        public String cs;
        @SerializedName("cy")
        public String cy;
        @SerializedName("da")
        public String da;
        @SerializedName("de")
        public String de;
        @SerializedName("el")
        public String el;
        /**
         * The fallback for every other language in getTitle; if it is null as well, a lookup for a
         * known code can return null.
         */
        @SerializedName("en")
        public String en;
        @SerializedName("eo")
        public String eo;
        @SerializedName("es")
        public String es;
        @SerializedName("et")
        public String et;
        @SerializedName("eu")
        public String eu;
        @SerializedName("fa")
        public String fa;
        @SerializedName("fi")
        public String fi;
        @SerializedName("fr")
        public String fr;
        @SerializedName("fy")
        public String fy;
        @SerializedName("ga")
        public String ga;
        @SerializedName("gd")
        public String gd;
        @SerializedName("gl")
        public String gl;
        @SerializedName("gu")
        public String gu;
        @SerializedName("ha")
        public String ha;
        @SerializedName("hi")
        public String hi;
        @SerializedName("hr")
        public String hr;
        @SerializedName("ht")
        public String ht;
        @SerializedName("hu")
        public String hu;
        @SerializedName("hy")
        public String hy;
        /**
         * Here id is a language key like the rest, not an identifier of the title or group.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("ig")
        public String ig;
        @SerializedName("is")
        public String is;
        @SerializedName("it")
        public String it;
        @SerializedName("iw")
        public String iw;
        @SerializedName("ja")
        public String ja;
        @SerializedName("jw")
        public String jw;
        @SerializedName("ka")
        public String ka;
        @SerializedName("kk")
        public String kk;
        @SerializedName("km")
        public String km;
        @SerializedName("kn")
        public String kn;
        @SerializedName("ko")
        public String ko;
        @SerializedName("ky")
        public String ky;
        @SerializedName("la")
        public String la;
        @SerializedName("lb")
        public String lb;
        @SerializedName("lo")
        public String lo;
        @SerializedName("lt")
        public String lt;
        @SerializedName("lv")
        public String lv;
        @SerializedName("mg")
        public String mg;
        @SerializedName("mi")
        public String mi;
        @SerializedName("mk")
        public String mk;
        @SerializedName("ml")
        public String ml;
        @SerializedName("mn")
        public String mn;
        @SerializedName("mr")
        public String mr;
        @SerializedName("ms")
        public String ms;
        @SerializedName("mt")
        public String mt;
        @SerializedName("my")
        public String my;
        @SerializedName("ne")
        public String ne;
        @SerializedName("nl")
        public String nl;
        @SerializedName("no")
        public String no;
        @SerializedName("ny")
        public String ny;
        @SerializedName("pa")
        public String pa;
        @SerializedName("pl")
        public String pl;
        @SerializedName("ps")
        public String ps;
        @SerializedName("pt")
        public String pt;
        @SerializedName("ro")
        public String ro;
        @SerializedName("ru")
        public String ru;
        @SerializedName("rw")
        public String rw;
        @SerializedName("sd")
        public String sd;
        @SerializedName("si")
        public String si;
        @SerializedName("sk")
        public String sk;
        @SerializedName("sl")
        public String sl;
        @SerializedName("sm")
        public String sm;
        @SerializedName("sn")
        public String sn;
        @SerializedName("so")
        public String so;
        @SerializedName("sq")
        public String sq;
        @SerializedName("sr")
        public String sr;
        @SerializedName("st")
        public String st;
        @SerializedName("su")
        public String su;
        @SerializedName("sv")
        public String sv;
        @SerializedName("sw")
        public String sw;
        @SerializedName("ta")
        public String ta;
        @SerializedName("te")
        public String te;
        @SerializedName("tg")
        public String tg;
        @SerializedName("th")
        public String th;
        @SerializedName("tl")
        public String tl;
        @SerializedName("tr")
        public String tr;
        @SerializedName("uk")
        public String uk;
        @SerializedName("ur")
        public String ur;
        @SerializedName("uz")
        public String uz;
        /**
         * Separate from TopicGroup.viName; getTitle reads this field only for the tag "vi".
         */
        @SerializedName("vi")
        public String vi;
        @SerializedName("xh")
        public String xh;
        @SerializedName("yi")
        public String yi;
        @SerializedName("yo")
        public String yo;
        /**
         * A hyphen is not allowed in a Java identifier, so the field uses an underscore while the
         * annotation keeps the JSON key.
         */
        @SerializedName("zh-Hant")
        public String zh_Hant;
        /**
         * Separate from zh_Hant; getTitle never falls back from one Chinese field to the other,
         * only to en.
         */
        @SerializedName("zh-TW")
        public String zh_TW;
        @SerializedName("zu")
        public String zu;

        // Falls back to the English title when the requested language has none.
        public String getTitle(String localeTag) {
            // A switch on a null String throws NullPointerException, so null is handled first;
            // here a missing en gives an empty string.
            if (localeTag == null) return en != null ? en : "";
            // Tags match exactly and case-sensitively: "fr" hits its case, while "FR" or "fr-CA"
            // fall through to default and get English.
            switch (localeTag) {
                case "af":
                    // Example: for "af" with af null and en "Animals" the result is "Animals";
                    // once af is set, af wins.
                    return af != null ? af : en;
                case "am":
                    return am != null ? am : en;
                case "ar":
                    return ar != null ? ar : en;
                case "az":
                    return az != null ? az : en;
                case "be":
                    return be != null ? be : en;
                case "bg":
                    return bg != null ? bg : en;
                case "bn":
                    return bn != null ? bn : en;
                case "bs":
                    return bs != null ? bs : en;
                case "ca":
                    return ca != null ? ca : en;
                case "ceb":
                    return ceb != null ? ceb : en;
                case "co":
                    return co != null ? co : en;
                case "cs":
                    return cs != null ? cs : en;
                case "cy":
                    return cy != null ? cy : en;
                case "da":
                    return da != null ? da : en;
                case "de":
                    return de != null ? de : en;
                case "el":
                    return el != null ? el : en;
                case "eo":
                    return eo != null ? eo : en;
                case "es":
                    return es != null ? es : en;
                case "et":
                    return et != null ? et : en;
                case "eu":
                    return eu != null ? eu : en;
                case "fa":
                    return fa != null ? fa : en;
                case "fi":
                    return fi != null ? fi : en;
                case "fr":
                    return fr != null ? fr : en;
                case "fy":
                    return fy != null ? fy : en;
                case "ga":
                    return ga != null ? ga : en;
                case "gd":
                    return gd != null ? gd : en;
                case "gl":
                    return gl != null ? gl : en;
                case "gu":
                    return gu != null ? gu : en;
                case "ha":
                    return ha != null ? ha : en;
                case "hi":
                    return hi != null ? hi : en;
                case "hr":
                    return hr != null ? hr : en;
                case "ht":
                    return ht != null ? ht : en;
                case "hu":
                    return hu != null ? hu : en;
                case "hy":
                    return hy != null ? hy : en;
                case "id":
                    // The tag "id" selects the language field named id, in the same shape as every
                    // other case.
                    return id != null ? id : en;
                case "ig":
                    return ig != null ? ig : en;
                case "is":
                    return is != null ? is : en;
                case "it":
                    return it != null ? it : en;
                case "iw":
                    // Only the literal tag "iw" reaches this field; a tag of "he" is not a case
                    // and gets English from default.
                    return iw != null ? iw : en;
                case "ja":
                    return ja != null ? ja : en;
                case "jw":
                    // Matches only "jw"; a "jv" tag is not a case and falls to default.
                    return jw != null ? jw : en;
                case "ka":
                    return ka != null ? ka : en;
                case "kk":
                    return kk != null ? kk : en;
                case "km":
                    return km != null ? km : en;
                case "kn":
                    return kn != null ? kn : en;
                case "ko":
                    return ko != null ? ko : en;
                case "ky":
                    return ky != null ? ky : en;
                case "la":
                    return la != null ? la : en;
                case "lb":
                    return lb != null ? lb : en;
                case "lo":
                    return lo != null ? lo : en;
                case "lt":
                    return lt != null ? lt : en;
                case "lv":
                    return lv != null ? lv : en;
                case "mg":
                    return mg != null ? mg : en;
                case "mi":
                    return mi != null ? mi : en;
                case "mk":
                    return mk != null ? mk : en;
                case "ml":
                    return ml != null ? ml : en;
                case "mn":
                    return mn != null ? mn : en;
                case "mr":
                    return mr != null ? mr : en;
                case "ms":
                    return ms != null ? ms : en;
                case "mt":
                    return mt != null ? mt : en;
                case "my":
                    return my != null ? my : en;
                case "ne":
                    return ne != null ? ne : en;
                case "nl":
                    return nl != null ? nl : en;
                case "no":
                    // The no field belongs to the "no" key; tags such as "nb" or "nn" have no case
                    // and fall to default.
                    return no != null ? no : en;
                case "ny":
                    return ny != null ? ny : en;
                case "pa":
                    return pa != null ? pa : en;
                case "pl":
                    return pl != null ? pl : en;
                case "ps":
                    return ps != null ? ps : en;
                case "pt":
                    return pt != null ? pt : en;
                case "ro":
                    return ro != null ? ro : en;
                case "ru":
                    return ru != null ? ru : en;
                case "rw":
                    return rw != null ? rw : en;
                case "sd":
                    return sd != null ? sd : en;
                case "si":
                    return si != null ? si : en;
                case "sk":
                    return sk != null ? sk : en;
                case "sl":
                    return sl != null ? sl : en;
                case "sm":
                    return sm != null ? sm : en;
                case "sn":
                    return sn != null ? sn : en;
                case "so":
                    return so != null ? so : en;
                case "sq":
                    return sq != null ? sq : en;
                case "sr":
                    return sr != null ? sr : en;
                case "st":
                    return st != null ? st : en;
                case "su":
                    return su != null ? su : en;
                case "sv":
                    return sv != null ? sv : en;
                case "sw":
                    return sw != null ? sw : en;
                case "ta":
                    return ta != null ? ta : en;
                case "te":
                    return te != null ? te : en;
                case "tg":
                    return tg != null ? tg : en;
                case "th":
                    return th != null ? th : en;
                case "tl":
                    return tl != null ? tl : en;
                case "tr":
                    return tr != null ? tr : en;
                case "uk":
                    return uk != null ? uk : en;
                case "ur":
                    return ur != null ? ur : en;
                case "uz":
                    return uz != null ? uz : en;
                case "vi":
                    // For "vi" this returns the vi title, not TopicGroup.viName, and falls back to
                    // en like the rest.
                    return vi != null ? vi : en;
                case "xh":
                    return xh != null ? xh : en;
                case "yi":
                    return yi != null ? yi : en;
                case "yo":
                    return yo != null ? yo : en;
                case "zh-Hant":
                    // Only the full tag matches; a bare "zh" reaches neither Chinese field and
                    // falls to default.
                    return zh_Hant != null ? zh_Hant : en;
                case "zh-TW":
                    // With zh_TW null this gives en even if zh_Hant is set; for example zh_TW
                    // null, zh_Hant present and en "Animals" return "Animals".
                    return zh_TW != null ? zh_TW : en;
                case "zu":
                    return zu != null ? zu : en;
                case "en":
                    // Returns en without substitution, so this path yields null, not an empty
                    // string, when the English title is missing.
                    return en;
                default:
                    // Unmatched tags such as "en-US" get English or, when en is null, an empty
                    // string; for example "xx" with en null returns "".
                    return en != null ? en : "";
            }
        }
    }
}
