/*
 * Connects the offline account fragment's check-balance button to callUSSDToCheckBalance, on top
 * of the views the parent binding class binds. The parent binds first in the constructor, and
 * unbind clears this class's listener before handing over to the parent.
 */
package ml.malitel.malitelandroidapp.myaccountoffline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment_ViewBinding;

public class MyAccountOfflineFragment_ViewBinding extends MyAccountFragment_ViewBinding {
    private MyAccountOfflineFragment target;

    private View buttonCheckBalanceView;

    public MyAccountOfflineFragment_ViewBinding(final MyAccountOfflineFragment target, View source) {
        super(target, source);

        this.target = target;
        View view;
        // findRequiredView fails when the layout has no button_check_balance; the quoted text
        // names the bound method for that error.
        view = Utils.findRequiredView(source, R.id.button_check_balance, "method 'callUSSDToCheckBalance'");
        buttonCheckBalanceView = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap does not dial the
        // balance code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callUSSDToCheckBalance();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // The anonymous listener holds the fragment, so it is removed before the view reference is
        // dropped.
        buttonCheckBalanceView.setOnClickListener(null);
        buttonCheckBalanceView = null;

        super.unbind();
    }
}
