/*
 * Binds SmsFragment's code field, submit button and progress bar to views found by id under the
 * given root, and nulls those fields again on unbind.
 */
package ml.malitel.malitelandroidapp.identification.sms.viewcontroller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class SmsFragment_ViewBinding implements Unbinder {
  private SmsFragment target;

  public SmsFragment_ViewBinding(SmsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.buttonValider = Utils.findRequiredViewAsType(source, R.id.button_valider, "field 'buttonValider'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SmsFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode = null;
    target.buttonValider = null;
    target.progress = null;
  }
}
