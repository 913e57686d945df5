/*
 * Holds fixed chat strings as getter properties without backing fields.
 */
package chat.constants

object ChatConstants {
    // 默认输入框问题提示
    val questionHint: String
        get() = "请输入您的问题"

    val voiceModeKey: String
        get() = "GO_GOAL_VOICE_MODE"

}
