// Stand-in for the maker's common service interface (Retrofit); nothing here calls its methods.
package com.welsalia.common.net

interface AhzyApi
