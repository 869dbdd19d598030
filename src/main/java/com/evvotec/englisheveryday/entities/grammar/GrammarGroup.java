package com.evvotec.englisheveryday.entities.grammar;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One group row of the grammar list: its numbered topic title and the grammar items it expands to.
 */
public class GrammarGroup extends ExpandableGroup<GrammarItem> {
    public GrammarGroup(String title, List<GrammarItem> items) {
        super(title, items);
    }
}
