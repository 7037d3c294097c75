/*
 * Accepts a guideline and five image views from a subclass but keeps none of them. It passes only
 * the component, root and localFieldCount up to ViewDataBinding and declares no fields of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoGuideBinding extends ViewDataBinding {

    public PhotoGuideBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView17
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
