/*
 * Reacts to each ApiResponse posted to an observed LiveData by updating an AddToFriendsFragment,
 * with the branch fixed by the type given at construction. In both types, loading shows the
 * progress indicator, while success and error dismiss it. Type 0 success clears the phone field
 * and toasts the server's message; type 1 success toasts a fixed text. Errors show a short toast
 * with the error message, then pass the response and the fragment's activity to
 * AppUtils.handleError.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.request.ApiResponse;
import app.util2.AppUtils;
import app.util2.core.Logger;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvolix.data.api.model.AddToFriendResponseModel;
import com.cyvolix.ui.addtofriends.AddToFriendsFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.jvm.internal.Intrinsics;

public final class AddToFriendObserver implements Observer {

    /**
     * Set once in the constructor; only 0 and 1 are handled, and any other value makes every
     * onChanged call throw.
     */
    public final int type;
    public final AddToFriendsFragment fragment;

    public AddToFriendObserver(final int type, final AddToFriendsFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        // The error text shown in the status 3 branches.
        String errorText = "";
        switch (this.type) {
            case 0: {
                // The value must be an ApiResponse: another type throws ClassCastException, and
                // null fails with a NullPointerException when status is read.
                final ApiResponse response = (ApiResponse) value;
                // status: 1 = loading, 2 = success, 3 = error
                switch (response.status) {
                    case ApiResponse.Status.LOADING: {
                        Logger.log("Loading");
                        this.fragment.showProgress();
                        break;
                    }
                    case ApiResponse.Status.SUCCESS: {
                        Logger.log("Success");
                        this.fragment.dismissProgress();
                        // The field is cleared only on success, so after an error the entered
                        // number stays in place.
                        this.fragment.requireBinding().phoneInput.setText("");
                        final Context context = this.fragment.requireContext();
                        final AddToFriendResponseModel addToFriendResponseModel = (AddToFriendResponseModel) response.responseObject;
                        String message;
                        // A null model and a null message both end as an empty string, so the
                        // toast always gets non-null text.
                        if (addToFriendResponseModel == null) {
                            message = null;
                        }
                        else {
                            message = addToFriendResponseModel.getMessage();
                        }
                        if (message == null) {
                            message = "";
                        }
                        FancyToast.makeText(context, message, Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                        break;
                    }
                    case ApiResponse.Status.ERROR: {
                        Logger.log("Error", response.errorMessage);
                        this.fragment.dismissProgress();
                        final String errorMessage = response.errorMessage;
                        // The same null-to-empty rule applies to the error text before the short
                        // toast.
                        if (errorMessage == null) {
                            errorText = "";
                        }
                        else {
                            errorText = errorMessage;
                        }
                        ToastUtils.showShort(errorText);
                        Intrinsics.checkNotNullExpressionValue(response, "response");
                        // requireActivity() throws IllegalStateException if the fragment is no
                        // longer attached to an activity, so a late error response fails here.
                        final FragmentActivity activity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        AppUtils.handleError(response, activity);
                        break;
                    }
                }
                // Any status outside the three cases leaves the inner switch without effect and
                // ends here.
                break;
            }
            case 1: {
                final ApiResponse response = (ApiResponse) value;
                switch (response.status) {
                    case ApiResponse.Status.LOADING: {
                        Logger.log("Loading");
                        this.fragment.showProgress();
                        break;
                    }
                    // Type 1 success ignores responseObject entirely and leaves the phone field
                    // untouched.
                    case ApiResponse.Status.SUCCESS: {
                        Logger.log("Success");
                        this.fragment.dismissProgress();
                        final Context context = this.fragment.requireContext();
                        FancyToast.makeText(context, "Friend Request Sent Successfully !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                        break;
                    }
                    case ApiResponse.Status.ERROR: {
                        Logger.log("Error", response.errorMessage);
                        this.fragment.dismissProgress();
                        final String errorMessage = response.errorMessage;
                        if (errorMessage == null) {
                            errorText = "";
                        }
                        else {
                            errorText = errorMessage;
                        }
                        ToastUtils.showShort(errorText);
                        Intrinsics.checkNotNullExpressionValue(response, "response");
                        final FragmentActivity activity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        AppUtils.handleError(response, activity);
                        break;
                    }
                }
                break;
            }
            default:
                // Reached for any type other than 0 or 1; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
