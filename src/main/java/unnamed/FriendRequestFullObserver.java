/*
 * Handles API responses that remove one friend request from the full friend-request list. Both
 * kinds run the same code: LOADING shows progress, and SUCCESS removes the fragment's
 * selectedRequest from its requests list and tells the request adapter which row left. ERROR
 * dismisses progress and passes the response to AppUtils.handleError without a toast. The fragment
 * must set selectedRequest and selectedPosition before the response arrives, since SUCCESS reads
 * both.
 */
package unnamed;

import app.util2.AppUtils;
import app.util2.core.Logger;
import app.request.ApiResponse;

import com.cyvolix.data.model.FriendRequest;
import com.cyvolix.ui.friendRequest.FriendRequestFullFragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestFullObserver implements Observer {
    /**
     * Selects one of two branches with identical bodies; values other than 0 and 1 make onChanged
     * throw a NullPointerException via throw null.
     */
    public final int kind;
    public final FriendRequestFullFragment fragment;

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
                    FriendRequestFullFragment fragment = this.fragment;
                    ArrayList<FriendRequest> requests = fragment.requests;
                    FriendRequest selectedRequest = fragment.selectedRequest;
                    // A null selectedRequest throws UninitializedPropertyAccessException, naming
                    // deletedItemFriendRequest, before the list is touched.
                    if (selectedRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deletedItemFriendRequest");
                        throw null;
                    }
                    // ArrayList.remove(Object) drops the first element equal to selectedRequest.
                    requests.remove(selectedRequest);
                    // The position comes from selectedPosition, not from the list, so it must be
                    // the index selectedRequest had; with 5 requests and position 2, removal
                    // leaves 4 and the range update covers positions 2 and 3.
                    this.fragment.getRequestAdapter().notifyItemRemoved(this.fragment.selectedPosition);
                    // The rows after it are bound again, so their click listeners hold their new positions.
                    this.fragment.getRequestAdapter().notifyItemRangeChanged(this.fragment.selectedPosition, requests.size() - this.fragment.selectedPosition);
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
        // Same handling as kind 1 in a separate copy, so a change to one branch does not reach the
        // other.
        ApiResponse apiResponse = (ApiResponse) value;
        switch (apiResponse.status) {
            case ApiResponse.Status.LOADING:
                Logger.log("Loading");
                this.fragment.showProgress();
                return;
            case ApiResponse.Status.SUCCESS:
                Logger.log("Success");
                this.fragment.dismissProgress();
                FriendRequestFullFragment fragment = this.fragment;
                ArrayList<FriendRequest> requests = fragment.requests;
                FriendRequest selectedRequest = fragment.selectedRequest;
                if (selectedRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deletedItemFriendRequest");
                    throw null;
                }
                // Same removal as kind 1; selectedPosition must match the removed request's former
                // index.
                requests.remove(selectedRequest);
                this.fragment.getRequestAdapter().notifyItemRemoved(this.fragment.selectedPosition);
                // The rows after it are bound again, so their click listeners hold their new positions.
                this.fragment.getRequestAdapter().notifyItemRangeChanged(this.fragment.selectedPosition, requests.size() - this.fragment.selectedPosition);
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

    public FriendRequestFullObserver(int kind, FriendRequestFullFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
