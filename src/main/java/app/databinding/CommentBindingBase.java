/*
 * Declares the seven views of the comment layout and the comment string it shares with the
 * concrete binding. Subclasses pass the views in and implement setComment, whose stored value
 * their executeBindings later reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.ui.customviews.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CommentBindingBase extends ViewDataBinding {

    /**
     * These final view references are assigned once by the constructor and do not change for the
     * life of the binding.
     */
    public final TextInputEditText commentInput;

    public final TextView commentView;

    public final View divider1;

    public final View divider2;

    public final ExpandableLayout expandableLayout;

    public final ExpansionHeader expansionHeader;

    public final TextInputLayout commentLayout;

    /**
     * Written by setComment and read by the subclass's executeBindings; it stays null until the
     * first setComment.
     */
    protected String comment;


    /**
     * Parameters arrive in the order the subclass casts its binding slots; index is passed to
     * ViewDataBinding as the count of observed fields, which CommentBinding sets to 0.
     */
    protected CommentBindingBase(Object component, View view, int index, TextInputEditText commentInput1, TextView commentView1, View divider11, View divider21, ExpandableLayout expandableLayout1, ExpansionHeader expansionHeader1, TextInputLayout commentLayout1) {
        super(component, view, index);
        this.commentInput = commentInput1;
        this.commentView = commentView1;
        this.divider1 = divider11;
        this.divider2 = divider21;
        this.expandableLayout = expandableLayout1;
        this.expansionHeader = expansionHeader1;
        this.commentLayout = commentLayout1;
    }


    public abstract void setComment(String comment);
}
