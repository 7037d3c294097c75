package b.a.a;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import b.c.a.a.w_2;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.r.b.l;

public final class g
{
    /**
     * Converts dp to pixels; unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 16 dp gives
     * 32.0 px.
     */
    public static final float a(View dp, int receiver) {
        y.r.c.h.f(dp, "$this$dp");
        Resources resources = dp.getResources();
        y.r.c.h.b(resources, "resources");
        return TypedValue.applyDimension(1, receiver, resources.getDisplayMetrics());
    }

    public static Typeface b(f dialog, Integer res, Integer attr, int n) {
        // Bit 2 of n marks attr as omitted, so it is cleared before the checks.
        if ((n & 2) != 0) {
            attr = null;
        }
        y.r.c.h.f(dialog, "$this$font");
        y.r.c.h.f("font", "method");
        // A null attr always ends in IllegalArgumentException, so callers must pass an attribute.
        if (attr == null) {
            throw new IllegalArgumentException("font: You must specify a resource ID or literal value".toString());
        }
        if (attr == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final Context context = dialog.w;
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { attr.intValue() });
        // The TypedArray is recycled in finally, including on the early null returns.
        try {
            final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            // A resource id of 0 means the attribute is unset, and the result is null.
            if (resourceId != 0) {
                final Context context2 = dialog.w;

                // resolving font with try-catch wrapper
                Typeface font;
                // Any failure while loading the font is printed and turned into null, not
                // rethrown.
                try {
                    font = t.i.c.c.h.c(context2, resourceId);
                } catch (Throwable tr2) {
                    tr2.printStackTrace();
                    font = null;
                }
                return font;
            }
            return null;
        }
        finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Returns the button at slot whichButton.u. A missing layout, array or slot all end in
     * IllegalStateException.
     */
    public static final DialogActionButton c(final f dialog, final h whichButton) {
        y.r.c.h.f(dialog, "$this$getActionButton");
        y.r.c.h.f(whichButton, "which");
        final DialogActionButtonLayout buttonsLayout = dialog.r.getButtonsLayout();
        if (buttonsLayout != null) {
            final DialogActionButton[] actionButtons = buttonsLayout.getActionButtons();
            if (actionButtons != null) {
                final DialogActionButton dialogActionButton = actionButtons[whichButton.u];
                if (dialogActionButton != null) {
                    return dialogActionButton;
                }
            }
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }

    // A dark primary text color means the theme is light.
    public static final boolean d(final Context context) {
        y.r.c.h.f(context, "context");
        Integer attr = android.R.attr.textColorPrimary;
        y.r.c.h.f(context, "context");
        boolean b = false;
        int color;
        if (attr != null) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
            try {
                color = obtainStyledAttributes.getColor(0, 0);
            }
            finally {
                obtainStyledAttributes.recycle();
            }
        }
        else {
            color = t.i.c.a.b(context, 0);
        }
        // A zero color, as from an unset attribute, is treated as not light.
        if (color != 0) {
            // Weighted luma in 0..255. For r=g=b=33 it is 33, and 1 - 33/255 ≈ 0.87 gives true.
            // Mid gray 128 gives ≈ 0.498 and false.
            double n2 = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
            if (1 - n2 / 255 >= 0.5) {
                b = true;
            }
        }
        return b;
    }


    /**
     * Invokes the callbacks in list order. An exception stops the rest.
     */
    public static final void e(final List<l<f, y.l>> list, final f materialDialog) {
        y.r.c.h.f(list, "$this$invokeAll");
        y.r.c.h.f(materialDialog, "dialog");
        final Iterator<l<f, y.l>> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(materialDialog);
        }
    }

    public static final <T extends View> boolean f(final T t) {
        y.r.c.h.f(t, "$this$isRtl");
        final Resources resources = t.getResources();
        y.r.c.h.b(resources, "resources");
        final Configuration configuration = resources.getConfiguration();
        y.r.c.h.b(configuration, "resources.configuration");
        // Layout direction 1 is right-to-left.
        final boolean b = configuration.getLayoutDirection() == 1;
        return b;
    }

    /**
     * Only VISIBLE (0) counts. A Button must also have text that passes the check below.
     */
    public static final <T extends View> boolean g(final T t) {
        y.r.c.h.f(t, "$this$isVisible");
        boolean b = false;
        boolean b2 = false;
        final boolean b3 = t instanceof Button;
        if (!b3) {
            if (t.getVisibility() == 0) {
                b2 = true;
            }
            return b2;
        }
        final Button button = (Button)t;
        boolean b4 = b;
        if (button.getVisibility() == 0) {
            final CharSequence text = button.getText();
            y.r.c.h.b(text, "this.text");
            if (!y.w.f.n(y.w.f.H(text))) {
                b4 = true;
            }
        }
        return b4;
    }

    // Resolves a color attribute from the dialog's theme, using the fallback when it is unset.
    public static int h(f materialDialog, Integer n, Integer n2, y.r.b.a function0, int n3) {
        // Bits 2 and 4 of n3 mark n2 and function0 as omitted.
        if ((n3 & 0x2) != 0x0) {
            n2 = null;
        }
        if ((n3 & 0x4) != 0x0) {
            function0 = null;
        }
        y.r.c.h.f(materialDialog, "$this$resolveColor");
        final Context context = materialDialog.w;
        y.r.c.h.f(context, "context");

        int color;
        if (n2 != null) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { n2.intValue() });
            try {
                color = obtainStyledAttributes.getColor(0, 0);
                // The fallback runs only when the resolved color is 0, so a fully transparent
                // value also takes it.
                if (color == 0 && function0 != null) {
                    // function0 must be an e, or the cast throws ClassCastException.
                    color = ((Number) ((e) function0).invoke()).intValue();
                }
            }
            finally {
                obtainStyledAttributes.recycle();
            }
        }
        else {
            color = t.i.c.a.b(context, 0);
        }
        return color;
    }

    // Whether any action button or the checkbox prompt is visible.
    public static final boolean i(DialogActionButtonLayout buttonsLayout) {
        // A null layout counts as no visible buttons.
        if(buttonsLayout == null) {
            return false;
        }
        boolean b2 = buttonsLayout.getVisibleButtons().length == 0;
        // True when any button is visible. With no visible buttons, only the checkbox prompt
        // decides.
        boolean b3 = b2 ^ true || g(buttonsLayout.getCheckBoxPrompt());
        return b3;
    }

    // Checks the owned items bundle returned by the billing service.
    public static b.c.a.a.g j(Bundle bundle, String name, String tag) {
        // Missing or null data returns w_2.k, and a nonzero response code returns its own code and
        // message.
        b.c.a.a.g errorResult = w_2.k;
        if (bundle == null) {
            b.i.a.e.h.k.a.b("BillingClient", String.format("%s got null owned items list", tag));
            return errorResult;
        }
        int responseCodeFromBundle = b.i.a.e.h.k.a.d(bundle, "BillingClient");
        String debugMessage = b.i.a.e.h.k.a.e(bundle, "BillingClient");
        b.c.a.a.g build = new b.c.a.a.g();
        build.a = responseCodeFromBundle;
        build.b = debugMessage;
        if (responseCodeFromBundle != 0) {
            b.i.a.e.h.k.a.b("BillingClient", String.format("%s failed. Response code: %s", tag, Integer.valueOf(responseCodeFromBundle)));
            return build;
        }
        // All three lists must be present. One missing key fails the whole check.
        if (!bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") || !bundle.containsKey("INAPP_PURCHASE_DATA_LIST") || !bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            b.i.a.e.h.k.a.b("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", tag));
            return errorResult;
        }
        ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> stringArrayList3 = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        // A null SKU list falls through to the error result.
        if (stringArrayList == null) {
            b.i.a.e.h.k.a.b("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", tag));
        }
        else {
            if (stringArrayList2 == null) {
                b.i.a.e.h.k.a.b("BillingClient", String.format("Bundle returned from %s contains null purchases list.", tag));
                return errorResult;
            }
            if (stringArrayList3 != null) {
                // w_2.l is returned only when all three lists are non-null.
                return w_2.l;
            }
            b.i.a.e.h.k.a.b("BillingClient", String.format("Bundle returned from %s contains null signatures list.", tag));
        }
        return errorResult;
    }
}
