/*
 * Looks up the fragment's widgets in the inflated layout, assigns them to its fields and attaches
 * listeners that forward clicks to onCallClick and onSend and editor actions to onImeClick. The
 * constructor runs during ButterKnife.bind in onCreateView, and unbind reverses it by clearing the
 * fragment's fields and detaching every listener set here. Local copies of the listened views are
 * kept because the fragment's fields are nulled before the listeners are removed. Each binding can
 * be unbound once.
 */
package ml.malitel.malitelandroidapp.contactus.view.viewcontroller;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

/**
 * Implements Unbinder called in onDestroyView of ContactUsFragment; frees the references to the views and widgets
 * which are no longer needed and removes their listeners
 */

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null.
   */
  private ContactUsFragment target;

  /**
   * These copies outlive the clearing of the fragment's fields so unbind can still remove the
   * listeners.
   */
  private View callButton;

  private View nameField;

  private View phoneField;

  private View emailField;

  private View messageField;

  private View sendButton;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.button_contact_appllez_nous, "field 'callButton' and method 'onCallClick'");
    // castView throws if the found view is not a Button.
    target.callButton = Utils.castView(view, R.id.button_contact_appllez_nous, "field 'callButton'", Button.class);
    callButton = view;
    // The debouncing listener ignores further clicks until its re-enable posted to the main thread
    // runs, so a double tap calls onCallClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_contact_nom_prenom, "field 'nameField' and method 'onImeClick'");
    target.nameField = Utils.castView(view, R.id.editText_contact_nom_prenom, "field 'nameField'", EditText.class);
    nameField = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onImeClick(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_contact_num_tel, "field 'phoneField' and method 'onImeClick'");
    target.phoneField = Utils.castView(view, R.id.editText_contact_num_tel, "field 'phoneField'", EditText.class);
    phoneField = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onImeClick(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_adresse_email, "field 'emailField' and method 'onImeClick'");
    target.emailField = Utils.castView(view, R.id.editText_adresse_email, "field 'emailField'", EditText.class);
    emailField = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onImeClick(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_message, "field 'messageField' and method 'onImeClick'");
    target.messageField = Utils.castView(view, R.id.editText_message, "field 'messageField'", EditText.class);
    messageField = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onImeClick(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'sendButton' and method 'onSend'");
    target.sendButton = Utils.castView(view, R.id.send, "field 'sendButton'", Button.class);
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    // The progress bar gets no listener, so only the fragment's field is set and no local copy is
    // kept.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // A repeated unbind fails here instead of touching already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the check above catches any later call.
    this.target = null;

    // From here until the next bind the fragment's widget fields are null, so fragment code
    // touching them in that gap would throw NullPointerException.
    target.callButton = null;
    target.nameField = null;
    target.phoneField = null;
    target.emailField = null;
    target.messageField = null;
    target.sendButton = null;
    target.loading = null;

    // Removing the listeners stops these views, if still referenced elsewhere, from calling into
    // the fragment.
    callButton.setOnClickListener(null);
    callButton = null;
    ((TextView) nameField).setOnEditorActionListener(null);
    nameField = null;
    ((TextView) phoneField).setOnEditorActionListener(null);
    phoneField = null;
    ((TextView) emailField).setOnEditorActionListener(null);
    emailField = null;
    ((TextView) messageField).setOnEditorActionListener(null);
    messageField = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
