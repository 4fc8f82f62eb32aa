/*
 * Wires HokkamFragment to its view. The constructor looks up the amount field and the transfer
 * button by id, failing if either is absent or of the wrong type, and attaches a debouncing click
 * listener that calls the fragment's onClick. unbind reverses this by nulling the fields and
 * detaching the listener, and it may run only once; a second call finds the target cleared and
 * throws.
 */
package ml.malitel.malitelandroidapp.hokkam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class HokkamFragment_ViewBinding implements Unbinder {
    private HokkamFragment target;

    /**
     * Keeps the transfer button so unbind can remove its click listener after the fragment's
     * fields are cleared.
     */
    private View view2131230851;

    @UiThread
    public HokkamFragment_ViewBinding(final HokkamFragment target, View source) {
        this.target = target;

        View view;
        target.editHokkamAmount = Utils.findRequiredViewAsType(source, R.id.edit_hokkam_amount, "field 'editHokkamAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_transfer, "field 'buttonTransfer' and method 'onClick'");
        target.buttonTransfer = Utils.castView(view, R.id.button_transfer, "field 'buttonTransfer'", Button.class);
        view2131230851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HokkamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editHokkamAmount = null;
        target.buttonTransfer = null;

        view2131230851.setOnClickListener(null);
        view2131230851 = null;
    }
}
