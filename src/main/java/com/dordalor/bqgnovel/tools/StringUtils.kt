package com.dordalor.bqgnovel.tools

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object StringUtils {
    /** Hides the soft keyboard that view's window shows; does nothing without an activity. */
    fun hideSoftKeyboard(activity: Activity?, view: View) {
        // The token names view's window; a view not attached to a window has a null token.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
