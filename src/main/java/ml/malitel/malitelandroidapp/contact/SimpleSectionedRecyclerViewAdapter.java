/*
 * Merges a base RecyclerView adapter with header rows. setSections computes where each header
 * lands in the combined list and stores it in a sparse map keyed by that position. Every per-row
 * call first checks that map: headers are created and bound here, and other rows go to the base
 * adapter after sectionedPositionToPosition subtracts the headers before them. View types are
 * shifted up by one so that 0 is reserved for headers. The sorted section array backs the
 * SectionIndexer methods.
 */
package ml.malitel.malitelandroidapp.contact;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Interleaves section header rows with the rows of a base adapter. Positions given to and taken
 * from this adapter count the headers; sectionedPositionToPosition gives the base adapter's.
 * As a SectionIndexer it hands the fast scroller the Section of a row.
 */
public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SectionIndexer {

    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;
    /** Sections by sectioned position, in ascending order. */
    private final SparseArray<Section> mSections = new SparseArray<>();
    /**
     * Sections sorted by first position, filled by setSections; it starts empty so the indexer
     * methods work before any sections are set.
     */
    private Section[] mSectionArray = new Section[0];

    public SimpleSectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                              RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        // A full data change in the base adapter is passed on as a full change of this adapter.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public static class Section {
        /**
         * Base adapter position of the first row under this header.
         */
        final int firstPosition;
        /**
         * Position of the header in the combined list; it is written by setSections because it
         * depends on how many sections come before it.
         */
        int sectionedPosition;
        final CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = (TextView) view.findViewById(textResourceId);
        }
    }

    /**
     * Sorts the sections by first position and places each header before its first row.
     */
    public void setSections(Section[] sections) {
        mSections.clear();
        // The caller's array is cloned before sorting, so its own order is left as given; the
        // Section objects are shared, and their sectionedPosition gets written.
        mSectionArray = sections.clone();
        Arrays.sort(mSectionArray, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return Integer.compare(o.firstPosition, o1.firstPosition);
            }
        });
        // Each earlier header pushes later ones down by one: sections starting at base rows 0, 3
        // and 5 get headers at 0, 4 and 7.
        int offset = 0;
        for (Section section : mSectionArray) {
            section.sectionedPosition = section.firstPosition + offset;
            // append fits here because the keys arrive in ascending order after the sort.
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    /**
     * The base adapter's position of a row, or RecyclerView.NO_POSITION for a header.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        // Counts the headers at or before the position by walking the ascending keys. With headers
        // at 0, 4 and 7, position 5 passes two headers and maps to base row 3.
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.keyAt(i) > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    public boolean isSectionHeaderPosition(int position) {
        // A header exists exactly where a Section was stored under that combined position.
        return mSections.get(position) != null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeView) {
        if (typeView == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        // Undoes the +1 added in getItemViewType so the base adapter sees its own view type.
        return mBaseAdapter.onCreateViewHolder(parent, typeView - 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is a SectionViewHolder here because getItemViewType gave SECTION_TYPE for the
        // same position and onCreateViewHolder built one for that type.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Non-header types are the base type plus one, so base type 0 becomes 1 and leaves 0 for
        // headers.
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // Every stored section adds one header row to the base rows.
        return mBaseAdapter.getItemCount() + mSections.size();
    }

    @Override
    public Object[] getSections() {
        return mSectionArray;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range indexes are clamped to the first or last section, and with no sections the
        // top of the list is returned.
        return mSectionArray.length == 0 ? 0
                : mSectionArray[Math.max(0, Math.min(sectionIndex, mSectionArray.length - 1))].sectionedPosition;
    }

    /**
     * The index of the last section that starts at or before the position.
     */
    @Override
    public int getSectionForPosition(int position) {
        // The loop stops at the first header past the position; with no sections, or for positions
        // before the first header, 0 is returned.
        int index = 0;
        for (int i = 0; i < mSectionArray.length && mSectionArray[i].sectionedPosition <= position; i++) {
            index = i;
        }
        return index;
    }
}
