/*
 * Handles two response streams of the upload-photo screen. Both show progress on LOADING, and on
 * ERROR they dismiss it and pass the response to AppUtils.handleError. On success, kind 0 loads
 * the returned user's avatar into the result image, stores the user under USER_MODEL and switches
 * the photo view. Kind 1 leaves the screen on success, going back in name-change mode or
 * navigating to the main fragment otherwise, then stores the user. Both reach the views through
 * the static UploadPhotoFragment.binding field, which must be set before a success arrives.
 */
package unnamed;

import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util2.AppUtils;
import app.util2.core.Logger;
import app.request.ApiResponse;
import app.binding.EditFieldsBinding;

import com.cyvolix.data.api.model.RegisterResponseModel;
import com.cyvolix.data.api.model.User;
import com.cyvolix.mapiz.R;
import com.cyvolix.ui.uploadphoto.UploadPhotoFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer type serves two response streams of the upload-photo screen. kind picks the branch,
 * and both branches act on fragment.
 */
public final class UploadPhotoObserver<T> implements Observer {
    /**
     * Values other than 0 and 1 make onChanged throw a NullPointerException via throw null.
     */
    public final int kind;
    public final UploadPhotoFragment fragment;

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
                    // changeNameMode picks the exit: in that mode the activity's back action
                    // closes the screen (skipped if there is no activity) and the keyboard is
                    // toggled; otherwise the NavController found from the binding's root view
                    // moves to the main fragment through navigateSafe.
                    if (this.fragment.changeNameMode) {
                        ComponentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        this.fragment.toggleKeyboard();
                    } else {
                        ViewDataBinding binding = UploadPhotoFragment.binding;
                        // A null static binding throws UninitializedPropertyAccessException before
                        // navigation and before the user is stored.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        NavController navController = Navigation.findNavController(binding.getRoot());
                        Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavController(binding.root)");
                        AppUtils.navigateSafe(navController, R.id.action_uploadPhotoFragment_to_mainFragment, null, null, null);
                    }
                    RegisterResponseModel registerResponseModel = (RegisterResponseModel) apiResponse.responseObject;
                    // A null response body or user makes saveObject throw. The store runs after
                    // navigation has been started.
                    AppUtils.saveObject("USER_MODEL", registerResponseModel != null ? registerResponseModel.getUser() : null);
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
                // The body is read before the log so the returned user can be logged; a missing
                // body or user logs null.
                RegisterResponseModel registerResponseModel = (RegisterResponseModel) apiResponse.responseObject;
                Logger.log("Success", registerResponseModel != null ? registerResponseModel.getUser() : null);
                this.fragment.dismissProgress();
                // A null static binding throws UninitializedPropertyAccessException here, after
                // progress is dismissed but before anything is shown or stored.
                EditFieldsBinding binding = UploadPhotoFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = binding.resultImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.resultImage");
                User avatarUser;
                String avatar;
                // A missing body or user leaves avatar null, and loadImage is still called with it
                // rather than skipped.
                if (registerResponseModel != null && (avatarUser = registerResponseModel.getUser()) != null) {
                    avatar = avatarUser.getAvatar();
                } else {
                    avatar = null;
                }
                AppUtils.loadImage(imageView, avatar);
                // Runs before togglePhotoView, so if saving throws, the photo view is not
                // switched.
                AppUtils.saveObject("USER_MODEL", registerResponseModel != null ? registerResponseModel.getUser() : null);
                this.fragment.togglePhotoView();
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

    public UploadPhotoObserver(int kind, UploadPhotoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
