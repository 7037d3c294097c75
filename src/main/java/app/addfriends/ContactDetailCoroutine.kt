package app.addfriends

/**
 * Suspends until the detail call returns. The friendId is passed directly as the argument.
 */
suspend fun AddToFriendsViewModel.contactDetailCoroutine(
    friendId: Int
) = networkModule.createApiService().getUserContactDetail(
    friendId
)
