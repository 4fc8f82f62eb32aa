/*
 * Builds one text row per entry of the paired NUMBERS and LABELS arrays and gives them to a simple
 * ListView adapter. A tapped row's position indexes NUMBERS to pick the number passed to
 * makeCallPhone.
 */
package ml.malitel.malitelandroidapp.usefulnumbers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;

/**
 * Lists the useful numbers; a tap calls the number.
 */
public class UseFulNumbersFragment extends BaseFragment {

    /**
     * The customer service number, the one ContactUsFragment calls.
     */
    private static final String[] NUMBERS = {"6700"};
    /**
     * Parallel to NUMBERS: entry i labels NUMBERS[i], so a longer NUMBERS makes the loop below
     * read past the end of LABELS.
     */
    private static final int[] LABELS = {R.string.useful_number_customer_service};

    @BindView(R.id.list_useful_numbers)
    ListView listUsefulNumbers;

    private Unbinder unbinder;

    public static UseFulNumbersFragment newInstance() {
        return new UseFulNumbersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_useful_numbers, container, false);
        unbinder = ButterKnife.bind(this, view);
        String[] rows = new String[NUMBERS.length];
        for (int i = 0; i < NUMBERS.length; i++) {
            // Each row is the label, then " : ", then the number, for example the customer service
            // label followed by " : 6700".
            rows[i] = getString(LABELS[i]) + " : " + NUMBERS[i];
        }
        listUsefulNumbers.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        listUsefulNumbers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // Rows follow array order, so position 0 dials NUMBERS[0].
                makeCallPhone(NUMBERS[position]);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ListView binding; the adapter and click listener go away with the view.
        unbinder.unbind();
    }

    @Override
    protected int getTitleId() {
        return R.string.useful_numbers;
    }
}
