package com.welsalia.common.module.policy

import com.welsalia.common.module.web.WebPageFragment

/** The web page callback installed for the privacy policy on the vivo channel. */
class VivoCallback : WebPageFragment.Callback
