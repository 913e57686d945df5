package app.ext

import ch.ielse.view.SwitchView

fun SwitchView.setOnCheckedChanged(action: (isChecked: Boolean) -> Unit) {
    // Callback a is reported as checked (true) and b as unchecked (false).
    setOnStateChangedListener(object : SwitchView.b_2 {
        override fun a(view: SwitchView?) {
            action(true)
        }

        override fun b(view: SwitchView?) {
            action(false)
        }
    })
}
