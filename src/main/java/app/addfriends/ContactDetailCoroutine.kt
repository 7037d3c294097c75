package app.addfriends

/**
 * Suspends until the detail call returns. The page is passed directly as the argument.
 */
suspend fun AddToFriendsViewModel.contactDetailCoroutine(
    page: Int
) = networkModule.createApiService().getUserContactDetail(
    page
)
