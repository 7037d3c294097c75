/*
 * Handles a row click in the blocked list. Only a click on the delete button with a non-null item
 * starts the removal and records that item and its position on the fragment, where
 * DeleteResultObserver later reads them.
 */
package app.blocked

import android.view.View
import com.cyvolix.data.model.Blocked
import com.cyvolix.mapiz.R
import com.cyvolix.ui.blocked.BlockedFragment

class DeleteClickHandler(private val fragment: BlockedFragment): (Blocked?, Int, View?) -> Unit{
    override fun invoke(blocked: Blocked?,position: Int, view: View?) {
        if(blocked  != null){
            val id : Int = blocked.id
            when (view?.id) {
                R.id.btnDelete -> {
                    fragment.viewModel.deleteFriend(id)
                    fragment.selectedBlocked = blocked
                    fragment.selectedPosition = position
                }
                else -> {
                }
            }
        }
    }
}
