package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyvolix.data.model.Request

class RequestClickListener(private val adapter: RequestAdapter, private val request: Request, private val position : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked row's binding, so the button handed on belongs to that row.
        view?.let { adapter.binding = DataBindingUtil.findBinding(it)!! }
        // Hands on the delete button from adapter.binding, not the clicked view.
        adapter.requestListener?.invoke(request, position, adapter.binding.btnDelete)
    }
}
