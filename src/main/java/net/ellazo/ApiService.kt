/*
 * Retrofit interface declaring the HTTP calls: a ranged streaming download, a GET with a query
 * map, form posts, a raw-body post and a multipart upload. Every call except download is a suspend
 * function that returns the raw ResponseBody response, so callers read the status and body
 * themselves. Download instead returns a Call that must be executed or enqueued. Headers are
 * passed per request as a HashMap.
 */
package net.ellazo

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * @describe：HttpApiService
 */
interface ApiService {

    @Streaming
    @GET
    fun download(
        @Header("RANGE") start: String,
        @Url url: String
    ): Call<ResponseBody>

    @GET
    suspend fun getWithQuery(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: @JvmSuppressWildcards Map<String, Any>
    ): Response<ResponseBody>

    /**
     * 支持动态URL路径
     * @param path 完整或部分URL路径
     * @param headers 请求头
     * @param params 请求参数
     * @return 响应协程
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getWithParams(
        @Path(value = "path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap params: HashMap<String, Any>
    ): Response<ResponseBody>

    @POST
    @FormUrlEncoded
    suspend fun postForm(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap maps: HashMap<String, Any>
    ): Response<ResponseBody>?

    /**
     * 使用RequestBody请求体
     * @param path 请求路径
     * @param headers 请求头
     * @param body 请求体
     * @return 响应协程
     */
    @POST("{path}")
    suspend fun postBody(
        @Path(value = "path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    /**
     * multipart/form-data.
     * @param url 请求路径
     * @param headers 请求头
     * @param maps 非文件参数
     * @param files 文件参数
     * @return 响应协程
     */
    @POST
    @Multipart
    suspend fun uploadMultipart(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: @JvmSuppressWildcards Map<String, Any>,
        @PartMap files: @JvmSuppressWildcards Map<String, RequestBody>
    ): Response<ResponseBody>
}
