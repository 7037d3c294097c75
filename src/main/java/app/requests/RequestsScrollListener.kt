/*
 * When pagination fires, onLoadMore increments the fragment's page and then launches the fetch for
 * that page. The fetch reports into friendRequests, so the first page loaded here is the one after
 * the fragment's starting value.
 */
package app.requests

import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutine.launch
import app.util.PaginationScrollListener
import com.cyvolix.ui.requests.RequestsFragment

class RequestsScrollListener(private val fragment: RequestsFragment, manager: LinearLayoutManager?, layoutManager: LinearLayoutManager)
    : PaginationScrollListener(layoutManager) {

    override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
        fragment.page++
        fragment.viewModel.apply {
            launch(friendRequests, { fetchFriendRequests(this, fragment.page) })
        }
    }
}
