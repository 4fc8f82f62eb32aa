/*
 * Shows one string per row and offers a Filter for the contact search. Rows come from mData, a
 * copy of the array given to the constructor, which add and remove change with matching
 * notifications. The filter does not change mData. It searches the full list held in DataModel,
 * then hands the matches to a ContactFragment container through setmDataset and setSections, which
 * builds a new adapter.
 */
package ml.malitel.malitelandroidapp.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.DataModel;

/**
 * A simple adapter implementation that shows View Holders that show simple
 * text. This shows the basic behavior of a {@link RecyclerView}
 */
public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> implements Filterable {


    /**
     * Receives filter results, but only when it is a ContactFragment.
     */
    private final Fragment mContainer;
    /**
     * Provide a reference to the type of views you're using
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView title;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // get the reference of item view's
            title = (TextView) itemView.findViewById(R.id.simple_text);
        }

        @Override
        public void onClick(View v) {

        }
    }

    private List<String> mData;
    /**
     * Snapshot of the full list, taken on the first filter run and searched by every later run.
     */
    private List<String> orig;
    private final Context mContext;
    /**
     * Static, so each new adapter overwrites the value for every instance.
     */
    private static FragmentManager mFragmentManager;

    /**
     * A position of -1 appends the item; for example, with 3 items add(x, -1) inserts at index 3.
     */
    public void add(String item, int position) {
        if (position == -1) {
            position = getItemCount();
        }
        mData.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Positions at or past the end are ignored.
     */
    public void remove(int position) {
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public SimpleAdapter(Fragment container, String[] data, FragmentManager fragmentManager) {
        this.mContext = container.getContext();
        mContainer = container;
        mFragmentManager = fragmentManager;
        // A null array, as passed by the empty-state path, gives an empty list.
        if (data != null) {
            this.mData = new ArrayList<>(Arrays.asList(data));
        } else {
            this.mData = new ArrayList<>();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.simple_item, viewGroup, false);
        SimpleViewHolder vh = new SimpleViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {
        if (position < mData.size()) {
            holder.title.setText(mData.get(position));

        }
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast shows the position captured when the row was bound.
                Toast.makeText(mContext, "Position =" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null == mData ? 0 : mData.size());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The full list is read from DataModel on every run, without touching the shown
                // mData. orig is taken only on the first run and reused, so later runs search that
                // first snapshot.
                List<String> all = new ArrayList<>(Arrays.asList(DataModel.getInstance().getAllCantact()));
                FilterResults oReturn = new FilterResults();
                final List<String> results = new ArrayList<>();
                if (orig == null)
                    orig = all;
                // With a null constraint, values stays null and is still passed to publishResults.
                if (constraint != null) {
                    if (orig != null & orig.size() > 0) {
                        for (final String g : orig) {
                            // Case-insensitive substring match; for example, "aw" matches "Awa
                            // (123)".
                            if (g.toLowerCase().contains(constraint.toString().toLowerCase()))
                                results.add(g);
                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Results go only to a ContactFragment container, which rebuilds the list from
                // them.
                if (mContainer instanceof ContactFragment) {
                    ((ContactFragment) mContainer).setmDataset((ArrayList) results.values);
                    ((ContactFragment) mContainer).setSections();
                }
            }
        };
    }
}
