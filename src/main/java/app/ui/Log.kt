package app.ui

// Logging is disabled; messages are discarded.
fun log(tag: String, msg: String) {

}
