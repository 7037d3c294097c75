/*
 * Requests one page of friends with ACTIVE status, either as a view model extension or wrapped as
 * a suspend task with its page fixed at construction.
 */
package app.zenmerex

import com.cyvolix.data.api.model.FriendRequestsResponseModel

suspend fun ZenmeRexViewModel.requestZenmeRex(page: Int) =
        networkModule.createApiService()
            .getUserFriendsWithStatus("ACTIVE", page)

/**
 * The page fetch as a task for CoroutineLauncher.
 */
class FetchFriendsCoroutine(private val viewModel: ZenmeRexViewModel, private val page: Int) :
    suspend () -> FriendRequestsResponseModel {
    override suspend fun invoke() = viewModel.requestZenmeRex(page)
}
