/*
 * Bundles a deep-link action name, whether it is pending, and the DeepLinkData it carries.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import com.evvotec.englisheveryday.entities.DeepLinkResponse

data class DeepLinkActionPayload(
    val action: String,
    val isPending: Boolean,
    val data: DeepLinkResponse.DeepLinkData,
)
