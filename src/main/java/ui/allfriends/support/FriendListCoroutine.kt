/*
 * Fetches one page of the main friends list through the view model's service.
 */
package ui.allfriends.support

suspend fun friendList (
    viewModel:AllFriendsViewModel, page: Int
) = viewModel
    .networkModule.createApiService().getMainFriends(page = page)
