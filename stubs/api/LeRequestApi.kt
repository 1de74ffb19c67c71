// Stand-in for the maker's request service interface (Retrofit); nothing here calls its methods.
package api

interface LeRequestApi
