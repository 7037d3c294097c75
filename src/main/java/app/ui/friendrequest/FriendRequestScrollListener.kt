package app.ui.friendrequest

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PaginationScrollListener
import com.cyvolix.ui.friendRequest.FriendRequestFullFragment

class FriendRequestScrollListener(private val fragment: FriendRequestFullFragment, layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
        // The page number goes up before the load, so each call asks for the next page.
        fragment.pageNumber++
        fragment.viewModel.loadFriendRequests(fragment.pageNumber)
    }
}
