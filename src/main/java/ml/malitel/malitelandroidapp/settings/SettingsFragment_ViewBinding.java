/*
 * Binds the fragment's switchPush field to the layout's switch and forwards its clicks to
 * onPushClick. unbind clears both the field and the listener, and a second call throws.
 */
package ml.malitel.malitelandroidapp.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View switchPushView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.switch_push, "field 'switchPush' and method 'onPushClick'");
    target.switchPush = Utils.castView(view, R.id.switch_push, "field 'switchPush'", SwitchCompat.class);
    switchPushView = view;
    // A tap that follows the previous one too quickly is dropped, so rapid taps do not each call
    // onPushClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's switchPush is null, which showPushState checks before using it.
    target.switchPush = null;

    switchPushView.setOnClickListener(null);
    switchPushView = null;
  }
}
