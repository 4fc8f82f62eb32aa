/*
 * Shows a list of agencies in a RecyclerView, one inflated row per entry, and reports the agency
 * id of a tapped row to a registered listener. The list comes in through setAgencies or is
 * refreshed through Realm's change callback, and both paths rebind every row with
 * notifyDataSetChanged. Distance text is formatted with the context given at construction.
 */
package ml.malitel.malitelandroidapp.agency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.Agency;
import ml.malitel.malitelandroidapp.utils.DistanceUtils;

public class AgencyListAdapter
        extends RecyclerView.Adapter<AgencyListAdapter.ViewHolder>
        implements RealmChangeListener {

    /**
     * Starts empty so counts work before setAgencies is called. setAgencies stores the caller's
     * list itself, so later changes to that list appear only after a notify.
     */
    private List<Agency> mAgency = new ArrayList<>();
    private OnAgencyClickListener mOnAgencyClickListener;
    private Context context;

    public interface OnAgencyClickListener {
        void onAgencyClick(int agencyId);
    }

    public AgencyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agency, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Agency agency = mAgency.get(position);
        holder.textAgencyName.setText(agency.getName());
        holder.textAgencyAddress.setText(agency.getAddress());

        final double agencyDistance = agency.getDistance();
        // A zero distance hides the text but keeps its space in the row. Any other value, for
        // example 1250.0, is formatted by DistanceUtils and shown.
        holder.textAgencyDistance.setVisibility(agencyDistance == 0 ? View.INVISIBLE : View.VISIBLE);
        if (agencyDistance != 0) {
            holder.textAgencyDistance.setText(String.valueOf(DistanceUtils.formatDistance(context, agencyDistance)));
        }

        // The listener is set again on every bind because holders are recycled. It captures this
        // row's agency, so a reused holder reports the id of the agency it now shows. With no
        // click listener registered, a tap does nothing.
        holder.layoutItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAgencyClickListener != null) {
                    mOnAgencyClickListener.onAgencyClick(agency.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setAgencies accepts null, so a null list counts as zero rows.
        return (mAgency != null) ? mAgency.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Uses the agency id as the row id, and -1 for a null list or a position past the end.
        return (mAgency != null && position < mAgency.size()) ? mAgency.get(position).getId() : -1;
    }

    public void setOnAgencyClickListener(OnAgencyClickListener agencyClickListener) {
        mOnAgencyClickListener = agencyClickListener;
    }

    public void setAgencies(List<Agency> mAgency) {
        this.mAgency = mAgency;
        notifyDataSetChanged();
    }

    @Override
    public void onChange(Object element) {
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_agency_name)
        TextView textAgencyName;
        @BindView(R.id.text_agency_address)
        TextView textAgencyAddress;
        @BindView(R.id.text_agency_distance)
        TextView textAgencyDistance;
        @BindView(R.id.layout_item_container)
        RelativeLayout layoutItemContainer;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
