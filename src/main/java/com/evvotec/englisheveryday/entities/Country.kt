/*
 * A country's code and name, with a selection flag defaulting to false.
 */
package com.evvotec.englisheveryday.entities

data class Country(val code: String, val name: String, val isSelect: Boolean = false)
