package com.zalvarex.ai_shared.model

// 匹配的证券数据类
data class SecMatched(
    val sec_id: String,
    val sec_name: String,
    val sec_type: Int
)
