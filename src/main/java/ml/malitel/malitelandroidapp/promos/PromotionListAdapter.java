/*
 * Shows a list of promotions from live Realm results and reports row taps by promotion id.
 * setPromotions swaps in new results and moves the change listener onto them; onChange then
 * refreshes the whole list whenever Realm reports a change. Each bound row sets its title, shows
 * an arrow drawable when the promotion has a USSD code, and installs a click handler.
 */
package ml.malitel.malitelandroidapp.promos;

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
import ml.malitel.malitelandroidapp.model.entity.Promotion;

public class PromotionListAdapter extends RecyclerView.Adapter<PromotionListAdapter.ViewHolder> implements RealmChangeListener {

    private RealmResults<Promotion> mPromotions;
    private PromotionListAdapter.OnPromotionClickListener mOnPromotionClickListener;

    public PromotionListAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the click handler below reads the promotion bound at this position,
        // not whatever the holder shows later.
        final Promotion promotion = mPromotions.get(position);
        holder.mTextTitle.setText(promotion.getName());
        // The right-side arrow appears only when getUssdCode is non-null. Otherwise 0 means no
        // drawable in that slot, so a recycled row does not keep the arrow from its previous
        // promotion.
        holder.mTextTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, promotion.getUssdCode() == null ? 0 :
                R.drawable.fleche_detail, 0);

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener has been set.
                if (mOnPromotionClickListener != null) mOnPromotionClickListener.onPromotionClick(promotion.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero before setPromotions is first called, so the list renders empty.
        return mPromotions != null ? mPromotions.size() : 0;
    }

    public void setOnPromotionClickListener(OnPromotionClickListener onPromotionClickListener) {
        this.mOnPromotionClickListener = onPromotionClickListener;
    }

    public void setPromotions(RealmResults<Promotion> promotions) {
        // The results set before stop notifying this adapter.
        if (mPromotions != null) mPromotions.removeChangeListener(this);
        mPromotions = promotions;
        // promotions must be non-null, because the listener is added to it without a check.
        mPromotions.addChangeListener(this);
        notifyDataSetChanged();
    }


    @Override
    public void onChange(Object o) {
        // The argument Realm passes is ignored; the adapter rereads mPromotions, so any change
        // redraws every row.
        notifyDataSetChanged();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_container)
        LinearLayout mLayoutItem;
        @BindView(R.id.text_title)
        TextView mTextTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the id of the tapped promotion.
     */
    public interface OnPromotionClickListener {
        void onPromotionClick(long promotionId);
    }

}
