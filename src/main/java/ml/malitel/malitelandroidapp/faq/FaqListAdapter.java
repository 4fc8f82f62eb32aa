/*
 * Shows a list of Faq records in a RecyclerView, one title per row, and reports a tapped row's
 * title and description to a registered OnFaqClickListener. setFaqs swaps in new RealmResults and
 * registers the adapter as their change listener, so any change to the results redraws the whole
 * list through onChange. The click listener is read from the field at tap time, so it can be set
 * or replaced after rows are bound.
 */
package ml.malitel.malitelandroidapp.faq;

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
import ml.malitel.malitelandroidapp.model.entity.Faq;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> implements RealmChangeListener {

    /**
     * Null until setFaqs is first called, and getItemCount then reports zero, so no row is bound.
     */
    private RealmResults<Faq> mFaqs;
    private OnFaqClickListener mOnFaqClickListener;

    @Override
    public FaqListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq, parent, false);

        FaqListAdapter.ViewHolder viewHolder = new FaqListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // faq is final so that the click handler below reports the record this row showed when it
        // was bound.
        final Faq faq = mFaqs.get(position);

        holder.mTextTitle.setText(faq.getTitle());

        // When a row view is recycled, this new listener replaces the one from its previous
        // binding.
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFaqClickListener != null) {
                    mOnFaqClickListener.onFaqClick(faq.getTitle(), faq.getDescription());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFaqs != null ? mFaqs.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item_container)
        LinearLayout mLayoutItem;

        @BindView(R.id.text_title)
        TextView mTextTitle;

        public ViewHolder(View view) {
            super(view);
            // Fills mLayoutItem and mTextTitle from the row view, and throws if item_faq lacks
            // either id.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnFaqClickListener(OnFaqClickListener onQuestionClickListener) {
        this.mOnFaqClickListener = onQuestionClickListener;
    }

    public void setFaqs(RealmResults<Faq> questions) {
        // Leaves the results shown before, so that only the current ones reach onChange.
        if (mFaqs != null) mFaqs.removeChangeListener(this);
        this.mFaqs = questions;
        // questions must not be null, because addChangeListener is called on it directly.
        mFaqs.addChangeListener(this);
        // Redraws every row, since the new results may differ in size and order from the old ones.
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // No list shows this adapter any more, so it stops listening to its results.
        if (mFaqs != null) mFaqs.removeChangeListener(this);
    }

    @Override
    public void onChange(Object o) {
        // Any change to the results redraws every row, rather than notifying single items.
        notifyDataSetChanged();
    }

    public interface OnFaqClickListener {
        void onFaqClick(String title, String content);
    }
}
