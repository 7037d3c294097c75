/*
 * Turns a tap on a request row's delete button into a delete call that reports to deleteResult. A
 * null item or any other view does nothing.
 */
package app.requests

import android.view.View
import app.coroutine.launch
import com.cyvolix.data.model.Request
import com.cyvolix.mapiz.R
import com.cyvolix.ui.requests.RequestsFragment

class DeleteRequestClick(private val fragment: RequestsFragment) : (Request?, Int, View?) -> Unit {

    override fun invoke(item: Request?, position: Int, view: View?) {
        item?.let {
            when (view?.id) {
                R.id.btnDelete -> {
                    fragment.viewModel.apply {
                        launch(deleteResult, { deleteFriend(this, it.id) })
                    }
                    // These are kept on the fragment so the delete observer knows which row to
                    // remove once the call succeeds.
                    fragment.selectedRequest = it
                    fragment.selectedPosition = position
                }
            }
        }
    }

}
