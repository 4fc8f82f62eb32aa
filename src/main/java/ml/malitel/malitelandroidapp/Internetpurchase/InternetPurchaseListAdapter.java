/*
 * Shows a live Realm list of internet purchases as RecyclerView rows, one title per purchase, and
 * reports a tapped row as the purchase ID. setInternetPurchases registers the adapter as a change
 * listener on the given results, so every later change to them calls onChange, which redraws the
 * whole list. Taps go through an optional OnInternetPurchaseClickListener that the host sets.
 */
package ml.malitel.malitelandroidapp.Internetpurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.InternetPurchase;

public class InternetPurchaseListAdapter extends RecyclerView.Adapter<InternetPurchaseListAdapter.ViewHolder> implements RealmChangeListener {
    private RealmResults<InternetPurchase> mInternetPurchases;
    private OnInternetPurchaseClickListener mOnInternetPurchaseClickListener;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The purchase is captured as final, so the click handler sends the ID of the row as it
        // was bound; for example, position 2 sends the ID of the third result.
        final InternetPurchase internetPurchase = mInternetPurchases.get(position);
        viewHolder.mTextTitle.setText(internetPurchase.getName());
        viewHolder.mLayoutItem.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a listener set after
                        // binding still gets taps; with no listener set, the tap is dropped.
                        if (mOnInternetPurchaseClickListener != null) {
                            mOnInternetPurchaseClickListener.onInternetPurchaseClick(
                                    internetPurchase.getId()
                            );
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setInternetPurchases runs, which keeps onBindViewHolder from
        // reading a null list; with 3 results this returns 3, and rows 0 to 2 are bound.
        if (mInternetPurchases != null) {
            return mInternetPurchases.size();
        }
        return 0;
    }

    public void setOnInternetPurchaseClickListener(OnInternetPurchaseClickListener onInternetPurchaseClickListener) {
        this.mOnInternetPurchaseClickListener = onInternetPurchaseClickListener;
    }

    /**
     * Each call moves this adapter from the results set before to the given ones and redraws at
     * once, so new data shows before any change fires.
     */
    public void setInternetPurchases(@NonNull RealmResults<InternetPurchase> internetPurchases) {
        // Removing the old listener stops the previous results from redrawing this adapter after
        // they are replaced.
        if (this.mInternetPurchases != null) {
            this.mInternetPurchases.removeChangeListener(this);
        }
        this.mInternetPurchases = internetPurchases;
        this.mInternetPurchases.addChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void onChange(Object elements) {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item_container)
        LinearLayout mLayoutItem;
        @BindView(R.id.text_title)
        TextView mTextTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnInternetPurchaseClickListener {
        void onInternetPurchaseClick(long internetPurchaseId);
    }
}
