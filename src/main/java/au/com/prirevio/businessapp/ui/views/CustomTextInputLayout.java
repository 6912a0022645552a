/*
 * Reads TextInputLayout's hint painter once per construction and forwards the two typeface setters
 * to it, so collapsed and expanded hints can use different typefaces. If the parent class lacks
 * that field, construction fails with IllegalStateException instead of failing later in a setter.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

/**
 * A TextInputLayout whose hint can use one typeface while it sits inside the field (expanded) and
 * another once it floats above it (collapsed).
 */
public class CustomTextInputLayout extends TextInputLayout {

    private CollapsingTextHelper mCollapsingTextHelper;

    public CustomTextInputLayout(Context context) {
        super(context);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * TextInputLayout keeps its hint painter in a package-private field, and only offers one
     * typeface for both states; the field is read once here.
     */
    private void init() {
        try {
            // getDeclaredField looks only at TextInputLayout itself, so the name must match that
            // class's own field exactly.
            Field field = TextInputLayout.class.getDeclaredField("collapsingTextHelper");
            field.setAccessible(true);
            // Every constructor calls init after super, so the field is read from an already
            // constructed parent, and the setters below rely on this value.
            mCollapsingTextHelper = (CollapsingTextHelper) field.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("TextInputLayout has no collapsingTextHelper", e);
        }
    }

    public void setCollapsedTypeface(Typeface typeface) {
        mCollapsingTextHelper.setCollapsedTypeface(typeface);
    }

    public void setExpandedTypeface(Typeface typeface) {
        mCollapsingTextHelper.setExpandedTypeface(typeface);
    }
}
