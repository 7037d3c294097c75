package app.adapter

import android.view.View
import com.cyvolix.data.model.Request

class RequestClickListener(private val adapter: RequestAdapter, private val request: Request, private val position : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Hands on the delete button from adapter.binding, not the clicked view.
        adapter.requestListener?.invoke(request, position, adapter.binding.btnDelete)
    }
}
