package app.zenmerex

import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PaginationScrollListener
import com.cyvolix.ui.zenmerex.ZenmeRexFragment

class FriendsScrollListener(val fragment: ZenmeRexFragment,
                            layoutManager: LinearLayoutManager, manager: LinearLayoutManager)
    : PaginationScrollListener(manager) {

    /**
     * Both arguments are ignored; fragment.page is advanced and that page is requested, e.g. 1
     * becomes 2.
     */
    override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
        fragment.page++
        fragment.viewModel.getEditFriend(fragment.page)
    }
}
