/*
 * Base binding that exposes four PIN screen views, two buttons, an edit text and a status text, as
 * final public fields assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PinBaseBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button setPinButton;

  public final EditText pinEditText;

  public final TextView statusText;

  protected PinBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button setPinButton, EditText pinEditText, TextView statusText) {
    // The superclass receives the binding component, root view and number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.setPinButton = setPinButton;
    this.pinEditText = pinEditText;
    this.statusText = statusText;
  }
}
