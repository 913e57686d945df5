package com.zalvarex.ai_shared.voice

/**
 * Keys match by exact string, including the _1 suffix.
 */
const val DATA_PACKAGE_SAVE_KEY="SELECTED_DATA_PACKAGES_1"

const val GO_GOAL_SI_KAO_KEY="GO_GOAL_SI_KAO_1"

const val GO_GOAL_INPUT_KEY="GO_GOAL_INPUT_KEY_1"

const val GO_GOAL_VOICE_MODE="GO_GOAL_VOICE_MODE_1"
