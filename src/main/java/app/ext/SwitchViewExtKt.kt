package app.ext

import ch.ielse.view.SwitchView

fun SwitchView.setOnCheckedChanged(action: (isChecked: Boolean) -> Unit) {
    // Callback toggleToOn is reported as checked (true) and toggleToOff as unchecked (false).
    setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
        override fun toggleToOn(view: SwitchView?) {
            action(true)
        }

        override fun toggleToOff(view: SwitchView?) {
            action(false)
        }
    })
}
