// Stand-in for the maker's request service interface (Retrofit); the first commit calls none of its methods.
package api

interface LeRequestApi
