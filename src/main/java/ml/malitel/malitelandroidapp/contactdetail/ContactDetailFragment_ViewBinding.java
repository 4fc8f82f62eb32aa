/*
 * Binds ContactDetailFragment's view fields to views found by ID in an inflated layout and routes
 * their clicks to the fragment's handlers. The constructor looks up each required view, casts it
 * to the field's type and attaches a DebouncingOnClickListener; the Hokkam, Nwelle and Kiladiya
 * buttons call onClickWithIdentification and the others call onClick. Each view with a listener is
 * also kept in a private field so unbind can remove that listener later. unbind may run only once:
 * it nulls the fragment's fields, detaches the listeners and drops its own references.
 */
package ml.malitel.malitelandroidapp.contactdetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class ContactDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private ContactDetailFragment target;

  /**
   * Views kept only so unbind can detach their listeners; textPhoneNumber has no listener and so
   * no such field.
   */
  private View viewTextActionCall;

  private View viewTextActionSendMessage;

  private View viewButtonHokkam;

  private View viewButtonKiladiya;

  private View viewButtonItado;

  private View viewButtonNwelle;

  private View viewButtonRecharge;

  private View viewButtonTransfer;

  public ContactDetailFragment_ViewBinding(final ContactDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the ID is absent or the view has another
    // type, so the layout must contain every bound ID.
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", TextView.class);
    // One lookup serves both the field and the listener; the description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.text_action_call, "field 'textActionCall' and method 'onClick'");
    target.textActionCall = Utils.castView(view, R.id.text_action_call, "field 'textActionCall'", LinearLayout.class);
    viewTextActionCall = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap triggers one action; the clicked view is passed so the handler can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_send_message, "field 'textActionSendMessage' and method 'onClick'");
    target.textActionSendMessage = Utils.castView(view, R.id.text_action_send_message, "field 'textActionSendMessage'", LinearLayout.class);
    viewTextActionSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_hokkam, "field 'buttonHokkam' and method 'onClickWithIdentification'");
    target.buttonHokkam = Utils.castView(view, R.id.button_hokkam, "field 'buttonHokkam'", Button.class);
    viewButtonHokkam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The three buttons share onClickWithIdentification, which checks for a stored user
        // account before acting.
        target.onClickWithIdentification(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_nwelle, "field 'buttonNwelle' and method 'onClickWithIdentification'");
    target.buttonNwelle = Utils.castView(view, R.id.button_nwelle, "field 'buttonNwelle'", Button.class);
    viewButtonNwelle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWithIdentification(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_kiladiya, "field 'buttonKiladiya' and method 'onClickWithIdentification'");
    target.buttonKiladiya = Utils.castView(view, R.id.button_kiladiya, "field 'buttonKiladiya'", Button.class);
    viewButtonKiladiya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWithIdentification(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_itado, "field 'buttonItado' and method 'onClick'");
    target.buttonItado = Utils.castView(view, R.id.button_itado, "field 'buttonItado'", Button.class);
    viewButtonItado = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_recharge, "field 'buttonRecharge' and method 'onClick'");
    target.buttonRecharge = Utils.castView(view, R.id.button_recharge, "field 'buttonRecharge'", Button.class);
    viewButtonRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_transfer, "field 'buttonTransfer' and method 'onClick'");
    target.buttonTransfer = Utils.castView(view, R.id.button_transfer, "field 'buttonTransfer'", Button.class);
    viewButtonTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so a second call finds null and throws instead
    // of touching released views.
    ContactDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.textPhoneNumber = null;
    target.textActionCall = null;
    target.textActionSendMessage = null;
    target.buttonHokkam = null;
    target.buttonNwelle = null;
    target.buttonKiladiya = null;
    target.buttonItado = null;
    target.buttonRecharge = null;
    target.buttonTransfer = null;

    // Removing each listener drops the reference from the view to the fragment that the anonymous
    // listener holds.
    viewTextActionCall.setOnClickListener(null);
    viewTextActionCall = null;
    viewTextActionSendMessage.setOnClickListener(null);
    viewTextActionSendMessage = null;
    viewButtonHokkam.setOnClickListener(null);
    viewButtonHokkam = null;
    viewButtonNwelle.setOnClickListener(null);
    viewButtonNwelle = null;
    viewButtonKiladiya.setOnClickListener(null);
    viewButtonKiladiya = null;
    viewButtonItado.setOnClickListener(null);
    viewButtonItado = null;
    viewButtonRecharge.setOnClickListener(null);
    viewButtonRecharge = null;
    viewButtonTransfer.setOnClickListener(null);
    viewButtonTransfer = null;
  }
}
