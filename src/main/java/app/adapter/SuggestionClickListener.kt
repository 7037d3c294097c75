package app.adapter

import android.view.View
import com.cyvolix.data.model.FriendSuggestion

class SuggestionClickListener(private val adapter:FriendSuggestionAdapter, private val suggestion:FriendSuggestion, private val position:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing happens when onItemClick is null; otherwise the suggestion and its bound
        // position are passed on.
        adapter.onItemClick?.invoke(suggestion,position,adapter.binding.suggestionButton)
    }
}
