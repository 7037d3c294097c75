/*
 * Updates the friend-request list of an AllFriendsFragment as ApiResponse values arrive for
 * removing a request. Loading shows progress, and error dismisses it before AppUtils.handleError.
 * Success dismisses it, removes the fragment's selected request from requests and tells the
 * request adapter which rows moved. After removal the title and RecyclerView are hidden when no
 * requests remain and shown otherwise. The selected request and selectedPosition must both be set
 * on the fragment before a success arrives.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.request.ApiResponse;
import app.util2.AppUtils;
import app.util2.core.Logger;

import com.cyvolix.data.model.FriendRequest;
import com.cyvolix.ui.allfriends.AllFriendsFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 removes a request without a message. Type 1 declines it and shows a toast first. Both
 * remove fragment.selectedRequest and update the adapter at selectedPosition.
 */
public final class DeclineRequestObserver implements Observer {

    /**
     * Fixed at construction; values other than 0 and 1 make onChanged throw a
     * NullPointerException.
     */
    public final int type;
    public final AllFriendsFragment fragment;

    public DeclineRequestObserver(final int type, final AllFriendsFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final int type = this.type;
        if (type == 0) {
            // A null value fails with NullPointerException when status is read; a non-ApiResponse
            // throws ClassCastException.
            final ApiResponse response = (ApiResponse) value;
            // status: 1 = loading, 2 = success, 3 = error
            switch (response.status) {
                // Loading only shows progress; the list is not changed until success.
                case ApiResponse.Status.LOADING: {
                    Logger.log("Loading");
                    this.fragment.showProgress();
                    break;
                }
                case ApiResponse.Status.SUCCESS: {
                    Logger.log("Success");
                    // Progress is dismissed before the list is touched, so it goes away even if
                    // the selection check throws.
                    this.fragment.dismissProgress();
                    final AllFriendsFragment allFriendsFragment = this.fragment;
                    final ArrayList<FriendRequest> requests = allFriendsFragment.requests;
                    // A null selection throws UninitializedPropertyAccessException, so nothing is
                    // removed or notified.
                    final FriendRequest deletedItemFriendRequest = allFriendsFragment.getSelectedRequest();
                    if (deletedItemFriendRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deletedItemFriendRequest");
                        throw null;
                    }
                    // remove(Object) drops the first element equal to the selection; the
                    // notifications below use selectedPosition, so it must be that element's
                    // index.
                    requests.remove(deletedItemFriendRequest);
                    // Example: with 5 requests and selectedPosition 2, size after removal is 4, so
                    // row 2 is reported removed and 4 - 2 = 2 rows from position 2 are rebound.
                    this.fragment.getRequestAdapter().notifyItemRemoved(this.fragment.selectedPosition);
                    // The rows after it are bound again, so their click listeners hold their new positions.
                    this.fragment.getRequestAdapter().notifyItemRangeChanged(this.fragment.selectedPosition, this.fragment.requests.size() - this.fragment.selectedPosition);
                    // An empty list hides the title and the RecyclerView; otherwise both are made
                    // visible.
                    if (this.fragment.requests.size() == 0) {
                        final TextView tvTitleFrindRequest = this.fragment.getBinding().tvTitleFrindRequest;
                        Intrinsics.checkNotNullExpressionValue(tvTitleFrindRequest, "binding.tvTitleFrindRequest");
                        AppUtils.setGone(tvTitleFrindRequest);
                        final RecyclerView rvRequests = this.fragment.getBinding().rvRequests;
                        Intrinsics.checkNotNullExpressionValue(rvRequests, "binding.rvRequests");
                        AppUtils.setGone(rvRequests);
                        // This break ends the success branch early, so only one of the two
                        // visibility outcomes runs.
                        break;
                    }
                    final TextView tvTitleFrindRequest = this.fragment.getBinding().tvTitleFrindRequest;
                    Intrinsics.checkNotNullExpressionValue(tvTitleFrindRequest, "binding.tvTitleFrindRequest");
                    AppUtils.setVisible(tvTitleFrindRequest);
                    final RecyclerView rvRequests = this.fragment.getBinding().rvRequests;
                    Intrinsics.checkNotNullExpressionValue(rvRequests, "binding.rvRequests");
                    AppUtils.setVisible(rvRequests);
                    break;
                }
                // On error the list and selection are left unchanged.
                case ApiResponse.Status.ERROR: {
                    Logger.log("Error", response.errorMessage);
                    this.fragment.dismissProgress();
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    final FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // handleError gets the response and the activity; requireActivity() throws
                    // IllegalStateException if the fragment has been detached.
                    AppUtils.handleError(response, activity);
                    break;
                }
            }
        }
        else if (type == 1) {
            // Type 1 handles loading and error as type 0 does; only success differs.
            final ApiResponse response = (ApiResponse) value;
            switch (response.status) {
                case ApiResponse.Status.LOADING: {
                    Logger.log("Loading");
                    this.fragment.showProgress();
                    break;
                }
                case ApiResponse.Status.SUCCESS: {
                    Logger.log("Success");
                    this.fragment.dismissProgress();
                    final Context context = this.fragment.requireContext();
                    // The toast is shown before the list changes, so it appears even if the
                    // selection check below throws.
                    FancyToast.makeText(context, "You Declined the Friend Request !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                    final AllFriendsFragment allFriendsFragment = this.fragment;
                    final ArrayList<FriendRequest> requests = allFriendsFragment.requests;
                    // Same selection requirement as type 0: a null request throws before any
                    // removal.
                    final FriendRequest deletedItemFriendRequest = allFriendsFragment.getSelectedRequest();
                    if (deletedItemFriendRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deletedItemFriendRequest");
                        throw null;
                    }
                    requests.remove(deletedItemFriendRequest);
                    // Same index rule: selectedPosition must match the removed element for these
                    // row notifications to line up.
                    this.fragment.getRequestAdapter().notifyItemRemoved(this.fragment.selectedPosition);
                    // The rows after it are bound again, so their click listeners hold their new positions.
                    this.fragment.getRequestAdapter().notifyItemRangeChanged(this.fragment.selectedPosition, this.fragment.requests.size() - this.fragment.selectedPosition);
                    // Visibility follows the remaining count, as in type 0.
                    if (this.fragment.requests.size() == 0) {
                        final TextView tvTitleFrindRequest = this.fragment.getBinding().tvTitleFrindRequest;
                        Intrinsics.checkNotNullExpressionValue(tvTitleFrindRequest, "binding.tvTitleFrindRequest");
                        AppUtils.setGone(tvTitleFrindRequest);
                        final RecyclerView rvRequests = this.fragment.getBinding().rvRequests;
                        Intrinsics.checkNotNullExpressionValue(rvRequests, "binding.rvRequests");
                        AppUtils.setGone(rvRequests);
                        break;
                    }
                    final TextView tvTitleFrindRequest = this.fragment.getBinding().tvTitleFrindRequest;
                    Intrinsics.checkNotNullExpressionValue(tvTitleFrindRequest, "binding.tvTitleFrindRequest");
                    AppUtils.setVisible(tvTitleFrindRequest);
                    final RecyclerView rvRequests = this.fragment.getBinding().rvRequests;
                    Intrinsics.checkNotNullExpressionValue(rvRequests, "binding.rvRequests");
                    AppUtils.setVisible(rvRequests);
                    break;
                }
                // Errors skip the toast and leave requests unchanged.
                case ApiResponse.Status.ERROR: {
                    Logger.log("Error", response.errorMessage);
                    this.fragment.dismissProgress();
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    final FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.handleError(response, activity);
                    break;
                }
            }
        }
        else {
            // Any type other than 0 or 1 raises a NullPointerException here.
            throw null;
        }
    }
}
