package app.settings

/**
 * 应用的运行开关
 */
object AppSettings {

    /**
     * 内部版本（版本检测接口的 inside_status 为 2）
     */
    @Volatile
    var inside: Boolean = false
}
