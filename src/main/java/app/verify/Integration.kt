/*
 * Extension that fetches integration data via the service returned by createVerifyService.
 */
package app.verify

suspend fun VerifyViewModel.integration() =
    networkModule
        .createVerifyService()
        .integration()
