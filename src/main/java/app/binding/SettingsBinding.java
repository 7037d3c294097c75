/*
 * Builds the binding for a layout of 68 mapped views. The static table assigns each view id a
 * slot, mapBindings walks the inflated tree and fills a 69-entry array, and the private
 * constructor casts every slot into SettingsBaseBinding's constructor before tagging the root and
 * scheduling a first pass. The layout binds no variables, so executeBindings, hasPendingBindings
 * and invalidateAll only clear, read and set mDirtyFlags under the object's lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolix.mapiz.R;

public class SettingsBinding extends app.binding.SettingsBaseBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // Slots 1 to 8 hold the views before the repeating rows: a Guideline, view2, btnBack,
        // textView29, tvChangePhoto, resultImage, lytNoImage and imageView33.
        sViewIds.put(R.id.guideline5, 1);
        sViewIds.put(R.id.view2, 2);
        sViewIds.put(R.id.btnBack, 3);
        sViewIds.put(R.id.textView29, 4);
        sViewIds.put(R.id.tvChangePhoto, 5);
        sViewIds.put(R.id.resultImage, 6);
        sViewIds.put(R.id.lytNoImage, 7);
        sViewIds.put(R.id.imageView33, 8);
        // From slot 9, the ids come in rows of five: a ConstraintLayout, an ImageView, a TextView,
        // another ImageView and a divider View. Twelve rows fill slots 9 to 68, so the row
        // starting at slot 9 + 5k ends at 13 + 5k. For example, lytPrivacy at 64 ends with its
        // divider at 68.
        sViewIds.put(R.id.lytChangeName, 9);
        sViewIds.put(R.id.icLocation, 10);
        sViewIds.put(R.id.tvChangeName, 11);
        sViewIds.put(R.id.pathLocation, 12);
        sViewIds.put(R.id.divider11, 13);
        sViewIds.put(R.id.lytEditFriend, 14);
        sViewIds.put(R.id.icEdit, 15);
        sViewIds.put(R.id.tvEditName, 16);
        sViewIds.put(R.id.ivEdit, 17);
        sViewIds.put(R.id.divider23, 18);
        sViewIds.put(R.id.lytBlocked, 19);
        sViewIds.put(R.id.icBlocked, 20);
        sViewIds.put(R.id.tvBlocked, 21);
        sViewIds.put(R.id.pathBlocked, 22);
        sViewIds.put(R.id.divider12, 23);
        sViewIds.put(R.id.lytRequests, 24);
        sViewIds.put(R.id.icRequests, 25);
        sViewIds.put(R.id.tvRequests, 26);
        sViewIds.put(R.id.pathRequests, 27);
        sViewIds.put(R.id.divider13, 28);
        sViewIds.put(R.id.lytNotifications, 29);
        sViewIds.put(R.id.icNotifications, 30);
        sViewIds.put(R.id.tvNotifications, 31);
        sViewIds.put(R.id.pathNotifications, 32);
        sViewIds.put(R.id.divider14, 33);
        sViewIds.put(R.id.lytFAQ, 34);
        sViewIds.put(R.id.icFAQ, 35);
        sViewIds.put(R.id.tvFAQ, 36);
        sViewIds.put(R.id.pathFAQ, 37);
        sViewIds.put(R.id.divider15, 38);
        sViewIds.put(R.id.lytHowtoUse, 39);
        sViewIds.put(R.id.icHowtoUse, 40);
        sViewIds.put(R.id.tvHowtoUse, 41);
        sViewIds.put(R.id.pathHowtoUse, 42);
        sViewIds.put(R.id.divider16, 43);
        sViewIds.put(R.id.lytExit, 44);
        sViewIds.put(R.id.icExit, 45);
        sViewIds.put(R.id.tvExit, 46);
        sViewIds.put(R.id.pathExit, 47);
        sViewIds.put(R.id.divider17, 48);
        sViewIds.put(R.id.lytAbout, 49);
        sViewIds.put(R.id.icAbout, 50);
        sViewIds.put(R.id.tvAbout, 51);
        sViewIds.put(R.id.pathAbout, 52);
        sViewIds.put(R.id.divider18, 53);
        sViewIds.put(R.id.lytVote, 54);
        sViewIds.put(R.id.icVote, 55);
        sViewIds.put(R.id.tvVote, 56);
        sViewIds.put(R.id.pathVote, 57);
        sViewIds.put(R.id.divider19, 58);
        sViewIds.put(R.id.lytTermsConditions, 59);
        sViewIds.put(R.id.icTermsConditions, 60);
        sViewIds.put(R.id.tvTermsConditions, 61);
        sViewIds.put(R.id.pathTermsConditions, 62);
        sViewIds.put(R.id.divider21, 63);
        sViewIds.put(R.id.lytPrivacy, 64);
        sViewIds.put(R.id.icPrivacy, 65);
        sViewIds.put(R.id.tvPrivacy, 66);
        sViewIds.put(R.id.pathPrivacy, 67);
        // This divider in slot 68 is the highest slot, which fixes the array length below at 69.
        sViewIds.put(R.id.divicer22, 68);
    }
    /**
     * Starts with every bit set (-1) and is overwritten with 1 at the end of the constructor. Any
     * nonzero value makes hasPendingBindings() report pending work.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 69 entries hold slot 0 for the root and slots 1 to 68; a slot number past 68 would also
        // need this length raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, null, sViewIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not slot order. The order is
        // btnBack (3) first, then the divider ids starting with divicer22 (68), guideline5, the ic
        // ids, imageView33, ivEdit, the lyt ids, the path ids, resultImage, the text ids and
        // finally view2 (2). Each of the 68 slots appears once, and each cast must match the real
        // view class, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[57]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root, which must be a ConstraintLayout; a layout with a different root
        // class fails at this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag; the keyed tag set next lives in a separate slot and is
        // not affected.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the data-binding key, so the view can
        // later be mapped back to this object.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The pass is posted rather than run inline, so the constructor returns with mDirtyFlags
        // still 1.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here, so running the bindings only clears the dirty flags
        synchronized(this) {
            // Zero is the only value that makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the -1 and the 1 settings report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the pass is requested, so a hasPendingBindings call in between
        // already reports true.
        requestRebind();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gets false, meaning the value was not taken and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed with localFieldCount 0, so this never asks for a rebind.
        return false;
    }

}
