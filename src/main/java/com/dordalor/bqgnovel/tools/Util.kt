/*
 * Converts between dp, sp and pixels using the app's display metrics, saves any object to a cache
 * file with Java serialization, picks and creates cache directories on external or internal
 * storage, and supplies view, matrix, hashing and system-bar helpers. The cache pair goes
 * saveDataCacheOfFile to saveObj for writing and readDataCacheOfFile to readObj for reading, both
 * keyed by a file name under the internal cache directory. The helpers keep no state of their own,
 * and the metric and bar helpers read resources from the NovelApp instance, so that instance must
 * exist first.
 */
package com.dordalor.bqgnovel.tools

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import com.dordalor.bqgnovel.NovelApp

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Util {
    fun dpToPx(dp: Int): Int {
        val displayMetrics = NovelApp.getInstance().getResources().displayMetrics
        // applyDimension multiplies by density and toInt truncates: 10 dp at density 2.75 gives
        // 27.5, which is returned as 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }

    fun pxToDp(px: Int): Int {
        val displayMetrics = NovelApp.getInstance().getResources().displayMetrics
        // Divides by density and truncates, so a round trip can drift: 27 px at density 2.75 gives
        // 9.8, which is returned as 9 rather than 10.
        return (px / displayMetrics.density.toFloat()).toInt()
    }

    fun spToPx(sp: Int): Int {
        val displayMetrics = NovelApp.getInstance().getResources().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics).toInt()
    }

    fun pxToSp(px: Int): Int {
        val displayMetrics = NovelApp.getInstance().getResources().displayMetrics
        // Divides by scaledDensity, the factor that spToPx applies through COMPLEX_UNIT_SP, so the
        // user's font scaling is undone the same way.
        return (px / displayMetrics.scaledDensity).toInt()
    }

    /**
     * Returns null both when the file does not exist and when reading or deserializing fails, and
     * callers must cast the result to the type that was saved.
     */
    fun readDataCacheOfFile(context: Context, name: String?): Any? {
        var bean: Any? = null
        try {
            val file = File(context.getCacheDir(), name)
            if (file.exists()) {
                bean = readObj(file)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bean
    }

    /**
     * Replaces any earlier entry of the same name. Errors are printed and swallowed, so a failed
     * save only shows up when a later read yields null.
     */
    fun saveDataCacheOfFile(context: Context, name: String?, obj: Any?) {
        try {
            val file = File(context.getCacheDir(), name)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            saveObj(obj, file)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getDiskCachePath(context: Context): String {
        // Prefers the external cache when storage is mounted or built in; if getExternalCacheDir
        // returns null in that case, the !! throws.
        return if (
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            context.getExternalCacheDir()!!.path
        } else {
            context.getCacheDir().path
        }
    }

    /**
     * The whole object graph must be serializable; otherwise writeObject throws, the error is
     * printed, and the file keeps whatever was written before the failure.
     */
    fun saveObj(obj: Any?, file: File?) {
        var os: ObjectOutputStream? = null
        try {
            os = ObjectOutputStream(FileOutputStream(file))
            os.writeObject(obj)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (os == null) return
                os.close()
            } catch (ignored: IOException) {
            }
        }
    }

    fun readObj(file: File?): Any? {
        var ois: ObjectInputStream? = null
        var fis: FileInputStream? = null
        return try {
            fis = FileInputStream(file)
            ois = ObjectInputStream(fis)
            // Any failure, including a missing class for the stored object, is printed and turned
            // into a null result.
            ois.readObject()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                ois?.close()
                // Closes the file too when the header was unreadable and ois was never made.
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun calculateScale(matrix: Matrix): Float {
        // getValues fills all nine entries in row-major order, which the Matrix index constants
        // address.
        val values = FloatArray(9)
        matrix.getValues(values)
        // Length of the first column: for scale s rotated by θ the entries are s·cosθ and s·sinθ,
        // so the result is s; scale 2 at 90° gives sqrt(0² + 2²) = 2.
        return Math.sqrt(
            (Math.pow(values[Matrix.MSCALE_X].toDouble(), 2.0).toFloat() + Math.pow(values[Matrix.MSKEW_Y].toDouble(), 2.0).toFloat()).toDouble()
        ).toFloat()
    }

    fun getViewWidth(view: View): Int {
        // Width of the content inside the padding; before layout the width is 0, so the result can
        // be negative.
        return view.width - view.paddingLeft - view.paddingRight
    }

    fun getViewHeight(view: View): Int {
        return view.height - view.paddingTop - view.paddingBottom
    }

    fun postOnAnimation(view: View, r: Runnable?) {
        // From API 16 the runnable runs on the next animation frame; older versions fall back to a
        // fixed 16 ms delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.postOnAnimation(r)
        } else {
            view.postDelayed(r, 16)
        }
    }

    /**
     * 获取缓存目录, 优先使用外部存储, 不可用时返回内部文件目录
     */
    fun getAppCacheDirectory(context: Context, type: String): File {
        // Unlike getCacheDirectory, the fallback is the files directory itself, without type as a
        // subfolder.
        return getExternalCacheDirectory(context, type) ?: context.getFilesDir()
    }

    fun getCacheDirectory(context: Context, type: String): File? {
        // Falls back to the internal directory only when external storage is not mounted, then
        // creates the chosen folder if it is absent.
        var appCacheDir: File? = getExternalCacheDirectory(context, type)
        if (appCacheDir == null) {
            appCacheDir = getInternalCacheDirectory(context, type)
        }
        if (appCacheDir != null && !appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        return appCacheDir
    }

    fun getExternalCacheDirectory(context: Context, type: String): File? {
        var appCacheDir: File? = null
        // The result stays null unless external storage is mounted. An empty type uses the
        // external cache dir, any other type uses the external files dir named by type, and if the
        // system returns null the path under Android/data is built by hand.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (TextUtils.isEmpty(type)) {
                appCacheDir = context.getExternalCacheDir()
            } else {
                appCacheDir = context.getExternalFilesDir(type)
            }
            if (appCacheDir == null) {
                appCacheDir =
                    File(Environment.getExternalStorageDirectory(), "Android/data/" + context.packageName + "/cache/" + type)
            }
            if (!appCacheDir.exists()) {
                appCacheDir.mkdirs()
            }
        }
        return appCacheDir
    }

    fun getInternalCacheDirectory(context: Context, type: String?): File {
        var appCacheDir = if (TextUtils.isEmpty(type)) {
            // A null or empty type maps to the cache directory; any other value becomes a
            // subfolder of the files directory, so "images" gives files/images.
            context.getCacheDir()
        } else {
            File(context.getFilesDir(), type)
        }
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        return appCacheDir
    }

    //字符串进行签名
    fun encrypt(str: String): String {
        try {
            // 创建具有指定算法名称的信息摘要
            val digest = MessageDigest.getInstance("MD5")
            // 使用指定的字节数组对摘要进行最后更新
            digest.update(str.toByteArray())
            // 通过执行诸如填充之类的必要操作完成哈希计算
            val bytes = digest.digest()
            //获取每个字节里面的值
            val b = BigInteger(1, bytes)
            // 得到转换结果
            var newStr = b.toString(16)
            // newStr必须是32位
            val limit = 32
            // toString(16) drops leading zero digits: a digest that starts with byte 0x0a yields
            // 31 characters, and this loop prepends one '0'.
            if (newStr.length < limit) {
                var i = 0
                val length = limit - newStr.length
                while (i < length) {
                    newStr = "0$newStr"
                    i++
                }
            }
            return newStr
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("没有md5这个算法！")
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        val resources = NovelApp.getInstance().getResources()
        // Looks the platform dimension up by name in the android package at runtime.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 获取导航栏高度
     */
    fun getNavigationBarHeight(): Int {
        val resources = NovelApp.getInstance().getResources()
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        return if (resourceId > 0 && hasNavigationBar()) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    // 判断是否有虚拟导航栏
    @SuppressLint("PrivateApi")
    private fun hasNavigationBar(): Boolean {
        val resources = NovelApp.getInstance().getResources()
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // Starts from the platform config flag, or false when that flag is not defined.
        var hasNav: Boolean = if (id > 0) {
            resources.getBoolean(id)
        } else {
            false
        }
        // Check for keys
        try {
            // SystemProperties is reached by reflection; any failure leaves the config value in
            // place.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            // The property overrides the config: "1" means no bar, "0" means a bar, and any other
            // value keeps the config result.
            if ("1" == navBarOverride) {
                hasNav = false
            } else if ("0" == navBarOverride) {
                hasNav = true
            }
        } catch (ignored: java.lang.Exception) {
        }
        return hasNav
    }
}
