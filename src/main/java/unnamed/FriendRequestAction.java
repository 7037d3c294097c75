package unnamed;

import android.content.Context;
import android.widget.Toast;

import app.coroutine.CoroutineLauncher;
import app.ui.main.DeleteFriendCoroutine;
import app.ui.main.MainViewModel;
import app.ui.main.UpdateFriendCoroutine;

import com.cyvolix.data.api.model.UpdateUserFriendRequestModel;
import com.cyvolix.ui.main.MainFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument action bound to a FriendRequestCallback. Kind 0 marks the requester BLOCKED, kind
 * 1 deletes the requester, and kind 2 marks them ACTIVE. Every path returns Unit.INSTANCE.
 */
public final class FriendRequestAction extends Lambda implements Function0 {
    public final int kind;
    public final MainFragment.FriendRequestCallback callback;

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    // Any kind other than 0, 1 or 2 throws a NullPointerException here.
                    throw null;
                }
                Context context = this.callback.fragment.requireContext();
                // The toast is shown before the update starts, so it appears whatever the server
                // replies.
                FancyToast.makeText(context, "Added to Your Contact List !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                MainViewModel viewModel = this.callback.fragment.getViewModel();
                UpdateUserFriendRequestModel updateUserFriendRequestModel = new UpdateUserFriendRequestModel(this.callback.request
                        .getRequester_id(), "ACTIVE");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(updateUserFriendRequestModel, "updateUserFriendRequestModel");
                CoroutineLauncher.launch(viewModel.getUpdateFriendLiveData(), new UpdateFriendCoroutine(viewModel, updateUserFriendRequestModel));
                return Unit.INSTANCE;
            }
            MainViewModel viewModel = this.callback.fragment.getViewModel();
            int requesterId = this.callback.request.getRequester_id();
            // Deletion reports to deleteFriendLiveData, while block and accept report to
            // updateFriendLiveData. Observers of each stream therefore see different actions.
            CoroutineLauncher.launch(viewModel.getDeleteFriendLiveData(), new DeleteFriendCoroutine(viewModel, requesterId));
            return Unit.INSTANCE;
        }
        Context context = this.callback.fragment.requireContext();
        // As with accept, the confirmation toast comes before the request is launched.
        FancyToast.makeText(context, "Person Successfully Blocked !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
        MainViewModel viewModel = this.callback.fragment.getViewModel();
        UpdateUserFriendRequestModel updateUserFriendRequestModel = new UpdateUserFriendRequestModel(this.callback.request
                .getRequester_id(), "BLOCKED");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(updateUserFriendRequestModel, "updateUserFriendRequestModel");
        CoroutineLauncher.launch(viewModel.getUpdateFriendLiveData(), new UpdateFriendCoroutine(viewModel, updateUserFriendRequestModel));
        return Unit.INSTANCE;
    }

    public FriendRequestAction(int kind, MainFragment.FriendRequestCallback callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }
}
