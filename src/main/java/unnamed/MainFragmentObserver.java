/*
 * Handles responses for a friend action on the main screen and, on success, reloads the friend
 * list from its first page. Kind 1 also shows a long success toast saying the request was
 * declined, while kind 0 reloads without a toast. Both show progress on LOADING; on ERROR they
 * dismiss it and pass the response to AppUtils.handleError.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import app.util2.AppUtils;
import app.util2.core.Logger;
import app.request.ApiResponse;

import com.cyvolix.ui.main.MainFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentObserver<T> implements Observer {
    /**
     * Branch selector; values other than 0 and 1 make onChanged throw a NullPointerException via
     * throw null.
     */
    public final int kind;
    public final MainFragment fragment;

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
                    MainFragment mainFragment = this.fragment;
                    // Resetting currentPage and clearing friendList before loadFriendList makes
                    // the reload start into an empty list, and the call reads currentPage after
                    // the reset, so it requests page 1.
                    mainFragment.currentPage = 1;
                    mainFragment.friendList.clear();
                    // requireContext throws IllegalStateException if the fragment has no context
                    // when the response arrives, and then the reload below does not run.
                    Context context = this.fragment.requireContext();
                    FancyToast.makeText(context, "You Declined the Friend Request !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                    this.fragment.getViewModel().loadFriendList(this.fragment.currentPage);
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
                MainFragment mainFragment = this.fragment;
                // Same reset and reload as kind 1, without the toast.
                mainFragment.currentPage = 1;
                mainFragment.friendList.clear();
                this.fragment.getViewModel().loadFriendList(this.fragment.currentPage);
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

    public MainFragmentObserver(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
