/*
 * Helpers for device checks and for launching outside apps from a given Context. The launchers
 * build a view or dial intent and start it, and show a short toast when starting fails. The two
 * checks ask the package manager and the connectivity service. The class holds no state, so any
 * instance behaves the same.
 */
package com.elmedex.utility

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast

class CommonUtils {

    /**
     * Treats uri as a package name; getPackageInfo throws NameNotFoundException when no such
     * package exists, which is mapped to false.
     */
    fun isAppInstalled(ctx: Context, uri: String): Boolean {
        val pm: PackageManager = ctx.packageManager
        var app_installed: Boolean
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }

    fun openTelegram(ctx: Context) {
        try {
            val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/name_group"))
            // Pinning the package means only that app may handle the link; if it is absent,
            // startActivity throws and the toast is shown.
            telegramIntent.setPackage("org.telegram.messenger")
            ctx.startActivity(telegramIntent)
        } catch (ex: Exception) {
            Toast.makeText(ctx, "Telegram not installed", Toast.LENGTH_SHORT).show()
        }
    }

    fun openWhatsApp(ctx: Context, phoneNumber : String)
    {
        try {
            // No package is set here, so any app that handles the https link may open it; the
            // toast appears only when nothing can handle it.
            val sendIntent = Intent(Intent.ACTION_VIEW)
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
            sendIntent.data = Uri.parse(url)
            ctx.startActivity(sendIntent)
        }
        catch (e:Exception){
            Toast.makeText(ctx, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }


    fun openPhonesApp(ctx: Context, phoneNumber: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel: $phoneNumber")
            ctx.startActivity(intent)
        } catch (ex: Exception) {
            Toast.makeText(ctx, "Call not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true only when the active network reports the internet capability; a null manager,
     * no active network or null capabilities all give false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
        return false
    }
}
