/*
 * Requests a contact search for the given text through the network module's API service.
 */
package app.addfriends

suspend fun AddToFriendsViewModel.searchContactCoroutine(
    search: String
) = networkModule.createApiService().getContatsSearch(
    search = search
)
