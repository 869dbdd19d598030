package com.evvotec.englisheveryday.entities.favmodel;

import Q6.c_2;

import com.evvotec.englisheveryday.entities.BaseListItem;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.Collections;
import java.util.List;

/**
 * Every list getter here returns a list and never null while data is null. The list comes back as
 * held, not copied. When it is the Collections.emptyList() default, it is immutable, and add or
 * remove throws UnsupportedOperationException.
 */
public class FavoriteTopicsResponse extends ApiResponse7 {

    @c_2("data")
    private FavoriteTopicsData data;

    /**
     * May return null. Prefer the list getters below, which turn a null data into an empty list.
     */
    public FavoriteTopicsData getData() {
        return data;
    }

    /**
     * Returns Collections.emptyList() when data is null. Otherwise it returns the data's own list,
     * so changes made by a caller are seen by later calls.
     */
    public List<Topic> getFavoriteTopics() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getFavoriteTopics();
        }
    }

    /**
     * Same null rule as getFavoriteTopics: an empty immutable list when data is null, otherwise
     * the held list itself.
     */
    public List<TopicGroup> getGroupsTopic() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getGroupsTopic();
        }
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing FavoriteTopicsResponse
     * to be built.
     */
    public class FavoriteTopicsData {
        @c_2("groupTopics")
        private List<TopicGroup> groupsTopics = Collections.emptyList();

        @c_2("favoritedTopics")
        private List<Topic> favoritedTopics = Collections.emptyList();

        /**
         * Returns the field as held. It is the empty immutable default unless something has
         * assigned it, and it can be null if null was assigned.
         */
        public List<Topic> getFavoriteTopics() {
            return favoritedTopics;
        }

        public List<TopicGroup> getGroupsTopic() {
            return groupsTopics;
        }
    }

    /**
     * Holds one title per language code, one String field per key. This is also a non-static inner
     * class, so it needs an enclosing FavoriteTopicsResponse instance. Any field can be null, and
     * getTitle decides what a missing one becomes.
     */
    public class LocalizedTitle {
        @c_2("af")
        public String af;
        @c_2("am")
        public String am;
        @c_2("ar")
        public String ar;
        @c_2("az")
        public String az;
        @c_2("be")
        public String be;
        @c_2("bg")
        public String bg;
        @c_2("bn")
        public String bn;
        @c_2("bs")
        public String bs;
        @c_2("ca")
        public String ca;
        @c_2("ceb")
        public String ceb;
        @c_2("co")
        public String co;
        @c_2("cs")
        public String cs;
        @c_2("cy")
        public String cy;
        @c_2("da")
        public String da;
        @c_2("de")
        public String de;
        @c_2("el")
        public String el;
        /**
         * The en field is the fallback for every other language in getTitle. A null here can
         * therefore surface as a null title for any code that has a case below.
         */
        @c_2("en")
        public String en;
        @c_2("eo")
        public String eo;
        @c_2("es")
        public String es;
        @c_2("et")
        public String et;
        @c_2("eu")
        public String eu;
        @c_2("fa")
        public String fa;
        @c_2("fi")
        public String fi;
        @c_2("fr")
        public String fr;
        @c_2("fy")
        public String fy;
        @c_2("ga")
        public String ga;
        @c_2("gd")
        public String gd;
        @c_2("gl")
        public String gl;
        @c_2("gu")
        public String gu;
        @c_2("ha")
        public String ha;
        @c_2("hi")
        public String hi;
        @c_2("hr")
        public String hr;
        @c_2("ht")
        public String ht;
        @c_2("hu")
        public String hu;
        @c_2("hy")
        public String hy;
        @c_2("id")
        public String id;
        @c_2("ig")
        public String ig;
        @c_2("is")
        public String is;
        @c_2("it")
        public String it;
        @c_2("iw")
        public String iw;
        @c_2("ja")
        public String ja;
        @c_2("jw")
        public String jw;
        @c_2("ka")
        public String ka;
        @c_2("kk")
        public String kk;
        @c_2("km")
        public String km;
        @c_2("kn")
        public String kn;
        @c_2("ko")
        public String ko;
        @c_2("ky")
        public String ky;
        @c_2("la")
        public String la;
        @c_2("lb")
        public String lb;
        @c_2("lo")
        public String lo;
        @c_2("lt")
        public String lt;
        @c_2("lv")
        public String lv;
        @c_2("mg")
        public String mg;
        @c_2("mi")
        public String mi;
        @c_2("mk")
        public String mk;
        @c_2("ml")
        public String ml;
        @c_2("mn")
        public String mn;
        @c_2("mr")
        public String mr;
        @c_2("ms")
        public String ms;
        @c_2("mt")
        public String mt;
        @c_2("my")
        public String my;
        @c_2("ne")
        public String ne;
        @c_2("nl")
        public String nl;
        @c_2("no")
        public String no;
        @c_2("ny")
        public String ny;
        @c_2("pa")
        public String pa;
        @c_2("pl")
        public String pl;
        @c_2("ps")
        public String ps;
        @c_2("pt")
        public String pt;
        @c_2("ro")
        public String ro;
        @c_2("ru")
        public String ru;
        @c_2("rw")
        public String rw;
        @c_2("sd")
        public String sd;
        @c_2("si")
        public String si;
        @c_2("sk")
        public String sk;
        @c_2("sl")
        public String sl;
        @c_2("sm")
        public String sm;
        @c_2("sn")
        public String sn;
        @c_2("so")
        public String so;
        @c_2("sq")
        public String sq;
        @c_2("sr")
        public String sr;
        @c_2("st")
        public String st;
        @c_2("su")
        public String su;
        @c_2("sv")
        public String sv;
        @c_2("sw")
        public String sw;
        @c_2("ta")
        public String ta;
        @c_2("te")
        public String te;
        @c_2("tg")
        public String tg;
        @c_2("th")
        public String th;
        @c_2("tl")
        public String tl;
        @c_2("tr")
        public String tr;
        @c_2("uk")
        public String uk;
        @c_2("ur")
        public String ur;
        @c_2("uz")
        public String uz;
        @c_2("vi")
        public String vi;
        @c_2("xh")
        public String xh;
        @c_2("yi")
        public String yi;
        @c_2("yo")
        public String yo;
        /**
         * The Java field name uses an underscore because a hyphen is not legal in an identifier.
         * The key itself keeps the hyphen.
         */
        @c_2("zh-Hant")
        public String zh_Hant;
        @c_2("zh-TW")
        public String zh_TW;
        @c_2("zu")
        public String zu;

        // Falls back to the English title when no translation exists for the language
        public String getTitle(String lang) {
            // A null lang never reaches the switch, because switching on a null String throws
            // NullPointerException. Here a null en becomes "" rather than null.
            if (lang == null) {
                return en != null ? en : "";
            }
            // Matching is exact and case-sensitive. For example, "EN", "fr-FR" or "zh-tw" match no
            // case and take the default branch. The same happens to any code without its own case.
            switch (lang) {
                // In the per-language cases below, only the language's own field is null-checked.
                // When both it and en are null the result is null, unlike the default branch,
                // which returns "". Example: lang "de" with de == null and en == null returns
                // null.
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
                // "zh-Hant" and "zh-TW" are separate keys with separate fields. Neither falls back
                // to the other; each falls straight to en.
                case "zh-Hant":
                    return zh_Hant == null ? en : zh_Hant;
                case "zu":
                    return zu == null ? en : zu;
                case "zh-TW":
                    return zh_TW == null ? en : zh_TW;
                // This returns en unchanged, so it can be null. It does not get the ""
                // substitution that the null-lang and default branches apply.
                case "en":
                    return en;
                // Codes not listed, including "" and any mixed-case form, end here. This is the
                // only branch besides null lang that turns a missing en into "".
                default:
                    return en != null ? en : "";
            }
        }
    }

    /**
     * Static, so it can be built without an outer instance. The constructor sets only displayName,
     * so topicList keeps its empty immutable default and title and viName stay null until
     * assigned.
     */
    public static class TopicGroup extends BaseListItem {

        @c_2("topics")
        private List<Topic> topicList = Collections.emptyList();

        @c_2("displayName")
        private String displayName;

        @c_2("title")
        private LocalizedTitle title;

        @c_2("viName")
        private String viName;

        public TopicGroup(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * May be null. Callers must check before calling getTitle on it.
         */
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
         * Always 0, whatever the content. This is the same value WebsiteGroup returns.
         */
        @Override
        public int getType() {
            return 0;
        }
    }
}
