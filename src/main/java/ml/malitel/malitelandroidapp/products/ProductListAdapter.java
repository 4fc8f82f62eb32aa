/*
 * Lists products from a live Realm query result in a RecyclerView. setProducts stores the results,
 * registers the adapter as their change listener and refreshes the list. After that, every change
 * to the results calls onChange, which redraws the whole list. Each row shows the product name,
 * and a tap hands the product's id to the listener set through setOnProductClickListener.
 */
package ml.malitel.malitelandroidapp.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.Product;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> implements RealmChangeListener {

    private RealmResults<Product> mProducts;
    private OnProductClickListener mOnProductClickListener;

    public interface OnProductClickListener {
        void onProductClick(long productId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView mTextTitle;

        @BindView(R.id.layout_item_container)
        LinearLayout mLayoutItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override public int getItemCount() {
        // Before setProducts is called the list reports zero rows, so onBindViewHolder is never
        // reached while mProducts is null.
        if (mProducts != null) return mProducts.size();
        return 0;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        final Product product = mProducts.get(position);

        holder.mTextTitle.setText(product.getName());
        // Each bind attaches a new listener in place of the one from the row's previous position,
        // so a recycled row reports the product it now shows.
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnProductClickListener != null) mOnProductClickListener.onProductClick(product.getId());
            }
        });
    }

    @Override public void onChange(Object element) {
        // The callback carries no per-row change set, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.mOnProductClickListener = listener;
    }

    public void setProducts(RealmResults<Product> realmResults) {
        this.mProducts = realmResults;
        realmResults.addChangeListener(this);
        notifyDataSetChanged();
    }
}
