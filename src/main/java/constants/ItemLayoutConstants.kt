package constants

import binding.BR

/**
 * The data-binding variable ids the list adapters set on their item layouts.
 */
object ItemLayoutConstants {
    const val DEFAULT_DATA_BINDING_BR_ID = BR.data
    const val item = BR.itemData
    const val itemVariableId = BR.bean
    const val taskSign = BR.data
}
