// Stand-in for the maker's common service interface (Retrofit); the first commit calls none of its methods.
package com.welsalia.common.net

interface AhzyApi
