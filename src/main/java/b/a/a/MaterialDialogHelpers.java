package b.a.a;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MaterialDialogHelpers
{
    /**
     * Converts dp to pixels. At density 2.0, 16 dp gives 32.0 px.
     */
    public static final float dp(View view, int value) {
        Intrinsics.checkParameterIsNotNull(view, "$this$dp");
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }

    public static Typeface font(MaterialDialog dialog, Integer res, Integer attr, int mask) {
        // Bit 2 of mask marks attr as omitted, so it is cleared before the checks.
        if ((mask & 2) != 0) {
            attr = null;
        }
        Intrinsics.checkParameterIsNotNull(dialog, "$this$font");
        Intrinsics.checkParameterIsNotNull("font", "method");
        // A null attr always ends in IllegalArgumentException, so callers must pass an attribute.
        if (attr == null) {
            throw new IllegalArgumentException("font: You must specify a resource ID or literal value".toString());
        }
        if (attr == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final Context context = dialog.getWindowContext();
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { attr.intValue() });
        // The TypedArray is recycled in finally, including on the early null returns.
        try {
            final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            // A resource id of 0 means the attribute is unset, and the result is null.
            if (resourceId != 0) {
                // resolving font with try-catch wrapper
                Typeface font;
                // Any failure while loading the font is printed and turned into null, not
                // rethrown.
                try {
                    font = ResourcesCompat.getFont(context, resourceId);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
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
     * Returns the button at slot whichButton.getIndex(). A missing layout, array or slot all end in
     * IllegalStateException.
     */
    public static final DialogActionButton getActionButton(final MaterialDialog dialog, final WhichButton whichButton) {
        Intrinsics.checkParameterIsNotNull(dialog, "$this$getActionButton");
        Intrinsics.checkParameterIsNotNull(whichButton, "which");
        final DialogActionButtonLayout buttonsLayout = dialog.getView().getButtonsLayout();
        if (buttonsLayout != null) {
            final DialogActionButton[] actionButtons = buttonsLayout.getActionButtons();
            if (actionButtons != null) {
                final DialogActionButton dialogActionButton = actionButtons[whichButton.getIndex()];
                if (dialogActionButton != null) {
                    return dialogActionButton;
                }
            }
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }

    // A dark primary text color means the theme is light.
    public static final boolean inferThemeIsLight(final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Integer attr = android.R.attr.textColorPrimary;
        Intrinsics.checkParameterIsNotNull(context, "context");
        boolean isLight = false;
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
            color = ContextCompat.getColor(context, 0);
        }
        // A zero color, as from an unset attribute, is treated as not light.
        if (color != 0) {
            // Weighted luma in 0..255. For r=g=b=33 it is 33, and 1 - 33/255 ≈ 0.87 gives true.
            // Mid gray 128 gives ≈ 0.498 and false.
            double luma = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
            if (1 - luma / 255 >= 0.5) {
                isLight = true;
            }
        }
        return isLight;
    }


    /**
     * Invokes the callbacks in list order. An exception stops the rest.
     */
    public static final void invokeAll(final List<Function1<MaterialDialog, Unit>> list, final MaterialDialog materialDialog) {
        Intrinsics.checkParameterIsNotNull(list, "$this$invokeAll");
        Intrinsics.checkParameterIsNotNull(materialDialog, "dialog");
        final Iterator<Function1<MaterialDialog, Unit>> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(materialDialog);
        }
    }

    public static final <T extends View> boolean isRtl(final T view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$isRtl");
        final Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        final Configuration configuration = resources.getConfiguration();
        Intrinsics.checkExpressionValueIsNotNull(configuration, "resources.configuration");
        return configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Only VISIBLE (0) counts. A Button must also have text that passes the check below.
     */
    public static final <T extends View> boolean isVisible(final T view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$isVisible");
        boolean defaultResult = false;
        boolean visible = false;
        final boolean isButton = view instanceof Button;
        if (!isButton) {
            if (view.getVisibility() == View.VISIBLE) {
                visible = true;
            }
            return visible;
        }
        final Button button = (Button)view;
        boolean buttonVisible = defaultResult;
        if (button.getVisibility() == View.VISIBLE) {
            final CharSequence text = button.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "this.text");
            if (!StringsKt.isBlank(StringsKt.trim(text))) {
                buttonVisible = true;
            }
        }
        return buttonVisible;
    }

    // Resolves a color attribute from the dialog's theme, using the fallback when it is unset.
    public static int resolveColor(MaterialDialog materialDialog, Integer res, Integer attr, Function0 fallback, int mask) {
        // Bits 2 and 4 of mask mark attr and fallback as omitted.
        if ((mask & 0x2) != 0x0) {
            attr = null;
        }
        if ((mask & 0x4) != 0x0) {
            fallback = null;
        }
        Intrinsics.checkParameterIsNotNull(materialDialog, "$this$resolveColor");
        final Context context = materialDialog.getWindowContext();
        Intrinsics.checkParameterIsNotNull(context, "context");

        int color;
        if (attr != null) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { attr.intValue() });
            try {
                color = obtainStyledAttributes.getColor(0, 0);
                // The fallback runs only when the resolved color is 0, so a fully transparent
                // value also takes it.
                if (color == 0 && fallback != null) {
                    color = ((Number) fallback.invoke()).intValue();
                }
            }
            finally {
                obtainStyledAttributes.recycle();
            }
        }
        else {
            color = ContextCompat.getColor(context, res == null ? 0 : res);
        }
        return color;
    }

    // Whether any action button or the checkbox prompt is visible.
    public static final boolean shouldBeVisible(DialogActionButtonLayout buttonsLayout) {
        // A null layout counts as no visible buttons.
        if(buttonsLayout == null) {
            return false;
        }
        boolean noneVisible = buttonsLayout.getVisibleButtons().length == 0;
        // True when any button is visible. With no visible buttons, only the checkbox prompt
        // decides.
        return noneVisible ^ true || isVisible(buttonsLayout.getCheckBoxPrompt());
    }
}
