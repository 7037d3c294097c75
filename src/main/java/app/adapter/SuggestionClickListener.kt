package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyvolix.data.model.FriendSuggestion

class SuggestionClickListener(private val adapter:FriendSuggestionAdapter, private val suggestion:FriendSuggestion, private val position:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked row's binding, so the button handed on belongs to that row.
        adapter.binding = DataBindingUtil.findBinding(v)!!
        // Nothing happens when onItemClick is null; otherwise the suggestion and its bound
        // position are passed on.
        adapter.onItemClick?.invoke(suggestion,position,adapter.binding.suggestionButton)
    }
}
