/*
 * Maps each character code to its index in an alphabet, with -1 in the 256 slots for codes that
 * are not in it.
 */
@file:JvmName("Base64Tables")

package codec

fun createDecodeTable(alphabet: String): IntArray = buildDecodeTable(alphabet)

private fun buildDecodeTable(alphabet: String): IntArray {
    val table = IntArray(256) { -1 }
    for (i in alphabet.indices) {
        table[alphabet[i].code] = i
    }
    return table
}
