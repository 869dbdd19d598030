/*
 * Rebuilds HTML from a Base64, Zstandard-compressed string whose text holds short placeholder keys
 * that stand for markup fragments. decodeZstd turns the Base64 text into bytes, decompresses them
 * into a buffer of a size the caller gives, and makes a String from it. expandTemplate then
 * replaces each key of a supplied map with its fragment. The static table holds such keys and
 * fragments; it is built once when the class loads and is read-only afterwards.
 */
package app.analytics;

import android.text.TextUtils;
import android.util.Base64;

import com.github.luben.zstd.Zstd;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StringTemplates {

    /**
     * Keys are a percent sign, one lowercase letter and one digit, running in order from %a0 to
     * %v2. Every key is three characters long, so in text such as %a12 the key %a1 matches and the
     * 2 stays in place. expandTemplate reads its own map parameter, which shadows this field.
     */
    private static final Map<String, String> templates;

    static {
        // The entries go into a plain HashMap first and are wrapped as unmodifiable at the end, so
        // nothing can be added after class initialisation.
        Map<String, String> map = new HashMap<>();
        // %a0 is a whole opening wrapper of nested containers and ends inside the sum attribute.
        // The text after the key supplies that attribute's value and closing quote. %f6 and %f7
        // below are its first two tags on their own.
        map.put("%a0", "<div id=\"ox-container\"> <div class=\"responsive_container \"><div id=\"header\"> <div class=\"responsive_display_on_smartphone\"></div></div><div class=\"responsive_hide_on_hd\"></div><div class=\"responsive_row\"><div class=\"responsive_entry_center\"> <div class=\"responsive_entry_center_wrap\"><div id=\"ox-wrapper\" class=\"responsive_entry_center_left\"><div id=\"main_column\" class=\"responsive_row\"> <div id=\"main-container\" class=\"main-container\"><div id=\"entryContent\" class=\"oald\"> <div class=\"entry\" sum=\"");
        // %a1 closes the lists and containers and then appends the extra.js script tag, the same
        // tag that %p8 holds alone.
        map.put("%a1", "</data></a> </li> </ul></div> </div></div> </div></div> </div> <!-- Hotjar Tracking Code --></div><script type=\"text/javascript\" src=\"extra.js\"></script>");
        // The fragments from here to %a9 are splices meant to alternate with ids in the text. A
        // fragment ending in id=" is followed by an id, and the next fragment starts with the
        // closing quote. For example, %a2top1%a3 expands to <div class="top-container"><div
        // class="top-g" id="top1"><ol class="h-g" id=".
        map.put("%a2", "<div class=\"top-container\"><div class=\"top-g\" id=\"");
        map.put("%a3", "\"><ol class=\"h-g\" id=\"");
        map.put("%a4", "\"><div class=\"h-g\" id=\"");
        map.put("%a5", "\"> <div class=\"webtop-g\"><span class=\"z\">&nbsp;</span><h2 class=\"h\">");
        map.put("%a6", "</h2><span class=\"z\">&nbsp;</span><span class=\"pos\">");
        map.put("%a7", "</span> </div> <span class=\"pos-g\" id=\"");
        map.put("%a8", "\"><span class=\"pos\" id=\"");
        map.put("%a9", "</span></span> <div class=\"pron-gs ei-g\" eid=\"");
        // %b0, %b1 and %b2 differ only in which trans and geo attributes the following span
        // carries and in their order. The output keeps whichever key the text names.
        map.put("%b0", "\"><span class=\"pron-g\" trans=\"ald8\" id=\"");
        map.put("%b1", "\"><span class=\"pron-g\" trans=\"ald8\" geo=\"br\" id=\"");
        map.put("%b2", "\"><span class=\"pron-g\" geo=\"br\" trans=\"ald8\" id=\"");
        map.put("%b3", "\"><span class=\"prefix\"><span class=\"blue\">BrE</span></span> <span class=\"phon\" eid=\"");
        // %b4 and %e0 hold identical text, so either key gives the same output.
        map.put("%b4", "\"><span class=\"bre\">BrE</span><span class=\"separator\">/</span><span class=\"wrap\">/</span>");
        // %b5 and %c4 end inside a data-src-mp3 URL. %b6 and %c5 close that URL and start the
        // matching data-src-ogg URL, so the text supplies the audio file path twice, once for each
        // format.
        map.put("%b5", "<span class=\"wrap\">/</span><span class=\"separator\">/</span></span> <div class=\"sound audio_play_button pron-uk icon-audio\" data-src-mp3=\"https://www.oxfordlearnersdictionaries.com/media/english/uk_pron/");
        map.put("%b6", ".mp3\" data-src-ogg=\"https://www.oxfordlearnersdictionaries.com/media/english/uk_pron_ogg/");
        // %b7 through %c1 share the same ogg ending and differ only in the attributes on the next
        // pron-g span, in the same way as %b0 to %b2.
        map.put("%b7", ".ogg\" style=\"cursor: pointer\" valign=\"top\"> &nbsp; </div></span><span class=\"sep\">;</span><span class=\"pron-g\" id=\"");
        map.put("%b8", ".ogg\" style=\"cursor: pointer\" valign=\"top\"> &nbsp; </div></span><span class=\"sep\">;</span><span class=\"pron-g\" trans=\"ald8\" id=\"");
        map.put("%b9", ".ogg\" style=\"cursor: pointer\" valign=\"top\"> &nbsp; </div></span><span class=\"sep\">;</span><span class=\"pron-g\" geo=\"n_am\" id=\"");
        map.put("%c0", ".ogg\" style=\"cursor: pointer\" valign=\"top\"> &nbsp; </div></span><span class=\"sep\">;</span><span class=\"pron-g\" trans=\"ald8\" geo=\"n_am\" id=\"");
        map.put("%c1", ".ogg\" style=\"cursor: pointer\" valign=\"top\"> &nbsp; </div></span><span class=\"sep\">;</span><span class=\"pron-g\" geo=\"n_am\" trans=\"ald8\" id=\"");
        map.put("%c2", "<span class=\"prefix\"><span class=\"red\">NAmE</span></span> <span class=\"phon\" eid=\"");
        map.put("%c3", "\"><span class=\"name\">NAmE</span><span class=\"separator\">/</span><span class=\"wrap\">/</span>");
        map.put("%c4", "<span class=\"wrap\">/</span><span class=\"separator\">/</span></span> <div class=\"sound audio_play_button pron-us icon-audio\" data-src-mp3=\"https://www.oxfordlearnersdictionaries.com/media/english/us_pron");
        map.put("%c5", ".mp3\" data-src-ogg=\"https://www.oxfordlearnersdictionaries.com/media/english/us_pron_ogg/");
        map.put("%c6", ".ogg\" style=\"cursor: pointer\" valign=\"top\"> &nbsp; </div></span> </div>");
        map.put("%c7", "<span class=\"collapse\"><span class=\"unbox\" id=\"");
        map.put("%c8", "</pos></data></a> </span> </li><li> <a href=\"https://www.oxfordlearnersdictionaries.com/definition/english/");
        map.put("%c9", "</pos></data></a> </li><li> <a href=\"https://www.oxfordlearnersdictionaries.com/definition/english/");
        map.put("%d0", "</pos></span></a> </li> </ul></dd> </dl></div>");
        map.put("%d1", "</pos></span></a> </li> </ul></dd> </dl>");
        // %d2 to %d5 each open a span and stop inside its id value.
        map.put("%d2", "<span class=\"x\" id=\"");
        map.put("%d3", "<span class=\"x-g\" id=\"");
        map.put("%d4", "<span class=\"pos-g\" id=\"");
        map.put("%d5", "<span class=\"pos\" id=\"");
        map.put("%d6", "<span class=\"xh\">");
        // %d7 stops after the class attribute without closing the tag, which leaves room for more
        // attributes. %i7, %i8 and similar entries below work the same way.
        map.put("%d7", "<span class=\"x-gs\"");
        map.put("%d8", "<div class=\"pron-gs ei-g\" eid=\"");
        // %d9 is %b3 without its leading quote and bracket, so the text can use whichever one fits
        // what comes before it.
        map.put("%d9", "<span class=\"prefix\"><span class=\"blue\">BrE</span></span> <span class=\"phon\" eid=\"");
        map.put("%e0", "\"><span class=\"bre\">BrE</span><span class=\"separator\">/</span><span class=\"wrap\">/</span>");
        map.put("%e1", "<span class=\"wrap\">/</span><span class=\"separator\">/</span></span>");
        map.put("%e2", "<div class=\"sound audio_play_button pron-uk icon-audio\" data-src-mp3=\"https://www.oxfordlearnersdictionaries.com/media/english/uk_pron/");
        map.put("%e3", "<div class=\"sound audio_play_button pron-us icon-audio\" data-src-mp3=\"https://www.oxfordlearnersdictionaries.com/media/english/us_pron/");
        map.put("%e4", "\" data-src-ogg=\"https://www.oxfordlearnersdictionaries.com/media/english/uk_pron_ogg/");
        map.put("%e5", "\" data-src-ogg=\"https://www.oxfordlearnersdictionaries.com/media/english/us_pron_ogg/");
        map.put("%e6", "\" style=\"cursor: pointer\" valign=\"top\">");
        // %e7 to %f0 are fixed arl classes. %m1 ends right after arl, so any suffix can follow:
        // %m13"> in the text gives <span class="arl3">.
        map.put("%e7", "<span class=\"arl6\">");
        map.put("%e8", "<span class=\"arl8\">");
        map.put("%e9", "<span class=\"arl5\">");
        map.put("%f0", "<span class=\"arl1\">");
        map.put("%f1", "<li> <a href=\"https://www.oxfordlearnersdictionaries.com/definition/english/");
        map.put("%f2", "<li class=\"more\"> <a href=\"https://www.oxfordlearnersdictionaries.com/definition/english/");
        map.put("%f3", "</pos></span></a> </li>");
        map.put("%f4", "</span></a> </li>");
        map.put("%f5", "</span></span></span></span>");
        // Most entries from %f6 to %h8 are single opening tags of the page wrapper. Their closing
        // </div> tags come from %t1 or from larger fragments.
        map.put("%f6", "<div id=\"ox-container\">");
        map.put("%f7", "<div class=\"responsive_container \">");
        map.put("%f8", "<div id=\"header\">");
        map.put("%f9", "<div class=\"responsive_display_on_smartphone\">");
        map.put("%g0", "<a class=\"old-logo-title\" href=\"https://www.oxfordlearnersdictionaries.com/\"></a>");
        map.put("%g1", "<div class=\"responsive_hide_on_hd\">");
        map.put("%g2", "<div class=\"responsive_row\">");
        map.put("%g3", "<div id=\"ad_leftslot_container\" class=\"ad_leftslot_container responsive_entry_left\">");
        map.put("%g4", "<div class=\"ac_leftslot sticky\">");
        map.put("%g5", "<div id=\"ad_leftslot_a\" class=\"am-default\">");
        map.put("%g6", "<div class=\"responsive_entry_center\">");
        map.put("%g7", "<div class=\"responsive_display_on_hd\" id=\"leaderboardHD\">");
        map.put("%g8", "<div id=\"ad_topslot_b\" class=\"am-default\">");
        map.put("%g9", "<div class=\"responsive_entry_center_wrap\">");
        map.put("%h0", "<div class=\"entry-header\">");
        map.put("%h1", "<div class=\"responsive_entry_center_left\">");
        map.put("%h2", "<p class=\"definition-title\">");
        // %h3 starts with a closing </em>, so it forms matching markup only after text that opened
        // an em element.
        map.put("%h3", "</em> from the Oxford Advanced Learner's Dictionary</p>");
        map.put("%h4", "<div class=\"responsive_entry_center_right responsive_hide_on_smartphone share-this-entry\">");
        map.put("%h5", "<div id=\"ox-wrapper\" class=\"responsive_entry_center_left\">");
        map.put("%h6", "<div id=\"main_column\" class=\"responsive_row\">");
        map.put("%h7", "<div id=\"main-container\" class=\"main-container\">");
        map.put("%h8", "<div id=\"entryContent\" class=\"oald\">");
        map.put("%h9", "<div class=\"entry\"");
        map.put("%i0", "<div class=\"h-g\"");
        map.put("%i1", "<div class=\"top-container\">");
        map.put("%i2", "<div class=\"top-g\"");
        map.put("%i3", "<a class=\"oxford3000\" href=\"https://www.oxfordlearnersdictionaries.com/wordlist/english/oxford3000/\">&nbsp;</a>");
        map.put("%i4", "<div class=\"webtop-g\">");
        map.put("%i5", "<span class=\"z\">&nbsp;</span>");
        map.put("%i6", "<h2 class=\"h\">");
        map.put("%i7", "<span class=\"pos\"");
        map.put("%i8", "<div class=\"pron-gs ei-g\"");
        map.put("%i9", "<span class=\"pron-g\"");
        map.put("%j0", "<div class=\"sound audio_play_button pron-uk icon-audio\"");
        map.put("%j1", "<span class=\"sep\">;</span>");
        map.put("%j2", "<span class=\"sep\">,</span>");
        map.put("%j3", "<div class=\"clear\">");
        map.put("%j4", "<a class=\"responsive_display_inline_on_smartphone link-right\" href=\"#relatedentries\">jump to other results</a>");
        map.put("%j5", "<a class=\"responsive_display_inline_on_smartphone link-right\"");
        map.put("%j6", "jump to other results</a>");
        map.put("%j7", "<span class=\"exp\" id=\"");
        map.put("%j8", "<span class=\"label-g\" id=\"");
        // %j9 and %k0 are consecutive halves of a word origin block. Each ends inside an id value
        // that the text supplies.
        map.put("%j9", "<span class=\"res-g\"><span class=\"collapse\"><span class=\"unbox\" unbox=\"wordorigin\" id=\"");
        map.put("%k0", "\"> <span class=\"heading\">Word Origin</span><span class=\"body\" id=\"");
        map.put("%k1", "<span class=\"heading\">");
        map.put("%k2", "\"><span class=\"p\" id=\"");
        map.put("%k3", "<span class=\"ei\" id=\"");
        map.put("%k4", "<span class=\"pv-gs\" type=\"xref\"><span class=\"xr-gs\" id=\"");
        map.put("%k5", "<span class=\"sn-gs\" id=\"");
        map.put("%k6", "<span class=\"sn-gs\"");
        map.put("%k7", "<span class=\"sn-g\"");
        map.put("%k8", "<span class=\"def\"");
        map.put("%k9", "<span class=\"xr-gs\"");
        map.put("%l0", "<span class=\"xh\"");
        map.put("%l1", "<span class=\"gram\"");
        map.put("%l2", "<span class=\"xr-g\" type=\"pv\" id=\"");
        map.put("%l3", "<a class=\"Ref\" href=\"");
        map.put("%l4", "<span class=\"prefix\">");
        map.put("%l5", "<span class=\"red\">");
        map.put("%l6", "<span class=\"blue\">");
        map.put("%l7", "<span class=\"num\">");
        map.put("%l8", "<span class=\"sym_first\">");
        map.put("%l9", "<span class=\"wrap\">");
        map.put("%m0", "<span class=\"name\">");
        map.put("%m1", "<span class=\"arl");
        map.put("%m2", "<div class=\"responsive_row responsive_display_on_smartphone\">");
        map.put("%m3", "<div class=\"responsive_entry_center_right\">");
        map.put("%m4", "<div class=\"responsive_hide_on_smartphone responsive_center\" id=\"btmOthers\">");
        map.put("%m5", "<div id=\"ad_btmslot_a\" class=\"am-default\">");
        map.put("%m6", "<div id=\"rightcolumn\" class=\"responsive_entry_center_right\">");
        map.put("%m7", "<div id=\"relatedentries\" class=\"responsive_row\">");
        map.put("%m8", "<span class=\"sep\">");
        map.put("%m9", "<dt>All matches</dt>");
        map.put("%n0", "<h4>Nearby words</h4>");
        map.put("%n1", "<dt>Idioms</dt>");
        map.put("%n2", "<h4 class=\"no-rule\">Other results</h4>");
        map.put("%n3", "<h4 class=\"no-rule\">");
        map.put("%n4", "<dl class=\"accordion ui-grad\">");
        map.put("%n5", "<ul class=\"list-col\">");
        // %n6 and %n7 end just after href=", so the text carries the link target. %p5 and %u0
        // supply a fixed URL prefix instead.
        map.put("%n6", "<li> <a href=\"");
        map.put("%n7", "<a href=\"");
        map.put("%n8", "<div class=\"responsive_row nearby\">");
        map.put("%n9", "<a class=\"selected\"");
        map.put("%o0", "<span class=\"shcut\" id=\"");
        map.put("%o1", "<span class=\"shcut\"");
        map.put("%o2", "<span class=\"gram-g\" id=\"");
        map.put("%o3", "<span class=\"gram-g\"");
        map.put("%o4", "<span class=\"unbox\"");
        map.put("%o5", "<span class=\"collapse\"");
        map.put("%o6", "<span class=\"phon\"");
        map.put("%o7", "<span class=\"vp\"");
        map.put("%o8", "u4cdebea65f7df6b4");
        map.put("%o9", "743b4102");
        // %p0 to %p4 are runs of closing tags only.
        map.put("%p0", "</div></span>");
        map.put("%p1", "</span></span>");
        map.put("%p2", "</pos></data></a> </li>");
        map.put("%p3", "</a></span></li></span>");
        map.put("%p4", "</span></li></span>");
        map.put("%p5", "<a href=\"https://www.oxfordlearnersdictionaries.com/definition/english/");
        map.put("%p6", "data-src-mp3=\"https://www.oxfordlearnersdictionaries.com/media/english/");
        map.put("%p7", "data-src-ogg=\"https://www.oxfordlearnersdictionaries.com/media/english/");
        map.put("%p8", "<script type=\"text/javascript\" src=\"extra.js\"></script>");
        map.put("%p9", "<data class=\"hwd\">");
        map.put("%q0", "<li class=\"more\">");
        map.put("%q1", "<a class=\"see-more\" >See more</a>");
        // %q2 to %s4 are bare attributes with no tag name. Some are complete, while others end
        // just after the opening quote of their value, or, like %q3, inside the value so that more
        // class names can follow.
        map.put("%q2", "class=\"pos\"");
        map.put("%q3", "class=\"separator");
        map.put("%q4", "class=\"vp-g\"");
        map.put("%q5", "class=\"h-g\"");
        map.put("%q6", "style=\"cursor: pointer\" valign=\"top\"");
        map.put("%q7", "xref_type=\"internal\"");
        map.put("%q8", "dpsresource=\"");
        map.put("%q9", "trans=\"");
        map.put("%r0", "verbform=\"");
        map.put("%r1", "class=\"sn-g\"");
        map.put("%r2", "title=\"");
        map.put("%r3", "eid=\"");
        map.put("%r4", "gram=\"");
        map.put("%r5", "type=\"");
        map.put("%r6", "ox3000=\"");
        map.put("%r7", "dpsid=\"");
        map.put("%r8", "psg=\"");
        map.put("%r9", "reg=\"");
        map.put("%s0", "href=\"");
        map.put("%s1", "form=\"");
        map.put("%s2", "unbox=\"");
        map.put("%s3", "resource=\"");
        map.put("%s4", "dpsref=\"");
        // %s5 to %s9 are generic tag openings, for text that spells out the class or id itself.
        map.put("%s5", "<div id=\"");
        map.put("%s6", "<div class=\"");
        map.put("%s7", "<span class=\"");
        map.put("%s8", "<li class=\"");
        map.put("%s9", "<span");
        // %t0 to %t4 are the shortest common pieces. %t6 to %t9 are audio path segments that
        // already end with the a/ segment.
        map.put("%t0", "</span>");
        map.put("%t1", "</div>");
        map.put("%t2", "</pos>");
        map.put("%t3", "</data>");
        map.put("%t4", "&nbsp;");
        map.put("%t5", "sound audio_play_button pron-us icon-audio\"");
        map.put("%t6", "uk_pron_ogg/a/");
        map.put("%t7", "uk_pron/a/");
        map.put("%t8", "us_pron/a/");
        map.put("%t9", "us_pron_ogg/a/");
        // %u1 and %u2 are successively shorter prefixes of %u0, so they differ only in how much of
        // the path they supply.
        map.put("%u0", "https://www.oxfordlearnersdictionaries.com/definition/english/");
        map.put("%u1", "https://www.oxfordlearnersdictionaries.com/definition/");
        map.put("%u2", "https://www.oxfordlearnersdictionaries.com/");
        // Keys are searched for, not values, so the word verb inside the %u4 and %u5 values has no
        // effect on %u6.
        map.put("%u3", "noun");
        map.put("%u4", "modal verb");
        map.put("%u5", "phrasal verb");
        map.put("%u6", "verb");
        map.put("%u7", "adjective");
        map.put("%u8", "adverb");
        map.put("%u9", "All matches");
        map.put("%v0", "Phrasal verbs");
        map.put("%v1", "definition");
        map.put("%v2", "in English\">");

        // The local map reference is not kept, so after the static block this read-only view is
        // the only way to reach the entries.
        templates = Collections.unmodifiableMap(map);
    }

    /**
     * Precondition: size must be the exact decompressed length. The buffer is allocated at that
     * size, the byte count that Zstd.decompress returns is not used, and all size bytes become the
     * string.
     */
    public static String decodeZstd(String base64, int size) {
        // DEFAULT accepts standard Base64, including line breaks. Malformed input makes
        // Base64.decode throw IllegalArgumentException.
        byte[] compressedbytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
        byte[] bytes = new byte[size];
        Zstd.decompress(bytes, compressedbytes);
        // The bytes are read with the platform default charset, which is UTF-8 on Android.
        return new String(bytes);
    }

    // Decompresses the text, then replaces every placeholder key with its fragment
    public static String expandTemplate(Map<String, String> templates, String base64, int size){
        // TextUtils.isEmpty is true for both null and "", so either returns "" before any
        // decoding. Any non-empty string still goes through decodeZstd and can fail there.
        if(TextUtils.isEmpty(base64)) return "";
        String def = decodeZstd(base64, size);
        // Each entry rewrites the whole string with String.replace, which swaps every literal
        // occurrence and does not treat the key as a regex. The passes run in HashMap order, which
        // is unspecified, so the result does not depend on order only while no replacement creates
        // text that another key matches. Example with the table above: %s7pos">%t0 becomes <span
        // class="pos"></span>.
        for(Map.Entry<String, String> entry : templates.entrySet()){
            def = def.replace(entry.getKey(), entry.getValue());
        }
        return def;
    }
}
