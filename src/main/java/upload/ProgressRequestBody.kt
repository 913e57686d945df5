/*
 * Wraps a RequestBody so writeTo sends it through a counting sink, passing name, the running byte
 * count and the total to listener after each chunk. Type and length come from the wrapped body
 * unchanged.
 */
package upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/** Reports the bytes written of body to listener while it is sent. */
class ProgressRequestBody(
    private val body: RequestBody,
    private val listener: Listener?,
    private val name: String
) : RequestBody() {

    fun interface Listener {
        fun onProgress(name: String, written: Long, total: Long)
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // The total is -1 when the wrapped body does not know its length.
        val total = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener?.onProgress(name, written, total)
            }
        }.buffer()
        body.writeTo(counting)
        // The flush pushes bytes still buffered in the wrapper through the counter, so the last
        // report is sent.
        counting.flush()
    }
}
