/*
 * Shows a list of secondary balances in a RecyclerView, one row per balance with its formatted
 * value, its name and, when set, its validity date. The list comes in through
 * setSecondaryBalances. Both that call and any Realm change notification redraw every row.
 */
package ml.malitel.malitelandroidapp.myaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.SecondaryBalance;
import ml.malitel.malitelandroidapp.utils.AccountUtils;
import ml.malitel.malitelandroidapp.utils.TimeUtils;

public class MyAccountListAdapter extends RecyclerView.Adapter<MyAccountListAdapter.ViewHolder> implements RealmChangeListener {

    /**
     * Starts empty so getItemCount is 0 before any list is set; afterwards it holds the caller's
     * list itself, not a copy.
     */
    private List<SecondaryBalance> secondaryBalances = new ArrayList<>();
    private Context context;

    public MyAccountListAdapter(Context context) {
        this.context = context;
        // Built once here and reused for every row's date.
        mDateFormat = TimeUtils.makeDateFormat(context);
    }

    @NonNull
    @Override
    public MyAccountListAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_balance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAccountListAdapter.ViewHolder holder, final int position) {
        final SecondaryBalance secondaryBalance = secondaryBalances.get(position);
        holder.textInternetBonus.setText(AccountUtils.formatValue(context, secondaryBalance.getValue(), secondaryBalance.getUnit()));
        Date validityDate = secondaryBalance.getValidityDate();
        // The label and the date text are shown or hidden together, depending on whether a
        // validity date exists. The text is reset to an empty string so a recycled row never keeps
        // the previous row's date.
        holder.validityLabel.setVisibility(validityDate == null ? View.GONE : View.VISIBLE);
        holder.textDateInternetBonus.setVisibility(validityDate != null ? View.VISIBLE : View.GONE);
        holder.textDateInternetBonus.setText(validityDate == null ? "" : mDateFormat.format(validityDate));
        holder.balanceName.setText(secondaryBalance.getEntitled());

    }

    @Override
    public int getItemCount() {
        // This check covers a null list passed to setSecondaryBalances, which then shows as an
        // empty list.
        if (secondaryBalances != null) {
            return secondaryBalances.size();
        }
        return 0;
    }

    public void setSecondaryBalances(List<SecondaryBalance> secondaryBalances) {
        this.secondaryBalances = secondaryBalances;
        notifyDataSetChanged();
    }


    /**
     * Redraws all rows on any Realm change but does not reload secondaryBalances, so the rows show
     * whatever the held list now contains.
     */
    @Override
    public void onChange(Object element) {
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.validity_label)
        TextView validityLabel;
        @BindView(R.id.text_internet_bonus)
        TextView textInternetBonus;
        @BindView(R.id.text_date_internet_bonus)
        TextView textDateInternetBonus;
        @BindView(R.id.balance_name)
        TextView balanceName;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; without this they stay null and
            // onBindViewHolder fails.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAgencyClickListener {
        void onAgencyClick(int position);
    }

    private OnAgencyClickListener mOnAgencyClickListener;
    private DateFormat mDateFormat;
}
