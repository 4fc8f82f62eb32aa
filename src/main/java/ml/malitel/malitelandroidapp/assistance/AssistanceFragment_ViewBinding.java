/*
 * Connects an AssistanceFragment to its inflated layout. The constructor looks up the three rows
 * by id, stores them in the fragment's fields, keeps its own reference to each and gives each a
 * debounced click listener that calls the fragment's onClick. unbind reverses this, clearing the
 * fragment fields and the listeners, and may run only once per instance.
 */
package ml.malitel.malitelandroidapp.assistance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class AssistanceFragment_ViewBinding implements Unbinder {
  private AssistanceFragment target;

  private View agencyView;

  private View usefulNumbersView;

  private View faqView;

  @UiThread
  public AssistanceFragment_ViewBinding(final AssistanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so the layout must
    // contain all three row ids.
    view = Utils.findRequiredView(source, R.id.button_agency, "field 'buttonAgency' and method 'onClick'");
    target.buttonAgency = Utils.castView(view, R.id.button_agency, "field 'buttonAgency'", LinearLayout.class);
    agencyView = view;
    // The debouncing listener ignores a further click that arrives before the current one has
    // finished being handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_useful_numbers, "field 'buttonUsefulNumbers' and method 'onClick'");
    target.buttonUsefulNumbers = Utils.castView(view, R.id.button_useful_numbers, "field 'buttonUsefulNumbers'", LinearLayout.class);
    usefulNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_faq, "field 'buttonFaq' and method 'onClick'");
    target.buttonFaq = Utils.castView(view, R.id.button_faq, "field 'buttonFaq'", LinearLayout.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second call then finds null and throws
    // IllegalStateException.
    AssistanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAgency = null;
    target.buttonUsefulNumbers = null;
    target.buttonFaq = null;

    // The listeners capture the fragment as target, so clearing them leaves the views with no
    // reference to it.
    agencyView.setOnClickListener(null);
    agencyView = null;
    usefulNumbersView.setOnClickListener(null);
    usefulNumbersView = null;
    faqView.setOnClickListener(null);
    faqView = null;
  }
}
