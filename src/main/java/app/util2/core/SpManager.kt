package app.util2.core

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

/**
 * The app's preferences: the default blankj SPUtils file ("spUtils"), since the same keys are also
 * read and written through SPUtils directly.
 */
object SpManager {
    private const val FILE_NAME = "spUtils"

    val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(): SpManager = this

    fun instance(): SpManager = this

    fun putString(key: String, value: String?) {
        SPUtils.getInstance().put(key, value)
    }

    fun getString(key: String): String = SPUtils.getInstance().getString(key)
}
