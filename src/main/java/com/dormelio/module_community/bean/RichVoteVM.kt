package com.dormelio.module_community.bean

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject

/** The object of a vote block of the rich editor: the vote as JSON. */
data class RichVoteVM(
    val voteJson: String?
) : IBlockImageSpanObtainObject {
    override fun getType(): String = "vote"
}
