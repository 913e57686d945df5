package com.dormelio.module_community.bean

/** The object of a vote block of the rich editor: the vote as JSON. */
data class RichVoteVM(
    val voteJson: String?
)
