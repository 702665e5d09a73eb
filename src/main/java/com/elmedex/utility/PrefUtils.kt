/*
 * Stores app data as JSON strings in one private SharedPreferences file, using Gson to convert in
 * both directions. Each save serialises a model under a fixed key and writes it with apply. Each
 * read parses the stored string again, so callers get a new object every time. The property
 * getters only delegate to the matching get methods.
 */
package com.elmedex.utility

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elmedex.utility.model.AppStatusResponse
import com.elmedex.utility.model.MaintenanceResponse
import com.elmedex.utility.model.SettingsResponse
import com.elmedex.utility.model.UserModel

class PrefUtils(context: Context)  {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    /**
     * This shared editor is used only by clearAllPreferences; the save methods open a fresh editor
     * each time.
     */
    val editor: SharedPreferences.Editor = sharedPreferences.edit()
    val gson = Gson()

    fun saveUserModel(userModel: UserModel) {
        val userModelJson = gson.toJson(userModel)
        val editor = sharedPreferences.edit()
        editor.putString("userModel", userModelJson)
        editor.apply()
    }

    /**
     * Each renamed JVM getter avoids a clash with getUserModel and the other get methods, which
     * already compile to those JVM names.
     */
    @get:JvmName("userModelValue") val userModel get() = getUserModel()
    @get:JvmName("appStatusModelValue") val appStatusModel get() = getAppStatusModel()
    @get:JvmName("settingsResponseValue") val settingsResponse get() = getSettingsResponse()

    fun getUserModel(): UserModel? {
        val userModelJson = sharedPreferences.getString("userModel", null)
        return if (userModelJson != null) gson.fromJson(userModelJson, UserModel::class.java) else null
    }

    fun getAppStatusModel(): AppStatusResponse? {
        val json = sharedPreferences.getString("AppStatusData", null)
        // When the key is missing, json is null and Gson returns null for a null string, so the
        // result is null.
        return gson.fromJson(json, AppStatusResponse::class.java)
    }

    fun saveAppStatusModel(data: AppStatusResponse) {
        val json = gson.toJson(data)
        sharedPreferences.edit().putString("AppStatusData", json).apply()
    }


    fun saveMaintenanceResponse(data: MaintenanceResponse) {
        val json = gson.toJson(data)
        sharedPreferences.edit().putString("MaintenanceResponse", json).apply()
    }

    fun getSettingsResponse(): SettingsResponse? {
        // Settings are kept under this key, so saving and reading must both use the same name.
        val json = sharedPreferences.getString("AppStatus1Response", null)
        return gson.fromJson(json, SettingsResponse::class.java)
    }

    fun saveSettingsResponse(data: SettingsResponse) {
        val json = gson.toJson(data)
        sharedPreferences.edit().putString("AppStatus1Response", json).apply()
    }

    fun clearAllPreferences() {
        // Clears every key in the file, including user, status and settings data.
        editor.clear()
        editor.apply()
    }

}
