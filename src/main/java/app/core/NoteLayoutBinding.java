/*
 * Data-binding class for the layout LayoutIds3.layout_note, exposing its ConstraintLayout and two
 * TextViews as fields set in the constructor. The inflate overloads create a new view hierarchy,
 * and the bind overloads wrap one already inflated. Overloads without a component argument pass
 * null and end in the deprecated component-taking variants, which call ViewDataBinding with the
 * layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NoteLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout clNote;

    public final TextView tvNote;

    public final TextView tvNoteDesc;

    protected NoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNote, TextView tvNote, TextView tvNoteDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNote = clNote;
        this.tvNote = tvNote;
        this.tvNoteDesc = tvNoteDesc;
    }

    /**
     * Delegates to the (inflater, component) overload, so the result has no parent and is not
     * attached.
     */
    public static NoteLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The root and attachToRoot arguments pass through unchanged to inflateInternal.
     */
    public static NoteLayoutBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static NoteLayoutBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NoteLayoutBinding>inflateInternal(inflater, LayoutIds3.layout_note, root, attachToRoot, component);
    }

    @Deprecated
    public static NoteLayoutBinding inflate(LayoutInflater inflater,
                                            Object component) {
        return ViewDataBinding.<NoteLayoutBinding>inflateInternal(inflater, LayoutIds3.layout_note, null, false, component);
    }

    /**
     * Expects a view already inflated from layout_note, and binds it with a null component.
     */
    public static NoteLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static NoteLayoutBinding bind(View view, Object component) {
        // The cast relies on the layout id matching this binding class.
        return (NoteLayoutBinding) ViewDataBinding.bind(component, view, LayoutIds3.layout_note);
    }
}
