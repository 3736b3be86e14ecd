package com.dordalor.bqgnovel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dordalor.bqgnovel.ui.SplashActivity
import novelserver.NovelServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app with Robolectric as its host, as a user does: the launcher (SplashActivity), its
 * 3 s wait, then the screen it opens. Prints that screen's views and writes a PNG of it.
 * Not part of the normal test run:  mvn -q test -Dtest=RunApp [-Dapp.screen=/path/x.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    /**
     * Runs only on demand and draws real pixels, so it takes the NATIVE graphics mode set on the
     * class.
     */
    @Test
    fun run() {
        // Started before the first activity, as launch() in TestUtil does.
        NovelServer.start()
        val main = shadowOf(Looper.getMainLooper())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock on by 3 s, so the splash's delayed step runs without a
        // real wait.
        main.idleFor(Duration.ofSeconds(3))
        // Declared non-null, so this throws if the splash started nothing.
        val next: Intent = shadowOf(splash).nextStartedActivity
        println("splash finished: ${splash.isFinishing}, opened ${next.component?.className}")
        // Passing next on gives the opened screen the splash's extras.
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        // 100 rounds of 20 ms give background work about 2 s to post its results before the views
        // are read.
        repeat(100) { Thread.sleep(20); main.idle() }
        val decor = activity.window.decorView
        dump(decor, "")
        // createBitmap throws if the decor has a width or height of 0.
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(System.getProperty("app.screen", "screen.png")).absoluteFile
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${decor.width}x${decor.height} -> $out")
    }

    private fun dump(v: View, indent: String) {
        // getResourceEntryName throws for an id with no resource entry; such views print without a
        // #name.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Hidden views are not printed, but their children are still visited.
        if (v.visibility == View.VISIBLE) println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
