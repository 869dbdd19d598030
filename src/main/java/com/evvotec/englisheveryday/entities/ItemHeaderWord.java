package com.evvotec.englisheveryday.entities;

/** The vocabulary list's header row (and the lone placeholder of an empty list): a Word that carries no word. */
public class ItemHeaderWord extends Word {
}
