/*
 * Returns true only the first time an id is seen, recording it in exists.
 */
package com.dormelio.module_community.adapter

import model.EtfBestBean

suspend fun filterData(exists: MutableList<String>, it: EtfBestBean): Boolean {
    val contained = exists.contains(it.id)
    if (!contained) {
        exists.add(it.id)
    }
    return !contained
}
