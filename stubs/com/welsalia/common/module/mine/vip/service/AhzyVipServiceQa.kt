// Stand-in for the maker's VIP service module (one question and answer of the VIP help page).
package com.welsalia.common.module.mine.vip.service

import java.io.Serializable

data class AhzyVipServiceQa(val question: String, val answer: String) : Serializable
