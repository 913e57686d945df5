package com.dormelio.module_community.bean

/** A stock the editor can tag; word holds the names it matched. */
data class TargetEditorBean(
    val sec_id: String?,
    val sec_name: String?,
    val word: List<String>?
)
