// Stand-in for the maker's HTTP module (the file download around DownRequest and ProgressForwarder): a ranged GET
// through net.ellazo.ApiService.download, written into destPath/name from the range on, progress after each buffer.
package com.rainy.http.utils

import net.ellazo.ApiService
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.jvm.internal.Ref

object HttpDownloader {
    fun download(api: ApiService, request: DownRequest, actionProgress: ((DownProgress) -> Unit)? = null): File {
        val file = File(request.destPath, request.name)
        val forward = ProgressForwarder(Ref.ObjectRef<DownProgress?>(), actionProgress)
        val response = api.download("bytes=${request.range}-", request.url).execute()
        val body = response.body() ?: throw IOException("download failed: HTTP ${response.code()}")
        body.use {
            // A server that ignores the range sends the whole file (200): it is written from the start.
            var done = if (response.code() == 206) request.range else 0L
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(done)
                out.seek(done)
                val buffer = ByteArray(request.bufferSize.toInt())
                val input = it.byteStream()
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    done += n
                    forward(DownProgress(done, file.path, request.url))
                }
            }
        }
        return file
    }
}
