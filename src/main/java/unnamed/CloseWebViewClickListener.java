/*
 * Closes the WebViewActivty on click: types 0 and 1 both call finish(), and any other type throws
 * a NullPointerException instead of closing.
 */
package unnamed;

import android.view.View;

import com.cyvolix.ui.activity.WebViewActivty;

public final class CloseWebViewClickListener implements View.OnClickListener
{
    public final int type;
    public final WebViewActivty activity;

    public CloseWebViewClickListener(final int type, final WebViewActivty activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Thrown on click, not at construction, so a bad type surfaces only when tapped.
                throw null;
            }
            this.activity.finish();
        }
        else {
            this.activity.finish();
        }
    }
}
