package com.dordalor.bqgnovel.tools

import android.util.Base64
import com.dordalor.bqgnovel.AppConfig
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The novel server's client: each call is one GET to AppConfig.novelServer and returns the reply
 * body, JSON in the shape its caller parses. Runs on the calling thread, so callers keep it off
 * the main thread.
 */
class SAX {
    companion object {
        /**
         * Chapter text arrives as Base64 of a 16-byte IV followed by AES/CBC/PKCS5 cipher text,
         * keyed by the MD5 of the key name.
         */
        fun decrypt(content: String, key: String): ByteArray {
            val bytes = Base64.decode(content, Base64.DEFAULT)
            // MD5 yields 16 bytes, so this is AES-128. The key name is encoded as UTF-8, Kotlin's
            // default for toByteArray().
            val aesKey = SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.toByteArray()), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Content shorter than the 16-byte IV throws here, so callers get an exception rather
            // than bytes.
            cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(bytes, 0, 16))
            // Everything after the IV is deciphered. The raw bytes are returned, and callers turn
            // them into text.
            return cipher.doFinal(bytes, 16, bytes.size - 16)
        }
    }

    fun bookStore(channel: String, page: String) = get("bookStore", "channel" to channel, "page" to page)

    fun search(keyword: String, page: String) = get("search", "keyword" to keyword, "page" to page)

    fun noveBase(id: String) = get("noveBase", "id" to id)

    fun chapterList(id: String) = get("chapterList", "id" to id)

    fun classifyList(type: String) = get("classifyList", "type" to type)

    fun noveList(type: String, categoryId: String, page: String, status: String, words: String, order: String) =
        get("noveList", "type" to type, "category_id" to categoryId, "page" to page,
            "status" to status, "words" to words, "order" to order)

    fun chapterContent(bookId: String, chapterId: String) =
        get("chapterContent", "book_id" to bookId, "chapter_id" to chapterId)

    private fun get(path: String, vararg params: Pair<String, String>): String {
        // Only values are URL-encoded, names are fixed. For example, keyword "a b" is sent as
        // keyword=a+b.
        val query = params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        // path is appended with no separator, so novelServer has to end where a path can follow,
        // such as with "/".
        val conn = URL(AppConfig.novelServer + path + "?" + query).openConnection() as HttpURLConnection
        try {
            // A status of 400 or above makes inputStream throw, so server errors reach callers as
            // exceptions, not as bodies.
            return conn.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            conn.disconnect()
        }
    }
}
