/*
 * Connects MobicashFragment to its inflated view. The constructor looks up the three labels, three
 * images and three containers, all of which must be present, and makes each container forward
 * clicks to the fragment's onClick. unbind clears those fields and listeners and may be called
 * only once.
 */
package ml.malitel.malitelandroidapp.mobicash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class MobicashFragment_ViewBinding implements Unbinder {
  private MobicashFragment target;

  /**
   * Held so unbind can detach the listener from the same container after the fragment's field is
   * nulled.
   */
  private View containerOneView;

  private View containerTwoView;

  private View containerThreeView;

  @UiThread
  public MobicashFragment_ViewBinding(final MobicashFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so the layout must supply every one of these.
    target.textOne = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'", TextView.class);
    target.textTwo = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textTwo'", TextView.class);
    target.textThree = Utils.findRequiredViewAsType(source, R.id.text_three, "field 'textThree'", TextView.class);
    target.imageButtonOne = Utils.findRequiredViewAsType(source, R.id.image_button_one, "field 'imageButtonOne'", ImageView.class);
    target.imageButtonTwo = Utils.findRequiredViewAsType(source, R.id.image_button_two, "field 'imageButtonTwo'", ImageView.class);
    target.imageButtonThree = Utils.findRequiredViewAsType(source, R.id.image_button_three, "field 'imageButtonThree'", ImageView.class);
    // The description names both the field and the click method, and it appears in the error if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.container_button_one, "field 'containeOne' and method 'onClick'");
    target.containeOne = Utils.castView(view, R.id.container_button_one, "field 'containeOne'", FrameLayout.class);
    containerOneView = view;
    // Debouncing ignores a click that arrives before the previous one has been processed, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_two, "field 'containeTwo' and method 'onClick'");
    target.containeTwo = Utils.castView(view, R.id.container_button_two, "field 'containeTwo'", FrameLayout.class);
    containerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_three, "field 'containeThree' and method 'onClick'");
    target.containeThree = Utils.castView(view, R.id.container_button_three, "field 'containeThree'", FrameLayout.class);
    containerThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobicashFragment target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOne = null;
    target.textTwo = null;
    target.textThree = null;
    target.imageButtonOne = null;
    target.imageButtonTwo = null;
    target.imageButtonThree = null;
    target.containeOne = null;
    target.containeTwo = null;
    target.containeThree = null;

    // Listeners are removed so the containers no longer hold references back to the fragment.
    containerOneView.setOnClickListener(null);
    containerOneView = null;
    containerTwoView.setOnClickListener(null);
    containerTwoView = null;
    containerThreeView.setOnClickListener(null);
    containerThreeView = null;
  }
}
