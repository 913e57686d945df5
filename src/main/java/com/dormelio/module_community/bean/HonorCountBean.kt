package com.dormelio.module_community.bean

/** How many match honours the user has. */
data class HonorCountBean(
    val number: Int?
)
