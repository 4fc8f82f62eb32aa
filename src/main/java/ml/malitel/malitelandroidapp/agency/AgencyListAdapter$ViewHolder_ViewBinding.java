/*
 * Binds the four views of one agency list row into the matching fields of a ViewHolder, and clears
 * those fields again. The constructor does every lookup from the row's root view. unbind drops its
 * reference to the holder first, so it can succeed only once.
 */
package ml.malitel.malitelandroidapp.agency;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class AgencyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgencyListAdapter.ViewHolder target;

  public AgencyListAdapter$ViewHolder_ViewBinding(AgencyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type, so a layout change shows up when the holder is built.
    target.textAgencyName = Utils.findRequiredViewAsType(source, R.id.text_agency_name, "field 'textAgencyName'", TextView.class);
    target.textAgencyAddress = Utils.findRequiredViewAsType(source, R.id.text_agency_address, "field 'textAgencyAddress'", TextView.class);
    target.textAgencyDistance = Utils.findRequiredViewAsType(source, R.id.text_agency_distance, "field 'textAgencyDistance'", TextView.class);
    target.layoutItemContainer = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'layoutItemContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AgencyListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAgencyName = null;
    target.textAgencyAddress = null;
    target.textAgencyDistance = null;
    target.layoutItemContainer = null;
  }
}
