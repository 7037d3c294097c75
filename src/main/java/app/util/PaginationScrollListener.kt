package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the last row comes into view, once per list size: while a page is still
 * loading, or after the last page, the list has not grown and nothing more is asked.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    private var requestedAtCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        val totalItemCount = manager.itemCount
        if (totalItemCount > requestedAtCount && manager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            requestedAtCount = totalItemCount
            onLoadMore(manager.findFirstVisibleItemPosition(), totalItemCount)
        }
    }

    abstract fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int)
}
