package com.welsalia.common.module.policy

/** Runs when the user agrees to the privacy policy. */
typealias AgreeCallback = () -> Unit
