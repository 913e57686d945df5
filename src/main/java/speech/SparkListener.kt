package speech

/**
 * Speech input events of SparkUtils: a reset (recording ended or failed), the recognised text with
 * its kind (0 recording starts, with no text; 1 a partial chunk, 2 the whole text so far, 3 the
 * final text) and the input volume.
 */
interface SparkListener {
    fun onReset()

    fun onText(text: String, type: Int)

    fun onVolume(level: Int)
}
