/*
 * Maps a JSON API response, through Gson's @SerializedName keys, whose "data" object holds a list
 * of topic groups under "groupTopics" and a flat list of topics under "favoritedTopics". The two
 * outer list getters are the entry point. Each checks the parsed data object and returns an empty
 * immutable list when it is absent, and otherwise delegates to FavoriteTopicsData. Each TopicGroup
 * carries its own topic list, display strings and a LocalizedTitle. LocalizedTitle's getTitle
 * picks the string for a language code and falls back to the English entry.
 */
package com.evvotec.englisheveryday.entities.favmodel;


import unnamed.ListItem;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FavoriteTopicsResponse extends ApiResponse7 {

    /**
     * Null when the JSON has no "data" key or it is null; the two list getters below check this
     * before delegating.
     */
    @SerializedName("data")
    private FavoriteTopicsData data;

    /**
     * Returns the parsed object as is, so unlike the list getters it can be null and callers must
     * check it.
     */
    public FavoriteTopicsData getData() {
        return data;
    }

    /**
     * Never returns null, because an absent data object gives an empty list and the inner getter
     * does its own null check; for example, JSON {"data":{}} yields an empty list.
     */
    public List<Topic> getFavoriteTopics() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getFavoriteTopics();
        }
    }

    /**
     * Guards only a missing data object; the inner getter returns its field unchecked, so the
     * result is whatever parsing stored for "groupTopics".
     */
    public List<TopicGroup> getGroupsTopic() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getGroupsTopic();
        }
    }

    public class FavoriteTopicsData {
        /**
         * Groups in the order of the JSON array, each a TopicGroup holding its own topics.
         */
        @SerializedName("groupTopics")
        private List<TopicGroup> groupsTopics = Collections.emptyList();

        /**
         * Flat topic list read from "favoritedTopics", kept separate from the per-group lists.
         */
        @SerializedName("favoritedTopics")
        private List<Topic> favoritedTopics = Collections.emptyList();

        /**
         * Returns the field as held, or an empty immutable list when it is null: Gson builds this
         * inner class without running the initializer, so a missing key leaves the field null.
         */
        public List<Topic> getFavoriteTopics() {
            return favoritedTopics != null ? favoritedTopics : Collections.<Topic>emptyList();
        }

        /**
         * Returns the field with no null check, unlike getFavoriteTopics, so callers see exactly
         * what parsing left here.
         */
        public List<TopicGroup> getGroupsTopic() {
            return groupsTopics;
        }
    }

    /**
     * Holds one title string per language code, each bound to the JSON key of the same code; a key
     * absent from the JSON leaves its field null, which getTitle treats as having no translation.
     */
    public class LocalizedTitle {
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
         * The English entry is the fallback for every other language, so it is the one field whose
         * absence can make a lookup return null or an empty string.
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
        @SerializedName("vi")
        public String vi;
        @SerializedName("xh")
        public String xh;
        @SerializedName("yi")
        public String yi;
        @SerializedName("yo")
        public String yo;
        /**
         * Keys with a hyphen cannot be Java identifiers, so "zh-Hant" and "zh-TW" map to fields
         * with an underscore, and getTitle matches the hyphenated forms.
         */
        @SerializedName("zh-Hant")
        public String zh_Hant;
        @SerializedName("zh-TW")
        public String zh_TW;
        @SerializedName("zu")
        public String zu;

        // Falls back to the English title when no translation exists for the language
        public String getTitle(String lang) {
            // A null code must skip the switch, since switching on a null String throws
            // NullPointerException; this path gives English or, if that is also missing, an empty
            // string.
            if (lang == null) {
                return en != null ? en : "";
            }
            // Matching is exact and case-sensitive, so "FR" or "fr-CA" miss the "fr" case and end
            // in default. For example, lang "fr" with fr null and en "Travel" returns "Travel",
            // and with fr "Voyage" it returns "Voyage". If both the language field and en are
            // null, a case returns null rather than an empty string.
            switch (lang) {
                case "af":
                    return af == null ? en : af;
                case "am":
                    return am == null ? en : am;
                case "ar":
                    return ar == null ? en : ar;
                case "az":
                    return az == null ? en : az;
                case "be":
                    return be == null ? en : be;
                case "bg":
                    return bg == null ? en : bg;
                case "bn":
                    return bn == null ? en : bn;
                case "bs":
                    return bs == null ? en : bs;
                case "ca":
                    return ca == null ? en : ca;
                case "ceb":
                    return ceb == null ? en : ceb;
                case "co":
                    return co == null ? en : co;
                case "cs":
                    return cs == null ? en : cs;
                case "cy":
                    return cy == null ? en : cy;
                case "da":
                    return da == null ? en : da;
                case "de":
                    return de == null ? en : de;
                case "el":
                    return el == null ? en : el;
                case "eo":
                    return eo == null ? en : eo;
                case "es":
                    return es == null ? en : es;
                case "et":
                    return et == null ? en : et;
                case "eu":
                    return eu == null ? en : eu;
                case "fa":
                    return fa == null ? en : fa;
                case "fi":
                    return fi == null ? en : fi;
                case "fr":
                    return fr == null ? en : fr;
                case "fy":
                    return fy == null ? en : fy;
                case "ga":
                    return ga == null ? en : ga;
                case "gd":
                    return gd == null ? en : gd;
                case "gl":
                    return gl == null ? en : gl;
                case "gu":
                    return gu == null ? en : gu;
                case "ha":
                    return ha == null ? en : ha;
                case "hi":
                    return hi == null ? en : hi;
                case "hr":
                    return hr == null ? en : hr;
                case "ht":
                    return ht == null ? en : ht;
                case "hu":
                    return hu == null ? en : hu;
                case "hy":
                    return hy == null ? en : hy;
                case "id":
                    return id == null ? en : id;
                case "ig":
                    return ig == null ? en : ig;
                case "is":
                    return is == null ? en : is;
                case "it":
                    return it == null ? en : it;
                case "iw":
                    return iw == null ? en : iw;
                case "ja":
                    return ja == null ? en : ja;
                case "jw":
                    return jw == null ? en : jw;
                case "ka":
                    return ka == null ? en : ka;
                case "kk":
                    return kk == null ? en : kk;
                case "km":
                    return km == null ? en : km;
                case "kn":
                    return kn == null ? en : kn;
                case "ko":
                    return ko == null ? en : ko;
                case "ky":
                    return ky == null ? en : ky;
                case "la":
                    return la == null ? en : la;
                case "lb":
                    return lb == null ? en : lb;
                case "lo":
                    return lo == null ? en : lo;
                case "lt":
                    return lt == null ? en : lt;
                case "lv":
                    return lv == null ? en : lv;
                case "mg":
                    return mg == null ? en : mg;
                case "mi":
                    return mi == null ? en : mi;
                case "mk":
                    return mk == null ? en : mk;
                case "ml":
                    return ml == null ? en : ml;
                case "mn":
                    return mn == null ? en : mn;
                case "mr":
                    return mr == null ? en : mr;
                case "ms":
                    return ms == null ? en : ms;
                case "mt":
                    return mt == null ? en : mt;
                case "my":
                    return my == null ? en : my;
                case "ne":
                    return ne == null ? en : ne;
                case "nl":
                    return nl == null ? en : nl;
                case "no":
                    return no == null ? en : no;
                case "ny":
                    return ny == null ? en : ny;
                case "pa":
                    return pa == null ? en : pa;
                case "pl":
                    return pl == null ? en : pl;
                case "ps":
                    return ps == null ? en : ps;
                case "pt":
                    return pt == null ? en : pt;
                case "ro":
                    return ro == null ? en : ro;
                case "ru":
                    return ru == null ? en : ru;
                case "rw":
                    return rw == null ? en : rw;
                case "sd":
                    return sd == null ? en : sd;
                case "si":
                    return si == null ? en : si;
                case "sk":
                    return sk == null ? en : sk;
                case "sl":
                    return sl == null ? en : sl;
                case "sm":
                    return sm == null ? en : sm;
                case "sn":
                    return sn == null ? en : sn;
                case "so":
                    return so == null ? en : so;
                case "sq":
                    return sq == null ? en : sq;
                case "sr":
                    return sr == null ? en : sr;
                case "st":
                    return st == null ? en : st;
                case "su":
                    return su == null ? en : su;
                case "sv":
                    return sv == null ? en : sv;
                case "sw":
                    return sw == null ? en : sw;
                case "ta":
                    return ta == null ? en : ta;
                case "te":
                    return te == null ? en : te;
                case "tg":
                    return tg == null ? en : tg;
                case "th":
                    return th == null ? en : th;
                case "tl":
                    return tl == null ? en : tl;
                case "tr":
                    return tr == null ? en : tr;
                case "uk":
                    return uk == null ? en : uk;
                case "ur":
                    return ur == null ? en : ur;
                case "uz":
                    return uz == null ? en : uz;
                case "vi":
                    return vi == null ? en : vi;
                case "xh":
                    return xh == null ? en : xh;
                case "yi":
                    return yi == null ? en : yi;
                case "yo":
                    return yo == null ? en : yo;
                case "zh-Hant":
                    return zh_Hant == null ? en : zh_Hant;
                case "zu":
                    return zu == null ? en : zu;
                // Case order has no effect, because every case returns at once and none falls
                // through.
                case "zh-TW":
                    return zh_TW == null ? en : zh_TW;
                // Returns en directly, so a missing English title gives null here, whereas the
                // null and default paths give an empty string.
                case "en":
                    return en;
                // Any code with no field, such as "zh-CN", lands here and gets the English title
                // or an empty string.
                default:
                    return en != null ? en : "";
            }
        }
    }

    /**
     * A group parsed from one element of "groupTopics", bundling its topics with the names and
     * title used to show it.
     */
    public static class TopicGroup extends ListItem {

        /**
         * This class has no no-argument constructor, so Gson allocates it without running this
         * initializer. A group with no "topics" key therefore leaves the field null, and
         * getTopicList returns that as is.
         */
        @SerializedName("topics")
        private List<Topic> topicList = Collections.emptyList();

        @SerializedName("displayName")
        private String displayName;

        /**
         * Null when the element has no "title" key, so callers of getTitleObj must check it before
         * calling getTitle.
         */
        @SerializedName("title")
        private LocalizedTitle title;

        @SerializedName("viName")
        private String viName;

        /**
         * Builds a group in code with only a display name; title and viName stay null, and
         * topicList is the empty list from its initializer.
         */
        public TopicGroup(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public LocalizedTitle getTitleObj() {
            return title;
        }

        public List<Topic> getTopicList() {
            return topicList;
        }

        public String getViName() {
            return viName;
        }

        /**
         * Fixed type code 0, the same value WebsiteGroup returns.
         */
        @Override
        public int getType() {
            return 0;
        }
    }
}
