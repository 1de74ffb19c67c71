// Stand-in for the maker's account module (com.welsalia.common.data.bean): the token a signed-in user holds
// (kept as JSON under "sp_auth_token_info"; nobody signs in here, so none is kept).
package com.welsalia.common.data.bean

data class AuthTokenInfo(val access_token: String? = null)
