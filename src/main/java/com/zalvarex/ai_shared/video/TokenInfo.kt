package com.zalvarex.ai_shared.video

/**
 * ExpireTime is 0 when the response held no digits to parse.
 */
data class TokenInfo (
    /** 阿里云临时 Token */
    val Id: String,
    /** 过期时间戳 */
    val ExpireTime: Long
)
