/*
 * Connects AgencyDetailFragment's annotated fields to views in its inflated layout and wires their
 * click handlers, then undoes all of it in unbind. The constructor looks each view up by id,
 * failing if it is missing or of the wrong type, and assigns it to the target's field. For the
 * three clickable views it also keeps the view in a field so unbind can remove the listener later.
 * The fragment receives this object as the Unbinder from ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
package ml.malitel.malitelandroidapp.agencydetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class AgencyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private AgencyDetailFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view7f0801b6;

  private View view7f080143;

  private View view7f080074;

  public AgencyDetailFragment_ViewBinding(final AgencyDetailFragment target, View source) {
    this.target = target;

    View view;
    target.textAgencyName = Utils.findRequiredViewAsType(source, R.id.text_agency_name, "field 'textAgencyName'", TextView.class);
    target.textAgencyAddress = Utils.findRequiredViewAsType(source, R.id.text_agency_address, "field 'textAgencyAddress'", TextView.class);
    target.textAgencyDistance = Utils.findRequiredViewAsType(source, R.id.text_agency_distance, "field 'textAgencyDistance'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutItemContainer = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'layoutItemContainer'", RelativeLayout.class);
    // The description string names both the field and the method, and appears in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.text_agency_phone_number, "field 'textAgencyPhoneNumber' and method 'onClick'");
    target.textAgencyPhoneNumber = Utils.castView(view, R.id.text_agency_phone_number, "field 'textAgencyPhoneNumber'", TextView.class);
    view7f0801b6 = view;
    // Forwards the click to the fragment's shared onClick, which dispatches on the view id; the
    // itinerary button below uses the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone2, "field 'phone2' and method 'onClickPhone2'");
    target.phone2 = Utils.castView(view, R.id.phone2, "field 'phone2'", TextView.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_itinerary, "field 'buttonItinerary' and method 'onClick'");
    target.buttonItinerary = Utils.castView(view, R.id.button_itinerary, "field 'buttonItinerary'", Button.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as plain View, so no cast check is needed.
    target.phone1Wrapper = Utils.findRequiredView(source, R.id.phone1_wrapper, "field 'phone1Wrapper'");
    target.phone2Wrapper = Utils.findRequiredView(source, R.id.phone2_wrapper, "field 'phone2Wrapper'");
  }

  @Override
  public void unbind() {
    AgencyDetailFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAgencyName = null;
    target.textAgencyAddress = null;
    target.textAgencyDistance = null;
    target.imageView = null;
    target.layoutItemContainer = null;
    target.textAgencyPhoneNumber = null;
    target.phone2 = null;
    target.buttonItinerary = null;
    target.phone1Wrapper = null;
    target.phone2Wrapper = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listener classes.
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
