package passwordtype

/**
 * The "type_password" values the password screens pass between them.
 */
object PasswordTypeHolder {
    private const val FORGET = "forget_password"
    private const val MODIFY = "modify_password"
    private const val BIND_PHONE = "revise_phone"

    /** The type the login screen opens the reset with. */
    fun passwordType(): String = FORGET

    /** A reset of this type logs the user in with the new password. */
    fun loginType(): String = FORGET

    fun forgetPasswordType(): String = FORGET

    fun modifyPasswordType(): String = MODIFY

    fun bindPhoneType(): String = BIND_PHONE
}
