/*
 * Fetches user details, maintenance status and required-update settings from the backend and
 * caches each parsed result through PrefUtils. Each method reads the saved token, sends one GET
 * via ApiClient and parses the JSON reply with Gson in its callback. Only the login check
 * publishes a result, through the isLoggedIn LiveData; the other two methods only store or log.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusResponse
import com.elmedex.utility.model.MaintenanceResponse
import com.elmedex.utility.model.SettingsResponse

class UserStatusViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var prefUtils: PrefUtils
    private val _isLoggedIn = MutableLiveData<Boolean>()
    fun isLoggedIn(): LiveData<Boolean> {
        return _isLoggedIn
    }



    init {
        // Created from the Application, which outlives any Activity, before any method below can
        // run.
        prefUtils = PrefUtils(application)
    }

    fun checkLoginStatus() {

        // With no saved user model or token this is an empty string, and the request is still
        // sent.
        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.getRequest(token, "user/user-details",object : ApiCallback {
            override fun onSuccess(response: String?) {
                try{
                    if (!response.isNullOrEmpty()) {
                        val statusResponse = Gson().fromJson(response, AppStatusResponse::class.java)
                        Log.e("response:- ", statusResponse.toString())

                        prefUtils.saveAppStatusModel(statusResponse)
                        // postValue may be called from any thread; a status other than true,
                        // including a missing one, posts false.
                        _isLoggedIn.postValue(statusResponse.status == true)
                    } else {
                        // An empty body posts nothing, so observers keep whatever value they last
                        // saw.
                        Log.e("response", response.toString())
                    }
                }catch (e:Exception){
                    Log.e("EXCEPTION", e.message.toString())
                    // A malformed body counts as logged out, unlike the empty-body case above.
                    _isLoggedIn.postValue(false)


                }

            }

            override fun onError(errorMessage: String?) {
                Log.e("API_ERROR", errorMessage ?: "Unknown Error")
                _isLoggedIn.postValue(false)

            }
        })

    }

    fun maintenanceData(){
        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.getRequest(token, "admin/status",object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    // An empty body leaves the previously saved maintenance data untouched.
                    if (response.isNullOrEmpty()) return // Prevent JSON parsing if response is empty
                    val maintenanceResponse = Gson().fromJson(response, MaintenanceResponse::class.java)
                    prefUtils.saveMaintenanceResponse(maintenanceResponse)
                } catch (e: Exception) {
                    Log.e("EXCEPTION", e.message.toString())
                }
            }

            override fun onError(errorMessage: String?) {
                Log.e("API_ERROR", errorMessage ?: "Unknown Error") // Log API errors
            }
        })
    }


    fun requiredUpdate() {


        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.getRequest(token, "admin/required-update",object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    if (!response.isNullOrEmpty()) {

                        val settingsModel = Gson().fromJson(response, SettingsResponse::class.java)

                        // Settings are cached only when the reply's status is true; otherwise the
                        // old saved settings remain.
                        if (settingsModel.status) {
                            prefUtils.saveSettingsResponse(settingsModel)
                            Log.d("SAVE_DATA", "Saved Successfully")
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures are only logged; nothing is published, so callers cannot
                    // observe the failure.
                    Log.e("EXCEPTION", e.message ?: "Unknown error")
                }
            }

            override fun onError(errorMessage: String?) {
                Log.e("API_ERROR", errorMessage ?: "Unknown Error")
            }
        })

    }

}
