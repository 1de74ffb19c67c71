// Stand-in for the maker's ad module (com.welsalia.topon): the ad kinds the splash preloads.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE, BANNER }
}
