/*
 * Finds ContactFragment's views by id in an inflated layout and stores them in the fragment's
 * fields. It also routes clicks on the contact list view to the fragment's onClick. The
 * constructor fails if any of the four views is missing from source. unbind clears the fields and
 * the click listener, and may run only once per binding.
 */
package ml.malitel.malitelandroidapp.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  private View contactListView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so that a failure on a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.contact_list, "field 'mRecyclerView' and method 'onClick'");
    target.mRecyclerView = Utils.castView(view, R.id.contact_list, "field 'mRecyclerView'", RecyclerView.class);
    contactListView = view;
    // A debouncing listener, so rapid repeated clicks on the list view reach target.onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mNoResultTextView = Utils.findRequiredViewAsType(source, R.id.no_result_textview, "field 'mNoResultTextView'", TextView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", VerticalRecyclerViewFastScroller.class);
    target.sectionTitleIndicator = Utils.findRequiredViewAsType(source, R.id.fast_scroller_section_title_indicator, "field 'sectionTitleIndicator'", SectionTitleIndicator.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultTextView = null;
    target.fastScroller = null;
    target.sectionTitleIndicator = null;

    // Removing the listener means the list view no longer holds a reference to the fragment
    // through the click handler.
    contactListView.setOnClickListener(null);
    contactListView = null;
  }
}
