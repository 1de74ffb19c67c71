package com.telvalin.drivingtestexpress.data.bean

/** One traffic-sign category of assets/Identification.json: its title and its signs. */
data class IdentificationItem(val title: String, val list: List<DataDesc>)
