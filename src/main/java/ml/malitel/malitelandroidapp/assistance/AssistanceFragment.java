/*
 * Shows the assistance screen with three tappable rows that each open another screen. onCreateView
 * inflates the layout and binds the rows through ButterKnife, whose bindings also route their
 * clicks to onClick. onClick maps the clicked view id to a new screen and hands it to
 * changeFragment, which adds it to the back stack so Back returns here. The Unbinder kept from
 * onCreateView is released in onDestroyView, so the two calls must pair up for each view.
 */
package ml.malitel.malitelandroidapp.assistance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.agency.view.viewcontroller.AgencyFragment;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.faq.view.viewcontroller.FaqFragment;
import ml.malitel.malitelandroidapp.usefulnumbers.UseFulNumbersFragment;

/**
 * Fragment to display AssistanceFragment
 */

public class AssistanceFragment extends BaseFragment {

    /**
     * Holds the most recently inflated root; each onCreateView call replaces it.
     */
    public View view;

    /* fields*/
    @BindView(R.id.button_agency)
    LinearLayout buttonAgency;

    @BindView(R.id.button_useful_numbers)
    LinearLayout buttonUsefulNumbers;

    @BindView(R.id.button_faq)
    LinearLayout buttonFaq;

    /**
     * Set in onCreateView and used in onDestroyView to drop the bound rows and their click
     * listeners.
     */
    private Unbinder unbinder;

    public AssistanceFragment(){
    }

    /**
     * Instantiate the AssistanceFragment
     *
     * @return a new AssistanceFragment object
     */
    public static AssistanceFragment newInstance() {

        AssistanceFragment assistanceFragment = new AssistanceFragment();
        return assistanceFragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_assistance, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getTitleId() {
        return R.string.assistance;
    }

    /**
     * All three listed ids reach this one method; an id missing from the switch does nothing.
     */
    @OnClick({R.id.button_agency, R.id.button_faq, R.id.button_useful_numbers})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.button_agency:
                // The screen's simple class name serves as both the transaction tag and the back
                // stack entry name.
                changeFragment(AgencyFragment.newInstance(), AgencyFragment.class.getSimpleName());
                break;

            case R.id.button_useful_numbers:
                changeFragment(UseFulNumbersFragment.newInstance(), UseFulNumbersFragment.class.getSimpleName());
                break;

            case R.id.button_faq:
                changeFragment(FaqFragment.newInstance(), FaqFragment.class.getSimpleName());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made for the view that has just been destroyed.
        unbinder.unbind();
    }
}
