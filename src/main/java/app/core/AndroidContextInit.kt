/*
 * Koin start-up callback: binds the application instance as the Android context, then registers
 * the network and view-model modules from AppModules.
 */
package app.core

import app.api.AppModules
import com.cyvolix.App
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

class AndroidContextInit(private val app: App) : Function1<KoinApplication, Unit> {
    override fun invoke(koinApp: KoinApplication) {
        koinApp.androidContext(app)

        koinApp.modules(
            listOf(
                AppModules.networkModule,
                AppModules.viewModelModule
            )
        )
    }

}
