// Stand-in for the maker's HTTP module (download progress): where a download is, bytes of the file so far
// (range), the file's path and the URL; ProgressForwarder updates one instance in place.
package com.rainy.http.utils

class DownProgress(var range: Long, var path: String, var url: String) {
    override fun toString(): String = "DownProgress(range=$range, path=$path, url=$url)"
}
