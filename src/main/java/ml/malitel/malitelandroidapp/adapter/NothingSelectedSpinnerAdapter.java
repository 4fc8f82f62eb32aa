/*
 * Wraps another SpinnerAdapter and shifts every position by one so that index 0 is a placeholder.
 * Each call either answers for that slot itself or subtracts EXTRA and forwards to the wrapped
 * adapter. Data set observers are registered directly on the wrapped adapter, so its change
 * notifications reach the spinner. Count, ids and enabled state are adjusted here, and isEnabled
 * keeps the placeholder from being picked.
 */
package ml.malitel.malitelandroidapp.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Puts a "nothing selected" row, built from its own layout, at position 0 before the rows of the
 * wrapped adapter: position p shows the wrapped item p - 1. The dropdown offers only the real rows.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    /**
     * Number of leading rows added before the wrapped ones; every forwarded position is shifted
     * back by this amount.
     */
    private static final int EXTRA = 1;

    private final SpinnerAdapter adapter;
    private final int nothingSelectedLayout;
    private final Context context;
    private final LayoutInflater layoutInflater;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int nothingSelectedLayout, Context context) {
        this.adapter = spinnerAdapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public SpinnerAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The placeholder and the wrapped rows use different layouts, so views are not reused.
        if (position == 0) {
            return layoutInflater.inflate(nothingSelectedLayout, parent, false);
        }
        // For example, position 3 shows wrapped item 2.
        return adapter.getView(position - EXTRA, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // An empty View with no content stands in for the placeholder row inside the open
            // dropdown.
            return new View(context);
        }
        return adapter.getDropDownView(position - EXTRA, null, parent);
    }

    @Override
    public int getCount() {
        // A wrapped adapter with 4 items gives a count of 5; with 0 items the spinner still has
        // the placeholder row.
        return adapter.getCount() + EXTRA;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - EXTRA);
    }

    @Override
    public long getItemId(int position) {
        // The placeholder gets id 0 - 1 = -1, and other positions report the wrapped item's id.
        return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type matches getView, which never takes a recycled view.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Reports the wrapped adapter's emptiness, so the placeholder row alone does not make this
        // adapter count as non-empty.
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because position 0 is disabled, as isEnabled shows.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
