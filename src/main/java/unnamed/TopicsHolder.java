package unnamed;

import com.evvotec.englisheveryday.entities.Topic;

import java.util.Collections;
import java.util.List;

/**
 * Response wrapper whose "data" object carries favorited topics and topic groups. When "data" is
 * absent, the list getters return an empty list instead of null.
 */
public class TopicsHolder extends ApiResponse7 {

    /**
     * TopicsData is a non-static inner class, so an instance can only be created with an enclosing
     * TopicsHolder.
     */
    @JsonKey("data")
    private TopicsData data;

    /**
     * Returns null when the response had no "data" key. The two list getters below guard that
     * case; this one does not.
     */
    public TopicsData getData() {
        return data;
    }

    public List<Topic> getFavoriteTopics() {
        // Collections.emptyList() is immutable, so callers must copy the list before adding or
        // removing topics.
        if (data == null) return Collections.emptyList();
        return data.getFavoriteTopics();
    }

    public List<TopicGroup> getGroupsTopic() {
        if (data == null) return Collections.emptyList();
        return data.getGroupsTopic();
    }

    //region Class
    public class TopicsData {

        /**
         * The JSON key is "favoritedTopics" while the getter is named getFavoriteTopics, so
         * renaming the key breaks the mapping. It defaults to an empty list, so a missing key does
         * not leave it null.
         */
        @JsonKey("favoritedTopics")
        private List<Topic> favoritedTopics = Collections.emptyList();

        /**
         * This has the same empty default as above. The key is "groupTopics" although the field is
         * named groupsTopics.
         */
        @JsonKey("groupTopics")
        private List<TopicGroup> groupsTopics = Collections.emptyList();

        public List<Topic> getFavoriteTopics() {
            return favoritedTopics;
        }

        public List<TopicGroup> getGroupsTopic() {
            return groupsTopics;
        }
    }

    /**
     * A static nested class, so groups can be built without a TopicsHolder, for example through
     * the display-name constructor.
     */
    public static class TopicGroup extends ListItem {

        @JsonKey("displayName")
        private String displayName;

        @JsonKey("viName")
        private String viName;

        /**
         * Per-language names for the group. This is null when the key is missing, so check
         * getTitleObj before calling getTitle on it.
         */
        @JsonKey("title")
        private LocalizedTitle title;

        /**
         * Empty by default, so getTopicList does not return null for a group without a "topics"
         * key.
         */
        @JsonKey("topics")
        private List<Topic> topicList = Collections.emptyList();

        /**
         * Sets only the display name. viName and title stay null and the topic list stays empty.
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
            return topicList;
        }

        @Override
        public int getType() {
            // Every group reports type 0, whatever its content.
            return 0;
        }
    }
    //endregion


    public class LocalizedTitle {

        /**
         * One public field per language tag, each null when the response omits it. Every field has
         * a matching case in getTitle, so adding a language needs both a field and a case.
         */
        @JsonKey("af")
        public String af;
        @JsonKey("am")
        public String am;
        @JsonKey("ar")
        public String ar;
        @JsonKey("az")
        public String az;
        @JsonKey("be")
        public String be;
        @JsonKey("bg")
        public String bg;
        @JsonKey("bn")
        public String bn;
        @JsonKey("bs")
        public String bs;
        @JsonKey("ca")
        public String ca;
        @JsonKey("ceb")
        public String ceb;
        @JsonKey("co")
        public String co;
        @JsonKey("cs")
        public String cs;
        @JsonKey("cy")
        public String cy;
        @JsonKey("da")
        public String da;
        @JsonKey("de")
        public String de;
        @JsonKey("el")
        public String el;
        /**
         * en is the fallback for every other language, for unknown tags and for a null tag.
         */
        @JsonKey("en")
        public String en;
        @JsonKey("eo")
        public String eo;
        @JsonKey("es")
        public String es;
        @JsonKey("et")
        public String et;
        @JsonKey("eu")
        public String eu;
        @JsonKey("fa")
        public String fa;
        @JsonKey("fi")
        public String fi;
        @JsonKey("fr")
        public String fr;
        @JsonKey("fy")
        public String fy;
        @JsonKey("ga")
        public String ga;
        @JsonKey("gd")
        public String gd;
        @JsonKey("gl")
        public String gl;
        @JsonKey("gu")
        public String gu;
        @JsonKey("ha")
        public String ha;
        @JsonKey("hi")
        public String hi;
        @JsonKey("hr")
        public String hr;
        @JsonKey("ht")
        public String ht;
        @JsonKey("hu")
        public String hu;
        @JsonKey("hy")
        public String hy;
        @JsonKey("id")
        public String id;
        @JsonKey("ig")
        public String ig;
        @JsonKey("is")
        public String is;
        @JsonKey("it")
        public String it;
        @JsonKey("iw")
        public String iw;
        @JsonKey("ja")
        public String ja;
        @JsonKey("jw")
        public String jw;
        @JsonKey("ka")
        public String ka;
        @JsonKey("kk")
        public String kk;
        @JsonKey("km")
        public String km;
        @JsonKey("kn")
        public String kn;
        @JsonKey("ko")
        public String ko;
        @JsonKey("ky")
        public String ky;
        @JsonKey("la")
        public String la;
        @JsonKey("lb")
        public String lb;
        @JsonKey("lo")
        public String lo;
        @JsonKey("lt")
        public String lt;
        @JsonKey("lv")
        public String lv;
        @JsonKey("mg")
        public String mg;
        @JsonKey("mi")
        public String mi;
        @JsonKey("mk")
        public String mk;
        @JsonKey("ml")
        public String ml;
        @JsonKey("mn")
        public String mn;
        @JsonKey("mr")
        public String mr;
        @JsonKey("ms")
        public String ms;
        @JsonKey("mt")
        public String mt;
        @JsonKey("my")
        public String my;
        @JsonKey("ne")
        public String ne;
        @JsonKey("nl")
        public String nl;
        @JsonKey("no")
        public String no;
        @JsonKey("ny")
        public String ny;
        @JsonKey("pa")
        public String pa;
        @JsonKey("pl")
        public String pl;
        @JsonKey("ps")
        public String ps;
        @JsonKey("pt")
        public String pt;
        @JsonKey("ro")
        public String ro;
        @JsonKey("ru")
        public String ru;
        @JsonKey("rw")
        public String rw;
        @JsonKey("sd")
        public String sd;
        @JsonKey("si")
        public String si;
        @JsonKey("sk")
        public String sk;
        @JsonKey("sl")
        public String sl;
        @JsonKey("sm")
        public String sm;
        @JsonKey("sn")
        public String sn;
        @JsonKey("so")
        public String so;
        @JsonKey("sq")
        public String sq;
        @JsonKey("sr")
        public String sr;
        @JsonKey("st")
        public String st;
        @JsonKey("su")
        public String su;
        @JsonKey("sv")
        public String sv;
        @JsonKey("sw")
        public String sw;
        @JsonKey("ta")
        public String ta;
        @JsonKey("te")
        public String te;
        @JsonKey("tg")
        public String tg;
        @JsonKey("th")
        public String th;
        @JsonKey("tl")
        public String tl;
        @JsonKey("tr")
        public String tr;
        @JsonKey("uk")
        public String uk;
        @JsonKey("ur")
        public String ur;
        @JsonKey("uz")
        public String uz;
        @JsonKey("vi")
        public String vi;
        @JsonKey("xh")
        public String xh;
        @JsonKey("yi")
        public String yi;
        @JsonKey("yo")
        public String yo;
        /**
         * Hyphens are not allowed in Java names, so "zh-Hant" and "zh-TW" map to underscore
         * fields. getTitle still matches the hyphenated tags, not the field names.
         */
        @JsonKey("zh-Hant")
        public String zh_Hant;
        @JsonKey("zh-TW")
        public String zh_TW;
        @JsonKey("zu")
        public String zu;

        // Falls back to the English title when the requested language has none.
        public String getTitle(String localeTag) {
            // A null tag yields en, or "" when en is missing as well.
            if (localeTag == null) return en != null ? en : "";
            // A String switch matches exactly and is case-sensitive. "pt-BR", "EN" or "zh_TW" are
            // not split or normalised, so they reach the default branch and get English.
            switch (localeTag) {
                case "af":
                    // If both this language and en are null, this branch and the other language
                    // branches return null. The null-tag and default paths return "" instead.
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
                    return id != null ? id : en;
                case "ig":
                    return ig != null ? ig : en;
                case "is":
                    return is != null ? is : en;
                case "it":
                    return it != null ? it : en;
                case "iw":
                    return iw != null ? iw : en;
                case "ja":
                    return ja != null ? ja : en;
                case "jw":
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
                    return vi != null ? vi : en;
                case "xh":
                    return xh != null ? xh : en;
                case "yi":
                    return yi != null ? yi : en;
                case "yo":
                    return yo != null ? yo : en;
                case "zh-Hant":
                    return zh_Hant != null ? zh_Hant : en;
                case "zh-TW":
                    return zh_TW != null ? zh_TW : en;
                case "zu":
                    return zu != null ? zu : en;
                case "en":
                    // Returned as is, so this may be null when the response has no English title.
                    return en;
                default:
                    // Any tag not listed above falls back to en, or to "" when en is missing.
                    return en != null ? en : "";
            }
        }
    }
}
