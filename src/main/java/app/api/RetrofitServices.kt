/*
 * Builds Retrofit clients for two backends, each using Gson conversion and an OkHttp client from
 * createHttpClient.
 */
package app.api

import app.util2.AppUtils.createHttpClient
import com.cyvolix.data.ServiceInterface
import com.cyvolix.data.VerifyServiceInterface
import com.cyvolix.data.model.DeviceModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitServices {

    fun createApiService(): ServiceInterface {

        val okHttpClient = createHttpClient(false, null).build()

        // Each call builds a new client and Retrofit instance; the base URL comes from the
        // mapiz.api.url system property, or else the built-in default.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("mapiz.api.url", "https://api.app.example/api/v1/"))
            .client(okHttpClient)
            .build().create(ServiceInterface::class.java)
    }

    fun createVerifyService(deviceModel: DeviceModel? = null): VerifyServiceInterface {

        // Uses the true flag and passes deviceModel on, which may be null.
        val okHttpClient = createHttpClient(true, deviceModel).build()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("mapiz.verify.url", "https://api.checks.example/"))
            .client(okHttpClient)
            .build().create(VerifyServiceInterface::class.java)
    }

}
