/*
 * Reacts to ApiResponse updates for an AllFriendsFragment, with type choosing the list: 0 for
 * friend requests, 1 for the friends grid, 2 for search results. Loading shows progress; error
 * dismisses it and hands the response to AppUtils.handleError without touching any list. Success
 * dismisses progress, empties the matching fragment list, refills it from data held by the view
 * model rather than from value, and tells that list's adapter to redraw. Types 1 and 2 turn each
 * Data item into a Friend, filling gaps with -1, an empty name and a null avatar.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.request.ApiResponse;
import ui.allfriends.support.AllFriendsViewModel;
import app.util2.AppUtils;
import app.util2.core.Logger;

import com.cyvolix.data.api.model.Data;
import com.cyvolix.data.api.model.FriendRequestsResponseModel;
import com.cyvolix.data.api.model.RequesterUser;
import com.cyvolix.data.model.Friend;
import com.cyvolix.ui.allfriends.AllFriendsFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AllFriendsObserver implements Observer
{
    /**
     * Fixed at construction; 0, 1 and 2 are handled, and any other value makes onChanged throw a
     * NullPointerException.
     */
    public final int type;
    public final AllFriendsFragment fragment;

    public AllFriendsObserver(final int type, final AllFriendsFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final int type = this.type;
        if (type == 0) {
            // value must be an ApiResponse; a null value fails when status is read.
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
                    // Clearing before adding replaces the list instead of appending, so repeated
                    // success updates do not pile up duplicates.
                    this.fragment.requests.clear();
                    final AllFriendsFragment allFriendsFragment = this.fragment;
                    // The requests come from the view model, not from value.
                    allFriendsFragment.requests.addAll(allFriendsFragment.getViewModel().buildFriendRequestList());
                    // notifyDataSetChanged is used because the whole list may have changed, not
                    // just single rows.
                    this.fragment.getRequestAdapter().notifyDataSetChanged();
                    // Example: an empty rebuilt list hides both the title and the RecyclerView;
                    // with 3 requests both are made visible below.
                    if (this.fragment.requests.size() == 0) {
                        final TextView tvTitleFrindRequest = this.fragment.getBinding().tvTitleFrindRequest;
                        Intrinsics.checkNotNullExpressionValue(tvTitleFrindRequest, "binding.tvTitleFrindRequest");
                        AppUtils.setGone(tvTitleFrindRequest);
                        final RecyclerView rvRequests = this.fragment.getBinding().rvRequests;
                        Intrinsics.checkNotNullExpressionValue(rvRequests, "binding.rvRequests");
                        AppUtils.setGone(rvRequests);
                        // This break skips the setVisible calls below, so exactly one of the two
                        // outcomes applies.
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
                // The request list keeps whatever it held before the error.
                case ApiResponse.Status.ERROR: {
                    Logger.log("Error", response.errorMessage);
                    this.fragment.dismissProgress();
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    final FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // handleError receives the response and the attached activity;
                    // requireActivity() throws IllegalStateException if the fragment is detached.
                    AppUtils.handleError(response, activity);
                    break;
                }
            }
        }
        else if (type == 1) {
            final ApiResponse response = (ApiResponse) value;
            switch (response.status) {
                // Loading only shows progress; the friends list and grid stay as they were until
                // success.
                case ApiResponse.Status.LOADING: {
                    Logger.log("Loading");
                    this.fragment.showProgress();
                    break;
                }
                case ApiResponse.Status.SUCCESS: {
                    Logger.log("Success");
                    this.fragment.dismissProgress();
                    // The grid is set up again on each success, before the friends list is
                    // refilled and the adapter notified.
                    this.fragment.setupFriendGrid();
                    this.fragment.friends.clear();
                    final AllFriendsFragment allFriendsFragment = this.fragment;
                    final ArrayList friends = allFriendsFragment.friends;
                    final AllFriendsViewModel viewModel = allFriendsFragment.getViewModel();
                    // Throws NullPointerException if getViewModel() returned null, before any
                    // view-model field is read.
                    Objects.requireNonNull(viewModel);
                    final ArrayList list = new ArrayList<>();
                    // The list is built from viewModel.friendsResult, not value. A null response,
                    // model or data leaves list empty, and friends ends up empty too.
                    final ApiResponse friendsResponse = viewModel.getFriendsResult().getValue();
                    if (friendsResponse != null) {
                        final FriendRequestsResponseModel responseModel = (FriendRequestsResponseModel) friendsResponse.responseObject;
                        if (responseModel != null) {
                            final Iterable<Data> data = responseModel.getData();
                            if (data != null) {
                                // Each Data item yields exactly one Friend, in iteration order,
                                // even when its requested user is missing.
                                for (Data item : data) {
                                    final RequesterUser requestedUser = item.getRequestedUser();
                                    Integer id;
                                    int friendId;
                                    // Example: an item whose requestedUser is null becomes
                                    // Friend(-1, empty name, null avatar); a user with id 7 but no
                                    // name becomes Friend(7, empty name, its avatar).
                                    if (requestedUser != null && (id = requestedUser.getId()) != null) {
                                        friendId = id;
                                    } else {
                                        friendId = -1;
                                    }
                                    String name;
                                    if (requestedUser == null || (name = requestedUser.getName()) == null) {
                                        name = "";
                                    }
                                    // avatar is taken as is and may be null even when the user
                                    // exists.
                                    final String avatar = requestedUser != null ? requestedUser.getAvatar() : null;
                                    list.add(new Friend(friendId, name, avatar));
                                }
                            }
                        }
                    }
                    // If the mapping loop throws, friends stays empty rather than half-filled,
                    // since it was cleared earlier and is filled in one call here.
                    friends.addAll(list);
                    final RecyclerView.Adapter friendAdapter = this.fragment.friendAdapter;
                    // An unset friendAdapter makes throwUninitializedPropertyAccessException
                    // throw, so the throw null after it is never reached.
                    if (friendAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendAdapter");
                        throw null;
                    }
                    friendAdapter.notifyDataSetChanged();
                    break;
                }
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
            // Any type other than 0, 1 or 2 ends here with a NullPointerException.
            if (type != 2) {
                throw null;
            }
            final ApiResponse response = (ApiResponse) value;
            switch (response.status) {
                case ApiResponse.Status.LOADING: {
                    Logger.log("Loading");
                    this.fragment.showProgress();
                    break;
                }
                // Search success mirrors the friends case but reads getSearchResult(), fills
                // searchResults, notifies friendAdapterWithText and does not call setupFriendGrid.
                case ApiResponse.Status.SUCCESS: {
                    Logger.log("Success");
                    this.fragment.dismissProgress();
                    this.fragment.searchResults.clear();
                    final AllFriendsFragment allFriendsFragment = this.fragment;
                    final ArrayList searchResults = allFriendsFragment.searchResults;
                    final AllFriendsViewModel viewModel = allFriendsFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    final ArrayList list = new ArrayList<>();
                    // A null response, model or data all leave searchResults empty after the clear
                    // above.
                    final ApiResponse searchResponse = viewModel.getSearchResult().getValue();
                    if (searchResponse != null) {
                        final FriendRequestsResponseModel responseModel = (FriendRequestsResponseModel) searchResponse.responseObject;
                        if (responseModel != null) {
                            final Iterable<Data> data = responseModel.getData();
                            if (data != null) {
                                for (Data item : data) {
                                    final RequesterUser requestedUser = item.getRequestedUser();
                                    Integer id;
                                    int friendId;
                                    // Same defaults as the friends mapping: a missing user or id
                                    // gives -1, and a missing name gives an empty string.
                                    if (requestedUser != null && (id = requestedUser.getId()) != null) {
                                        friendId = id;
                                    } else {
                                        friendId = -1;
                                    }
                                    String name;
                                    if (requestedUser == null || (name = requestedUser.getName()) == null) {
                                        name = "";
                                    }
                                    final String avatar = requestedUser != null ? requestedUser.getAvatar() : null;
                                    list.add(new Friend(friendId, name, avatar));
                                }
                            }
                        }
                    }
                    searchResults.addAll(list);
                    final RecyclerView.Adapter friendAdapterWithText = this.fragment.friendAdapterWithText;
                    // As with friendAdapter, an unset friendAdapterWithText throws
                    // UninitializedPropertyAccessException before any redraw.
                    if (friendAdapterWithText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendAdapterWithText");
                        throw null;
                    }
                    friendAdapterWithText.notifyDataSetChanged();
                    break;
                }
                // Errors leave searchResults as they were.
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
    }
}
