/*
 * Koin module that creates RequestsViewModel with a RetrofitServices resolved from the container.
 */
package app.api

import app.requests.RequestsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val requestsModule = module {
    viewModel {
        RequestsViewModel(
            get<RetrofitServices>()
        )
    }
}
