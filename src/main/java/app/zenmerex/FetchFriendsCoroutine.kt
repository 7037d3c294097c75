package app.zenmerex

/**
 * This always asks for friends with status "ACTIVE" on the given page.
 */
suspend fun ZenmeRexViewModel.requestZenmeRex(page: Int) =
        networkModule.createMapizService()
            .getUserFriendsWithStatus("ACTIVE", page)
