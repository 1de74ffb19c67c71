package net.ellazo

import java.util.HashMap

import o00O0oO.OooOO0_2
import o00O0oO.OooOOO0_2
import o00O0oO.OooOOOO_2
import o00O0oO.OooOOO_2
import o00O0oO.OooO_2
import o00O0oO.Oooo000_2
import o00O0oO.Oooo0_2
import o00O0oO.o000000
import o00O0oO.o00Ooo_2
import o00O0oO.o0O0O00
import o00O0oO.o0OO00O_2
import o00O0oO.o0OOO0o_2
import o00O0oO.o0OoOo0_2
import o00O0oO.o0ooOOo_2
import o00O0oO.oo000o_2

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * @describe：HttpApiService
 */
interface ApiService {

    /**
     * Not suspend: the caller picks execute or enqueue on the Call. start is sent under the name
     * "RANGE". The caller must close the streamed ResponseBody.
     */
    @OooOOOO_2
    @o0O0O00
    fun download(
        @Oooo000_2("RANGE") start: String,
        @o000000 url: String
    ): Call<ResponseBody>

    /**
     * With a Response return type, a non-2xx status comes back as a Response instead of an
     * exception. Callers read and close the raw body.
     */
    @OooOO0_2
    suspend fun getWithQuery(
        @o000000 path: String,
        @Oooo0_2 headers: HashMap<String, String>,
        @o0OO00O_2 maps: Map<String, Any>
    ): Response<ResponseBody>

    /**
     * 支持动态URL路径
     * @param path 完整或部分URL路径
     * @param headers 请求头
     * @param params 请求参数
     * @return 响应协程
     */
    @OooOOO_2
    @o00Ooo_2("{path}")
    suspend fun getWithParams(
        @o0OOO0o_2(value = "path", encoded = true) path: String,
        @Oooo0_2 headers: HashMap<String, String>,
        @OooOOO0_2 params: HashMap<String, Any>
    ): Response<ResponseBody>

    /**
     * Unlike the other calls, the return type is nullable, so callers need a null check.
     */
    @oo000o_2
    suspend fun postForm(
        @o000000 path: String,
        @Oooo0_2 headers: HashMap<String, String>,
        @OooOOO0_2 maps: HashMap<String, Any>
    ): Response<ResponseBody>?

    /**
     * 使用RequestBody请求体
     * @param path 请求路径
     * @param headers 请求头
     * @param body 请求体
     * @return 响应协程
     */
    @o00Ooo_2("{path}")
    suspend fun postBody(
        @o0OOO0o_2(value = "path", encoded = true) path: String,
        @Oooo0_2 headers: HashMap<String, String>,
        @OooO_2 body: RequestBody
    ): Response<ResponseBody>

    /**
     * multipart/form-data.
     * @param url 请求路径
     * @param headers 请求头
     * @param maps 非文件参数
     * @param files 文件参数
     * @return 响应协程
     */
    @o00Ooo_2
    @o0OoOo0_2
    suspend fun uploadMultipart(
        @o000000 url: String,
        @Oooo0_2 headers: HashMap<String, String>,
        @o0OO00O_2 maps: @JvmSuppressWildcards Map<String, Any>,
        @o0ooOOo_2 files: @JvmSuppressWildcards Map<String, RequestBody>
    ): Response<ResponseBody>
}
