package com.dormelio.module_community.bean

import com.dormelio.common.bean.CommunityLabelBean
import com.yuruiyin.richeditor.model.RichEditorBlock

/** An editor draft as kept in the cache. */
data class LocalityEditorJsonBean(
    val title: String?,
    val topicTile: String?,
    val topicType: String?,
    val topicId: String?,
    val topicFavor: String?,
    val secId: String?,
    val secName: String?,
    val tagList: List<CommunityLabelBean>?,
    val richEditorBlock: List<RichEditorBlock>?,
    val dynamicImage: List<PictureSelectBean>?,
    val videoPath: String?
)
