package com.dordalor.bqgnovel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import novelserver.NovelServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until cond holds; the app's Rx io work posts back to it. */
fun waitUntil(what: String, cond: () -> Boolean) {
    // Gives up after 10 s; the 10 ms sleeps let background threads post before the next idle.
    val deadline = System.currentTimeMillis() + 10_000
    idle()
    while (!cond()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(10)
        idle()
    }
}

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
    NovelServer.start()
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Selects a bottom-navigation tab as a user does and returns the fragment it shows. */
fun MainActivity.tab(itemId: Int): Fragment {
    findViewById<BottomNavigationView>(R.id.nav_view).findViewById<android.view.View>(itemId).performClick()
    idle()
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    // Throws if no fragment is shown.
    return host.childFragmentManager.primaryNavigationFragment!!
}

fun RecyclerView.count() = adapter?.itemCount ?: 0

fun RecyclerView.row(position: Int): android.view.View {
    // Scrolling first binds the row; an unbound position has no holder, so the !! throws.
    scrollToPosition(position)
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Declared non-null, so this throws when no activity was started.
 */
fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

/** The text of the latest toast; the app's ToastUtils shows it in a view of its own. */
fun latestToast(): String? {
    idle()
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    // Null when the toast has no view or that view has no message text.
    return toast.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}
