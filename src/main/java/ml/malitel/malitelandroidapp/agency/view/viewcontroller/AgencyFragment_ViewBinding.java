/*
 * Connects AgencyFragment to its inflated layout. The constructor finds the list, spinner and
 * marker button by id, stores them in the fragment's fields, and sends spinner selections to
 * spinnerItemSelected and button clicks to onClick. unbind reverses this by nulling the fields and
 * removing both listeners.
 */
package ml.malitel.malitelandroidapp.agency.view.viewcontroller;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class AgencyFragment_ViewBinding implements Unbinder {
  private AgencyFragment target;

  private View spinnerCityView;

  private View imageButtonMarkerView;

  public AgencyFragment_ViewBinding(final AgencyFragment target, View view) {
    this.target = target;

    View view1;
    target.recycleViewAgency = Utils.findRequiredViewAsType(view, R.id.recycle_view_agency, "field 'recycleViewAgency'", RecyclerView.class);
    view1 = Utils.findRequiredView(view, R.id.spinner_city, "field 'spinnerCity' and method 'spinnerItemSelected'");
    target.spinnerCity = Utils.castView(view1, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    // The view is kept so that unbind can remove its selection listener.
    spinnerCityView = view1;
    ((AdapterView<?>) view1).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // castParam checks that the parent is a Spinner before passing it with the position;
        // onNothingSelected does nothing.
        target.spinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view1 = Utils.findRequiredView(view, R.id.image_button_marker, "field 'imageButtonMarker' and method 'onClick'");
    target.imageButtonMarker = Utils.castView(view1, R.id.image_button_marker, "field 'imageButtonMarker'", ImageButton.class);
    imageButtonMarkerView = view1;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps do not run onClick twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AgencyFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewAgency = null;
    target.spinnerCity = null;
    target.imageButtonMarker = null;

    ((AdapterView<?>) spinnerCityView).setOnItemSelectedListener(null);
    spinnerCityView = null;
    imageButtonMarkerView.setOnClickListener(null);
    imageButtonMarkerView = null;
  }
}
