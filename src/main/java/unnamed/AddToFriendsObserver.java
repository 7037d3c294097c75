/*
 * Turns API responses for the add-to-friends screen into list rows on the fragment. The
 * constructor's kind picks the handler: 1 rebuilds the fragment's searchResults from the response,
 * and 0 stores the next page number. Kind 0 then builds rows from the view model's
 * contactDetailLiveData, naming them from contacts saved as JSON in shared preferences, and
 * appends them to the fragment's contacts list. In both, LOADING shows progress, and SUCCESS or
 * ERROR dismisses it. ERROR also shows a short toast of the error message and then passes the
 * response to AppUtils.handleError.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.core.Logger;
import app.util2.core.SpManager;
import app.request.ApiResponse;
import app.addfriends.AddToFriendsViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvolix.data.api.model.ContactDetailResponseModel;
import com.cyvolix.data.api.model.ContactModel;
import com.cyvolix.data.api.model.Result;
import com.cyvolix.data.model.FriendContact;
import com.cyvolix.ui.addtofriends.AddToFriendsFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AddToFriendsObserver implements Observer {
    /**
     * Branch selector fixed at construction; only 0 and 1 are handled, and any other value makes
     * onChanged throw a NullPointerException through throw null.
     */
    public final int kind;
    /**
     * Screen whose progress indicator, lists, adapters and view model the branches read or change.
     */
    public final AddToFriendsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Fallback toast text for an error response without a message, so showShort is not given
        // null.
        String empty = "";
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            // The observed value must be an ApiResponse; another type fails this cast with
            // ClassCastException, and a null value fails on the status read below.
            ApiResponse apiResponse = (ApiResponse) value;
            switch (apiResponse.status) {
                case ApiResponse.Status.LOADING:
                    Logger.log("Loading");
                    this.fragment.showProgress();
                    break;
                case ApiResponse.Status.SUCCESS:
                    Logger.log("Success");
                    this.fragment.dismissProgress();
                    // Clearing first makes each SUCCESS replace the search results rather than add
                    // to them; a response with no model, result or data leaves the list empty.
                    this.fragment.searchResults.clear();
                    ContactDetailResponseModel contactDetailResponseModel = (ContactDetailResponseModel) apiResponse.responseObject;
                    if (contactDetailResponseModel != null) {
                        Result result = contactDetailResponseModel.getResult();
                        if (result != null) {
                            Iterable<ContactModel> data = result.getData();
                            if (data != null) {
                                for (ContactModel contactModel : data) {
                                    // Each server contact becomes one row: the view model's
                                    // toStatusCode maps the status string to a code, and the
                                    // server user name is the display name, with no lookup in
                                    // saved contacts.
                                    this.fragment.searchResults
                                            .add(new FriendContact(contactModel.getUserId(), contactModel.getUserName(),
                                            contactModel.getAvatar(),
                                            this.fragment.getViewModel().toStatusCode(contactModel.getStatus()),
                                            contactModel.getPhoneNumber()));
                                }
                            }
                        }
                    }
                    // The adapter is notified once, after the whole list is rebuilt, even when it
                    // is empty; an adapter not yet set makes Intrinsics throw
                    // UninitializedPropertyAccessException instead.
                    RecyclerView.Adapter searchAdapter = this.fragment.getAdapterSearch();
                    if (searchAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterSearch");
                        throw null;
                    }
                    searchAdapter.notifyDataSetChanged();
                    break;
                case ApiResponse.Status.ERROR:
                    Logger.log("Error", apiResponse.errorMessage);
                    this.fragment.dismissProgress();
                    String errorMessage = apiResponse.errorMessage;
                    ToastUtils.showShort(errorMessage != null ? errorMessage : empty);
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
                ContactDetailResponseModel contactDetailResponseModel = (ContactDetailResponseModel) apiResponse.responseObject;
                Result result;
                String nextPageNumber;
                int pageIndex;
                // The next page number arrives as a string and is parsed, e.g. "3" gives pageIndex
                // 3; a missing model, result or number resets it to 1, and a non-numeric string
                // makes parseInt throw NumberFormatException.
                if (contactDetailResponseModel != null && (result = contactDetailResponseModel.getResult()) != null
                        && (nextPageNumber = result.getNextPageNumber()) != null) {
                    pageIndex = Integer.parseInt(nextPageNumber);
                } else {
                    pageIndex = 1;
                }
                // Stored before any row is built, so the page index is updated even if the merge
                // below throws.
                this.fragment.pageIndex = pageIndex;
                AddToFriendsViewModel viewModel = this.fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // friendContacts collects the rows built from the details; savedContacts holds the
                // locally saved contacts used only for name matching.
                ArrayList<FriendContact> friendContacts = new ArrayList<>();
                ArrayList<com.cyvolix.data.model.ContactModel> savedContacts = new ArrayList<>();
                Intrinsics.checkNotNullParameter("CONTACT_MODEL", "key");
                Intrinsics.checkNotNullParameter(com.cyvolix.data.model.ContactModel[].class, "clazz");
                Gson gson = new Gson();
                Iterable<com.cyvolix.data.model.ContactModel> storedContacts;
                // Saved contacts are read only when the CONTACT_MODEL key exists; Gson decodes its
                // string as a JSON array of the data-model ContactModel, and without the key the
                // saved list stays empty so no name is replaced.
                if (SpManager.getInstance().getPrefs().contains("CONTACT_MODEL")) {
                    com.cyvolix.data.model.ContactModel[] array = gson.fromJson(SpManager.getInstance().getString("CONTACT_MODEL"), com.cyvolix.data.model.ContactModel[].class);
                    Intrinsics.checkNotNullExpressionValue(array, "array");
                    storedContacts = Arrays.asList(array);
                } else {
                    storedContacts = null;
                }
                if (storedContacts != null) {
                    for (com.cyvolix.data.model.ContactModel savedContact : storedContacts) {
                        savedContacts.add(savedContact);
                    }
                }
                // Entries are taken from the value currently held by contactDetailLiveData, not
                // from value.
                ApiResponse contactDetail = viewModel.contactDetailLiveData.getValue();
                if (contactDetail != null) {
                    ContactDetailResponseModel detailModel = (ContactDetailResponseModel) contactDetail.responseObject;
                    if (detailModel != null) {
                        Result detailResult = detailModel.getResult();
                        if (detailResult != null) {
                            Iterable<ContactModel> data = detailResult.getData();
                            if (data != null) {
                                for (ContactModel contactModel : data) {
                                    // Starts as the server phone number and ends as the name
                                    // candidate used for "NONE" status rows below.
                                    String phoneNumber = contactModel.getPhoneNumber();
                                    // Use the locally saved contact name when one of its numbers matches
                                    for (com.cyvolix.data.model.ContactModel savedContact : savedContacts) {
                                        // Every number of every saved contact is compared with the
                                        // server number, not with the current candidate, so the
                                        // scan does not stop at a match and the last match wins;
                                        // e.g. saved Ann [A] then Bob [A] for server number A
                                        // leaves Bob.
                                        Iterator<String> iterator = savedContact.getPhoneNumber().iterator();
                                        while (iterator.hasNext()) {
                                            if (Intrinsics.areEqual(iterator.next(), contactModel.getPhoneNumber())) {
                                                phoneNumber = savedContact.getName();
                                                if (phoneNumber != null) {
                                                    // continue moves to the next number of the same
                                                    // saved contact and keeps the saved name; only a
                                                    // matching contact with a null name falls through
                                                    // and restores the server number.
                                                    continue;
                                                }
                                                phoneNumber = contactModel.getPhoneNumber();
                                            }
                                        }
                                    }
                                    FriendContact friendContact;
                                    // The status picks the display name: any status other than
                                    // "NONE" uses the server user name and discards the
                                    // saved-contact match, while "NONE" uses the match result,
                                    // which is still the phone number when nothing matched.
                                    friendContact = new FriendContact(contactModel.getUserId(),
                                            phoneNumber = !Intrinsics.areEqual(contactModel.getStatus(), "NONE") ? contactModel.getUserName()
                                            : phoneNumber, contactModel.getAvatar(), viewModel.toStatusCode(contactModel.getStatus()),
                                            contactModel.getPhoneNumber());
                                    friendContacts.add(friendContact);
                                }
                            }
                        }
                    }
                }
                // This handler appends to contacts without clearing it, so successive pages
                // accumulate; the adapter is notified once per appended row, and not at all when
                // no rows were built.
                for (FriendContact friendContact : friendContacts) {
                    Logger.log("sasasasaassa", friendContact);
                    this.fragment.contacts.add(friendContact);
                    RecyclerView.Adapter contactsAdapter = this.fragment.getAdapter();
                    if (contactsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    contactsAdapter.notifyDataSetChanged();
                }
                return;
            case ApiResponse.Status.ERROR:
                // Same error handling as kind 1: a short toast of the message or the empty string,
                // then AppUtils.handleError with the hosting activity.
                Logger.log("Error", apiResponse.errorMessage);
                this.fragment.dismissProgress();
                String errorMessage = apiResponse.errorMessage;
                ToastUtils.showShort(errorMessage != null ? errorMessage : empty);
                Intrinsics.checkNotNullExpressionValue(apiResponse, "response");
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                AppUtils.handleError(apiResponse, fragmentActivity);
                return;
            default:
                return;
        }
    }

    /**
     * Only stores the selector and fragment; an unsupported kind is detected only when onChanged
     * runs.
     */
    public AddToFriendsObserver(int kind, AddToFriendsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
