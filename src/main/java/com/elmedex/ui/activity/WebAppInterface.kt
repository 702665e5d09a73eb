/*
 * Lets script in a web page hand over an image, either as a base64 data URL or as a web address,
 * and opens the platform share flow for it. shareImage starts on the main thread and runs
 * downloadImage on the IO dispatcher, which decodes the image into a bitmap and writes it as a PNG
 * into the app cache. The file then goes to shareFile. shareFile sends it straight to one
 * hard-coded package when that package is installed, and otherwise, or if that launch fails, falls
 * back to startChooser. The file leaves the app as a FileProvider content URI with a read grant.
 */
package com.elmedex.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebAppInterface(val context: Context) {

    /**
     * The WebView calls JavascriptInterface methods on its own background thread, so the work is
     * launched on the main dispatcher to allow the toast and startActivity calls.
     */
    @JavascriptInterface
    fun shareImage(imageUrl: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // Perform network operation on IO thread
            val imageFile = withContext(Dispatchers.IO) {
                // A null here covers both undecodable data and any exception caught inside
                // downloadImage.
                downloadImage(imageUrl)
            }

            if (imageFile != null) {
                shareFile(imageFile)
            } else {
                Toast.makeText(context, "Failed to download image.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does blocking network and file I/O, so callers must keep it off the main thread; every
     * failure path ends in null.
     */
    fun downloadImage(imageUrl: String): File? {
        try {
            val bitmap: Bitmap? = if (imageUrl.startsWith("data:image")) {
                // Everything after the first comma is the payload, so "data:image/png;base64,ABC"
                // yields "ABC"; with no comma, indexOf gives -1 and the whole string is decoded.
                val base64String =
                    imageUrl.substring(imageUrl.indexOf(",") + 1) // Get the Base64 string
                val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) // Decode Base64 to Bitmap
            } else {
                val url = URI.create(imageUrl).toURL()
                // The cast throws for URL schemes that are not http or https; the outer catch
                // turns that into null.
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()
                try {
                    // decodeStream returns null when the body is not an image, and that null leads
                    // to the null return below.
                    connection.inputStream.use { BitmapFactory.decodeStream(it) } // Decode from URL stream
                } finally {
                    connection.disconnect()
                }
            }

            // Return the file if the bitmap was successfully created
            return if (bitmap != null) {
                // The file name is fixed, so each share overwrites the previous image in the
                // cache.
                val file = File(context.cacheDir, "shared_qr_code.png")
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                file
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, which is
     * reported here as not installed.
     */
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun shareFile(file: File) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            // Throws IllegalArgumentException unless a FileProvider with this authority covers the
            // cache directory.
            val fileUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Check if Google Pay is installed
        val googlePayPackage = "com.google.android.apps.nbu.paisa.user"
        val packageManager = context.packageManager
        if (isPackageInstalled(googlePayPackage, packageManager)) {
            shareIntent.setPackage(googlePayPackage)
            try {
                context.startActivity(shareIntent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the package lets the chooser list every app that accepts image/png.
                shareIntent.setPackage(null) // Reset to choose an app
            }
        }

        // Fallback to choose an app
        startChooser(shareIntent)
    }

    fun startChooser(shareIntent: Intent) {
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No app found to share the image.", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
