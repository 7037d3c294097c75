package app.blocked

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PaginationScrollListener
import com.cyvolix.ui.blocked.BlockedFragment

class EndlessScrollListener(private val fragment: BlockedFragment, linearLayoutManager: LinearLayoutManager, layoutManager: LinearLayoutManager?) :
    PaginationScrollListener(layoutManager) {
    override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
        // request the next page of blocked users
        fragment.currentPage = fragment.currentPage + 1
        // The result arrives through the view model's blockedListResult event, not as a value from
        // this call.
        fragment.viewModel.getBlockedList(fragment.currentPage)
    }
}
