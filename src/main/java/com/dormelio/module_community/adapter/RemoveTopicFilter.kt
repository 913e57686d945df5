/*
 * Returns true when the two beans differ by equals; two nulls count as equal.
 */
package com.dormelio.module_community.adapter

import model.EtfBestBean

suspend fun etfFilter(topic: EtfBestBean?, etfBean: EtfBestBean?) = topic != etfBean
