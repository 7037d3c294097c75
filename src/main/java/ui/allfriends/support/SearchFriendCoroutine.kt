/*
 * Searches users by the given name text through the view model's service.
 */
package ui.allfriends.support

suspend fun searchFriend (
    viewModel:AllFriendsViewModel, nameQuery: String
) = viewModel
    .networkModule.createApiService().getSearchUser(text = nameQuery)
