/*
 * Ranks one track of a group against the selection parameters by precomputing comparison fields in
 * the constructor. These include support, default and forced bits, the first preferred language
 * that zzabi.n rates positive, and a bit-overlap count against the mask 1088. There are also
 * channel and id values and a 0/1 flag that getType returns. compareCandidates chains these fields
 * through zzgyo in a fixed priority, and compareTo delegates to it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgyo;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzhav;
import com.google.android.gms.internal.ads.zznk;

public final class RenditionCandidate extends AdSlot implements Comparable {
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean isHighQuality;
    public final boolean isSupported;
    public final int languageMatchIndex;
    public final int languageScore;
    public final int labelScore;
    public final int channelScore;
    public final int idScore;
    public final int selectionFlags;

    public RenditionCandidate(int rendererIndex, zzbg trackGroup, int trackIndex, zzaaw parameters, int support, String selectedLanguage, String preferredLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        zzgzb languages;
        this.isSupported = zznk.e(support, false);
        int selectFlags = this.item.e;
        zzgzb preferredLanguages = parameters.r;
        // Bit 1 of item.e sets isDefault and bit 2 sets isForced.
        this.isDefault = (1 & selectFlags) == 1;
        this.isForced = (selectFlags & 2) != 0;
        // An explicit preferredLanguage wins over parameters.r. If both are absent, a one-element
        // list holding "" is used, so the loop below always tries at least one entry.
        if (preferredLanguage != null){
            languages = zzgzb.u(preferredLanguage);
        }
        else if (preferredLanguages.isEmpty()){
            languages = zzgzb.u("");
        }
        else {
            languages = preferredLanguages;
        }
        // Stops at the first language with a positive zzabi.n value. For ["en","fr"] giving 0 then
        // 3, the index is 1 and the score is 3. If no language matches, the index is
        // Integer.MAX_VALUE and the score is 0.
        int index = 0;
        int score;
        while (true){
            if (index >= languages.size()){
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = zzabi.n(this.item, (String) languages.get(index), false);
            if (score > 0){
                break;
            }
            index++;
        }
        this.languageMatchIndex = index;
        this.languageScore = score;
        // The mask is 1088 only when preferredLanguage is given and 0 otherwise.
        int maskedRoleFlag = 0;
        if (preferredLanguage != null){
            maskedRoleFlag = 1088;
        }
        int maskedRoleFlag2 = this.item.f;
        SelectorOrdering ordering = zzabi.k;
        // If item.f is nonzero and equals the mask, the value is Integer.MAX_VALUE; otherwise it
        // is the number of shared bits. With a mask of 0 this is always 0, so labelScore is 0
        // whenever no preferredLanguage is passed.
        if ((maskedRoleFlag2 == 0 || maskedRoleFlag2 != maskedRoleFlag)) {
            maskedRoleFlag2 = Integer.bitCount(maskedRoleFlag & maskedRoleFlag2);
        } else {
            maskedRoleFlag2 = Integer.MAX_VALUE;
        }
        this.labelScore = maskedRoleFlag2;
        this.isHighQuality = (this.item.f & 1088) != 0;
        this.channelScore = zzabi.o(this.item, parameters.s);
        // The third argument to zzabi.n is true when zzabi.m returns null for selectedLanguage.
        boolean noLanguageTag = zzabi.m(selectedLanguage) == null;
        int IdScore = zzabi.n(this.item, selectedLanguage, noLanguageTag);
        this.idScore = IdScore;
        // Selectable only when supported under the parameters and matching at least one preference.
        boolean matches = this.languageScore > 0 || (preferredLanguages.isEmpty() && this.labelScore > 0) || (preferredLanguages.isEmpty() && this.channelScore != Integer.MAX_VALUE) || this.isDefault || (this.isForced && IdScore > 0);
        // selectionFlags is 1 only when zznk.e accepts support under parameters.B and at least one
        // match condition holds.
        this.selectionFlags = zznk.e(support, parameters.B) && matches ? 1 : 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((RenditionCandidate) obj);
    }

    @Override
    public final int getType() {
        return this.selectionFlags;
    }


    public final int compareCandidates(RenditionCandidate other) {
        boolean supported = this.isSupported;
        boolean otherSupported = other.isSupported;
        // Priority order is support, language index, language score, label score, channel,
        // default, forced, id, and finally isHighQuality. The forced step uses scoreOrdering when
        // languageScore is nonzero and natural ordering otherwise.
        zzgyo chain = zzgyo.a.d(supported, otherSupported);
        Integer index = Integer.valueOf(this.languageMatchIndex);
        Integer otherIndex = Integer.valueOf(other.languageMatchIndex);
        zzhav natural = NaturalOrdering3.INSTANCE;
        natural.getClass();
        ScoreOrdering scoreOrdering = ScoreOrdering.INSTANCE;
        zzgyo result = chain.a(index, otherIndex, scoreOrdering).b(this.languageScore, other.languageScore).b(this.labelScore, other.labelScore).a(this.channelScore, other.channelScore, scoreOrdering).d(this.isDefault, other.isDefault).a(this.isForced, other.isForced, this.languageScore != 0 ? scoreOrdering : natural).b(this.idScore, other.idScore);
        // Only this candidate's labelScore decides whether isHighQuality joins the chain.
        if (this.labelScore == 0) {
            result = result.c(this.isHighQuality, other.isHighQuality);
        }
        return result.e();
    }

    @Override
    public final boolean isCompatibleWith(AdSlot other) {
        RenditionCandidate candidate = (RenditionCandidate) other;
        return false;
    }
}
