/*
 * Holds the views of one rule row in a RecyclerView: content and name texts, an icon, enable and
 * disable images, and a clickable container. The constructor looks up each view once by id and
 * keeps the adapter it is given. It routes container clicks to an ActionClickListener8 built with
 * this holder and kind 24. ruleGame is left null by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import androidx.recyclerview.widget.RecyclerView;

public final class RuleViewHolder extends RecyclerView.ViewHolder {
  public final MultiViewTypeAdapter binding;
  public final TextView ruleContentView;
  public final TextView ruleNameView;
  public final AppCompatImageView ruleIconView;
  public final AppCompatImageView enableButton;
  public final AppCompatImageView disableButton;
  public final View container;
  public IBaseRuleGame ruleGame;

  public RuleViewHolder(MultiViewTypeAdapter viewGames, View itemView) {
    super(itemView);
    binding = viewGames;
    // findViewById returns null for an id missing from the layout. A missing R.id.container makes
    // the listener call below throw.
    ruleContentView = (TextView) itemView.findViewById(R.id.rule_content);
    ruleNameView = (TextView) itemView.findViewById(R.id.rule_name);
    ruleIconView = (AppCompatImageView) itemView.findViewById(R.id.ic_rule);
    enableButton = (AppCompatImageView) itemView.findViewById(R.id.rule_enable);
    disableButton = (AppCompatImageView) itemView.findViewById(R.id.rule_disable);
    container = itemView.findViewById(R.id.container);
    // The listener gets this holder, so it can reach binding and ruleGame when a click arrives.
    container.setOnClickListener(new ActionClickListener8(this, 24));
  }
}
