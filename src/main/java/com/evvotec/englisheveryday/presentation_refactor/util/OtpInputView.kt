/*
 * A six-digit code field made of single-line number cells in one row. Each cell gets a
 * CellTextWatcher and a CellKeyListener that hold this view and the cell's index. advanceFocus
 * steps focus forward, and otp reads the joined code.
 */
package com.evvotec.englisheveryday.presentation_refactor.util

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.new4english.learnenglish.R

import unnamed.CellKeyListener
import unnamed.CellTextWatcher

class OtpInputView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

	val otpLength = 6
	val cells = mutableListOf<EditText>()

	var onChange: ((String) -> Unit)? = null

	init {
		orientation = HORIZONTAL
		repeat(otpLength) { index ->
			val cell = EditText(context).apply {
				// Width 0 with weight 1 splits the row equally among the six cells.
				layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
					// setMargins takes pixels, so these margins are not scaled by screen density.
					setMargins( 8, 0, 8, 0)
				}
				gravity = Gravity.CENTER
				inputType = InputType.TYPE_CLASS_NUMBER
				maxLines = 1
				textSize = 18f
				setBackgroundResource(R.drawable.bg_otp_cell)
				tag = index
			}
			cell.addTextChangedListener(CellTextWatcher(cell, this, index))
			cell.setOnKeyListener(CellKeyListener(this, index))
			addView(cell)
			cells += cell
		}
	}

	/**
	 * Empty cells add nothing, so the result can be shorter than six characters.
	 */
	val otp: String
		get() = cells.joinToString("") { it.text.toString() }

	// Moves to the next cell, or hides the keyboard after the last one.
	fun advanceFocus(index: Int) {
		if (index < otpLength - 1) {
			cells[index + 1].requestFocus()
		} else {
			val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(windowToken, 0)
		}
	}
}
