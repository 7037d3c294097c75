package app.verifynumber

/**
 * The name VerifyNumberFragment asks Koin for; the registered view model is VerifyNumberViewModel.
 */
typealias CreateIntegrationViewModel = VerifyNumberViewModel
