/*
 * Hosts the app's bottom-navigation screen. It inflates the view binding, forces labels to show on
 * every bottom tab, and ties the BottomNavigationView to the navigation controller of the
 * nav_host_fragment_activity_main host. Tab taps then switch destinations, and the highlighted tab
 * follows navigation. Banner handling comes from BaseActivity's onResume.
 */
package com.dordalor.bqgnovel

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.dordalor.bqgnovel.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val navView: BottomNavigationView = binding.navView
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        /**
         * 显示BottomNavigationView底部标题
         */
        navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // The NavController is found through the host fragment's id, so this lookup must come
        // after setContentView has attached the layout.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_dashboard,R.id.navigation_woman, R.id.navigation_notifications,R.id.navigation_Search
            )
        )
        // 页面跳转时底部高亮
        navView.setupWithNavController(navController)
    }
}
