/*
 * Fetches one page of friend requests whose status is WAITING.
 */
package app.requests

suspend fun RequestsViewModel.fetchFriendRequests(viewModel: RequestsViewModel, page: Int) =
        viewModel.networkModule.createApiService().getUserFriendsWithStatus("WAITING", page)
