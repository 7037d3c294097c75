package unnamed;

import android.content.Context;

import app.ui.main.DeleteFriendContinuation;
import app.ui.main.MainViewModel;
import app.ui.main.UpdateUserFriendBlock;

import com.cyvolix.data.api.model.UpdateUserFriendRequestModel;
import com.cyvolix.ui.main.MainFragment;

import java.util.Objects;

import y.Unit;
import y.r.b.Function0;
import y.r.c.Intrinsics;
import y.r.c.Lambda;

/**
 * A no-argument action bound to a FriendRequestCallback. Kind 0 marks the requester BLOCKED, kind
 * 1 deletes the requester, and kind 2 marks them ACTIVE. Every path returns Unit.a.
 */
public final class MainFragmentBlockLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    // Any kind other than 0, 1 or 2 throws a NullPointerException here.
                    throw null;
                }
                Context context = ((MainFragment.FriendRequestCallback) this.owner).fragment.q0();
                int toastConstant = b.m.a.a.a.a;
                // The toast is shown before the update starts, so it appears whatever the server
                // replies.
                b.m.a.a.a.a(context, "Added to Your Contact List !", 1, 1, false).show();
                MainViewModel viewModel = ((MainFragment.FriendRequestCallback) this.owner).fragment.getViewModel();
                UpdateUserFriendRequestModel updateUserFriendRequestModel = new UpdateUserFriendRequestModel(((MainFragment.FriendRequestCallback) this.owner).request
                        .getRequester_id(), "ACTIVE");
                Objects.requireNonNull(viewModel);
                Intrinsics.e(updateUserFriendRequestModel, "updateUserFriendRequestModel");
                b.j.p.B(viewModel.updateFriendLiveData, new UpdateUserFriendBlock(viewModel, updateUserFriendRequestModel, null), null, 2);
                return Unit.a;
            }
            MainFragment mainFragment = ((MainFragment.FriendRequestCallback) this.owner).fragment;
            int sharedValue = MainFragment.sharedValue;
            MainViewModel viewModel = mainFragment.getViewModel();
            int requesterId = ((MainFragment.FriendRequestCallback) this.owner).request.getRequester_id();
            // Deletion reports to updateFriendResultLiveData, while block and accept report to
            // updateFriendLiveData. Observers of each stream therefore see different actions.
            b.j.p.B(viewModel.updateFriendResultLiveData, new DeleteFriendContinuation(viewModel, requesterId, null), null, 2);
            return Unit.a;
        }
        Context context = ((MainFragment.FriendRequestCallback) this.owner).fragment.q0();
        int toastConstant = b.m.a.a.a.a;
        // As with accept, the confirmation toast comes before the request is launched.
        b.m.a.a.a.a(context, "Person Successfully Blocked !", 1, 1, false).show();
        MainViewModel viewModel = ((MainFragment.FriendRequestCallback) this.owner).fragment.getViewModel();
        UpdateUserFriendRequestModel updateUserFriendRequestModel = new UpdateUserFriendRequestModel(((MainFragment.FriendRequestCallback) this.owner).request
                .getRequester_id(), "BLOCKED");
        Objects.requireNonNull(viewModel);
        Intrinsics.e(updateUserFriendRequestModel, "updateUserFriendRequestModel");
        b.j.p.B(viewModel.updateFriendLiveData, new UpdateUserFriendBlock(viewModel, updateUserFriendRequestModel, null), null, 2);
        return Unit.a;
    }

    public MainFragmentBlockLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
