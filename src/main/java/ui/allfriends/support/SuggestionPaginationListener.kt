package ui.allfriends.support

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PaginationScrollListener
import com.cyvolix.ui.allfriends.AllFriendsFragment

class SuggestionPaginationListener(
    private val fragment: AllFriendsFragment,
    layoutManager: LinearLayoutManager,
    linearLayoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager = linearLayoutManager) {
    override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
        // This runs when the end of the list comes into view at a list size not asked for yet. Whenever the size is a
        // multiple of 10 the next page is requested. For example, 20 items asks for pageNumber + 1.
        if (fragment.suggestions.size % 10 == 0) {
            fragment.pageNumber += 1
            fragment.viewModel.loadSuggestions(
                page = fragment.pageNumber
            )
        }
    }
}
