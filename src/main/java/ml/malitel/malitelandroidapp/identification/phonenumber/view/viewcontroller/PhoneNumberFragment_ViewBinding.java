/*
 * Connects PhoneNumberFragment's text field, two buttons and progress bar to views in the given
 * layout root. Clicks on the text field and both buttons go to the fragment's single onClick,
 * which dispatches by view id. All four lookups are required, so a layout missing any of these ids
 * fails at bind time. unbind clears the fragment's widget fields and the three listeners, and
 * throws if called a second time.
 */
package ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class PhoneNumberFragment_ViewBinding implements Unbinder {
  private PhoneNumberFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners; all three are non-null after
   * construction.
   */
  private View textPhoneNumberView;

  private View buttonSendView;

  private View buttonNotYetView;

  public PhoneNumberFragment_ViewBinding(final PhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_phone_number, "field 'textPhoneNumber' and method 'onClick'");
    target.textPhoneNumber = Utils.castView(view, R.id.text_phone_number, "field 'textPhoneNumber'", EditText.class);
    textPhoneNumberView = view;
    // The listener passes on the clicked view itself, which lets onClick tell the three sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onClick'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_not_yet, "field 'buttonNotYet' and method 'onClick'");
    target.buttonNotYet = Utils.castView(view, R.id.button_not_yet, "field 'buttonNotYet'", Button.class);
    buttonNotYetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The progress bar has no listener, so it is stored only on the fragment and needs no field
    // here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PhoneNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPhoneNumber = null;
    target.buttonSend = null;
    target.buttonNotYet = null;
    target.progressBar = null;

    // No null checks are needed because the constructor's required lookups always set these
    // fields.
    textPhoneNumberView.setOnClickListener(null);
    textPhoneNumberView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    buttonNotYetView.setOnClickListener(null);
    buttonNotYetView = null;
  }
}
