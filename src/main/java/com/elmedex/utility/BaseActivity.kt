package com.elmedex.utility

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elmedex.R

/**
 * Every setContentView overload reapplies edge-to-edge, so subclasses get it without calling
 * anything themselves.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun onUiUpdate() {}

    fun applyEdgeToEdgeWithStatusBarColor() {
        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Make status bar and navigation bar transparent
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Use the first child of the decor view to paint the status bar color behind the content
        val decorView = window.decorView as ViewGroup
        // getChildAt returns null when the decor view has no children, and the apply block below
        // is then skipped.
        val contentView = decorView.getChildAt(0) // Get the root content view

        contentView?.apply {
            // Set background color with desired status bar color (purple_200)
            background = ContextCompat.getDrawable(this@BaseActivity, R.color.purple_200)

            // Handle window insets to apply padding
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // Returning CONSUMED stops the insets at this root, so child views do not add the
                // same padding a second time.
                WindowInsetsCompat.CONSUMED
            }
        }

        // Manage status and nav bar icon appearance based on theme
        val isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = !isDarkTheme
            isAppearanceLightNavigationBars = !isDarkTheme
        }
    }


    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Runs after super so the decor view already holds the inflated content.
        applyEdgeToEdgeWithStatusBarColor()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEdgeToEdgeWithStatusBarColor()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyEdgeToEdgeWithStatusBarColor()
    }
}
