/*
 * Styles a row of IELTS skill tabs so that only the active one looks selected. The static list
 * holds one style per skill, in the order reading, listening, writing, speaking, and each view
 * holder takes the style at its own position.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.new4english.learnenglish.R;

import java.util.List;

public abstract class IeltsSkillTabs {

    /**
     * Order matters: the tab at position i uses entry i, so the views passed to updateSkillTabs
     * may hold at most four holders.
     */
    public static final List<SkillTabStyle> skillTabs = ArraysKt.asList(new SkillTabStyle[]{
            new SkillTabStyle(R.drawable.bg_ielts_skill_tab_reading,
                    R.color.ielts_skill_reading, R.color.ielts_skill_on_color),
            new SkillTabStyle(R.drawable.bg_ielts_skill_tab_listening,
                    R.color.ielts_skill_listening, R.color.ielts_skill_on_color),
            new SkillTabStyle(R.drawable.bg_ielts_skill_tab_writing,
                    R.color.ielts_skill_writing, R.color.ielts_skill_on_color),
            new SkillTabStyle(R.drawable.bg_ielts_skill_tab_speaking,
                    R.color.ielts_skill_speaking, R.color.ielts_skill_on_speaking)});

    /**
     * An activeIndex outside 0..size-1 leaves every tab unselected.
     */
    public static void updateSkillTabs(int activeIndex, List<? extends CardViewHolder> views) {
        int index = 0;
        for (CardViewHolder skill : views) {
            final int i = index;
            index++;
            // Guards against the running index overflowing past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final CardViewHolder vh = skill;
            View v = vh.card;
            Context ctx = v.getContext();
            final SkillTabStyle tab = skillTabs.get(i);
            final boolean selected = i == activeIndex;
            v.setSelected(selected);

            // Unselected tabs share the neutral background; only the selected tab gets its
            // skill-specific background and icon/text color.
            v.setBackgroundResource(selected ? tab.backgroundRes : R.drawable.bg_ielts_skill_tab);


            int accent = ctx.getColor(selected ? tab.onColorRes : R.color.ielts_skill_tab_text);
            vh.icon.setImageTintList(ColorStateList.valueOf(accent));
            vh.label.setTextColor(accent);
            // Selected elevation is 4dp turned into pixels, e.g. density 2.5 gives 10px;
            // unselected tabs sit flat at 0.
            v.setElevation(selected ? 4 * ctx.getResources().getDisplayMetrics().density : 0f);
            // The shadow color comes from the tab's own style whether or not it is selected.
            int shadow = ctx.getColor(tab.shadowColorRes);
            v.setOutlineSpotShadowColor(shadow);
            v.setOutlineAmbientShadowColor(shadow);
        }
    }


}
