/*
 * Turns an inflated Android view into the data-binding object for its layout, and turns a layout
 * tag string back into a layout resource id. The static initializer fills
 * INTERNAL_LAYOUT_ID_LOOKUP once, when the class is loaded, mapping each R.layout id to a small
 * internal id from 1 to 36. The single-view getDataBinder translates the incoming layout id
 * through that table, checks the root view's tag against the one tag string that layout accepts,
 * and constructs the matching binding class. getLayoutId goes the other way, reading the layout
 * name out of a tag and resolving it through R.layout by reflection. Every method reads only the
 * shared lookup table, which is never written after class initialization.
 */
package com.cyvolix.mapiz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountOptionsBinding;
import app.binding.ContactsBindingImpl;
import app.binding.FriendsBindingImpl;
import app.binding.AvatarBinding;
import app.binding.BlockedListBinding;
import app.binding.ChatScreenBinding;
import app.binding.EditProfileBinding;
import app.binding.FaqBinding;
import app.binding.FaqBindingImpl;
import app.binding.FriendEditBinding;
import app.binding.FriendEditItemBinding;
import app.binding.FriendItemBinding;
import app.binding.RequestItemBinding;
import app.binding.FriendItemBindingImpl;
import app.binding.FriendItemUnreadBinding;
import app.binding.FriendProfileBindingImpl;
import app.binding.FriendRequestBindingImpl;
import app.binding.FriendRequestItemBinding;
import app.binding.SuggestionItemBindingImpl;
import app.binding.FriendSelectBinding;
import app.binding.HowToUseBinding;
import app.binding.HowToUseScreenBinding;
import app.binding.ImageItemBinding;
import app.binding.ImageOnlyBindingImpl;
import app.binding.ImageStepsBinding;
import app.binding.MatchBindingImpl;
import app.binding.MessagesBindingImpl;
import app.binding.PermissionsBinding;
import app.binding.PhoneLoginBinding;
import app.binding.PhotoOnlyBindingImpl;
import app.binding.PremiumBinding;
import app.binding.RequestsBinding;
import app.binding.FriendRequestsBindingImpl;
import app.binding.SettingsBinding;
import app.binding.SettingsBindingImpl;
import app.binding.VerifyCodeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements androidx's DataBinderMapper for the layouts listed in INTERNAL_LAYOUT_ID_LOOKUP. For
 * a layout id or tag that has no entry in the table, the methods return null or 0 instead of
 * throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run densely from 1 to 36, and 0 is never used. SparseIntArray.get returns 0
   * for a missing key, so a positive result is what marks a layout as known in getDataBinder and
   * getLayoutId.
   */
  private static final int LAYOUT_FRAGMENTADDTOFRIENDS = 1;

  private static final int LAYOUT_FRAGMENTALLFRIENDS = 2;

  private static final int LAYOUT_FRAGMENTBLOCKED = 3;

  private static final int LAYOUT_FRAGMENTCHAT = 4;

  private static final int LAYOUT_FRAGMENTEDITFRIENDS = 5;

  private static final int LAYOUT_FRAGMENTFAQ = 6;

  private static final int LAYOUT_FRAGMENTFRIENDREQUESTFULL = 7;

  private static final int LAYOUT_FRAGMENTHOWTOUSE = 8;

  private static final int LAYOUT_FRAGMENTMAIN = 9;

  private static final int LAYOUT_FRAGMENTMESSAGES = 10;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 11;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 12;

  private static final int LAYOUT_FRAGMENTPREMIUM = 13;

  private static final int LAYOUT_FRAGMENTREQUESTS = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSPLASH = 16;

  private static final int LAYOUT_FRAGMENTUPLOADPHOTO = 17;

  private static final int LAYOUT_FRAGMENTVERIFY = 18;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 19;

  private static final int LAYOUT_FRAGMENTVERIFYNUMBER = 20;

  private static final int LAYOUT_ITEMBLOCKED = 21;

  private static final int LAYOUT_ITEMCHAT = 22;

  private static final int LAYOUT_ITEMFAQ = 23;

  private static final int LAYOUT_ITEMFRIEND = 24;

  private static final int LAYOUT_ITEMFRIENDCONTACT = 25;

  private static final int LAYOUT_ITEMFRIENDEDIT = 26;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 27;

  private static final int LAYOUT_ITEMFRIENDSUGGESTION = 28;

  private static final int LAYOUT_ITEMHOWTOUSE = 29;

  private static final int LAYOUT_ITEMMAINFRIEND = 30;

  private static final int LAYOUT_ITEMMESSAGE = 31;

  private static final int LAYOUT_ITEMREQUEST = 32;

  private static final int LAYOUT_LAYOUTFRIENDMARKER = 33;

  private static final int LAYOUT_LAYOUTFRIENDMARKER2 = 34;

  private static final int LAYOUT_LAYOUTMARKER = 35;

  /**
   * This is the highest internal id. A new layout would take 37 and would also need a put in the
   * static block and a case in getDataBinder, or the lookup and the switch would disagree.
   */
  private static final int LAYOUT_LAYOUTMARKERINIT = 36;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. Every internal id must
   * stay unique, greater than zero, and matched by a case in getDataBinder. An id put here without a case
   * makes getDataBinder return null even for a tagged view. The capacity of 36 equals the number of entries,
   * and the array grows if more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // These puts run once, during class initialization, so the table is complete before any method
    // can read it. Their order does not matter because SparseIntArray keeps its keys sorted. A
    // repeated R.layout key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_friends, LAYOUT_FRAGMENTADDTOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_friends, LAYOUT_FRAGMENTALLFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked, LAYOUT_FRAGMENTBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_friends, LAYOUT_FRAGMENTEDITFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_request_full, LAYOUT_FRAGMENTFRIENDREQUESTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_use, LAYOUT_FRAGMENTHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests, LAYOUT_FRAGMENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_photo, LAYOUT_FRAGMENTUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_number, LAYOUT_FRAGMENTVERIFYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked, LAYOUT_ITEMBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_contact, LAYOUT_ITEMFRIENDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_edit, LAYOUT_ITEMFRIENDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_suggestion, LAYOUT_ITEMFRIENDSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_howtouse, LAYOUT_ITEMHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_friend, LAYOUT_ITEMMAINFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request, LAYOUT_ITEMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_marker, LAYOUT_LAYOUTFRIENDMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_marker2, LAYOUT_LAYOUTFRIENDMARKER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker, LAYOUT_LAYOUTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_init, LAYOUT_LAYOUTMARKERINIT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the base-adapters mapper has the same simple name
    // as this class. Returning it here lets it be consulted alongside this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that is not in the table gives 0 here, so the whole tag check and switch are
    // skipped and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. A known layout whose
      // root view carries no tag is treated as an error and throws, rather than returning null as
      // an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", and builds its binding from
      // the component and the root view. Any other tag throws IllegalArgumentException and the
      // message includes the tag that was received. For example, R.layout.fragment_chat maps to 4.
      // The tag "layout/fragment_chat_0" then yields a ChatScreenBinding, while
      // "layout/fragment_chat_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDTOFRIENDS: {
          // Calling equals on the string constant means a tag that is not a String simply fails
          // the match and reaches the throw. The null case was already rejected above.
          if ("layout/fragment_add_to_friends_0".equals(tag)) {
            return new ContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_to_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFRIENDS: {
          if ("layout/fragment_all_friends_0".equals(tag)) {
            return new FriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKED: {
          if ("layout/fragment_blocked_0".equals(tag)) {
            return new BlockedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new ChatScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITFRIENDS: {
          if ("layout/fragment_edit_friends_0".equals(tag)) {
            return new FriendEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FaqBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDREQUESTFULL: {
          if ("layout/fragment_friend_request_full_0".equals(tag)) {
            return new RequestsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_request_full is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOUSE: {
          if ("layout/fragment_how_to_use_0".equals(tag)) {
            return new HowToUseScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FriendProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new MessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            // The binding class for a layout is fixed only by these cases, not by matching names.
            // For example, fragment_notifications builds SettingsBindingImpl and fragment_settings
            // builds SettingsBinding. Renaming either a class or a layout means updating the case
            // that links them.
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new PermissionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new PremiumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTS: {
          if ("layout/fragment_requests_0".equals(tag)) {
            return new FriendRequestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new ImageStepsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPHOTO: {
          if ("layout/fragment_upload_photo_0".equals(tag)) {
            return new EditProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFY: {
          if ("layout/fragment_verify_0".equals(tag)) {
            return new AccountOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODE: {
          if ("layout/fragment_verify_code_0".equals(tag)) {
            return new VerifyCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYNUMBER: {
          if ("layout/fragment_verify_number_0".equals(tag)) {
            return new PhoneLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKED: {
          if ("layout/item_blocked_0".equals(tag)) {
            // As elsewhere in this switch, the class built here follows this case rather than the
            // layout's name: item_blocked produces a FriendRequestItemBinding.
            return new FriendRequestItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new MatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new FaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new FriendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDCONTACT: {
          if ("layout/item_friend_contact_0".equals(tag)) {
            return new FriendRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDEDIT: {
          if ("layout/item_friend_edit_0".equals(tag)) {
            return new FriendEditItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDREQUEST: {
          if ("layout/item_friend_request_0".equals(tag)) {
            return new SuggestionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDSUGGESTION: {
          if ("layout/item_friend_suggestion_0".equals(tag)) {
            return new FriendItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOWTOUSE: {
          if ("layout/item_howtouse_0".equals(tag)) {
            return new HowToUseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_howtouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINFRIEND: {
          if ("layout/item_main_friend_0".equals(tag)) {
            return new FriendSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new FriendItemUnreadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUEST: {
          if ("layout/item_request_0".equals(tag)) {
            return new RequestItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRIENDMARKER: {
          if ("layout/layout_friend_marker_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRIENDMARKER2: {
          if ("layout/layout_friend_marker2_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_friend_marker2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKER: {
          if ("layout/layout_marker_0".equals(tag)) {
            return new ImageOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERINIT: {
          if ("layout/layout_marker_init_0".equals(tag)) {
            return new PhotoOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_init is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup returned 0, meaning the layout id is not one of the 36
    // listed. Every known id either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below never
    // indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null, including for the 36
    // known layouts, so no binding is built from a multi-root array here.
    return null;
  }

  /**
   * Tags read "layout/<layout name>_0". The name is looked up among R.layout's fields, and only a
   * layout in INTERNAL_LAYOUT_ID_LOOKUP counts; anything else gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The cheap string checks reject malformed tags before any reflection runs. The prefix
    // "layout/" ends in '/', so it can never overlap the "_0" suffix, and the substring bounds
    // below are always in order.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The 7 strips the length of "layout/" and the 2 strips "_0". For example,
      // "layout/item_faq_0" becomes "item_faq", which is then read as a static int field of
      // R.layout, so getInt is given null. A name with no such public field raises
      // NoSuchFieldException, which the catch turns into 0.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that resolves to a real R.layout field still gives 0 unless the table maps it to a
      // positive internal id. The result therefore always agrees with what getDataBinder will
      // accept.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Any reflective lookup failure is reported as 0, the same value used for tags with the
      // wrong shape. Callers therefore cannot tell an unknown name from a malformed tag.
      return 0;
    }
  }

  // No layout declares variables, so there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
