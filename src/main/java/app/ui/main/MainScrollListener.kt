/*
 * Requests the next main friend-list page from the view model each time the pagination listener
 * asks for more, raising pageNumber first.
 */
package app.ui.main

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PaginationScrollListener
import com.cyvolix.ui.main.MainFragment

class MainScrollListener(private val fragment: MainFragment, layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
        fragment.pageNumber++
        fragment.viewModel.loadFriendList(fragment.pageNumber)
    }
}
