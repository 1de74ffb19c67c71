package app.model

import app.config.SdkConfig

/**
 * The download SDK's settings record that SdkConfig starts from (defaults: off, no lists, no node settings,
 * 15 minutes between fetches).
 */
data class ConfigRecord(
    val enabled: Boolean,
    val hosts: List<String>?,
    val paths: List<String>?,
    val nodeConfig: SdkConfig.NodeConfig?,
    val fetchIntervalMinutes: Int,
)
