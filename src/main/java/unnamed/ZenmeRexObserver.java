/*
 * Handles responses for removing a person from the fragment's friends list. Kind 1 reports a
 * deleted friend and kind 0 a blocked person in a long success toast. Apart from that text, both
 * remove selectedFriend from friends and notify the adapter from selectedIndex onward. LOADING
 * shows progress, and ERROR dismisses it and passes the response to AppUtils.handleError without a
 * toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import app.util2.AppUtils;
import app.util2.core.Logger;
import app.request.ApiResponse;

import com.cyvolix.data.model.FriendEdit;
import com.cyvolix.ui.zenmerex.ZenmeRexFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ZenmeRexObserver implements Observer {
    /**
     * Values other than 0 and 1 make onChanged throw a NullPointerException via throw null.
     */
    public final int kind;
    public final ZenmeRexFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            ApiResponse apiResponse = (ApiResponse) value;
            switch (apiResponse.status) {
                case ApiResponse.Status.LOADING:
                    Logger.log("Loading");
                    this.fragment.showProgress();
                    break;
                case ApiResponse.Status.SUCCESS:
                    Logger.log("Success");
                    this.fragment.dismissProgress();
                    // The toast comes before the list changes; requireContext throws
                    // IllegalStateException on a detached fragment, and then the list is left
                    // untouched.
                    Context context = this.fragment.requireContext();
                    FancyToast.makeText(context, "Delete Friend Successfully !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                    ZenmeRexFragment fragment = this.fragment;
                    ArrayList<FriendEdit> friends = fragment.friends;
                    FriendEdit selectedFriend = fragment.selectedFriend;
                    // A null selectedFriend throws UninitializedPropertyAccessException, naming
                    // deletedItemFriendRequest, after the toast has already shown.
                    if (selectedFriend == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deletedItemFriendRequest");
                        throw null;
                    }
                    friends.remove(selectedFriend);
                    // selectedIndex must be the index selectedFriend had; with 4 friends and index
                    // 3, removal leaves 3, and the range update below covers 3 − 3 = 0 rows.
                    this.fragment.getAdapter().notifyItemRemoved(this.fragment.selectedIndex);
                    // The rows after it are bound again, so their click listeners hold their new positions.
                    this.fragment.getAdapter().notifyItemRangeChanged(this.fragment.selectedIndex, friends.size() - this.fragment.selectedIndex);
                    break;
                case ApiResponse.Status.ERROR:
                    Logger.log("Error", apiResponse.errorMessage);
                    this.fragment.dismissProgress();
                    Intrinsics.checkNotNullExpressionValue(apiResponse, "response");
                    FragmentActivity fragmentActivity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    AppUtils.handleError(apiResponse, fragmentActivity);
                    break;
                default:
                    break;
            }
            return;
        }
        ApiResponse apiResponse = (ApiResponse) value;
        switch (apiResponse.status) {
            case ApiResponse.Status.LOADING:
                Logger.log("Loading");
                this.fragment.showProgress();
                return;
            case ApiResponse.Status.SUCCESS:
                Logger.log("Success");
                this.fragment.dismissProgress();
                Context context = this.fragment.requireContext();
                // Only the toast text differs from kind 1; the removal and adapter updates below
                // are the same.
                FancyToast.makeText(context, "Person Successfully Blocked !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                ZenmeRexFragment fragment = this.fragment;
                ArrayList<FriendEdit> friends = fragment.friends;
                FriendEdit selectedFriend = fragment.selectedFriend;
                if (selectedFriend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deletedItemFriendRequest");
                    throw null;
                }
                friends.remove(selectedFriend);
                this.fragment.getAdapter().notifyItemRemoved(this.fragment.selectedIndex);
                // The rows after it are bound again, so their click listeners hold their new positions.
                this.fragment.getAdapter().notifyItemRangeChanged(this.fragment.selectedIndex, friends.size() - this.fragment.selectedIndex);
                return;
            case ApiResponse.Status.ERROR:
                Logger.log("Error", apiResponse.errorMessage);
                this.fragment.dismissProgress();
                Intrinsics.checkNotNullExpressionValue(apiResponse, "response");
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                AppUtils.handleError(apiResponse, fragmentActivity);
                return;
            default:
                return;
        }
    }

    public ZenmeRexObserver(int kind, ZenmeRexFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
