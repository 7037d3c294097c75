/*
 * Sets up the app's dependencies for Koin. networkModule registers one shared RetrofitServices,
 * and viewModelModule registers a factory for each view model, which fills its constructor
 * argument with get(). Both modules have to be loaded into the same Koin container, because the
 * view models shown taking RetrofitServices get it from networkModule.
 */
package app.api

import app.addfriends.AddToFriendsViewModel
import app.blocked.BlockedViewModel
import app.chat.ChatViewModel
import app.zenmerex.ZenmeRexViewModel
import app.integration.IntegrationViewModel
import app.premium.PremiumViewModel
import app.requests.RequestsViewModel
import app.settings.SettingsViewModel
import app.splash.SplashViewModel
import app.ui.main.MainViewModel
import app.ui.messages.MessagesViewModel
import app.ui.notifications.NotificationsViewModel
import app.uploadphoto.UploadPhotoViewModel
import app.verify.VerifyViewModel
import app.verifynumber.VerifyNumberViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.allfriends.support.AllFriendsViewModel

object AppModules {
    val networkModule = module {
        // single keeps one RetrofitServices for the whole container and creates it on first
        // request, so every view model that asks for it shares that instance.
        single { RetrofitServices() }
    }
    val viewModelModule = module {
        viewModel { VerifyViewModel(get()) }
        viewModel { VerifyNumberViewModel(get()) }
        viewModel { IntegrationViewModel(get()) }
        viewModel { UploadPhotoViewModel(get()) }
        viewModel { SplashViewModel(get()) }
        viewModel { AddToFriendsViewModel(get()) }
        viewModel { AllFriendsViewModel(get()) }
        viewModel { BlockedViewModel(get()) }
        viewModel { RequestsViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { ZenmeRexViewModel(get()) }
        viewModel { SettingsViewModel(get()) }
        viewModel { NotificationsViewModel(get()) }
        viewModel { MessagesViewModel(get()) }
        viewModel { ChatViewModel(get()) }
        viewModel { PremiumViewModel(get()) }
    }
}
