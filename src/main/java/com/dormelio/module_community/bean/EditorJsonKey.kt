package com.dormelio.module_community.bean

/** The cache key of the draft of an editor type (after the account id). */
fun getEditorJsonKey(editorType: Int?): String = "_editor_json_$editorType"
