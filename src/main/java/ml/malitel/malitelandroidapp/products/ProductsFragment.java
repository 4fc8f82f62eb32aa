/*
 * Shows the products screen. onCreateView inflates the products layout, binds it through
 * ButterKnife and keeps the root in the public view field, and onDestroyView releases the binding.
 * The title comes from the string resource returned by getTitleId.
 */
package ml.malitel.malitelandroidapp.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;

public class ProductsFragment extends BaseFragment
{
    public View view;
    private Unbinder unbinder;

    public static ProductsFragment newInstance() {
        return new ProductsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_produits, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.view = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView: each created view is unbound once, and a second
        // unbind would throw.
        unbinder.unbind();
    }

    @Override
    protected int getTitleId() {
        return R.string.produits;
    }
}
