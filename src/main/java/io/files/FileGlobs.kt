package io.files

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path

/**
 * Lists the entries of this directory whose names match [glob].
 */
@Throws(IOException::class)
fun Path.listMatching(glob: String = "*"): List<Path> {
    val stream = Files.newDirectoryStream(this, glob)
    // use closes the directory stream even if toList throws.
    return stream.use {
        it.toList()
    }
}
