/*
 * Static helpers that show a short message, either as a Snackbar anchored to a view or as a Toast
 * shown through a context.
 */
package com.elmedex.utility

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

abstract class MessageUtils {
    companion object{
        fun showSnackbar(view: View, message: String) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
