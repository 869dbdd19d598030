/*
 * Outcome of an operation with no payload, either Success or Error.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

sealed class OperationResult {
    data object Success : OperationResult()
    data object Error : OperationResult()
}
